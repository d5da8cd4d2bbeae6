/*
 * Supplies an ElevationProvider to Dagger by resolving an NAppSetup and passing it to
 * provideElevationProvider on the ApplicationModule singleton.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.elevation.ElevationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideElevationProviderFactory implements Factory<ElevationProvider> {
  private final Provider<NAppSetup> appSetupProvider;

  public ApplicationModule_ProvideElevationProviderFactory(Provider<NAppSetup> appSetupProvider) {
    this.appSetupProvider = appSetupProvider;
  }

  @Override
  public ElevationProvider get() {
    // The NAppSetup is resolved on every call before the module is asked. Any reuse of one
    // ElevationProvider has to come from the module method or from whatever wraps this factory.
    return provideElevationProvider(appSetupProvider.get());
  }

  public static ApplicationModule_ProvideElevationProviderFactory create(
      Provider<NAppSetup> appSetupProvider) {
    return new ApplicationModule_ProvideElevationProviderFactory(appSetupProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here rather than an injected
   * null.
   */
  public static ElevationProvider provideElevationProvider(NAppSetup appSetup) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideElevationProvider(appSetup));
  }
}
