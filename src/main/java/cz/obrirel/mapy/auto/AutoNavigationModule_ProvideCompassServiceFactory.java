/*
 * Supplies a CompassService by passing the location service from its provider to the module's
 * provideCompassService, so the compass is built on whatever ILocationService is bound in the
 * graph.
 */
package cz.obrirel.mapy.auto;

import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.libmapy.location.compass.CompassService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoNavigationModule_ProvideCompassServiceFactory implements Factory<CompassService> {
  private final AutoNavigationModule module;

  private final Provider<ILocationService> locationServiceProvider;

  public AutoNavigationModule_ProvideCompassServiceFactory(AutoNavigationModule module,
      Provider<ILocationService> locationServiceProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public CompassService get() {
    // The location service is looked up on every get() and never cached here.
    return provideCompassService(module, locationServiceProvider.get());
  }

  public static AutoNavigationModule_ProvideCompassServiceFactory create(
      AutoNavigationModule module, Provider<ILocationService> locationServiceProvider) {
    return new AutoNavigationModule_ProvideCompassServiceFactory(module, locationServiceProvider);
  }

  public static CompassService provideCompassService(AutoNavigationModule instance,
      ILocationService locationService) {
    // A null from the module becomes a NullPointerException rather than a null compass service.
    return Preconditions.checkNotNullFromProvides(instance.provideCompassService(locationService));
  }
}
