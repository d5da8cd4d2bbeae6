/*
 * Fills the dependency fields of an existing SystemReportFragment from thirteen javax.inject
 * providers kept since construction. Nothing is resolved when the injector is built. Each
 * injectMembers call asks every provider once. It first hands seven values to the
 * BaseFragment_MembersInjector helpers, then assigns the fragment's own six fields through the
 * static inject methods below. Those static methods can also be called alone to set a single field
 * without building the whole injector.
 */
package cz.obrirel.mapy.systemreport;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it only fills an instance created elsewhere and never
 * constructs a fragment itself.
 */
public final class SystemReportFragment_MembersInjector implements MembersInjector<SystemReportFragment> {
  /**
   * The first seven providers feed the BaseFragment_MembersInjector helpers and are consumed at
   * the start of injectMembers.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<IAccountController> mAccountServiceProvider;

  /**
   * A second LocationController provider, separate from locationControllerProvider. Each is
   * queried on its own, so whether both injected fields end up holding one object depends on how
   * the two providers are bound.
   */
  private final Provider<LocationController> mLocationControllerProvider;

  private final Provider<IAbTestProvider> mAbTestProvider;

  private final Provider<IDataManager> mDataManagerProvider;

  private final Provider<IConnectivityService> mConnectivityServiceProvider;

  private final Provider<MyMapsDbFileExporter> mMyMapsDbExporterProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the injector has no side
   * effects on the dependencies.
   */
  public SystemReportFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IAccountController> mAccountServiceProvider,
      Provider<LocationController> mLocationControllerProvider,
      Provider<IAbTestProvider> mAbTestProvider, Provider<IDataManager> mDataManagerProvider,
      Provider<IConnectivityService> mConnectivityServiceProvider,
      Provider<MyMapsDbFileExporter> mMyMapsDbExporterProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mLocationControllerProvider = mLocationControllerProvider;
    this.mAbTestProvider = mAbTestProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mConnectivityServiceProvider = mConnectivityServiceProvider;
    this.mMyMapsDbExporterProvider = mMyMapsDbExporterProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order. Because two
   * parameters share the LocationController type, swapping them still compiles but silently
   * crosses which fields they feed.
   */
  public static MembersInjector<SystemReportFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IAccountController> mAccountServiceProvider,
      Provider<LocationController> mLocationControllerProvider,
      Provider<IAbTestProvider> mAbTestProvider, Provider<IDataManager> mDataManagerProvider,
      Provider<IConnectivityService> mConnectivityServiceProvider,
      Provider<MyMapsDbFileExporter> mMyMapsDbExporterProvider) {
    return new SystemReportFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mAccountServiceProvider, mLocationControllerProvider, mAbTestProvider, mDataManagerProvider, mConnectivityServiceProvider, mMyMapsDbExporterProvider);
  }

  /**
   * Calls get on each provider at call time. Injecting the same fragment twice therefore asks
   * every provider again and overwrites every field. If a provider throws, the sequence stops
   * there, leaving the fields after it unset while the earlier ones are already written.
   */
  @Override
  public void injectMembers(SystemReportFragment instance) {
    // Base class fields are filled before the fragment's own fields.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // The remaining six fields are declared on SystemReportFragment itself and are written through
    // the static helpers of this class.
    injectMAccountService(instance, mAccountServiceProvider.get());
    injectMLocationController(instance, mLocationControllerProvider.get());
    injectMAbTestProvider(instance, mAbTestProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMConnectivityService(instance, mConnectivityServiceProvider.get());
    injectMMyMapsDbExporter(instance, mMyMapsDbExporterProvider.get());
  }

  /**
   * Each static helper writes one field directly, so these fields must be visible to this package.
   * A null argument is stored as given, with no check.
   */
  public static void injectMAccountService(SystemReportFragment instance,
      IAccountController mAccountService) {
    instance.mAccountService = mAccountService;
  }

  public static void injectMLocationController(SystemReportFragment instance,
      LocationController mLocationController) {
    instance.mLocationController = mLocationController;
  }

  public static void injectMAbTestProvider(SystemReportFragment instance,
      IAbTestProvider mAbTestProvider) {
    instance.mAbTestProvider = mAbTestProvider;
  }

  public static void injectMDataManager(SystemReportFragment instance,
      IDataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMConnectivityService(SystemReportFragment instance,
      IConnectivityService mConnectivityService) {
    instance.mConnectivityService = mConnectivityService;
  }

  public static void injectMMyMapsDbExporter(SystemReportFragment instance,
      MyMapsDbFileExporter mMyMapsDbExporter) {
    instance.mMyMapsDbExporter = mMyMapsDbExporter;
  }
}
