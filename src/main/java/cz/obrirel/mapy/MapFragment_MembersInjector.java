/*
 * Fills three MapFragment fields (settings, map style manager and mutable map view controller)
 * from providers passed in at construction. Each value is fetched with get() when injectMembers
 * runs and written straight into the fragment's package-visible field.
 */
package cz.obrirel.mapy;

import cz.obrirel.mapy.map.IMutableMapViewController;
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<MapStyleManager> mapStyleManagerProvider;

  private final Provider<IMutableMapViewController> mapViewControllerProvider;

  public MapFragment_MembersInjector(Provider<IAppSettings> appSettingsProvider,
      Provider<MapStyleManager> mapStyleManagerProvider,
      Provider<IMutableMapViewController> mapViewControllerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.mapStyleManagerProvider = mapStyleManagerProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<IAppSettings> appSettingsProvider,
      Provider<MapStyleManager> mapStyleManagerProvider,
      Provider<IMutableMapViewController> mapViewControllerProvider) {
    return new MapFragment_MembersInjector(appSettingsProvider, mapStyleManagerProvider, mapViewControllerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Each get() happens at injection time, in field order; if one provider throws, the remaining
    // assignments are skipped.
    injectAppSettings(instance, appSettingsProvider.get());
    injectMapStyleManager(instance, mapStyleManagerProvider.get());
    injectMapViewController(instance, mapViewControllerProvider.get());
  }

  /**
   * The static setters write the fields directly and can be used without an injector instance.
   */
  public static void injectAppSettings(MapFragment instance, IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectMapStyleManager(MapFragment instance, MapStyleManager mapStyleManager) {
    instance.mapStyleManager = mapStyleManager;
  }

  public static void injectMapViewController(MapFragment instance,
      IMutableMapViewController mapViewController) {
    instance.mapViewController = mapViewController;
  }
}
