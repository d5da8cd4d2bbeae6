/*
 * Fills the injectable fields of RoutePlannerFragment from a fixed set of Providers given at
 * construction. injectMembers first calls the BaseFragment, BaseMapFragment and CardMapFragment
 * injectors for the shared fields, then sets the fragment's own fields through static setters.
 * Each field receives one of three forms: a value taken from its provider at once, a Dagger Lazy
 * that resolves on its first get() and remembers the result, or the Provider itself so the
 * fragment can fetch a value whenever it wants. The form chosen for a field must match that
 * field's declared type on the fragment, so changing one side means changing the other.
 */
package cz.obrirel.mapy.route;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.BaseMapFragment_MembersInjector;
import cz.obrirel.mapy.map.CardManager;
import cz.obrirel.mapy.map.CardMapFragment_MembersInjector;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.map.content.route.RouteMapContent;
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.view.RoutePlannerView;
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RoutePlannerFragment_MembersInjector implements MembersInjector<RoutePlannerFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Supplies a LiveData holder rather than a MapContext, so the fragment receives a container
   * whose value can change after injection.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  /**
   * The three underscore-prefixed providers are wrapped in DoubleCheck.lazy during injection, so
   * their values are not created until the fragment first calls get() on the Lazy.
   */
  private final Provider<IRoutePlannerViewModel> _viewModelProvider;

  private final Provider<RoutePlannerView> _bindableViewProvider;

  private final Provider<IRoutePlannerViewActions> _viewActionsProvider;

  /**
   * Handed over unresolved, like the share, GPX export and map style providers, so each get() by
   * the fragment goes back to the binding.
   */
  private final Provider<IRouteNameResolver> routeNameResolverProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IRoutePlannerPreferences> routePlannerPreferencesProvider;

  private final Provider<IFavouritesEditor> favouritesEditorProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IGpxExportActions> gpxExportActionsProvider;

  private final Provider<MapStyleManager> mapStyleManagerProvider;

  private final Provider<RouteMapContent> routeMapControllerProvider;

  /**
   * Parameter order mirrors the field list and must match the order that create() forwards. The
   * view model, bindable view and view actions arguments are stored under underscore-prefixed
   * field names.
   */
  public RoutePlannerFragment_MembersInjector(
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
      Provider<IRoutePlannerViewModel> viewModelProvider,
      Provider<RoutePlannerView> bindableViewProvider,
      Provider<IRoutePlannerViewActions> viewActionsProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IRoutePlannerPreferences> routePlannerPreferencesProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IGpxExportActions> gpxExportActionsProvider,
      Provider<MapStyleManager> mapStyleManagerProvider,
      Provider<RouteMapContent> routeMapControllerProvider) {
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
    this._viewModelProvider = viewModelProvider;
    this._bindableViewProvider = bindableViewProvider;
    this._viewActionsProvider = viewActionsProvider;
    this.routeNameResolverProvider = routeNameResolverProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.routePlannerPreferencesProvider = routePlannerPreferencesProvider;
    this.favouritesEditorProvider = favouritesEditorProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.gpxExportActionsProvider = gpxExportActionsProvider;
    this.mapStyleManagerProvider = mapStyleManagerProvider;
    this.routeMapControllerProvider = routeMapControllerProvider;
  }

  /**
   * Returns the MembersInjector interface so callers depend only on that type; it checks nothing
   * and simply forwards the providers to the constructor.
   */
  public static MembersInjector<RoutePlannerFragment> create(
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
      Provider<IRoutePlannerViewModel> viewModelProvider,
      Provider<RoutePlannerView> bindableViewProvider,
      Provider<IRoutePlannerViewActions> viewActionsProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IRoutePlannerPreferences> routePlannerPreferencesProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IGpxExportActions> gpxExportActionsProvider,
      Provider<MapStyleManager> mapStyleManagerProvider,
      Provider<RouteMapContent> routeMapControllerProvider) {
    return new RoutePlannerFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, viewModelProvider, bindableViewProvider, viewActionsProvider, routeNameResolverProvider, mapStatsProvider, routePlannerPreferencesProvider, favouritesEditorProvider, shareServiceProvider, gpxExportActionsProvider, mapStyleManagerProvider, routeMapControllerProvider);
  }

  /**
   * Shared fields are set before the fragment's own fields. Each call resolves the eager providers
   * again, so injecting the same instance twice can replace its dependencies with new objects if
   * their bindings are unscoped.
   */
  @Override
  public void injectMembers(RoutePlannerFragment instance) {
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // These three fields are set through the map fragment injector's static setters rather than
    // through setters in this class.
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    // The card manager and tracker visibility controller go through the card map fragment
    // injector, finishing the shared fields before the fragment's own.
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // DoubleCheck.lazy keeps the first value it creates and uses double-checked locking, so later
    // get() calls on the same Lazy return that instance even when the binding is unscoped.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    injectRouteNameResolver(instance, routeNameResolverProvider);
    // Resolved eagerly, so the stats, preferences and favourites editor objects exist as soon as
    // injection returns.
    injectMapStats(instance, mapStatsProvider.get());
    injectRoutePlannerPreferences(instance, routePlannerPreferencesProvider.get());
    injectFavouritesEditor(instance, favouritesEditorProvider.get());
    // The share service, GPX export actions and map style manager arrive as providers; they are
    // created only when the fragment asks for them.
    injectShareService(instance, shareServiceProvider);
    injectGpxExportActions(instance, gpxExportActionsProvider);
    injectMapStyleManager(instance, mapStyleManagerProvider);
    // Resolved last and eagerly, so a failure while building the route map content shows up during
    // injection rather than on first use.
    injectRouteMapController(instance, routeMapControllerProvider.get());
  }

  /**
   * Each static setter writes one fragment field directly, so that field must not be private and
   * must be visible from this package.
   */
  public static void inject_viewModel(RoutePlannerFragment instance,
      Lazy<IRoutePlannerViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  public static void inject_bindableView(RoutePlannerFragment instance,
      Lazy<RoutePlannerView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(RoutePlannerFragment instance,
      Lazy<IRoutePlannerViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  /**
   * Stores the Provider itself, so the fragment gets a resolver on each call rather than one
   * shared instance, unless the binding is scoped.
   */
  public static void injectRouteNameResolver(RoutePlannerFragment instance,
      Provider<IRouteNameResolver> routeNameResolver) {
    instance.routeNameResolver = routeNameResolver;
  }

  public static void injectMapStats(RoutePlannerFragment instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }

  public static void injectRoutePlannerPreferences(RoutePlannerFragment instance,
      IRoutePlannerPreferences routePlannerPreferences) {
    instance.routePlannerPreferences = routePlannerPreferences;
  }

  public static void injectFavouritesEditor(RoutePlannerFragment instance,
      IFavouritesEditor favouritesEditor) {
    instance.favouritesEditor = favouritesEditor;
  }

  public static void injectShareService(RoutePlannerFragment instance,
      Provider<IShareService> shareService) {
    instance.shareService = shareService;
  }

  public static void injectGpxExportActions(RoutePlannerFragment instance,
      Provider<IGpxExportActions> gpxExportActions) {
    instance.gpxExportActions = gpxExportActions;
  }

  public static void injectMapStyleManager(RoutePlannerFragment instance,
      Provider<MapStyleManager> mapStyleManager) {
    instance.mapStyleManager = mapStyleManager;
  }

  /**
   * Receives an already resolved RouteMapContent, unlike the provider-typed fields above.
   */
  public static void injectRouteMapController(RoutePlannerFragment instance,
      RouteMapContent routeMapController) {
    instance.routeMapController = routeMapController;
  }
}
