/*
 * Produces a SearchMapContent from seven dependencies by delegating to
 * SearchModule.INSTANCE.provideSearchMapController. The dependencies are the fragment, its
 * MapActivity, POI mark content, search view actions, the UI flow, location and map view
 * controllers. Because ISearchViewActions is one of the inputs, an actions object must be
 * resolvable before this content can be built. The resulting SearchMapContent is in turn an input
 * to the ISearchView factory in this package. As in its siblings, get() resolves every Provider on
 * each call and caches nothing.
 */
package cz.obrirel.mapy.search;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.MapActivity;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.poidetail.PoiMarkContent;
import cz.obrirel.mapy.search.view.ISearchViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchMapControllerFactory implements Factory<SearchMapContent> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MapActivity> mapActivityProvider;

  private final Provider<PoiMarkContent> poiMarkControllerProvider;

  private final Provider<ISearchViewActions> viewActionsProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * The assignment order has no effect, but the parameter order must stay in line with create and
   * with the argument order used in get().
   */
  public SearchModule_ProvideSearchMapControllerFactory(Provider<Fragment> fragmentProvider,
      Provider<MapActivity> mapActivityProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider,
      Provider<ISearchViewActions> viewActionsProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IMapViewController> mapViewControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.mapActivityProvider = mapActivityProvider;
    this.poiMarkControllerProvider = poiMarkControllerProvider;
    this.viewActionsProvider = viewActionsProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
  }

  @Override
  public SearchMapContent get() {
    // Arguments are evaluated left to right, so the fragment is resolved first and the map view
    // controller last. If any provider throws, the module method is not reached.
    return provideSearchMapController(fragmentProvider.get(), mapActivityProvider.get(), poiMarkControllerProvider.get(), viewActionsProvider.get(), flowControllerProvider.get(), locationControllerProvider.get(), mapViewControllerProvider.get());
  }

  /**
   * Returns a new factory on every call, and shares no instance between callers that pass the same
   * Providers.
   */
  public static SearchModule_ProvideSearchMapControllerFactory create(
      Provider<Fragment> fragmentProvider, Provider<MapActivity> mapActivityProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider,
      Provider<ISearchViewActions> viewActionsProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IMapViewController> mapViewControllerProvider) {
    return new SearchModule_ProvideSearchMapControllerFactory(fragmentProvider, mapActivityProvider, poiMarkControllerProvider, viewActionsProvider, flowControllerProvider, locationControllerProvider, mapViewControllerProvider);
  }

  /**
   * Lets callers that already hold all seven values build the map content without creating a
   * factory; it takes the same module path as get().
   */
  public static SearchMapContent provideSearchMapController(Fragment fragment,
      MapActivity mapActivity, PoiMarkContent poiMarkController, ISearchViewActions viewActions,
      IUiFlowController flowController, LocationController locationController,
      IMapViewController mapViewController) {
    // A null result from the module becomes a NullPointerException here, so SearchMapContent
    // consumers such as the search view never receive null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchMapController(fragment, mapActivity, poiMarkController, viewActions, flowController, locationController, mapViewController));
  }
}
