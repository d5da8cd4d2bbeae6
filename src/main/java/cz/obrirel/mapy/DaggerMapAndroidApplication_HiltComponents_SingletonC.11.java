package cz.obrirel.mapy;

import androidx.fragment.app.Fragment;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.dependency.ActivityModule_ProvidePoiImageSourceCreatorFactory;
import cz.obrirel.mapy.dependency.CommonFragmentModule_ProvideRoutePlannerFactory;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.content.route.RouteMapContent;
import cz.obrirel.mapy.map.content.route.RouteWeatherMapContent;
import cz.obrirel.mapy.poi.PoiDescriptionProvider;
import cz.obrirel.mapy.poidetail.PoiMarkContent;
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;
import cz.obrirel.mapy.route.RoutePlannerModule_ProvideRouteMapControllerFactory;
import cz.obrirel.mapy.route.RoutePlannerModule_ProvideRoutePlannerViewActionsFactory;
import cz.obrirel.mapy.route.RoutePlannerModule_ProvideRoutePlannerViewModelFactory;
import cz.obrirel.mapy.route.RoutePlannerModule_ProvideRouteWeatherMapControllerFactory;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.view.RoutePlannerView;
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel;
import cz.obrirel.mapy.search.SearchMapContent;
import cz.obrirel.mapy.search.SearchModule_ProvidePoiPickerStatsFactory;
import cz.obrirel.mapy.search.SearchModule_ProvidePoiPickerViewActionsFactory;
import cz.obrirel.mapy.search.SearchModule_ProvidePoiPickerViewFactory;
import cz.obrirel.mapy.search.SearchModule_ProvidePoiPickerViewModelFactory;
import cz.obrirel.mapy.search.SearchModule_ProvideSearchMapControllerFactory;
import cz.obrirel.mapy.search.SearchModule_ProvideSearchStatsFactory;
import cz.obrirel.mapy.search.SearchModule_ProvideSearchViewActionsFactory;
import cz.obrirel.mapy.search.SearchModule_ProvideSearchViewFactory;
import cz.obrirel.mapy.search.SearchModule_ProvideSearchViewModelFactory;
import cz.obrirel.mapy.search.history.ISearchHistoryProvider;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.search.view.IPoiPickerView;
import cz.obrirel.mapy.search.view.ISearchView;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.settings.AppSettingsModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.settings.AppSettingsModule_ProvideViewModelFactory;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions;
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerModule_ProvideViewFactory;
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerModule_ProvideViewModelFactory;
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView;
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel;
import cz.obrirel.mapy.tracker.overview.di.TrackerOverviewModule_ProvideViewFactory;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import cz.obrirel.mapy.tracker.prestart.di.TrackerPrestartModule_ProvideViewFactory;
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView;
import cz.obrirel.mapy.trip.data.ITripPlannerPreferences;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerActionsFactory;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerPreferencesFactory;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerViewFactory;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerViewModelFactory;
import cz.obrirel.mapy.trip.view.ITripPlannerView;
import cz.obrirel.mapy.trip.view.TripPlannerViewActions;
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel;
import cz.obrirel.mapy.userlicence.UserLicenceModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.userlicence.UserLicenceModule_ProvideViewModelFactory;
import cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions;
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel;
import cz.obrirel.mapy.web.WindyWebModule;
import cz.obrirel.mapy.web.WindyWebModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.web.view.IWindyWebViewActions;
import cz.obrirel.mapy.web.view.WindyWebView;
import cz.obrirel.mapy.web.view.WindyWebViewActions;
import cz.obrirel.mapy.windymigration.MigrationModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.windymigration.MigrationModule_ProvideViewFactory;
import cz.obrirel.mapy.windymigration.MigrationModule_ProvideViewModelFactory;
import cz.obrirel.mapy.windymigration.view.IMigrationView;
import cz.obrirel.mapy.windymigration.view.MigrationView;
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions;
import cz.obrirel.mapy.windymigration.view.viewactions.MigrationViewActions;
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel;

import javax.inject.Provider;

