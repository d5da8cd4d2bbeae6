/*
 * Supplies an ISharedUrlDecoder by passing the NMapApplication, the AppUiConstants and a
 * UrlClassifier to ActivityModule.INSTANCE. The three providers are stored at construction and
 * resolved, left to right, on every get() call. The static provide method also accepts objects
 * that are already resolved and checks the module's result for null.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.intent.UrlClassifier;
import cz.obrirel.mapy.share.ISharedUrlDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSharedUrlDecoderFactory implements Factory<ISharedUrlDecoder> {
  private final Provider<NMapApplication> nativeAppProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<UrlClassifier> urlClassifierProvider;

  public ActivityModule_ProvideSharedUrlDecoderFactory(
      Provider<NMapApplication> nativeAppProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<UrlClassifier> urlClassifierProvider) {
    this.nativeAppProvider = nativeAppProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.urlClassifierProvider = urlClassifierProvider;
  }

  @Override
  public ISharedUrlDecoder get() {
    // Nothing is cached by this class. Reuse between calls is up to the module or whatever wraps
    // this factory.
    return provideSharedUrlDecoder(nativeAppProvider.get(), appUiConstantsProvider.get(), urlClassifierProvider.get());
  }

  public static ActivityModule_ProvideSharedUrlDecoderFactory create(
      Provider<NMapApplication> nativeAppProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<UrlClassifier> urlClassifierProvider) {
    return new ActivityModule_ProvideSharedUrlDecoderFactory(nativeAppProvider, appUiConstantsProvider, urlClassifierProvider);
  }

  public static ISharedUrlDecoder provideSharedUrlDecoder(NMapApplication nativeApp,
      AppUiConstants appUiConstants, UrlClassifier urlClassifier) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideSharedUrlDecoder(nativeApp, appUiConstants, urlClassifier));
  }
}
