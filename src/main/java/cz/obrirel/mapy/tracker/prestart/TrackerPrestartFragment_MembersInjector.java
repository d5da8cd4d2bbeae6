/*
 * Fills a TrackerPrestartFragment with its dependencies, following the same pattern as the
 * overview fragment's injector plus a tenth provider for an ITrackerVisibilityController.
 * injectMembers first sets the seven inherited fields through BaseFragment_MembersInjector. It
 * then stores the bindable view and view model as Lazy wrappers, and finally sets the visibility
 * controller from an immediate provider call. The constructor and create only store providers, so
 * nothing is built until injectMembers runs. The static inject methods assign fields directly, so
 * those fields must be reachable from this package.
 */
package cz.obrirel.mapy.tracker.prestart;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TrackerPrestartFragment_MembersInjector implements MembersInjector<TrackerPrestartFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<ITrackerPrestartView> _bindableViewProvider;

  private final Provider<ITrackerViewModel> _viewModelProvider;

  /**
   * Resolved eagerly in injectMembers, unlike the view and view model providers, so the fragment
   * holds a concrete controller rather than a Lazy.
   */
  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  /**
   * Providers are stored in parameter order. The constructor does no validation, so a null
   * provider is not detected here.
   */
  public TrackerPrestartFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<ITrackerPrestartView> _bindableViewProvider,
      Provider<ITrackerViewModel> _viewModelProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this._bindableViewProvider = _bindableViewProvider;
    this._viewModelProvider = _viewModelProvider;
    this.trackerVisibilityControllerProvider = trackerVisibilityControllerProvider;
  }

  public static MembersInjector<TrackerPrestartFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<ITrackerPrestartView> _bindableViewProvider,
      Provider<ITrackerViewModel> _viewModelProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider) {
    return new TrackerPrestartFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _bindableViewProvider, _viewModelProvider, trackerVisibilityControllerProvider);
  }

  @Override
  public void injectMembers(TrackerPrestartFragment instance) {
    // Each of these seven provider calls happens right now. A failure while building any inherited
    // dependency stops injection before the fragment's own fields are set.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy defers the provider until the fragment first calls get(), then caches that
    // instance for later calls on the same Lazy. A new wrapper is made on every injectMembers
    // call.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    // Set last and eagerly. If the visibility controller's provider throws, the base fields and
    // the two Lazy fields have already been assigned.
    injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
  }

  /**
   * Replaces the field outright. Calling injectMembers again swaps in a fresh Lazy whose cache
   * starts empty.
   */
  public static void inject_bindableView(TrackerPrestartFragment instance,
      Lazy<ITrackerPrestartView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewModel(TrackerPrestartFragment instance,
      Lazy<ITrackerViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  /**
   * Assigns the controller directly and performs no check of its own, unlike the factories that
   * use checkNotNullFromProvides.
   */
  public static void injectTrackerVisibilityController(TrackerPrestartFragment instance,
      ITrackerVisibilityController trackerVisibilityController) {
    instance.trackerVisibilityController = trackerVisibilityController;
  }
}
