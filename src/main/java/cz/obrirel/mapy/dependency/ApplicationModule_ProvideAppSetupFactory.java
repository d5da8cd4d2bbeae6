/*
 * Produces the NAppSetup binding from the NMapApplication via
 * ApplicationModule.INSTANCE.provideAppSetup. The NMapApplication is pulled from its provider on
 * every get(), and no instance is kept between calls.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.NMapApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppSetupFactory implements Factory<NAppSetup> {
  private final Provider<NMapApplication> mapApplicationProvider;

  public ApplicationModule_ProvideAppSetupFactory(
      Provider<NMapApplication> mapApplicationProvider) {
    this.mapApplicationProvider = mapApplicationProvider;
  }

  @Override
  public NAppSetup get() {
    return provideAppSetup(mapApplicationProvider.get());
  }

  public static ApplicationModule_ProvideAppSetupFactory create(
      Provider<NMapApplication> mapApplicationProvider) {
    return new ApplicationModule_ProvideAppSetupFactory(mapApplicationProvider);
  }

  /**
   * Static entry used by get(); the result is checked for null and NullPointerException is thrown
   * if the module returned none.
   */
  public static NAppSetup provideAppSetup(NMapApplication mapApplication) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppSetup(mapApplication));
  }
}
