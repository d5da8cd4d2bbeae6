/*
 * Fills a DataManagerService with its app settings and map data controller, each pulled from a
 * Provider at injection time. The settings go through the base class's injector first, then the
 * controller is written straight into the service's own field.
 */
package cz.obrirel.mapy.offlinemanager;

import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapy.BaseService_MembersInjector;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerService_MembersInjector implements MembersInjector<DataManagerService> {
  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<MapDataController> mapDataControllerProvider;

  public DataManagerService_MembersInjector(Provider<IAppSettings> appSettingsProvider,
      Provider<MapDataController> mapDataControllerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.mapDataControllerProvider = mapDataControllerProvider;
  }

  public static MembersInjector<DataManagerService> create(
      Provider<IAppSettings> appSettingsProvider,
      Provider<MapDataController> mapDataControllerProvider) {
    return new DataManagerService_MembersInjector(appSettingsProvider, mapDataControllerProvider);
  }

  @Override
  public void injectMembers(DataManagerService instance) {
    // Base-class members are set before this class's own, so the inherited part is complete when
    // the subclass field is written.
    BaseService_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    injectMapDataController(instance, mapDataControllerProvider.get());
  }

  public static void injectMapDataController(DataManagerService instance,
      MapDataController mapDataController) {
    // Direct field write, so the field must stay non-private and visible within this package.
    instance.mapDataController = mapDataController;
  }
}