/**
 * Singleton-level component. Holds application-wide providers that the activity and fragment
 * components below read through their singletonC reference.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC
    extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * Points at this instance so the nested components reach singleton providers through one field
   * name, whether they run inside or outside the singleton.
   */
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  // Fragment-level component: builds fragment views, view models and view actions
  // from the singleton and activity providers.
  private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {

    /**
     * Parent singleton component, shared with activityCImpl; source of application-wide
     * dependencies.
     */
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    /**
     * Parent activity component; source of flow controller, map context and other activity-scoped
     * dependencies.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Hosting fragment, handed to most factories below.
     */
    private final Fragment fragment;

    /**
     * Kept because its view actions binding is an instance method of the module.
     */
    private final WindyWebModule windyWebModule;

    private Provider<MigrationView> migrationViewProvider;

    private Provider<IPoiDetailStats> providePoiDetailStatsProvider;

    private Provider<ISearchStats> providePoiPickerStatsProvider;

    private Provider<ISearchViewActions> providePoiPickerViewActionsProvider;

    private Provider<ISearchViewModel> providePoiPickerViewModelProvider;

    private Provider<RouteMapContent> provideRouteMapControllerProvider;

    private Provider<RouteWeatherMapContent> provideRouteWeatherMapControllerProvider;

    private Provider<IRoutePlannerProvider> provideRoutePlannerProvider;

    private Provider<IRoutePlannerViewModel> provideRoutePlannerViewModelProvider;

    private Provider<SearchMapContent> provideSearchMapControllerProvider;

    private Provider<ISearchStats> provideSearchStatsProvider;

    private Provider<ISearchViewActions> provideSearchViewActionsProvider;

    private Provider<ISearchViewModel> provideSearchViewModelProvider;

    private Provider<IMigrationViewModel> provideViewModelProvider13;

    private Provider<ITripPlannerPreferences> provideTripPlannerPreferencesProvider;

    /**
     * Only stores its arguments; no provider is resolved during construction.
     */
    private FragmentCImpl(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityCImpl activityCImpl, WindyWebModule windyWebModuleParam, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityCImpl = activityCImpl;
      this.windyWebModule = windyWebModuleParam;
      this.fragment = fragmentParam;
    }

    private IRoutePlannerViewModel iRoutePlannerViewModel() {
      // Uses the shared route planner from the singleton.
      // fragmentRouteProviderIRoutePlannerProvider draws from the standalone planner instead.
      return RoutePlannerModule_ProvideRoutePlannerViewModelFactory.provideRoutePlannerViewModel(fragment, (IRoutePlannerProvider) singletonC.provideSharedRoutePlannerProvider.get(), activityCImpl.iUiFlowController(), (IRoutePlannerPreferences) singletonC.provideRoutePlannerPreferencesProvider.get(), activityCImpl.iRouteNameResolver(), (IMapStats) singletonC.provideMapStatsProvider.get(), singletonC.getUnitFormats(), singletonC.elevationProvider(), singletonC.iRegionInfoProvider(), activityCImpl.iSharedUrlEncoder());
    }

    private RouteMapContent routeMapContent() {
      // Hands over provideTrafficInfoProvider unresolved, so the map content decides whether and
      // when traffic info is created.
      return RoutePlannerModule_ProvideRouteMapControllerFactory.provideRouteMapController(activityCImpl.liveDataOfMapContext(), fragment, singletonC.getUnitFormats(), (LocationController) activityCImpl.provideLocationControllerProvider.get(), singletonC.provideTrafficInfoProvider);
    }

    private RouteWeatherMapContent routeWeatherMapContent() {
      // Takes the view model through provideRoutePlannerViewModelProvider rather than calling
      // iRoutePlannerViewModel(), so the weather content observes whatever instance that provider
      // hands out, not a separately built one.
      return RoutePlannerModule_ProvideRouteWeatherMapControllerFactory.provideRouteWeatherMapController(activityCImpl.liveDataOfMapContext(), fragment, singletonC.getUnitFormats(), provideRoutePlannerViewModelProvider.get());
    }

    private RoutePlannerView routePlannerView() {
      // Built directly on the activity, not the fragment, and takes the map and weather contents
      // through their providers, not from routeMapContent() and routeWeatherMapContent().
      return new RoutePlannerView(activityCImpl.activity, provideRouteMapControllerProvider.get(), provideRouteWeatherMapControllerProvider.get(), (ITrackerVisibilityController) activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get(), (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get(), (AppUiConstants) singletonC.appUiConstantsProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get());
    }

    private IRoutePlannerViewActions iRoutePlannerViewActions() {
      return RoutePlannerModule_ProvideRoutePlannerViewActionsFactory.provideRoutePlannerViewActions(fragment);
    }

    private ISearchStats iSearchStats() {
      return SearchModule_ProvideSearchStatsFactory.provideSearchStats(singletonC.getStats(), singletonC.iLocationNotifier(), (IAppSettings) singletonC.provideAppSettingsProvider.get());
    }

    private ISearchViewModel poiPickerISearchViewModel() {
      // Passes provideStandaloneRoutePlannerProvider itself rather than its get() result, so no
      // route planner is obtained until the view model asks for one. The poi picker and standard
      // search view models take the same arguments and differ only in the factory method.
      return SearchModule_ProvidePoiPickerViewModelFactory.providePoiPickerViewModel(fragment, singletonC.getUnitFormats(), singletonC.iLocationNotifier(), singletonC.iAccountNotifier(), provideSearchStatsProvider.get(), (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), (ISearchHistoryProvider) singletonC.provideSearchHistoryProvider.get(), singletonC.provideStandaloneRoutePlannerProvider, (NMapApplication) singletonC.provideNativeApplicationProvider.get(), (PoiDescriptionProvider) singletonC.poiDescriptionProvider.get());
    }

    /**
     * Same dependencies as iSearchStats() plus the fragment, which only the poi picker stats
     * factory takes.
     */
    private ISearchStats poiPickerISearchStats() {
      return SearchModule_ProvidePoiPickerStatsFactory.providePoiPickerStats(fragment, singletonC.getStats(), singletonC.iLocationNotifier(), (IAppSettings) singletonC.provideAppSettingsProvider.get());
    }

    /**
     * Unlike standardSearchISearchViewActions, this variant also receives the LocationController
     * and the poi picker stats.
     */
    private ISearchViewActions poiPickerISearchViewActions() {
      return SearchModule_ProvidePoiPickerViewActionsFactory.providePoiPickerViewActions(fragment, providePoiDetailStatsProvider.get(), providePoiPickerStatsProvider.get(), activityCImpl.iUiFlowController(), providePoiPickerViewModelProvider.get(), activityCImpl.iShareService(), activityCImpl.liveDataOfMapContext(), (LocationController) activityCImpl.provideLocationControllerProvider.get());
    }

    private IPoiPickerView iPoiPickerView() {
      return SearchModule_ProvidePoiPickerViewFactory.providePoiPickerView(fragment, (AppUiConstants) singletonC.appUiConstantsProvider.get(), providePoiPickerViewActionsProvider.get(), provideSearchStatsProvider.get(), activityCImpl.liveDataOfMapContext(), (IAppSettings) singletonC.provideAppSettingsProvider.get());
    }

    private ISearchViewModel standardSearchISearchViewModel() {
      return SearchModule_ProvideSearchViewModelFactory.provideSearchViewModel(fragment, singletonC.getUnitFormats(), singletonC.iLocationNotifier(), singletonC.iAccountNotifier(), provideSearchStatsProvider.get(), (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), (ISearchHistoryProvider) singletonC.provideSearchHistoryProvider.get(), singletonC.provideStandaloneRoutePlannerProvider, (NMapApplication) singletonC.provideNativeApplicationProvider.get(), (PoiDescriptionProvider) singletonC.poiDescriptionProvider.get());
    }

    /**
     * Takes provideSearchViewModelProvider's instance, not standardSearchISearchViewModel()
     * directly, so the actions and the search view share whatever that provider yields.
     */
    private ISearchViewActions standardSearchISearchViewActions() {
      return SearchModule_ProvideSearchViewActionsFactory.provideSearchViewActions(fragment, providePoiDetailStatsProvider.get(), provideSearchStatsProvider.get(), activityCImpl.iUiFlowController(), provideSearchViewModelProvider.get(), activityCImpl.iShareService(), activityCImpl.liveDataOfMapContext());
    }

    /**
     * Needs the activity itself besides its controllers. The search view actions are obtained
     * through provideSearchViewActionsProvider.
     */
    private SearchMapContent searchMapContent() {
      return SearchModule_ProvideSearchMapControllerFactory.provideSearchMapController(fragment, activityCImpl.mapActivity(), (PoiMarkContent) activityCImpl.providePoiMarkControllerProvider.get(), provideSearchViewActionsProvider.get(), activityCImpl.iUiFlowController(), (LocationController) activityCImpl.provideLocationControllerProvider.get(), activityCImpl.iMapViewController());
    }

    /**
     * Receives the map content through provideSearchMapControllerProvider rather than
     * searchMapContent(), so the instance matches whatever that provider hands out.
     */
    private ISearchView iSearchView() {
      return SearchModule_ProvideSearchViewFactory.provideSearchView(fragment, (AppUiConstants) singletonC.appUiConstantsProvider.get(), provideSearchViewActionsProvider.get(), provideSearchMapControllerProvider.get(), (FullScreenController) activityCImpl.provideFullScreenControllerProvider.get(), (ITrackerVisibilityController) activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get(), (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), provideSearchStatsProvider.get(), activityCImpl.liveDataOfMapContext());
    }

    private IAppSettingsViewModel iAppSettingsViewModel() {
      return AppSettingsModule_ProvideViewModelFactory.provideViewModel(fragment, (IAppSettings) singletonC.provideAppSettingsProvider.get(), (IReviewRequestProvider) singletonC.provideNativeReviewRequestProvider.get());
    }

    private IAppSettingsViewActions iAppSettingsViewActions() {
      return AppSettingsModule_ProvideViewActionsFactory.provideViewActions(fragment, activityCImpl.iUiFlowController(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get());
    }

    private ITrackerDebuggerViewModel iTrackerDebuggerViewModel() {
      return TrackerDebuggerModule_ProvideViewModelFactory.provideViewModel(fragment, (ITrackerController) singletonC.provideTrackerControllerProvider.get());
    }

    /**
     * Depends only on the fragment and the map context; no tracker controller is passed to the
     * view.
     */
    private ITrackerDebuggerView iTrackerDebuggerView() {
      return TrackerDebuggerModule_ProvideViewFactory.provideView(fragment, activityCImpl.liveDataOfMapContext());
    }

    /**
     * Uses flowController() rather than iUiFlowController(), as does the prestart view below.
     */
    private ITrackerOverviewView iTrackerOverviewView() {
      return TrackerOverviewModule_ProvideViewFactory.provideView(fragment, activityCImpl.flowController(), (FullScreenController) activityCImpl.provideFullScreenControllerProvider.get(), activityCImpl.iSystemEventHandler(), (IMapStats) singletonC.provideMapStatsProvider.get(), (ITrackerVisibilityController) activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get(), (AppUiConstants) singletonC.appUiConstantsProvider.get());
    }

    private ITrackerPrestartView iTrackerPrestartView() {
      return TrackerPrestartModule_ProvideViewFactory.provideView(fragment, activityCImpl.flowController(), (IMapStats) singletonC.provideMapStatsProvider.get(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), (AppUiConstants) singletonC.appUiConstantsProvider.get());
    }

    /**
     * Built from the fragment alone; the trip planner view model reads it through
     * provideTripPlannerPreferencesProvider.
     */
    private ITripPlannerPreferences iTripPlannerPreferences() {
      return TripPlannerModule_ProvideTripPlannerPreferencesFactory.provideTripPlannerPreferences(fragment);
    }

    /**
     * Wraps the standalone planner rather than provideSharedRoutePlannerProvider, so the planner
     * built here is not the one the route planner view model uses.
     */
    private IRoutePlannerProvider fragmentRouteProviderIRoutePlannerProvider() {
      return CommonFragmentModule_ProvideRoutePlannerFactory.provideRoutePlanner(singletonC.standaloneRouteProviderIRoutePlannerProvider());
    }

    /**
     * The poi image source creator has no dependencies, so it is invoked inline at each use
     * instead of through a stored provider. The route planner comes from
     * provideRoutePlannerProvider, and the view builds its planner through that same field.
     */
    private ITripPlannerViewModel iTripPlannerViewModel() {
      return TripPlannerModule_ProvideTripPlannerViewModelFactory.provideTripPlannerViewModel(fragment, activityCImpl.iFavouritesEditor(), activityCImpl.iShareService(), provideTripPlannerPreferencesProvider.get(), singletonC.getUnitFormats(), ActivityModule_ProvidePoiImageSourceCreatorFactory.providePoiImageSourceCreator(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), activityCImpl.iGpxExportActions(), activityCImpl.iRouteNameResolver(), provideRoutePlannerProvider.get(), singletonC.elevationProvider(), activityCImpl.iSharedUrlEncoder());
    }

    private ITripPlannerView iTripPlannerView() {
      return TripPlannerModule_ProvideTripPlannerViewFactory.provideTripPlannerView(activityCImpl.liveDataOfMapContext(), fragment, activityCImpl.iUiFlowController(), (LocationController) activityCImpl.provideLocationControllerProvider.get(), activityCImpl.iRouteNameResolver(), ActivityModule_ProvidePoiImageSourceCreatorFactory.providePoiImageSourceCreator(), singletonC.getUnitFormats(), (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get(), (AppUiConstants) singletonC.appUiConstantsProvider.get(), (ITrackerVisibilityController) activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get(), activityCImpl.iShareService(), activityCImpl.iGpxExportActions(), provideRoutePlannerProvider.get(), singletonC.provideTrafficInfoProvider, (PoiMarkContent) activityCImpl.providePoiMarkControllerProvider.get());
    }

    /**
     * Depends only on the flow controller; no fragment is needed for these actions.
     */
    private TripPlannerViewActions tripPlannerViewActions() {
      return TripPlannerModule_ProvideTripPlannerActionsFactory.provideTripPlannerActions(activityCImpl.iUiFlowController());
    }

    private IUserLicenceViewModel iUserLicenceViewModel() {
      return UserLicenceModule_ProvideViewModelFactory.provideViewModel(fragment, singletonC.userLicenceManager(), activityCImpl.iUserLicenceStats());
    }

    private IUserLicenceViewActions iUserLicenceViewActions() {
      return UserLicenceModule_ProvideViewActionsFactory.provideViewActions(fragment);
    }

    /**
     * Connectivity comes from the singleton; appUi() supplies the remaining UI dependency.
     */
    private WindyWebView windyWebView() {
      return new WindyWebView(fragment, (IConnectivityService) singletonC.provideConnectivityServiceProvider.get(), appUi());
    }

    /**
     * Created anew on every call; iWindyWebViewActions() passes it straight to the module.
     */
    private WindyWebViewActions windyWebViewActions() {
      return new WindyWebViewActions(activityCImpl.iUiFlowController(), activityCImpl.iAccountController());
    }

    /**
     * The module method needs the module instance supplied at construction. A FragmentCImpl
     * therefore cannot serve this binding without a WindyWebModule.
     */
    private IWindyWebViewActions iWindyWebViewActions() {
      return WindyWebModule_ProvideViewActionsFactory.provideViewActions(windyWebModule, windyWebViewActions());
    }

    /**
     * Adapts the MigrationView from migrationViewProvider to the IMigrationView binding.
     */
    private IMigrationView iMigrationView() {
      return MigrationModule_ProvideViewFactory.provideView(migrationViewProvider.get());
    }

    private IMigrationViewModel iMigrationViewModel() {
      return MigrationModule_ProvideViewModelFactory.provideViewModel(fragment);
    }

    private MigrationViewActions migrationViewActions() {
      // Reads the view model from provideViewModelProvider13 instead of calling
      // iMigrationViewModel(), so the actions use the instance that provider yields.
      return new MigrationViewActions(activityCImpl.iUiFlowController(), provideViewModelProvider13.get());
    }

    private IMigrationViewActions iMigrationViewActions() {
      return MigrationModule_ProvideViewActionsFactory.provideViewActions(migrationViewActions());
    }
  }
}
