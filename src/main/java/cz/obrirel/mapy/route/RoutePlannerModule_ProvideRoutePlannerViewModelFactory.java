/*
 * Supplies route planner view models by pulling ten dependencies from their providers and handing
 * them to the module's provideRoutePlannerViewModel method. The constructor and create only store
 * the providers, and nothing is resolved until get is called. Each get asks every provider anew
 * and then asks the module for a view model. The static provideRoutePlannerViewModel can also be
 * called directly with ready instances, skipping the providers, and it is where a null result from
 * the module is rejected.
 */
package cz.obrirel.mapy.route;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.elevation.ElevationProvider;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.region.IRegionInfoProvider;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel;
import cz.obrirel.mapy.share.ISharedUrlEncoder;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutePlannerModule_ProvideRoutePlannerViewModelFactory implements Factory<IRoutePlannerViewModel> {
  /**
   * Every field holds a provider rather than the value itself, so resolution waits until get and
   * each call sees whatever the provider returns at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IRoutePlannerProvider> routePlannerProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IRoutePlannerPreferences> routePrefsProvider;

  private final Provider<IRouteNameResolver> routeNameResolverProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<ElevationProvider> elevationProvider;

  private final Provider<IRegionInfoProvider> regionInfoProvider;

  private final Provider<ISharedUrlEncoder> sharedUrlEncoderProvider;

  /**
   * Only stores the providers; none is invoked here, so a dependency that cannot yet be produced
   * does not make construction fail.
   */
  public RoutePlannerModule_ProvideRoutePlannerViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IRoutePlannerPreferences> routePrefsProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<ElevationProvider> elevationProvider,
      Provider<IRegionInfoProvider> regionInfoProvider,
      Provider<ISharedUrlEncoder> sharedUrlEncoderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.routePlannerProvider = routePlannerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.routePrefsProvider = routePrefsProvider;
    this.routeNameResolverProvider = routeNameResolverProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.elevationProvider = elevationProvider;
    this.regionInfoProvider = regionInfoProvider;
    this.sharedUrlEncoderProvider = sharedUrlEncoderProvider;
  }

  @Override
  public IRoutePlannerViewModel get() {
    // Providers are read left to right in parameter order, so dependencies are created in the
    // order of this argument list. Nothing here caches the result, so two get calls make two calls
    // into the module and may return two view models.
    return provideRoutePlannerViewModel(fragmentProvider.get(), routePlannerProvider.get(), flowControllerProvider.get(), routePrefsProvider.get(), routeNameResolverProvider.get(), mapStatsProvider.get(), unitFormatsProvider.get(), elevationProvider.get(), regionInfoProvider.get(), sharedUrlEncoderProvider.get());
  }

  /**
   * Forwards straight to the constructor with the same positional order and adds no checks, so a
   * null provider is stored as given and only fails once get reaches it.
   */
  public static RoutePlannerModule_ProvideRoutePlannerViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IRoutePlannerPreferences> routePrefsProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<ElevationProvider> elevationProvider,
      Provider<IRegionInfoProvider> regionInfoProvider,
      Provider<ISharedUrlEncoder> sharedUrlEncoderProvider) {
    return new RoutePlannerModule_ProvideRoutePlannerViewModelFactory(fragmentProvider, routePlannerProvider, flowControllerProvider, routePrefsProvider, routeNameResolverProvider, mapStatsProvider, unitFormatsProvider, elevationProvider, regionInfoProvider, sharedUrlEncoderProvider);
  }

  /**
   * Takes already resolved instances, so code that holds the dependencies can build a view model
   * without wrapping each one in a provider.
   */
  public static IRoutePlannerViewModel provideRoutePlannerViewModel(Fragment fragment,
      IRoutePlannerProvider routePlannerProvider, IUiFlowController flowController,
      IRoutePlannerPreferences routePrefs, IRouteNameResolver routeNameResolver, IMapStats mapStats,
      IUnitFormats unitFormats, ElevationProvider elevationProvider,
      IRegionInfoProvider regionInfoProvider, ISharedUrlEncoder sharedUrlEncoder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get or of this method never receive a null view model.
    return Preconditions.checkNotNullFromProvides(RoutePlannerModule.INSTANCE.provideRoutePlannerViewModel(fragment, routePlannerProvider, flowController, routePrefs, routeNameResolver, mapStats, unitFormats, elevationProvider, regionInfoProvider, sharedUrlEncoder));
  }
}
