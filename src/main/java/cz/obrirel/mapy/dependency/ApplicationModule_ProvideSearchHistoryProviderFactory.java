/*
 * Builds the search history provider from the Android Application and the NMapApplication object.
 * get() resolves contextProvider first and nativeAppProvider second. It then passes both to the
 * static provideSearchHistoryProvider, which calls ApplicationModule.INSTANCE and throws a
 * NullPointerException if the module returns null.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.search.history.ISearchHistoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSearchHistoryProviderFactory implements Factory<ISearchHistoryProvider> {
  private final Provider<Application> contextProvider;

  private final Provider<NMapApplication> nativeAppProvider;

  public ApplicationModule_ProvideSearchHistoryProviderFactory(
      Provider<Application> contextProvider,
      Provider<NMapApplication> nativeAppProvider) {
    this.contextProvider = contextProvider;
    this.nativeAppProvider = nativeAppProvider;
  }

  @Override
  public ISearchHistoryProvider get() {
    return provideSearchHistoryProvider(contextProvider.get(), nativeAppProvider.get());
  }

  /**
   * Wraps the two providers without calling them, so neither object is needed until get().
   */
  public static ApplicationModule_ProvideSearchHistoryProviderFactory create(
      Provider<Application> contextProvider,
      Provider<NMapApplication> nativeAppProvider) {
    return new ApplicationModule_ProvideSearchHistoryProviderFactory(contextProvider, nativeAppProvider);
  }

  /**
   * Takes resolved objects, letting callers build the history provider without Provider wrappers.
   */
  public static ISearchHistoryProvider provideSearchHistoryProvider(Application context,
      NMapApplication nativeApp) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSearchHistoryProvider(context, nativeApp));
  }
}
