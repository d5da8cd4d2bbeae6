/*
 * Fills a SearchFragment's injectable fields from fifteen stored providers. Inherited fields come
 * first, through the static injectors of BaseFragment, BaseMapFragment and CardMapFragment in that
 * order, and the fragment's own fields come last. All inherited values are resolved at injection
 * time. The view model, view actions and bindable view are stored as Lazy wrappers that resolve
 * only on first use. Those last three fields are assigned directly, so they must be visible to
 * this package.
 */
package cz.obrirel.mapy.search;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.BaseMapFragment_MembersInjector;
import cz.obrirel.mapy.map.CardManager;
import cz.obrirel.mapy.map.CardMapFragment_MembersInjector;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.search.view.ISearchView;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Feeds the map context field that BaseMapFragment_MembersInjector sets, not a field that this
   * class writes itself.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  /**
   * appMenuProvider and fullScreenControllerProvider go to BaseMapFragment_MembersInjector; the
   * next two go to CardMapFragment_MembersInjector.
   */
  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  /**
   * The three underscore-prefixed providers are only handed to DoubleCheck.lazy and are never
   * called directly here.
   */
  private final Provider<ISearchViewModel> _viewModelProvider;

  private final Provider<ISearchViewActions> _viewActionsProvider;

  private final Provider<ISearchView> _bindableViewProvider;

  /**
   * Only stores the providers. The order differs from PoiPickerFragment_MembersInjector, with view
   * actions before bindable view.
   */
  public SearchFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<ISearchViewModel> _viewModelProvider,
      Provider<ISearchViewActions> _viewActionsProvider,
      Provider<ISearchView> _bindableViewProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.mapContextProvider = mapContextProvider;
    this.appMenuProvider = appMenuProvider;
    this.fullScreenControllerProvider = fullScreenControllerProvider;
    this.cardManagerProvider = cardManagerProvider;
    this.trackerVisibilityControllerProvider = trackerVisibilityControllerProvider;
    this._viewModelProvider = _viewModelProvider;
    this._viewActionsProvider = _viewActionsProvider;
    this._bindableViewProvider = _bindableViewProvider;
  }

  /**
   * Static factory returning the interface type; arguments pass through to the constructor
   * unchanged and in the same order.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<ISearchViewModel> _viewModelProvider,
      Provider<ISearchViewActions> _viewActionsProvider,
      Provider<ISearchView> _bindableViewProvider) {
    return new SearchFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _viewActionsProvider, _bindableViewProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // BaseFragment fields are written first, then BaseMapFragment and CardMapFragment fields, and
    // SearchFragment's own fields last. Each eager provider is called exactly once per injection.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // The map context LiveData is resolved eagerly here through the BaseMapFragment injector,
    // whereas PoiPickerFragment sets its own mapContextLiveData field.
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    // The card manager and tracker visibility controller are resolved eagerly, with one new get()
    // each per injectMembers call.
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // Each Lazy calls its provider at most once, on first get(), and caches the result. A new
    // wrapper is built on every call, so each fragment instance keeps its own cached view model,
    // actions and view.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
  }

  @StandardSearch
  public static void inject_viewModel(SearchFragment instance, Lazy<ISearchViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  @StandardSearch
  public static void inject_viewActions(SearchFragment instance,
      Lazy<ISearchViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  /**
   * Carries no qualifier, so the plain ISearchView binding is used.
   */
  public static void inject_bindableView(SearchFragment instance,
      Lazy<ISearchView> _bindableView) {
    instance._bindableView = _bindableView;
  }
}
