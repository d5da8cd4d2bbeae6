/*
 * Derives an OrtophotoDateProvider from the NMapApplication through ApplicationModule.INSTANCE,
 * resolving the application at each get() and null-checking the result.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.map.OrtophotoDateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOrtophotoDateProviderFactory implements Factory<OrtophotoDateProvider> {
  private final Provider<NMapApplication> nativeAppProvider;

  public ApplicationModule_ProvideOrtophotoDateProviderFactory(
      Provider<NMapApplication> nativeAppProvider) {
    this.nativeAppProvider = nativeAppProvider;
  }

  @Override
  public OrtophotoDateProvider get() {
    // Fetches the NMapApplication and calls the module on every invocation. This factory stores no
    // provider instance.
    return provideOrtophotoDateProvider(nativeAppProvider.get());
  }

  public static ApplicationModule_ProvideOrtophotoDateProviderFactory create(
      Provider<NMapApplication> nativeAppProvider) {
    return new ApplicationModule_ProvideOrtophotoDateProviderFactory(nativeAppProvider);
  }

  public static OrtophotoDateProvider provideOrtophotoDateProvider(NMapApplication nativeApp) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideOrtophotoDateProvider(nativeApp));
  }
}
