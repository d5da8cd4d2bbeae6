/*
 * Injects sixteen dependencies into PublicProfileFragment, moving up its class hierarchy from the
 * base. Seven fields are set through BaseFragment_MembersInjector, three through
 * BaseMapFragment_MembersInjector, two through CardMapFragment_MembersInjector, and then four
 * fields of the fragment's own. Superclass values are fetched eagerly with get(). The view model,
 * bindable view and view actions instead arrive as Lazy handles from DoubleCheck.lazy and are
 * built only on first use. The static inject methods assign fields directly, for callers that
 * inject a single field.
 */
package cz.obrirel.mapy.publicprofile;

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
import cz.obrirel.mapy.publicprofile.ui.PublicProfileView;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PublicProfileFragment_MembersInjector implements MembersInjector<PublicProfileFragment> {
  /**
   * The provider fields match the constructor parameters one to one. The first twelve feed the
   * superclass injectors.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Supplies the LiveData holder itself, not a current MapContext value.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  private final Provider<IPublicProfileViewModel> _viewModelProvider;

  private final Provider<PublicProfileView> _bindableViewProvider;

  private final Provider<IPublicProfileViewActions> _viewActionsProvider;

  /**
   * Separate from appWindowStateProvider, although both yield an IAppWindowState. This one fills
   * the fragment's own appWindow field, while the other fills the field set through
   * BaseFragment_MembersInjector. Whether the two return the same object depends on how
   * IAppWindowState is scoped.
   */
  private final Provider<IAppWindowState> appWindowProvider;

  /**
   * Parameters are matched by position. Swapping two providers of the same type, such as the two
   * IAppWindowState ones, would still compile but would fill the wrong fields.
   */
  public PublicProfileFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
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
      Provider<IPublicProfileViewModel> _viewModelProvider,
      Provider<PublicProfileView> _bindableViewProvider,
      Provider<IPublicProfileViewActions> _viewActionsProvider,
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

  /**
   * Returns a new injector on each call. The providers are stored, not invoked, until
   * injectMembers runs.
   */
  public static MembersInjector<PublicProfileFragment> create(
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
      Provider<IPublicProfileViewModel> _viewModelProvider,
      Provider<PublicProfileView> _bindableViewProvider,
      Provider<IPublicProfileViewActions> _viewActionsProvider,
      Provider<IAppWindowState> appWindowProvider) {
    return new PublicProfileFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider, appWindowProvider);
  }

  @Override
  public void injectMembers(PublicProfileFragment instance) {
    // Superclass fields are set first, and each value is fetched eagerly. Every one of these
    // twelve providers is therefore invoked during injection, even if the fragment never uses the
    // value.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // The map context, app menu and full-screen controller are set through the static methods of
    // BaseMapFragment_MembersInjector.
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    // The card manager and the tracker visibility controller are set through
    // CardMapFragment_MembersInjector.
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // These three are wrapped lazily. Building the view model, view or view actions waits until
    // the fragment first calls get(), and each Lazy then returns the same object on later calls.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // appWindow is fetched eagerly, unlike the three lazy fields above.
    injectAppWindow(instance, appWindowProvider.get());
  }

  /**
   * Overwrites any earlier handle: calling it again replaces the fragment's Lazy, along with
   * whatever that handle cached, with the new one.
   */
  public static void inject_viewModel(PublicProfileFragment instance,
      Lazy<IPublicProfileViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  public static void inject_bindableView(PublicProfileFragment instance,
      Lazy<PublicProfileView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(PublicProfileFragment instance,
      Lazy<IPublicProfileViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  /**
   * Sets the fragment's own appWindow field, which is distinct from the IAppWindowState set
   * through BaseFragment_MembersInjector.injectAppWindowState.
   */
  public static void injectAppWindow(PublicProfileFragment instance, IAppWindowState appWindow) {
    instance.appWindow = appWindow;
  }
}
