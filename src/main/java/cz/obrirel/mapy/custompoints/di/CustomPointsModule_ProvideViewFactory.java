/*
 * Builds the custom points view for Dagger from six dependencies: the map context LiveData, the
 * fragment, the location controller, the UI flow controller, map stats and a PoiMarkContent value.
 * get() resolves the providers in that order and passes the values to the static provideView.
 * provideView delegates to CustomPointsModule.INSTANCE.provideView and refuses a null result. Only
 * providers are held, so the factory itself caches nothing.
 */
package cz.obrirel.mapy.custompoints.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.custompoints.view.ICustomPointsView;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.poidetail.PoiMarkContent;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomPointsModule_ProvideViewFactory implements Factory<ICustomPointsView> {
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<PoiMarkContent> poiMarkControllerProvider;

  /**
   * The PoiMarkContent provider is stored as poiMarkControllerProvider, and its value reaches
   * provideView as poiMarkContent; only the type links the two names.
   */
  public CustomPointsModule_ProvideViewFactory(Provider<LiveData<MapContext>> mapContextProvider,
      Provider<Fragment> fragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IUiFlowController> flowControllerProvider, Provider<IMapStats> mapStatsProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider) {
    this.mapContextProvider = mapContextProvider;
    this.fragmentProvider = fragmentProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.poiMarkControllerProvider = poiMarkControllerProvider;
  }

  /**
   * Each call asks every provider again and calls the module again. This factory keeps no earlier
   * view, so whether the same one comes back depends on the module and the providers.
   */
  @Override
  public ICustomPointsView get() {
    return provideView(mapContextProvider.get(), fragmentProvider.get(), locationControllerProvider.get(), flowControllerProvider.get(), mapStatsProvider.get(), poiMarkControllerProvider.get());
  }

  public static CustomPointsModule_ProvideViewFactory create(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IUiFlowController> flowControllerProvider, Provider<IMapStats> mapStatsProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider) {
    return new CustomPointsModule_ProvideViewFactory(mapContextProvider, fragmentProvider, locationControllerProvider, flowControllerProvider, mapStatsProvider, poiMarkControllerProvider);
  }

  /**
   * Callable directly with ready values. A null from the module becomes a NullPointerException
   * here, so callers receive either a view or an exception.
   */
  public static ICustomPointsView provideView(LiveData<MapContext> mapContext, Fragment fragment,
      LocationController locationController, IUiFlowController flowController, IMapStats mapStats,
      PoiMarkContent poiMarkContent) {
    return Preconditions.checkNotNullFromProvides(CustomPointsModule.INSTANCE.provideView(mapContext, fragment, locationController, flowController, mapStats, poiMarkContent));
  }
}
