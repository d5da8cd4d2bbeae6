/*
 * Fills TripPlannerFragment's injected members from fifteen providers. injectMembers works down
 * the class hierarchy: seven values go through BaseFragment_MembersInjector, three through
 * BaseMapFragment_MembersInjector, two through CardMapFragment_MembersInjector, and the fragment's
 * own three fields are set last. The twelve inherited dependencies are resolved immediately during
 * injection. The view model, bindable view and view actions are handed over as Lazy wrappers
 * instead, so none of them is created until the fragment first calls get() on it.
 */
package cz.obrirel.mapy.trip;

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
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import cz.obrirel.mapy.trip.view.ITripPlannerView;
import cz.obrirel.mapy.trip.view.TripPlannerViewActions;
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TripPlannerFragment_MembersInjector implements MembersInjector<TripPlannerFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  /**
   * This provider and the two below it are never called during injection. They are wrapped in
   * DoubleCheck.lazy so that the fragment controls when the view model, view and actions are
   * built.
   */
  private final Provider<ITripPlannerViewModel> _viewModelProvider;

  private final Provider<ITripPlannerView> _bindableViewProvider;

  private final Provider<TripPlannerViewActions> _viewActionsProvider;

  /**
   * Stores the providers exactly as given and resolves none of them; the first provider call
   * happens in injectMembers.
   */
  public TripPlannerFragment_MembersInjector(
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
      Provider<ITripPlannerViewModel> _viewModelProvider,
      Provider<ITripPlannerView> _bindableViewProvider,
      Provider<TripPlannerViewActions> _viewActionsProvider) {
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
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class and passes the fifteen
   * providers to the constructor in the same order.
   */
  public static MembersInjector<TripPlannerFragment> create(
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
      Provider<ITripPlannerViewModel> _viewModelProvider,
      Provider<ITripPlannerView> _bindableViewProvider,
      Provider<TripPlannerViewActions> _viewActionsProvider) {
    return new TripPlannerFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(TripPlannerFragment instance) {
    // Superclass members are set first, from BaseFragment's injector down to CardMapFragment's, so
    // every inherited dependency is already present before the fragment's own fields are assigned.
    // Each get() in these twelve calls resolves its dependency at once.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // The fragment receives the LiveData holder itself, not a current MapContext value, so it can
    // observe later changes through it.
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // DoubleCheck.lazy memoizes its result. The first get() calls the provider once, and every
    // later get() returns that same instance. Each injectMembers call creates new Lazy objects, so
    // if one fragment is injected twice, each injection can build its own view model.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  public static void inject_viewModel(TripPlannerFragment instance,
      Lazy<ITripPlannerViewModel> _viewModel) {
    // Assigns the fragment's field directly, so the field must be visible from this package. The
    // Lazy is stored without calling get().
    instance._viewModel = _viewModel;
  }

  public static void inject_bindableView(TripPlannerFragment instance,
      Lazy<ITripPlannerView> _bindableView) {
    // Same pattern as the view model: the bindable view is created only on the fragment's first
    // get().
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(TripPlannerFragment instance,
      Lazy<TripPlannerViewActions> _viewActions) {
    // The actions are also deferred, so the flow-controller lookup inside their factory runs only
    // when the fragment first needs them.
    instance._viewActions = _viewActions;
  }
}
