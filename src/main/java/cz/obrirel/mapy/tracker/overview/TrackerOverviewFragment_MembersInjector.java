/*
 * Fills a TrackerOverviewFragment with its dependencies. The constructor and create only store
 * nine providers, and injectMembers resolves them later. Seven of them, such as the flow
 * controller, location controller and map view controller, are resolved at once and written
 * through BaseFragment_MembersInjector's setters for the inherited fields. The bindable view and
 * view model are instead stored as Dagger Lazy wrappers, so their providers run only when the
 * fragment first calls get() on them. The static inject methods write the fields directly, so
 * those fields must be visible from this package.
 */
package cz.obrirel.mapy.tracker.overview;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TrackerOverviewFragment_MembersInjector implements MembersInjector<TrackerOverviewFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Unlike the seven providers above, injectMembers never calls this one or the view model
   * provider itself. It only wraps them in a Lazy.
   */
  private final Provider<ITrackerOverviewView> _bindableViewProvider;

  private final Provider<ITrackerViewModel> _viewModelProvider;

  public TrackerOverviewFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<ITrackerOverviewView> _bindableViewProvider,
      Provider<ITrackerViewModel> _viewModelProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this._bindableViewProvider = _bindableViewProvider;
    this._viewModelProvider = _viewModelProvider;
  }

  /**
   * Works the same as calling the constructor, but returns the MembersInjector interface type so
   * callers depend only on that interface.
   */
  public static MembersInjector<TrackerOverviewFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<ITrackerOverviewView> _bindableViewProvider,
      Provider<ITrackerViewModel> _viewModelProvider) {
    return new TrackerOverviewFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _bindableViewProvider, _viewModelProvider);
  }

  /**
   * The seven inherited fields are set first, and each provider is called right now. An exception
   * while building any of them therefore surfaces here, before the fragment's own fields are
   * touched.
   */
  @Override
  public void injectMembers(TrackerOverviewFragment instance) {
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() and caches that instance, so later
    // get() calls on the same Lazy return it. Each injectMembers call builds new Lazy wrappers, so
    // that cache lasts for one injection only.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
  }

  /**
   * Overwrites any earlier value of the field without checking it. injectMembers calls this with a
   * fresh Lazy each time.
   */
  public static void inject_bindableView(TrackerOverviewFragment instance,
      Lazy<ITrackerOverviewView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewModel(TrackerOverviewFragment instance,
      Lazy<ITrackerViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }
}
