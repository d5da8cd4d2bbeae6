/*
 * Sets the injectable fields of a NavigationFragment from the seventeen providers it is built
 * with. injectMembers first passes ancestor fields to the public static setters of the
 * BaseFragment, BaseMapFragment and CardMapFragment injectors. It then sets the fragment's own
 * fields with the static setters below. The view model, bound view and view actions are wrapped in
 * DoubleCheck.lazy and created on their first get(). Every other dependency is fetched during
 * injection.
 */
package cz.obrirel.mapy.navigation;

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
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.navigation.view.INavigationView;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills a NavigationFragment's fields, including those set through the BaseFragment,
 * BaseMapFragment and CardMapFragment injectors.
 */
public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  /**
   * Providers are stored rather than instances, and each injectMembers call asks them again, so
   * whether fragments share an object depends on each binding's scope.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Provides the LiveData itself, so the fragment observes it rather than receiving one MapContext
   * value.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  /**
   * These three underscored providers back the lazily created view model, bound view and view
   * actions.
   */
  private final Provider<INavigationViewModel> _viewModelProvider;

  private final Provider<INavigationView> _bindableViewProvider;

  private final Provider<INavigationViewActions> _viewActionsProvider;

  /**
   * A second IAppWindowState provider, which feeds the fragment's own appWindow field, while
   * appWindowStateProvider feeds the BaseFragment field; both are read on each injection.
   */
  private final Provider<IAppWindowState> appWindowProvider;

  private final Provider<MapStyleManager> mapStyleManagerProvider;

  /**
   * Both IAppWindowState parameters share a type, so swapping their positions here or in create
   * would still compile but fill the wrong fields.
   */
  public NavigationFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<INavigationViewModel> _viewModelProvider,
      Provider<INavigationView> _bindableViewProvider,
      Provider<INavigationViewActions> _viewActionsProvider,
      Provider<IAppWindowState> appWindowProvider,
      Provider<MapStyleManager> mapStyleManagerProvider) {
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
    this._bindableViewProvider = _bindableViewProvider;
    this._viewActionsProvider = _viewActionsProvider;
    this.appWindowProvider = appWindowProvider;
    this.mapStyleManagerProvider = mapStyleManagerProvider;
  }

  /**
   * Forwards to the constructor with no caching, so each call builds a new injector.
   */
  public static MembersInjector<NavigationFragment> create(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<INavigationViewModel> _viewModelProvider,
      Provider<INavigationView> _bindableViewProvider,
      Provider<INavigationViewActions> _viewActionsProvider,
      Provider<IAppWindowState> appWindowProvider,
      Provider<MapStyleManager> mapStyleManagerProvider) {
    return new NavigationFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider, appWindowProvider, mapStyleManagerProvider);
  }

  /**
   * Fields are set from the furthest ancestor down to the fragment; if an eager get() throws,
   * injection stops and every later field keeps its default null.
   */
  @Override
  public void injectMembers(NavigationFragment instance) {
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // Map fields from BaseMapFragment come after the seven BaseFragment fields, and card fields
    // from CardMapFragment follow them.
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // A new DoubleCheck Lazy is made for each injection, so the first get() calls the provider and
    // later get() calls on that fragment return the same object.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // These two dependencies are fetched now, unlike the three lazy ones before them.
    injectAppWindow(instance, appWindowProvider.get());
    injectMapStyleManager(instance, mapStyleManagerProvider.get());
  }

  /**
   * Stores the Lazy itself, so nothing is created until the fragment calls get() on it.
   */
  public static void inject_viewModel(NavigationFragment instance, Lazy<INavigationViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  public static void inject_bindableView(NavigationFragment instance, Lazy<INavigationView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(NavigationFragment instance, Lazy<INavigationViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectAppWindow(NavigationFragment instance, IAppWindowState appWindow) {
    instance.appWindow = appWindow;
  }

  public static void injectMapStyleManager(NavigationFragment instance, MapStyleManager mapStyleManager) {
    instance.mapStyleManager = mapStyleManager;
  }
}
