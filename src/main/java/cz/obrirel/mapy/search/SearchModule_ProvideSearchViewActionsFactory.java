/*
 * Creates the ISearchViewActions that the picker view, map content and search view factories in
 * this package take as input, by handing seven dependencies to
 * SearchModule.INSTANCE.provideSearchViewActions. Among them is an ISearchViewModel, so building
 * the actions first requires a view model. The Providers are stored at construction and resolved
 * together in each get(), and no result is cached here. The static entry points mirror the
 * Provider-based and the value-based ways of calling the module.
 */
package cz.obrirel.mapy.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.share.IShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchViewActionsFactory implements Factory<ISearchViewActions> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IPoiDetailStats> poiDetailStatsProvider;

  private final Provider<ISearchStats> searchStatsProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  /**
   * Each call to get() resolves this provider, which builds or fetches an ISearchViewModel. The
   * cost of that view model's own dependencies is therefore paid whenever actions are built,
   * unless the Provider returns a reused instance.
   */
  private final Provider<ISearchViewModel> viewModelProvider;

  private final Provider<IShareService> shareServiceProvider;

  /**
   * This provides the LiveData holder rather than a MapContext, so the actions can read whatever
   * map context is current when they run.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  /**
   * The constructor only stores references. Its parameter order has to match create and the
   * argument order in get().
   */
  public SearchModule_ProvideSearchViewActionsFactory(Provider<Fragment> fragmentProvider,
      Provider<IPoiDetailStats> poiDetailStatsProvider,
      Provider<ISearchStats> searchStatsProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<ISearchViewModel> viewModelProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    this.fragmentProvider = fragmentProvider;
    this.poiDetailStatsProvider = poiDetailStatsProvider;
    this.searchStatsProvider = searchStatsProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.mapContextProvider = mapContextProvider;
  }

  @Override
  public ISearchViewActions get() {
    // Providers are resolved left to right, so the view model is obtained after the fragment,
    // stats and flow controller. An exception in an earlier provider prevents it from being
    // resolved at all.
    return provideSearchViewActions(fragmentProvider.get(), poiDetailStatsProvider.get(), searchStatsProvider.get(), flowControllerProvider.get(), viewModelProvider.get(), shareServiceProvider.get(), mapContextProvider.get());
  }

  public static SearchModule_ProvideSearchViewActionsFactory create(
      Provider<Fragment> fragmentProvider, Provider<IPoiDetailStats> poiDetailStatsProvider,
      Provider<ISearchStats> searchStatsProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<ISearchViewModel> viewModelProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    return new SearchModule_ProvideSearchViewActionsFactory(fragmentProvider, poiDetailStatsProvider, searchStatsProvider, flowControllerProvider, viewModelProvider, shareServiceProvider, mapContextProvider);
  }

  public static ISearchViewActions provideSearchViewActions(Fragment fragment,
      IPoiDetailStats poiDetailStats, ISearchStats searchStats, IUiFlowController flowController,
      ISearchViewModel viewModel, IShareService shareService,
      LiveData<MapContext> mapContext) {
    // If the module returns null, a NullPointerException is thrown here rather than a null being
    // handed out.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchViewActions(fragment, poiDetailStats, searchStats, flowController, viewModel, shareService, mapContext));
  }
}
