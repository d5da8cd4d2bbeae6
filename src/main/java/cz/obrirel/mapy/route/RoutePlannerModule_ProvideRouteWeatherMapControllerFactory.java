/*
 * Builds the map content that shows route weather by resolving a map context LiveData, the hosting
 * fragment, unit formats and the route planner view model, then passing them to the module's
 * provideRouteWeatherMapController. Construction only stores the four providers, and each get
 * resolves all of them and asks the module again.
 */
package cz.obrirel.mapy.route;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.map.content.route.RouteWeatherMapContent;
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutePlannerModule_ProvideRouteWeatherMapControllerFactory implements Factory<RouteWeatherMapContent> {
  /**
   * The map context is provided as LiveData, so the content receives an observable holder whose
   * value may not be set yet rather than a map context itself.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IRoutePlannerViewModel> viewModelProvider;

  public RoutePlannerModule_ProvideRouteWeatherMapControllerFactory(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IRoutePlannerViewModel> viewModelProvider) {
    this.mapContextProvider = mapContextProvider;
    this.fragmentProvider = fragmentProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RouteWeatherMapContent get() {
    // The view model comes from its own provider, so whether this content shares the instance used
    // by the rest of the planner depends on how that provider is scoped, not on this factory.
    return provideRouteWeatherMapController(mapContextProvider.get(), fragmentProvider.get(), unitFormatsProvider.get(), viewModelProvider.get());
  }

  public static RoutePlannerModule_ProvideRouteWeatherMapControllerFactory create(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IRoutePlannerViewModel> viewModelProvider) {
    return new RoutePlannerModule_ProvideRouteWeatherMapControllerFactory(mapContextProvider,fragmentProvider,unitFormatsProvider,viewModelProvider);
  }

  public static RouteWeatherMapContent provideRouteWeatherMapController(
      LiveData<MapContext> mapContext, Fragment fragment, IUnitFormats unitFormats,
      IRoutePlannerViewModel viewModel) {
    // A null return from the module becomes a NullPointerException here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(RoutePlannerModule.INSTANCE.provideRouteWeatherMapController(mapContext, fragment, unitFormats, viewModel));
  }
}
