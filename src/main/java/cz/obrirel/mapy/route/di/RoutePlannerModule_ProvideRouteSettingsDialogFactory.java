/*
 * Supplies a RouteSettingsDialog to the dependency graph. Each get() pulls a region info provider
 * and the route planner preferences from their providers and passes them to the module's
 * provideRouteSettingsDialog method. The static proxy makes that call and throws a
 * NullPointerException with the shown message if the module returns null, so callers never receive
 * null.
 */
package cz.obrirel.mapy.route.di;

import cz.obrirel.mapy.region.IRegionInfoProvider;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;
import cz.obrirel.mapy.route.RouteSettingsDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutePlannerModule_ProvideRouteSettingsDialogFactory implements Factory<RouteSettingsDialog> {
  private final RoutePlannerModule module;

  private final Provider<IRegionInfoProvider> regionInfoProvider;

  private final Provider<IRoutePlannerPreferences> routePreferencesProvider;

  public RoutePlannerModule_ProvideRouteSettingsDialogFactory(RoutePlannerModule module,
      Provider<IRegionInfoProvider> regionInfoProvider,
      Provider<IRoutePlannerPreferences> routePreferencesProvider) {
    this.module = module;
    this.regionInfoProvider = regionInfoProvider;
    this.routePreferencesProvider = routePreferencesProvider;
  }

  @Override
  public RouteSettingsDialog get() {
    // Both providers are queried on every call and this factory caches nothing, so whether the
    // dialog's dependencies are shared depends only on how those providers are scoped.
    return proxyProvideRouteSettingsDialog(module, regionInfoProvider.get(), routePreferencesProvider.get());
  }

  /**
   * Only constructs the factory; no dependency is resolved until get() runs.
   */
  public static RoutePlannerModule_ProvideRouteSettingsDialogFactory create(RoutePlannerModule module,
      Provider<IRegionInfoProvider> regionInfoProvider,
      Provider<IRoutePlannerPreferences> routePreferencesProvider) {
    return new RoutePlannerModule_ProvideRouteSettingsDialogFactory(module, regionInfoProvider, routePreferencesProvider);
  }

  public static RouteSettingsDialog proxyProvideRouteSettingsDialog(RoutePlannerModule instance,
      IRegionInfoProvider regionInfoProvider, IRoutePlannerPreferences routePreferences) {
    return Preconditions.checkNotNull(instance.provideRouteSettingsDialog(regionInfoProvider, routePreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
