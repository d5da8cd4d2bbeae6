/*
 * Fills the fields of an ApplicationWindowFragment after it has been created. injectMembers works
 * through sixteen providers in a fixed order: the first seven values go to fields of the base
 * fragment through BaseFragment_MembersInjector, and the remaining nine go to fields of
 * ApplicationWindowFragment itself through the static setters below. Every provider except the map
 * style manager's is resolved again on each injectMembers call, so whether two fragments share an
 * object depends on each provider's binding. The map style manager is the only dependency stored
 * as a Provider rather than a resolved value.
 */
package cz.obrirel.mapy.appwindow;

import cz.obrirel.mapapp.map.OrtophotoDateProvider;
import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.presenter.IApplicationWindowPresenter;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationWindowFragment_MembersInjector implements MembersInjector<ApplicationWindowFragment> {
  /**
   * The first seven fields, through mapViewControllerProvider, feed base fragment fields; keep
   * them in step with BaseFragment_MembersInjector when the base fragment's dependencies change.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<IApplicationWindowPresenter> appWindowPresenterProvider;

  private final Provider<FullScreenController> fullScreenControlProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<ITrackerViewModel> trackerViewModelProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<OrtophotoDateProvider> ortophotoDateProvider;

  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  /**
   * Held and handed over as a Provider, so the fragment decides when, and whether, a
   * MapStyleManager is obtained.
   */
  private final Provider<MapStyleManager> mapStyleManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved before injectMembers runs.
   */
  public ApplicationWindowFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IApplicationWindowPresenter> appWindowPresenterProvider,
      Provider<FullScreenController> fullScreenControlProvider,
      Provider<IAppMenu> appMenuProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<ITrackerViewModel> trackerViewModelProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<OrtophotoDateProvider> ortophotoDateProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<MapStyleManager> mapStyleManagerProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.appWindowPresenterProvider = appWindowPresenterProvider;
    this.fullScreenControlProvider = fullScreenControlProvider;
    this.appMenuProvider = appMenuProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.trackerViewModelProvider = trackerViewModelProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.ortophotoDateProvider = ortophotoDateProvider;
    this.trackerVisibilityControllerProvider = trackerVisibilityControllerProvider;
    this.mapStyleManagerProvider = mapStyleManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers; each call
   * builds a fresh injector over the given providers.
   */
  public static MembersInjector<ApplicationWindowFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IApplicationWindowPresenter> appWindowPresenterProvider,
      Provider<FullScreenController> fullScreenControlProvider,
      Provider<IAppMenu> appMenuProvider, Provider<IMapStats> mapStatsProvider,
      Provider<ITrackerViewModel> trackerViewModelProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<OrtophotoDateProvider> ortophotoDateProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<MapStyleManager> mapStyleManagerProvider) {
    return new ApplicationWindowFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, appWindowPresenterProvider, fullScreenControlProvider, appMenuProvider, mapStatsProvider, trackerViewModelProvider, unitFormatsProvider, ortophotoDateProvider, trackerVisibilityControllerProvider, mapStyleManagerProvider);
  }

  /**
   * Base fragment fields are set first, then the fragment's own; each value is resolved just
   * before its field is set, so a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(ApplicationWindowFragment instance) {
    // These fields are declared on the base fragment, so they are set through that class's own
    // injector rather than assigned here.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // From here on each value is written straight into a field of ApplicationWindowFragment
    // through the static setters below.
    injectAppWindowPresenter(instance, appWindowPresenterProvider.get());
    injectFullScreenControl(instance, fullScreenControlProvider.get());
    injectAppMenu(instance, appMenuProvider.get());
    injectMapStats(instance, mapStatsProvider.get());
    injectTrackerViewModel(instance, trackerViewModelProvider.get());
    injectUnitFormats(instance, unitFormatsProvider.get());
    injectOrtophotoDateProvider(instance, ortophotoDateProvider.get());
    injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // Passes the provider itself, not mapStyleManagerProvider.get(), to match the Provider-typed
    // field.
    injectMapStyleManager(instance, mapStyleManagerProvider);
  }

  /**
   * These setters assign fields directly, so the fields must not be private; each setter can also
   * be called on its own to replace a single dependency.
   */
  public static void injectAppWindowPresenter(ApplicationWindowFragment instance,
      IApplicationWindowPresenter appWindowPresenter) {
    // Overwrites any earlier value without checks; a null argument is stored as null.
    instance.appWindowPresenter = appWindowPresenter;
  }

  public static void injectFullScreenControl(ApplicationWindowFragment instance,
      FullScreenController fullScreenControl) {
    instance.fullScreenControl = fullScreenControl;
  }

  public static void injectAppMenu(ApplicationWindowFragment instance, IAppMenu appMenu) {
    instance.appMenu = appMenu;
  }

  public static void injectMapStats(ApplicationWindowFragment instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }

  public static void injectTrackerViewModel(ApplicationWindowFragment instance,
      ITrackerViewModel trackerViewModel) {
    instance.trackerViewModel = trackerViewModel;
  }

  public static void injectUnitFormats(ApplicationWindowFragment instance,
      IUnitFormats unitFormats) {
    instance.unitFormats = unitFormats;
  }

  /**
   * Field and parameter share the name ortophotoDateProvider, but the value is an
   * OrtophotoDateProvider object, not a javax Provider.
   */
  public static void injectOrtophotoDateProvider(ApplicationWindowFragment instance,
      OrtophotoDateProvider ortophotoDateProvider) {
    instance.ortophotoDateProvider = ortophotoDateProvider;
  }

  public static void injectTrackerVisibilityController(ApplicationWindowFragment instance,
      ITrackerVisibilityController trackerVisibilityController) {
    instance.trackerVisibilityController = trackerVisibilityController;
  }

  /**
   * Unlike the other setters this one takes a Provider, so turning the fragment's field into a
   * plain MapStyleManager means changing this method and the call in injectMembers together.
   */
  public static void injectMapStyleManager(ApplicationWindowFragment instance,
      Provider<MapStyleManager> mapStyleManager) {
    instance.mapStyleManager = mapStyleManager;
  }
}
