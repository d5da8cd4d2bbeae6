/*
 * Fills the injectable fields of a MyMapsFragment from seventeen Providers held since
 * construction. injectMembers first hands seven values to BaseFragment_MembersInjector, then three
 * to BaseMapFragment_MembersInjector, then two to CardMapFragment_MembersInjector, and finally
 * sets MyMapsFragment's own five fields. Four of those own fields receive dagger Lazy wrappers
 * from DoubleCheck.lazy rather than values, so their providers are not called during injection,
 * while appWindow is resolved at once. The static inject methods each write one field and can be
 * called on their own.
 */
package cz.obrirel.mapy.mymaps;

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
import cz.obrirel.mapy.mymaps.view.IMyMapsView;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyMapsFragment_MembersInjector implements MembersInjector<MyMapsFragment> {
  // Providers are stored unresolved. Every one except the four behind Lazy fields is asked for a
  // value on each injectMembers call.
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

  // The underscore-prefixed providers feed the fragment's Lazy fields. With DoubleCheck.lazy, the
  // first get on the Lazy calls the provider once, and later gets return that same object.
  private final Provider<IMyMapsViewModel> _viewModelProvider;

  private final Provider<IMyMapsView> _bindableViewProvider;

  private final Provider<IMyMapsActions> _viewActionsProvider;

  // Shares the type IAppWindowState with appWindowStateProvider but is kept apart from it. This
  // one sets MyMapsFragment.appWindow, while the other goes to
  // BaseFragment_MembersInjector.injectAppWindowState. Each is resolved separately, so the two
  // fields hold the same object only if the bindings yield it.
  private final Provider<IAppWindowState> appWindowProvider;

  private final Provider<IUserReviewsViewActions> _reviewsViewActionsProvider;

  // Parameter order decides which provider feeds which field. Because appWindowStateProvider and
  // appWindowProvider share a type, swapping them still compiles but would change which field each
  // value reaches.
  public MyMapsFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<IMyMapsViewModel> _viewModelProvider,
      Provider<IMyMapsView> _bindableViewProvider,
      Provider<IMyMapsActions> _viewActionsProvider,
      Provider<IAppWindowState> appWindowProvider,
      Provider<IUserReviewsViewActions> _reviewsViewActionsProvider) {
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
    this._reviewsViewActionsProvider = _reviewsViewActionsProvider;
  }

  // Returns the injector typed as MembersInjector<MyMapsFragment>, so callers depend only on
  // injectMembers; arguments follow the constructor order.
  public static MembersInjector<MyMapsFragment> create(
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
      Provider<IMyMapsViewModel> _viewModelProvider,
      Provider<IMyMapsView> _bindableViewProvider,
      Provider<IMyMapsActions> _viewActionsProvider,
      Provider<IAppWindowState> appWindowProvider,
      Provider<IUserReviewsViewActions> _reviewsViewActionsProvider) {
    return new MyMapsFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider, appWindowProvider, _reviewsViewActionsProvider);
  }

  @Override
  public void injectMembers(MyMapsFragment instance) {
    // Inherited fields are filled first and the fragment's own fields last. If a provider throws
    // partway, every field after it stays unset.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // The map-related values go through BaseMapFragment_MembersInjector. mapContext receives the
    // LiveData itself, not its current MapContext, so the fragment reads the value later.
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // Wrapping with DoubleCheck.lazy defers _viewModelProvider until the fragment first calls get
    // on its Lazy. A new Lazy is created on each injectMembers call, so injecting the same
    // fragment again discards any view model already cached.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // appWindow is the only own field given a resolved value instead of a Lazy, so its provider
    // runs during injection like the inherited ones.
    injectAppWindow(instance, appWindowProvider.get());
    inject_reviewsViewActions(instance, DoubleCheck.lazy(_reviewsViewActionsProvider));
  }

  // Assigns the Lazy straight to the fragment field, replacing any earlier one. The field must be
  // visible from this package, since it is written directly rather than through a setter.
  public static void inject_viewModel(MyMapsFragment instance, Lazy<IMyMapsViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  public static void inject_bindableView(MyMapsFragment instance,
      Lazy<IMyMapsView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(MyMapsFragment instance,
      Lazy<IMyMapsActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  // Unlike the other own-field setters, this takes an IAppWindowState value rather than a Lazy,
  // matching the immediate get in injectMembers.
  public static void injectAppWindow(MyMapsFragment instance, IAppWindowState appWindow) {
    instance.appWindow = appWindow;
  }

  // Same pattern as inject_viewModel: the reviews actions are built only when the fragment first
  // calls get on this Lazy.
  public static void inject_reviewsViewActions(MyMapsFragment instance,
      Lazy<IUserReviewsViewActions> _reviewsViewActions) {
    instance._reviewsViewActions = _reviewsViewActions;
  }
}
