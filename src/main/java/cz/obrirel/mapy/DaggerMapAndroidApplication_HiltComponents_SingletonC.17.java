package cz.obrirel.mapy;
import androidx.fragment.app.Fragment;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.BaseMapFragment_MembersInjector;
import cz.obrirel.mapy.map.CardManager;
import cz.obrirel.mapy.map.CardMapFragment_MembersInjector;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.search.SearchFragment;
import cz.obrirel.mapy.search.SearchFragment_MembersInjector;
import cz.obrirel.mapy.search.view.ISearchView;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.settings.AppSettingsFragment;
import cz.obrirel.mapy.settings.AppSettingsFragment_MembersInjector;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions;
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.systemreport.SystemReportFragment;
import cz.obrirel.mapy.systemreport.SystemReportFragment_MembersInjector;
import cz.obrirel.mapy.tracker.debugger.TrackerDebuggerFragment;
import cz.obrirel.mapy.tracker.debugger.TrackerDebuggerFragment_MembersInjector;
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView;
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel;
import cz.obrirel.mapy.tracker.overview.TrackerOverviewFragment;
import cz.obrirel.mapy.tracker.overview.TrackerOverviewFragment_MembersInjector;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment;
import cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment_MembersInjector;
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView;
import cz.obrirel.mapy.trip.TripPlannerFragment;
import cz.obrirel.mapy.trip.TripPlannerFragment_MembersInjector;
import cz.obrirel.mapy.trip.view.ITripPlannerView;
import cz.obrirel.mapy.trip.view.TripPlannerViewActions;
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel;
import cz.obrirel.mapy.userlicence.UserLicenceDialog;
import cz.obrirel.mapy.userlicence.UserLicenceDialog_MembersInjector;
import cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions;
import cz.obrirel.mapy.userlicence.view.UserLicenceView;
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel;
import cz.obrirel.mapy.web.WindyWebFragment;
import cz.obrirel.mapy.web.WindyWebFragment_MembersInjector;
import cz.obrirel.mapy.web.view.IWindyWebViewActions;
import cz.obrirel.mapy.web.view.WindyWebView;
import cz.obrirel.mapy.windymigration.MigrationFragment;
import cz.obrirel.mapy.windymigration.MigrationFragment_MembersInjector;
import cz.obrirel.mapy.windymigration.view.IMigrationView;
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * This self reference lets nested component classes receive the outer instance the same way as
   * the other component references.
   */
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component. It holds the fragment it was built for plus references to the
   * activity and application components, and fills the injected fields of each supported fragment
   * type.
   */
  private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragmentParam;

    /**
     * A field initializer runs before the constructor body, so this is already non-null when
     * initialize passes it to each SwitchingProvider.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private Provider<CardViewActions> provideCardViewActionsProvider;

    private Provider<ISearchViewActions> provideSearchViewActionsProvider;

    private Provider<ISearchViewModel> provideSearchViewModelProvider;

    private Provider<ISearchView> provideSearchViewProvider;

    private Provider<TripPlannerViewActions> provideTripPlannerActionsProvider;

    private Provider<ITripPlannerViewModel> provideTripPlannerViewModelProvider;

    private Provider<ITripPlannerView> provideTripPlannerViewProvider;

    private Provider<IWindyWebViewActions> provideViewActionsProvider10;

    private Provider<IMigrationViewActions> provideViewActionsProvider11;

    private Provider<IAppSettingsViewActions> provideViewActionsProvider8;

    private Provider<IUserLicenceViewActions> provideViewActionsProvider9;

    private Provider<IAppSettingsViewModel> provideViewModelProvider10;

    private Provider<ITrackerDebuggerViewModel> provideViewModelProvider11;

    private Provider<IUserLicenceViewModel> provideViewModelProvider12;

    private Provider<ITrackerDebuggerView> provideViewProvider10;

    private Provider<ITrackerOverviewView> provideViewProvider11;

    private Provider<ITrackerPrestartView> provideViewProvider12;

    private Provider<UserLicenceView> provideViewProvider13;

    private Provider<IMigrationView> provideViewProvider14;

    private Provider<WindyWebView> windyWebViewProvider;

    /**
     * fragmentParam is handed to every factory in SwitchingProvider, so all fragment-level objects
     * built through this component see the same fragment.
     */
    FragmentCImpl(
        DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentParam = fragmentParam;
      // initialize must run after the three component fields above are assigned. Each
      // SwitchingProvider copies those references when it is built, so calling initialize earlier
      // would hand every provider nulls.
      initialize(fragmentParam);
    }

    /**
     * Only ids 4, 6 and 21 are wrapped in DoubleCheck.provider, so CardViewActions,
     * ISearchViewModel and WindyWebView are created once and reused for the life of this
     * component. Every other provider calls its factory again on each get(). Each id passed here
     * must match a case in SwitchingProvider.get(). The number in a field name is not the id:
     * provideViewActionsProvider8 uses id 9, and provideViewModelProvider11 uses id 14.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      this.provideCardViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<CardViewActions>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      this.provideSearchViewActionsProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5);
      this.provideSearchViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ISearchViewModel>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.provideSearchViewProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7);
      this.provideViewActionsProvider8 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9);
      this.provideViewModelProvider10 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10);
      this.provideViewActionsProvider9 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11);
      this.provideViewModelProvider12 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12);
      this.provideViewProvider13 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13);
      this.provideViewModelProvider11 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14);
      this.provideViewProvider10 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15);
      this.provideViewProvider11 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16);
      this.provideViewProvider12 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17);
      this.provideTripPlannerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18);
      this.provideTripPlannerViewProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19);
      this.provideTripPlannerActionsProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20);
      this.windyWebViewProvider = DoubleCheck.provider(new SwitchingProvider<WindyWebView>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
      this.provideViewActionsProvider10 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22);
      this.provideViewActionsProvider11 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23);
      this.provideViewProvider14 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24);
    }

    /**
     * These entry points fill the fields of an already constructed fragment in place; the instance
     * returned by the private variants is ignored.
     */
    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment) {
      injectAppSettingsFragment2(appSettingsFragment);
    }

    @Override
    public void injectSystemReportFragment(SystemReportFragment systemReportFragment) {
      injectSystemReportFragment2(systemReportFragment);
    }

    @Override
    public void injectTrackerDebuggerFragment(TrackerDebuggerFragment trackerDebuggerFragment) {
      injectTrackerDebuggerFragment2(trackerDebuggerFragment);
    }

    @Override
    public void injectTrackerOverviewFragment(TrackerOverviewFragment trackerOverviewFragment) {
      injectTrackerOverviewFragment2(trackerOverviewFragment);
    }

    @Override
    public void injectTrackerPrestartFragment(TrackerPrestartFragment trackerPrestartFragment) {
      injectTrackerPrestartFragment2(trackerPrestartFragment);
    }

    @Override
    public void injectTripPlannerFragment(TripPlannerFragment tripPlannerFragment) {
      injectTripPlannerFragment2(tripPlannerFragment);
    }

    @Override
    public void injectUserLicenceDialog(UserLicenceDialog userLicenceDialog) {
      injectUserLicenceDialog2(userLicenceDialog);
    }

    @Override
    public void injectWindyWebFragment(WindyWebFragment windyWebFragment) {
      injectWindyWebFragment2(windyWebFragment);
    }

    @Override
    public void injectMigrationFragment(MigrationFragment migrationFragment) {
      injectMigrationFragment2(migrationFragment);
    }

    /**
     * Members are set base class first: BaseFragment, then BaseMapFragment and CardMapFragment,
     * then SearchFragment's own fields. The last three go in as Lazy, so nothing is built until
     * the fragment first calls get(), and each Lazy keeps its first value. The view model provider
     * is cached, so every SearchFragment injected here shares one ISearchViewModel. Actions and
     * view are new for each Lazy.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, (IAppMenu) activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, (FullScreenController) activityCImpl.provideFullScreenControllerProvider.get());
      CardMapFragment_MembersInjector.injectCardManager(instance, (CardManager) activityCImpl.provideCardManagerProvider.get());
      CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, (ITrackerVisibilityController) activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      SearchFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideSearchViewModelProvider));
      SearchFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideSearchViewActionsProvider));
      SearchFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideSearchViewProvider));
      return instance;
    }

    /**
     * AppSettingsFragment receives only the BaseFragment members, not the map-fragment ones.
     * Covid, stats and instance-id services are resolved eagerly here. Only the view model and
     * view actions are Lazy.
     */
    private AppSettingsFragment injectAppSettingsFragment2(AppSettingsFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      AppSettingsFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideViewModelProvider10));
      AppSettingsFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideViewActionsProvider8));
      AppSettingsFragment_MembersInjector.injectCovidTrackerController(instance, (ICovidTrackerController) singletonC.provideCovidTrackerControllerProvider.get());
      AppSettingsFragment_MembersInjector.injectCovidConfig(instance, singletonC.covidConfig());
      AppSettingsFragment_MembersInjector.injectMapStats(instance, (IMapStats) singletonC.provideMapStatsProvider.get());
      AppSettingsFragment_MembersInjector.injectInstanceId(instance, (InstanceId) singletonC.provideInstanceIdProvider.get());
      return instance;
    }

    /**
     * Every SystemReportFragment-specific member is resolved eagerly at injection; nothing here is
     * Lazy.
     */
    private SystemReportFragment injectSystemReportFragment2(SystemReportFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      SystemReportFragment_MembersInjector.injectMAccountService(instance, activityCImpl.iAccountController());
      // This is the second read of provideLocationControllerProvider in this method. Whether both
      // fields receive the same LocationController depends on how that activity-level provider is
      // scoped.
      SystemReportFragment_MembersInjector.injectMLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      SystemReportFragment_MembersInjector.injectMAbTestProvider(instance, (IAbTestProvider) singletonC.provideAbTestProvider.get());
      SystemReportFragment_MembersInjector.injectMDataManager(instance, (IDataManager) activityCImpl.provideMapDataControllerProvider.get());
      SystemReportFragment_MembersInjector.injectMConnectivityService(instance, (IConnectivityService) singletonC.provideConnectivityServiceProvider.get());
      SystemReportFragment_MembersInjector.injectMMyMapsDbExporter(instance, singletonC.myMapsDbFileExporter());
      return instance;
    }

    private TrackerDebuggerFragment injectTrackerDebuggerFragment2(TrackerDebuggerFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, (IAppMenu) activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, (FullScreenController) activityCImpl.provideFullScreenControllerProvider.get());
      CardMapFragment_MembersInjector.injectCardManager(instance, (CardManager) activityCImpl.provideCardManagerProvider.get());
      CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, (ITrackerVisibilityController) activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      TrackerDebuggerFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideViewModelProvider11));
      TrackerDebuggerFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider10));
      // viewActions comes from provideCardViewActionsProvider (id 4), which is cached. Every
      // TrackerDebuggerFragment injected through this component therefore shares one
      // CardViewActions.
      TrackerDebuggerFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideCardViewActionsProvider));
      return instance;
    }

    private TrackerOverviewFragment injectTrackerOverviewFragment2(TrackerOverviewFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      TrackerOverviewFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider11));
      // The view model comes from the activity component rather than a fragment binding, so its
      // lifetime follows that activity-level provider. TrackerPrestartFragment reads the same
      // provider.
      TrackerOverviewFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(activityCImpl.provideTrackerViewModelProvider));
      return instance;
    }

    /**
     * Shares the activity-level tracker view model with TrackerOverviewFragment. It also takes the
     * visibility controller eagerly, the same one the card-map fragments receive.
     */
    private TrackerPrestartFragment injectTrackerPrestartFragment2(TrackerPrestartFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      TrackerPrestartFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider12));
      TrackerPrestartFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(activityCImpl.provideTrackerViewModelProvider));
      TrackerPrestartFragment_MembersInjector.injectTrackerVisibilityController(instance, (ITrackerVisibilityController) activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      return instance;
    }

    /**
     * None of the trip planner providers is cached, so each TripPlannerFragment's three Lazy
     * values are its own instances.
     */
    private TripPlannerFragment injectTripPlannerFragment2(TripPlannerFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, (IAppMenu) activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, (FullScreenController) activityCImpl.provideFullScreenControllerProvider.get());
      CardMapFragment_MembersInjector.injectCardManager(instance, (CardManager) activityCImpl.provideCardManagerProvider.get());
      CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, (ITrackerVisibilityController) activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      TripPlannerFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideTripPlannerViewModelProvider));
      TripPlannerFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideTripPlannerViewProvider));
      TripPlannerFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideTripPlannerActionsProvider));
      return instance;
    }

    /**
     * Unlike the other fragments, the dialog gets no base-class members and no Lazy wrappers. The
     * view model, view and actions are created immediately at injection through unscoped
     * providers, so every injection builds fresh instances.
     */
    private UserLicenceDialog injectUserLicenceDialog2(UserLicenceDialog instance) {
      UserLicenceDialog_MembersInjector.injectViewModel(instance, provideViewModelProvider12.get());
      UserLicenceDialog_MembersInjector.injectBindableView(instance, provideViewProvider13.get());
      UserLicenceDialog_MembersInjector.injectViewActions(instance, provideViewActionsProvider9.get());
      return instance;
    }

    private WindyWebFragment injectWindyWebFragment2(WindyWebFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      // windyWebViewProvider is cached (id 21). Each injection gets its own Lazy, but all of them
      // return the same WindyWebView.
      WindyWebFragment_MembersInjector.inject_view(instance, DoubleCheck.lazy(windyWebViewProvider));
      WindyWebFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideViewActionsProvider10));
      return instance;
    }

    /**
     * Both migration providers are unscoped. Each MigrationFragment's Lazy builds its own view and
     * actions on first get().
     */
    private MigrationFragment injectMigrationFragment2(MigrationFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      MigrationFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider14));
      MigrationFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideViewActionsProvider11));
      return instance;
    }

    /**
     * One Provider class serves every fragment binding, and the id chosen in initialize decides
     * which factory get() calls. It holds the component references rather than resolved values, so
     * the fragment and singleton services are only touched when get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      // Ids match the ones assigned in FragmentCImpl.initialize.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Because of erasure, the (T) casts below are unchecked. Pairing an id with the wrong
        // Provider type still compiles and only fails with ClassCastException where the caller
        // uses the value.
        switch (id) {
          case 4: // CardViewActions
          return (T) MapFragmentModule_Companion_ProvideCardViewActionsFactory.provideCardViewActions(fragmentCImpl.fragmentParam);

          case 5: // ISearchViewActions
          return (T) SearchFragmentModule_Companion_ProvideSearchViewActionsFactory.provideSearchViewActions(fragmentCImpl.fragmentParam);

          case 6: // ISearchViewModel
          // aPIService() is called inside get(). Id 6 is cached, so for the search view model it
          // is read only once per component. Id 10 is unscoped, so it is read again for each new
          // Lazy.
          return (T) SearchFragmentModule_Companion_ProvideSearchViewModelFactory.provideSearchViewModel(fragmentCImpl.fragmentParam, singletonC.aPIService());

          case 7: // ISearchView
          return (T) SearchFragmentModule_Companion_ProvideSearchViewFactory.provideSearchView(fragmentCImpl.fragmentParam);

          case 9: // IAppSettingsViewActions
          return (T) AppSettingsFragmentModule_Companion_ProvideViewActionsFactory.provideViewActions(fragmentCImpl.fragmentParam);

          case 10: // IAppSettingsViewModel
          return (T) AppSettingsFragmentModule_Companion_ProvideViewModelFactory.provideViewModel(fragmentCImpl.fragmentParam, singletonC.aPIService());

          case 11: // IUserLicenceViewActions
          return (T) UserLicenceDialogModule_Companion_ProvideViewActionsFactory.provideViewActions(fragmentCImpl.fragmentParam);

          case 12: // IUserLicenceViewModel
          return (T) UserLicenceDialogModule_Companion_ProvideViewModelFactory.provideViewModel(fragmentCImpl.fragmentParam, singletonC.loginService());

          case 13: // UserLicenceView
          return (T) UserLicenceDialogModule_Companion_ProvideViewFactory.provideView(fragmentCImpl.fragmentParam);

          case 14: // ITrackerDebuggerViewModel
          // Three singleton dependencies are read on each get(). This provider is unscoped, but
          // the fragment's Lazy means each TrackerDebuggerFragment calls it at most once.
          return (T) TrackerDebuggerFragmentModule_Companion_ProvideViewModelFactory.provideViewModel(fragmentCImpl.fragmentParam, singletonC.rxTrackerDebuggerFactory(), singletonC.rxTrackerVisibilityController(), (AppUiConstants) singletonC.appUiConstantsProvider.get());

          case 15: // ITrackerDebuggerView
          return (T) TrackerDebuggerFragmentModule_Companion_ProvideViewFactory.provideView(fragmentCImpl.fragmentParam);

          case 16: // ITrackerOverviewView
          return (T) TrackerOverviewFragmentModule_Companion_ProvideViewFactory.provideView(fragmentCImpl.fragmentParam);

          case 17: // ITrackerPrestartView
          return (T) TrackerPrestartFragmentModule_Companion_ProvideViewFactory.provideView(fragmentCImpl.fragmentParam);

          case 18: // ITripPlannerViewModel
          return (T) TripPlannerFragmentModule_Companion_ProvideTripPlannerViewModelFactory.provideTripPlannerViewModel(fragmentCImpl.fragmentParam);

          case 19: // ITripPlannerView
          return (T) TripPlannerFragmentModule_Companion_ProvideTripPlannerViewFactory.provideTripPlannerView(fragmentCImpl.fragmentParam);

          case 20: // TripPlannerViewActions
          return (T) TripPlannerFragmentModule_Companion_ProvideTripPlannerActionsFactory.provideTripPlannerActions(fragmentCImpl.fragmentParam);

          case 21: // WindyWebView
          return (T) WindyWebFragmentModule_Companion_ProvideWindyWebViewFactory.provideWindyWebView(fragmentCImpl.fragmentParam);

          case 22: // IWindyWebViewActions
          return (T) WindyWebFragmentModule_Companion_ProvideViewActionsFactory.provideViewActions(fragmentCImpl.fragmentParam);

          case 23: // IMigrationViewActions
          // migrationCaseProvider's value is cast to IMigrationControllerFactory.MigrationCase on
          // every call. provideViewActionsProvider11 is unscoped, so the case is read again for
          // each MigrationFragment whose Lazy is resolved.
          return (T) MigrationModule.provideViewActions(fragmentCImpl.fragmentParam, singletonC.iAppMigrator(), singletonC.apiEndpoint(), (IMigrationControllerFactory.MigrationCase) singletonC.migrationCaseProvider.get());

          case 24: // IMigrationView
          return (T) MigrationModule.provideView(fragmentCImpl.fragmentParam);

          // An id without a case is caught only here, on the first get(), not when the provider is
          // built in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
