/*
 * Supplies a MapDataController to Dagger by resolving an NMapApplication and passing it to
 * provideMapDataController on the ApplicationModule singleton.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMapDataControllerFactory implements Factory<MapDataController> {
  private final Provider<NMapApplication> mapAppProvider;

  public ApplicationModule_ProvideMapDataControllerFactory(
      Provider<NMapApplication> mapAppProvider) {
    this.mapAppProvider = mapAppProvider;
  }

  @Override
  public MapDataController get() {
    // The map application is resolved on each call before the module is asked. No controller is
    // held by this factory.
    return provideMapDataController(mapAppProvider.get());
  }

  public static ApplicationModule_ProvideMapDataControllerFactory create(
      Provider<NMapApplication> mapAppProvider) {
    return new ApplicationModule_ProvideMapDataControllerFactory(mapAppProvider);
  }

  /**
   * Delegates to the module; checkNotNullFromProvides makes a null return fail with
   * NullPointerException.
   */
  public static MapDataController provideMapDataController(NMapApplication mapApp) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMapDataController(mapApp));
  }
}
