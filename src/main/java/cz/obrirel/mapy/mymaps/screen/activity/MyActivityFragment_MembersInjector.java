/*
 * Fills every injected field of a MyActivityFragment, including those it inherits from its base
 * fragment classes. The fifteen providers are stored at construction and only read when
 * injectMembers runs. injectMembers sets fields in a fixed order: first the BaseFragment fields,
 * then the BaseMapFragment fields, then the CardMapFragment fields, each through that class's own
 * static helpers, and finally the fragment's own fields. Twelve dependencies are fetched at once
 * with get(). The view model, bindable view and view actions are wrapped in DoubleCheck lazies, so
 * they are created only when the fragment first asks for them.
 */
package cz.obrirel.mapy.mymaps.screen.activity;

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
import cz.obrirel.mapy.mymaps.screen.activity.view.IMyActivityView;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyActivityFragment_MembersInjector implements MembersInjector<MyActivityFragment> {
  // Each base-class provider is called once per injectMembers call, so whether two fragments
  // receive the same object depends on how that provider is scoped.
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  // Supplies a LiveData holder rather than a MapContext value, so the injected field keeps
  // pointing at the holder while the context it carries can change.
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  // The three providers below are never called by injectMembers itself; they are only wrapped into
  // Lazy objects.
  private final Provider<IMyActivityViewModel> _viewModelProvider;

  private final Provider<IMyActivityView> _bindableViewProvider;

  private final Provider<CardViewActions> _viewActionsProvider;

  // Only stores the providers and calls none of them, so building the injector creates no
  // dependencies.
  public MyActivityFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<IMyActivityViewModel> _viewModelProvider,
      Provider<IMyActivityView> _bindableViewProvider,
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

  // Forwards its arguments to the constructor in the same order. Every parameter has a different
  // Provider type, so the compiler rejects a swapped argument.
  public static MembersInjector<MyActivityFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<IMyActivityViewModel> _viewModelProvider,
      Provider<IMyActivityView> _bindableViewProvider,
      Provider<CardViewActions> _viewActionsProvider) {
    return new MyActivityFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(MyActivityFragment instance) {
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // DoubleCheck.lazy calls the provider on the first Lazy.get(), locking so that concurrent
    // first calls agree, and returns that same object afterwards. New Lazy objects are made on
    // every injectMembers call, so each fragment instance keeps its own cache.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  // Writes the field directly, so _viewModel must stay visible from this package; a Lazy passed in
  // here replaces any earlier one.
  public static void inject_viewModel(MyActivityFragment instance,
      Lazy<IMyActivityViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  // Stores the Lazy for the bindable view; nothing is created until the fragment calls get() on
  // it.
  public static void inject_bindableView(MyActivityFragment instance,
      Lazy<IMyActivityView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  // Stores the Lazy for the card view actions; the actions object is created on the first get().
  public static void inject_viewActions(MyActivityFragment instance,
      Lazy<CardViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
