/*
 * Populates a CovidTrackerFragment from seventeen providers. The fields it shares with its base
 * classes are delegated to their injectors, and its own fields are set directly. The fragment is
 * passed to the BaseFragment, BaseMapFragment and CardMapFragment injectors in that order, so it
 * must fit each of their parameter types. Twelve inherited dependencies, plus the map stats and
 * the tracker controller, are resolved during injection. The view model, view and view actions are
 * wrapped in Lazy and built only when first requested.
 */
package cz.obrirel.mapy.covid;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.covid.view.ICovidTrackerView;
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.BaseMapFragment_MembersInjector;
import cz.obrirel.mapy.map.CardManager;
import cz.obrirel.mapy.map.CardMapFragment_MembersInjector;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CovidTrackerFragment_MembersInjector implements MembersInjector<CovidTrackerFragment> {
  /**
   * This provider and the next six feed the seven fields set through BaseFragment_MembersInjector.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Yields the LiveData holder, not a MapContext, so the fragment receives a container whose value
   * can change after injection.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  /**
   * This provider and the next two are never called during injection; each is wrapped by
   * DoubleCheck.lazy instead.
   */
  private final Provider<ICovidTrackerViewModel> _viewModelProvider;

  private final Provider<ICovidTrackerView> _bindableViewProvider;

  private final Provider<ICovidTrackerViewActions> _viewActionsProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<ICovidTrackerController> covidTrackerControllerProvider;

  public CovidTrackerFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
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
      Provider<ICovidTrackerViewModel> _viewModelProvider,
      Provider<ICovidTrackerView> _bindableViewProvider,
      Provider<ICovidTrackerViewActions> _viewActionsProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<ICovidTrackerController> covidTrackerControllerProvider) {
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
    this.mapStatsProvider = mapStatsProvider;
    this.covidTrackerControllerProvider = covidTrackerControllerProvider;
  }

  /**
   * Static entry point Dagger uses to obtain the injector. Its parameter order must match the
   * constructor's, and the distinct generic types make a mismatched argument fail to compile.
   */
  public static MembersInjector<CovidTrackerFragment> create(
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
      Provider<ICovidTrackerViewModel> _viewModelProvider,
      Provider<ICovidTrackerView> _bindableViewProvider,
      Provider<ICovidTrackerViewActions> _viewActionsProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<ICovidTrackerController> covidTrackerControllerProvider) {
    return new CovidTrackerFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider, mapStatsProvider, covidTrackerControllerProvider);
  }

  @Override
  public void injectMembers(CovidTrackerFragment instance) {
    // Base class fields come first, taking each value from its provider right here: seven for
    // BaseFragment, then three for BaseMapFragment, then two for CardMapFragment.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // Passes the LiveData object itself, taken once, so later changes reach the fragment through
    // that same holder.
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // DoubleCheck.lazy defers the provider call until the first Lazy.get(), then returns that same
    // object on every later get() of this wrapper. A new wrapper is made on each injectMembers
    // call, so re-injecting a fragment starts a fresh lazy chain.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // Map stats and the tracker controller are resolved eagerly, so a failing provider for either
    // shows up during injection rather than at first use.
    injectMapStats(instance, mapStatsProvider.get());
    // The fragment gets its controller from this provider. The view model factory asks for the
    // same type through its own provider, so whether both see one controller depends on that
    // provider's scoping.
    injectCovidTrackerController(instance, covidTrackerControllerProvider.get());
  }

  public static void inject_viewModel(CovidTrackerFragment instance,
      Lazy<ICovidTrackerViewModel> _viewModel) {
    // Stores the wrapper, not a view model; nothing is created until the fragment calls get() on
    // it.
    instance._viewModel = _viewModel;
  }

  public static void inject_bindableView(CovidTrackerFragment instance,
      Lazy<ICovidTrackerView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(CovidTrackerFragment instance,
      Lazy<ICovidTrackerViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  /**
   * Like the other static setters here, this only assigns one field and has no other side effect.
   */
  public static void injectMapStats(CovidTrackerFragment instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }

  public static void injectCovidTrackerController(CovidTrackerFragment instance,
      ICovidTrackerController covidTrackerController) {
    instance.covidTrackerController = covidTrackerController;
  }
}
