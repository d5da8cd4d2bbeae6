/*
 * Obtains a UserLicenceManager on each get() by passing the NMapApplication from mapAppProvider to
 * ApplicationModule.INSTANCE.provideUserLicenceManager, with a null check on the result.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.userlicence.UserLicenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserLicenceManagerFactory
    implements Factory<UserLicenceManager> {
  /**
   * Supplies the NMapApplication only when get() runs, since constructing the factory does not
   * call it.
   */
  private final Provider<NMapApplication> mapAppProvider;

  public ApplicationModule_ProvideUserLicenceManagerFactory(
      Provider<NMapApplication> mapAppProvider) {
    this.mapAppProvider = mapAppProvider;
  }

  @Override
  public UserLicenceManager get() {
    return provideUserLicenceManager(mapAppProvider.get());
  }

  public static ApplicationModule_ProvideUserLicenceManagerFactory create(
      Provider<NMapApplication> mapAppProvider) {
    return new ApplicationModule_ProvideUserLicenceManagerFactory(mapAppProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static UserLicenceManager provideUserLicenceManager(NMapApplication mapApp) {
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideUserLicenceManager(mapApp));
  }
}
