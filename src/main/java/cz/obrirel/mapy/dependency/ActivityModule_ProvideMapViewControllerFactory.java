/*
 * Converts the IMutableMapViewController from its provider into the IMapViewController type
 * through ActivityModule.INSTANCE.provideMapViewController. Code that takes IMapViewController,
 * such as the location-controller and map-context factories in this package, can then receive an
 * object derived from the mutable controller. A null from the module throws NullPointerException
 * in checkNotNullFromProvides.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.map.IMutableMapViewController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapViewControllerFactory implements Factory<IMapViewController> {
  private final Provider<IMutableMapViewController> mapViewControllerProvider;

  public ActivityModule_ProvideMapViewControllerFactory(
      Provider<IMutableMapViewController> mapViewControllerProvider) {
    this.mapViewControllerProvider = mapViewControllerProvider;
  }

  @Override public IMapViewController get() {
    return provideMapViewController(mapViewControllerProvider.get());
  }

  public static ActivityModule_ProvideMapViewControllerFactory create(
      Provider<IMutableMapViewController> mapViewControllerProvider) {
    return new ActivityModule_ProvideMapViewControllerFactory(mapViewControllerProvider);
  }

  public static IMapViewController provideMapViewController(
      IMutableMapViewController mapViewController) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMapViewController(mapViewController));
  }
}
