/*
 * Fills every injected field of a PoiDetailFragment from seventeen Dagger providers, which the
 * constructor or create stores once. injectMembers first uses the setters of the other injectors:
 * seven fields through BaseFragment_MembersInjector, three through BaseMapFragment_MembersInjector
 * and two through CardMapFragment_MembersInjector. It then sets the five fields this class owns
 * with its own static setters. Four of those own fields receive Lazy wrappers instead of
 * instances, so their objects are built on first use, after injection has finished.
 */
package cz.obrirel.mapy.poidetail;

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
import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.poidetail.view.IPoiDetailView;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel;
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
public final class PoiDetailFragment_MembersInjector implements MembersInjector<PoiDetailFragment> {
  // The first seven providers feed fields set through BaseFragment_MembersInjector and are
  // resolved on every injectMembers call.
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  // Supplies the LiveData wrapper, not a MapContext value, so the fragment receives the observable
  // itself.
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  // None of these four providers is called during injection; each is wrapped by DoubleCheck.lazy,
  // so its get runs only when the fragment first calls get on the matching Lazy field.
  private final Provider<IPoiDetailViewModel> _viewModelProvider;

  private final Provider<IPoiDetailView> _bindableViewProvider;

  private final Provider<IPoiDetailViewActions> _viewActionsProvider;

  private final Provider<IPoiDetailViewController> viewControllerProvider;

  // Unlike the four above, this provider is resolved at once during injection.
  private final Provider<INavigationState> navigationStateProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public PoiDetailFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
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
      Provider<IPoiDetailViewModel> _viewModelProvider,
      Provider<IPoiDetailView> _bindableViewProvider,
      Provider<IPoiDetailViewActions> _viewActionsProvider,
      Provider<IPoiDetailViewController> viewControllerProvider,
      Provider<INavigationState> navigationStateProvider) {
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
    this.viewControllerProvider = viewControllerProvider;
    this.navigationStateProvider = navigationStateProvider;
  }

  // Static equivalent of the constructor; it forwards the seventeen providers unchanged and in the
  // same order.
  public static MembersInjector<PoiDetailFragment> create(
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
      Provider<IPoiDetailViewModel> _viewModelProvider,
      Provider<IPoiDetailView> _bindableViewProvider,
      Provider<IPoiDetailViewActions> _viewActionsProvider,
      Provider<IPoiDetailViewController> viewControllerProvider,
      Provider<INavigationState> navigationStateProvider) {
    return new PoiDetailFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider, viewControllerProvider, navigationStateProvider);
  }

  @Override
  public void injectMembers(PoiDetailFragment instance) {
    // Every get here runs at injection time, so all twelve of these dependencies must be
    // obtainable before the fragment's own code runs; LocationController, for example, is fetched
    // even if the fragment never uses it.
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
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the result
    // under double-checked locking, so repeated get calls on _viewModel yield the same
    // IPoiDetailViewModel; each injectMembers call makes a new Lazy.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    injectViewController(instance, DoubleCheck.lazy(viewControllerProvider));
    // navigationState is fetched eagerly, so its instance exists as soon as injection returns,
    // unlike the four lazy fields above.
    injectNavigationState(instance, navigationStateProvider.get());
  }

  // Public and static so that callers outside this class can set one field at a time; each setter
  // writes the field directly, so PoiDetailFragment must keep these fields reachable from this
  // package.
  public static void inject_viewModel(PoiDetailFragment instance,
      Lazy<IPoiDetailViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  public static void inject_bindableView(PoiDetailFragment instance,
      Lazy<IPoiDetailView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(PoiDetailFragment instance,
      Lazy<IPoiDetailViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  public static void injectViewController(PoiDetailFragment instance,
      Lazy<IPoiDetailViewController> viewController) {
    instance.viewController = viewController;
  }

  // This is the only setter here that takes a plain instance instead of a Lazy.
  public static void injectNavigationState(PoiDetailFragment instance,
      INavigationState navigationState) {
    instance.navigationState = navigationState;
  }
}
