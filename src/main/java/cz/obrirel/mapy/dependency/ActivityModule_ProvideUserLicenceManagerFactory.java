/*
 * Supplies a UserLicenceManager to Dagger. get() first pulls the NMapApplication from its
 * provider, then passes it to ActivityModule.provideUserLicenceManager, and a null result raises a
 * NullPointerException.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.userlicence.UserLicenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUserLicenceManagerFactory implements Factory<UserLicenceManager> {
  private final ActivityModule module;

  /**
   * This provider is read on every get() call, not at construction, so the application is looked
   * up only when a manager is requested.
   */
  private final Provider<NMapApplication> nativeAppProvider;

  public ActivityModule_ProvideUserLicenceManagerFactory(ActivityModule module,
      Provider<NMapApplication> nativeAppProvider) {
    this.module = module;
    this.nativeAppProvider = nativeAppProvider;
  }

  @Override
  public UserLicenceManager get() {
    return provideUserLicenceManager(module, nativeAppProvider.get());
  }

  public static ActivityModule_ProvideUserLicenceManagerFactory create(ActivityModule module,
      Provider<NMapApplication> nativeAppProvider) {
    return new ActivityModule_ProvideUserLicenceManagerFactory(module, nativeAppProvider);
  }

  /**
   * Takes an application that is already resolved, so callers holding both values can skip the
   * provider; the same null check still applies.
   */
  public static UserLicenceManager provideUserLicenceManager(
      ActivityModule instance, NMapApplication nativeApp) {
    return Preconditions.checkNotNull(instance.provideUserLicenceManager(nativeApp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
