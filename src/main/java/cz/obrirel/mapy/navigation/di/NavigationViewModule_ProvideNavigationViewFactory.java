/*
 * Assembles the navigation view for dependency injection from twelve dependencies: a fragment and
 * context, location and map controllers, stats, settings, the navigation itself, unit formats, app
 * window state, traffic info and UI constants. Eleven of them are resolved from their providers on
 * each get(), while the traffic info provider is forwarded unresolved, so the module and the view
 * it returns decide when, or whether, to fetch traffic info. Creation always runs through
 * NavigationViewModule.INSTANCE, and the result is null-checked before it is returned.
 */
package cz.obrirel.mapy.navigation.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.traffic.TrafficInfoProvider;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.navigation.INavigation;
import cz.obrirel.mapy.navigation.view.INavigationView;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationViewModule_ProvideNavigationViewFactory implements Factory<INavigationView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<INavigation> navigationProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IAppWindowState> appWindowProvider;

  /**
   * Kept as a Provider rather than a value: get() never calls trafficInfoProvider.get(), it passes
   * this object straight through.
   */
  private final Provider<TrafficInfoProvider> trafficInfoProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  /**
   * Stores the twelve providers without resolving any of them; nothing is fetched until get()
   * runs.
   */
  public NavigationViewModule_ProvideNavigationViewFactory(Provider<Fragment> fragmentProvider,
      Provider<Context> contextProvider, Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IMapViewController> mapViewControllerProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<INavigation> navigationProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IAppWindowState> appWindowProvider,
      Provider<TrafficInfoProvider> trafficInfoProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.navigationProvider = navigationProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.appWindowProvider = appWindowProvider;
    this.trafficInfoProvider = trafficInfoProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  @Override
  public INavigationView get() {
    // Providers are resolved left to right in parameter order on every call, so a fresh set of
    // eleven values is requested each time; trafficInfoProvider is the one argument passed without
    // .get(), which is why provideNavigationView takes a Provider in that slot.
    return provideNavigationView(fragmentProvider.get(), contextProvider.get(), locationControllerProvider.get(), locationNotifierProvider.get(), mapViewControllerProvider.get(), mapStatsProvider.get(), appSettingsProvider.get(), navigationProvider.get(), unitFormatsProvider.get(), appWindowProvider.get(), trafficInfoProvider, appUiConstantsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only wraps the providers and resolves
   * nothing.
   */
  public static NavigationViewModule_ProvideNavigationViewFactory create(
      Provider<Fragment> fragmentProvider, Provider<Context> contextProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IMapViewController> mapViewControllerProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<INavigation> navigationProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IAppWindowState> appWindowProvider,
      Provider<TrafficInfoProvider> trafficInfoProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    return new NavigationViewModule_ProvideNavigationViewFactory(fragmentProvider, contextProvider, locationControllerProvider, locationNotifierProvider, mapViewControllerProvider, mapStatsProvider, appSettingsProvider, navigationProvider, unitFormatsProvider, appWindowProvider, trafficInfoProvider, appUiConstantsProvider);
  }

  /**
   * Usable without the factory when the caller already holds resolved values; only the traffic
   * info still has to come as a Provider.
   */
  public static INavigationView provideNavigationView(Fragment fragment, Context context,
      LocationController locationController, ILocationNotifier locationNotifier,
      IMapViewController mapViewController, IMapStats mapStats, IAppSettings appSettings,
      INavigation navigation, IUnitFormats unitFormats, IAppWindowState appWindow,
      Provider<TrafficInfoProvider> trafficInfoProvider, AppUiConstants appUiConstants) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of letting a null view reach the injection site.
    return Preconditions.checkNotNullFromProvides(NavigationViewModule.INSTANCE.provideNavigationView(fragment, context, locationController, locationNotifier, mapViewController, mapStats, appSettings, navigation, unitFormats, appWindow, trafficInfoProvider, appUiConstants));
  }
}
