/*
 * Supplies the POI picker's ISearchViewActions by resolving eight providers and passing their
 * values to SearchModule.providePoiPickerViewActions. The fragment, both stats objects, flow
 * controller, view model, share service, map context LiveData and location controller reach the
 * module method as plain values. They are resolved fresh on each get(), and the result is checked
 * for null before it is returned.
 */
package cz.obrirel.mapy.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.share.IShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePoiPickerViewActionsFactory implements Factory<ISearchViewActions> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IPoiDetailStats> poiDetailStatsProvider;

  private final Provider<ISearchStats> searchStatsProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  /**
   * The view model is resolved eagerly on every get(), unlike the Lazy view model fields that the
   * fragment injectors set.
   */
  private final Provider<ISearchViewModel> viewModelProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<LocationController> locationControllerProvider;

  /**
   * Stores the eight providers; nothing is resolved until get().
   */
  public SearchModule_ProvidePoiPickerViewActionsFactory(Provider<Fragment> fragmentProvider,
      Provider<IPoiDetailStats> poiDetailStatsProvider,
      Provider<ISearchStats> searchStatsProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<ISearchViewModel> viewModelProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<LocationController> locationControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.poiDetailStatsProvider = poiDetailStatsProvider;
    this.searchStatsProvider = searchStatsProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.mapContextProvider = mapContextProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public ISearchViewActions get() {
    // A provider that throws aborts the call before the module method runs, so no partial actions
    // object is built.
    return providePoiPickerViewActions(fragmentProvider.get(), poiDetailStatsProvider.get(), searchStatsProvider.get(), flowControllerProvider.get(), viewModelProvider.get(), shareServiceProvider.get(), mapContextProvider.get(), locationControllerProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order.
   */
  public static SearchModule_ProvidePoiPickerViewActionsFactory create(
      Provider<Fragment> fragmentProvider, Provider<IPoiDetailStats> poiDetailStatsProvider,
      Provider<ISearchStats> searchStatsProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<ISearchViewModel> viewModelProvider, Provider<IShareService> shareServiceProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<LocationController> locationControllerProvider) {
    return new SearchModule_ProvidePoiPickerViewActionsFactory(fragmentProvider, poiDetailStatsProvider, searchStatsProvider, flowControllerProvider, viewModelProvider, shareServiceProvider, mapContextProvider, locationControllerProvider);
  }

  /**
   * Can be called with values that are already resolved. A null returned by the module surfaces
   * here as a NullPointerException instead of later in the fragment.
   */
  public static ISearchViewActions providePoiPickerViewActions(Fragment fragment,
      IPoiDetailStats poiDetailStats, ISearchStats searchStats, IUiFlowController flowController,
      ISearchViewModel viewModel, IShareService shareService, LiveData<MapContext> mapContext,
      LocationController locationController) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePoiPickerViewActions(fragment, poiDetailStats, searchStats, flowController, viewModel, shareService, mapContext, locationController));
  }
}
