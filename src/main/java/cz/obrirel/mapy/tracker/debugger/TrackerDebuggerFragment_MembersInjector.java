/*
 * Fills a TrackerDebuggerFragment's dependencies from fifteen providers that are stored at
 * construction and not touched until injection. injectMembers resolves twelve of them at once and
 * hands each value to the injector helpers of BaseFragment, BaseMapFragment and CardMapFragment,
 * going from the most basic class to the most specific. The last three providers are not resolved.
 * They are wrapped in DoubleCheck lazies and stored in the fragment, so the view model, bindable
 * view and view actions are built only when the fragment first asks for them.
 */
package cz.obrirel.mapy.tracker.debugger;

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
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView;
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * One injector instance can serve many fragments, because it keeps only providers and no resolved
 * values between calls.
 */
public final class TrackerDebuggerFragment_MembersInjector implements MembersInjector<TrackerDebuggerFragment> {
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

  private final Provider<ITrackerDebuggerViewModel> _viewModelProvider;

  private final Provider<ITrackerDebuggerView> _bindableViewProvider;

  private final Provider<CardViewActions> _viewActionsProvider;

  /**
   * Only stores the providers. No provider's get() runs here, so building the injector creates
   * none of the dependencies.
   */
  public TrackerDebuggerFragment_MembersInjector(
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
      Provider<ITrackerDebuggerViewModel> _viewModelProvider,
      Provider<ITrackerDebuggerView> _bindableViewProvider,
      Provider<CardViewActions> _viewActionsProvider) {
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
   * Static entry point that is equivalent to the constructor. The parameters are forwarded in the
   * same order, so a reordering in either signature has to be mirrored in the other.
   */
  public static MembersInjector<TrackerDebuggerFragment> create(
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
      Provider<ITrackerDebuggerViewModel> _viewModelProvider,
      Provider<ITrackerDebuggerView> _bindableViewProvider,
      Provider<CardViewActions> _viewActionsProvider) {
    return new TrackerDebuggerFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  /**
   * Each call resolves the eager providers again and builds fresh lazy wrappers. Every fragment
   * instance therefore gets its own cached view model, view and actions rather than sharing them
   * through this injector.
   */
  @Override
  public void injectMembers(TrackerDebuggerFragment instance) {
    // BaseFragment fields come first, then BaseMapFragment and CardMapFragment fields. Each helper
    // writes only its own class's fields, so the calls do not depend on one another's results.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // The LiveData holder itself is injected, not a current MapContext value, so the fragment
    // reads whatever value it holds later.
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() and returns that same instance on
    // every later get(), using double-checked locking so concurrent first calls still build only
    // one.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  /**
   * Writes the field directly, so _viewModel must be reachable from this package. Nothing is
   * resolved here, only the Lazy handle is stored.
   */
  public static void inject_viewModel(TrackerDebuggerFragment instance,
      Lazy<ITrackerDebuggerViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  /**
   * Same pattern as inject_viewModel: the view is built only on the fragment's first get() of this
   * Lazy.
   */
  public static void inject_bindableView(TrackerDebuggerFragment instance,
      Lazy<ITrackerDebuggerView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  /**
   * Stores the Lazy for the card view actions without resolving it.
   */
  public static void inject_viewActions(TrackerDebuggerFragment instance,
      Lazy<CardViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
