/*
 * Fills every injected field of a MyFolderFragment, including those inherited from its base
 * fragment classes. The sixteen providers are kept from construction and read only in
 * injectMembers. injectMembers assigns fields in order: first the BaseFragment fields, then the
 * BaseMapFragment fields, then the CardMapFragment fields, each through that class's static
 * helpers, then the fragment's own fields. The view model, bindable view and folder actions go in
 * as DoubleCheck lazies, created on first use, while the rest are fetched at once. Two separate
 * IAppWindowState providers feed two different fields: the inherited appWindowState and this
 * fragment's own appWindow.
 */
package cz.obrirel.mapy.mymaps.screen.folder;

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
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.screen.folder.view.IMyFolderView;
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;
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
public final class MyFolderFragment_MembersInjector implements MembersInjector<MyFolderFragment> {
  // Each base-class provider is called once per injectMembers call; sharing of the returned
  // objects across fragments depends on provider scoping.
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  // Supplies a LiveData holder rather than a MapContext value, so later context changes reach the
  // fragment through the same injected object.
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  // This provider and the two after it are only wrapped into Lazy objects, never called directly
  // by injectMembers.
  private final Provider<IMyFolderViewModel> _viewModelProvider;

  private final Provider<IMyFolderView> _bindableViewProvider;

  private final Provider<IMyMapsActions> _viewActionsProvider;

  // A second IAppWindowState provider, kept apart from appWindowStateProvider. It feeds
  // MyFolderFragment's own appWindow field, while the other feeds the inherited field through
  // BaseFragment_MembersInjector.
  private final Provider<IAppWindowState> appWindowProvider;

  // Only stores the providers. The fifth and sixteenth parameters share the type
  // Provider<IAppWindowState>, so swapping them would still compile but would send each provider
  // to the other field.
  public MyFolderFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<IMyFolderViewModel> _viewModelProvider,
      Provider<IMyFolderView> _bindableViewProvider, Provider<IMyMapsActions> _viewActionsProvider,
      Provider<IAppWindowState> appWindowProvider) {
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
  }

  // Forwards its arguments to the constructor in the same order. The compiler checks every
  // argument except the two IAppWindowState providers, whose order must be kept by hand.
  public static MembersInjector<MyFolderFragment> create(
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
      Provider<IMyFolderViewModel> _viewModelProvider,
      Provider<IMyFolderView> _bindableViewProvider,
      Provider<IMyMapsActions> _viewActionsProvider,
      Provider<IAppWindowState> appWindowProvider) {
    return new MyFolderFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider, appWindowProvider);
  }

  @Override
  public void injectMembers(MyFolderFragment instance) {
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    // This fills the inherited window state field; the appWindow field is fetched separately at
    // the end.
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // DoubleCheck.lazy calls the provider on the first Lazy.get(), locking so that concurrent
    // first calls agree, and returns the same object afterwards. Fresh Lazy objects are made per
    // injectMembers call, so each fragment keeps its own cache.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // Injected last and eagerly. This get() is separate from the appWindowState one above, so the
    // two fields hold the same object only when both providers return it.
    injectAppWindow(instance, appWindowProvider.get());
  }

  // Writes the field directly, so _viewModel must stay visible from this package; a Lazy passed
  // here replaces any earlier one.
  public static void inject_viewModel(MyFolderFragment instance,
      Lazy<IMyFolderViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  // Stores the Lazy for the folder view; nothing is built until get() is called on it.
  public static void inject_bindableView(MyFolderFragment instance,
      Lazy<IMyFolderView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  // Stores the Lazy for the actions, typed as IMyMapsActions; the object is created on the first
  // get().
  public static void inject_viewActions(MyFolderFragment instance,
      Lazy<IMyMapsActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  // Assigns the window state without wrapping it, so the value passed here must already exist; it
  // is set apart from the inherited appWindowState field.
  public static void injectAppWindow(MyFolderFragment instance, IAppWindowState appWindow) {
    instance.appWindow = appWindow;
  }
}
