/*
 * Supplies the ILocationService by giving the module's provideLocationService the INavigation from
 * its provider, so the location service is derived from navigation. The compass and session
 * factories above also take an ILocationService as input.
 */
package cz.obrirel.mapy.auto;

import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.mapy.navigation.INavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoNavigationModule_ProvideLocationServiceFactory implements Factory<ILocationService> {
  private final AutoNavigationModule module;

  private final Provider<INavigation> navigationProvider;

  public AutoNavigationModule_ProvideLocationServiceFactory(AutoNavigationModule module,
      Provider<INavigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ILocationService get() {
    // No caching: every get() resolves navigation and calls the module again.
    return provideLocationService(module, navigationProvider.get());
  }

  public static AutoNavigationModule_ProvideLocationServiceFactory create(
      AutoNavigationModule module, Provider<INavigation> navigationProvider) {
    return new AutoNavigationModule_ProvideLocationServiceFactory(module, navigationProvider);
  }

  public static ILocationService provideLocationService(AutoNavigationModule instance,
      INavigation navigation) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService(navigation));
  }
}
