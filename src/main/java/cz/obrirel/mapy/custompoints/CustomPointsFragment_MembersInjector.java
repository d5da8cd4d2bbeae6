/*
 * Fills the fifteen dependencies of a CustomPointsFragment from Dagger providers. The constructor,
 * or the static create, stores one provider per dependency. injectMembers later walks them in a
 * fixed order: it passes twelve resolved values to the static setters of
 * BaseFragment_MembersInjector, BaseMapFragment_MembersInjector and
 * CardMapFragment_MembersInjector. It then wraps the last three providers in lazy holders and sets
 * them through this class's own setters. The injector keeps no state besides the providers, so one
 * instance can fill any number of fragments.
 */
package cz.obrirel.mapy.custompoints;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.custompoints.view.ICustomPointsView;
import cz.obrirel.mapy.custompoints.view.ICustomPointsViewActions;
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel;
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CustomPointsFragment_MembersInjector implements MembersInjector<CustomPointsFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Provides the map context as LiveData, so the fragment receives an observable holder rather
   * than a MapContext value.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  /**
   * The three providers with a leading underscore are never called during injection; they only
   * back the lazy holders built in injectMembers.
   */
  private final Provider<ICustomPointsViewModel> _viewModelProvider;

  private final Provider<ICustomPointsView> _bindableViewProvider;

  private final Provider<ICustomPointsViewActions> _viewActionsProvider;

  /**
   * Only stores references; no provider is called until injectMembers runs.
   */
  public CustomPointsFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<ICustomPointsViewModel> _viewModelProvider,
      Provider<ICustomPointsView> _bindableViewProvider,
      Provider<ICustomPointsViewActions> _viewActionsProvider) {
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
   * Same as the constructor; it only forwards the fifteen providers in the same order.
   */
  public static MembersInjector<CustomPointsFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<ICustomPointsViewModel> _viewModelProvider,
      Provider<ICustomPointsView> _bindableViewProvider,
      Provider<ICustomPointsViewActions> _viewActionsProvider) {
    return new CustomPointsFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  /**
   * Order matters for failures: each get() runs in turn, so an exception from one provider leaves
   * the fields after it unassigned while those before it stay set.
   */
  @Override
  public void injectMembers(CustomPointsFragment instance) {
    // These seven values go to fields handled by BaseFragment_MembersInjector. Each provider is
    // resolved now, so any cost or failure of building these values happens during injection.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // Three values for fields handled by BaseMapFragment_MembersInjector, resolved eagerly like
    // those above.
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    // Two values for fields handled by CardMapFragment_MembersInjector.
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // DoubleCheck.lazy defers the provider until the fragment first calls get() on the holder,
    // then caches that result, so later get() calls on the same holder return the same object.
    // Each injectMembers call builds fresh holders, so two fragments never share a cache, though
    // the provider itself may still hand both the same object.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  /**
   * Stores the holder as is, so the view model is not created here. The field must be visible from
   * this package because it is written directly.
   */
  public static void inject_viewModel(CustomPointsFragment instance,
      Lazy<ICustomPointsViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  /**
   * Stores the view holder unresolved, like inject_viewModel.
   */
  public static void inject_bindableView(CustomPointsFragment instance,
      Lazy<ICustomPointsView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  /**
   * Stores the view actions holder unresolved.
   */
  public static void inject_viewActions(CustomPointsFragment instance,
      Lazy<ICustomPointsViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
