/*
 * Fills the dependency fields of an AppSettingsFragment in one pass. injectMembers first sets the
 * fields the fragment inherits, through BaseFragment_MembersInjector, and then the fragment's own
 * fields, through the static setters below. Most dependencies are resolved eagerly with get() at
 * injection time. The view model and view actions are instead wrapped in DoubleCheck.lazy, so
 * their providers are not called until the fragment first reads them. The static setters write the
 * fields directly, so those fields must stay reachable from this package, and the injector must
 * run before the fragment uses any of them.
 */
package cz.obrirel.mapy.settings;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.covid.CovidConfig;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions;
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  /**
   * The first seven providers feed base-fragment fields; the remaining six feed
   * AppSettingsFragment's own fields.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Kept as a plain provider here; it only becomes a Lazy inside injectMembers.
   */
  private final Provider<IAppSettingsViewModel> _viewModelProvider;

  private final Provider<IAppSettingsViewActions> _viewActionsProvider;

  private final Provider<ICovidTrackerController> covidTrackerControllerProvider;

  private final Provider<CovidConfig> covidConfigProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<InstanceId> instanceIdProvider;

  /**
   * Only stores the thirteen providers; none of them is called until injectMembers.
   */
  public AppSettingsFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IAppSettingsViewModel> _viewModelProvider,
      Provider<IAppSettingsViewActions> _viewActionsProvider,
      Provider<ICovidTrackerController> covidTrackerControllerProvider,
      Provider<CovidConfig> covidConfigProvider, Provider<IMapStats> mapStatsProvider,
      Provider<InstanceId> instanceIdProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this._viewModelProvider = _viewModelProvider;
    this._viewActionsProvider = _viewActionsProvider;
    this.covidTrackerControllerProvider = covidTrackerControllerProvider;
    this.covidConfigProvider = covidConfigProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.instanceIdProvider = instanceIdProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface type.
   */
  public static MembersInjector<AppSettingsFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IAppSettingsViewModel> _viewModelProvider,
      Provider<IAppSettingsViewActions> _viewActionsProvider,
      Provider<ICovidTrackerController> covidTrackerControllerProvider,
      Provider<CovidConfig> covidConfigProvider, Provider<IMapStats> mapStatsProvider,
      Provider<InstanceId> instanceIdProvider) {
    return new AppSettingsFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _viewModelProvider, _viewActionsProvider, covidTrackerControllerProvider, covidConfigProvider, mapStatsProvider, instanceIdProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // Base-class fields are set before the subclass fields. Each provider is called once per
    // injectMembers call, so injecting the same fragment twice replaces every eagerly set field
    // with whatever the providers return on the second call.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy delays the view model provider until the first Lazy.get() and returns that
    // same instance on every later get(), guarding the first call against concurrent access.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    // The view actions get the same lazy wrapping. A new Lazy is made on each injectMembers call,
    // so re-injection drops any instance the old Lazy had memoized.
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // From here on, the fragment's own non-lazy fields are resolved eagerly, in the order listed.
    injectCovidTrackerController(instance, covidTrackerControllerProvider.get());
    injectCovidConfig(instance, covidConfigProvider.get());
    injectMapStats(instance, mapStatsProvider.get());
    injectInstanceId(instance, instanceIdProvider.get());
  }

  /**
   * Public and static so this field can be set on its own; it stores the Lazy handle, not a
   * resolved view model.
   */
  public static void inject_viewModel(AppSettingsFragment instance,
      Lazy<IAppSettingsViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  public static void inject_viewActions(AppSettingsFragment instance,
      Lazy<IAppSettingsViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  /**
   * Each remaining setter is a plain field assignment with no null check of its own.
   */
  public static void injectCovidTrackerController(AppSettingsFragment instance,
      ICovidTrackerController covidTrackerController) {
    instance.covidTrackerController = covidTrackerController;
  }

  public static void injectCovidConfig(AppSettingsFragment instance, CovidConfig covidConfig) {
    instance.covidConfig = covidConfig;
  }

  public static void injectMapStats(AppSettingsFragment instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }

  public static void injectInstanceId(AppSettingsFragment instance, InstanceId instanceId) {
    instance.instanceId = instanceId;
  }
}
