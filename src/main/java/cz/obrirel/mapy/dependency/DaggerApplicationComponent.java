/*
 * Builds the app's object graph with Dagger. An application-wide component holds shared providers,
 * and inner components for an activity, the tracker service and each feature screen reach back
 * into their enclosing components' providers. Construction runs initialize, which turns module
 * factories into Provider fields in dependency order; those wrapped by DoubleCheck create one
 * instance per component on the first get(). Getters return those instances or call module methods
 * directly for uncached bindings, and inject methods set dependencies on objects that already
 * exist. Callers start with builder().applicationModule(...).build(), then open withActivityModule
 * or withTrackerModule, and open feature components from the activity component.
 */
package cz.obrirel.mapy.dependency;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.obrirel.kommons.mvvm.IBindableView;
import cz.obrirel.kommons.rx.IRxSchedulers;
import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.assets.INativeAssetManager;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.libmapy.location.compass.ICompassService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.BaseFragment;
import cz.obrirel.mapy.MapActivity;
import cz.obrirel.mapy.MapActivity_MembersInjector;
import cz.obrirel.mapy.MapFragment;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.account.IUserPreferences;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.app.ISystemEventHandler;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appmenu.di.CatalogueComponent;
import cz.obrirel.mapy.appmenu.di.CatalogueModule;
import cz.obrirel.mapy.appmenu.di.CatalogueModule_ProviderFirstCharacterParserFactory;
import cz.obrirel.mapy.appmenu.di.CatalogueModule_ProviderRegionMapPresenterFactory;
import cz.obrirel.mapy.appmenu.di.CatalogueModule_ProvidesCataloguePresenterFactory;
import cz.obrirel.mapy.appmenu.di.MenuDrawerComponent;
import cz.obrirel.mapy.appmenu.di.MenuDrawerModule;
import cz.obrirel.mapy.appmenu.di.MenuDrawerModule_ProvideMenuDrawerViewActionsFactory;
import cz.obrirel.mapy.appmenu.di.MenuDrawerModule_ProvideViewFactory;
import cz.obrirel.mapy.appmenu.di.MenuDrawerModule_ProvideViewModelFactory;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions;
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel;
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager;
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment;
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment_MembersInjector;
import cz.obrirel.mapy.appwindow.presenter.ApplicationWindowPresenter;
import cz.obrirel.mapy.appwindow.presenter.IApplicationWindowPresenter;
import cz.obrirel.mapy.appwindow.view.IApplicationWindowView;
import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceKillingDeviceUtils;
import cz.obrirel.mapy.custompoints.di.CustomPointsComponent;
import cz.obrirel.mapy.custompoints.di.CustomPointsModule;
import cz.obrirel.mapy.custompoints.di.CustomPointsModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.custompoints.di.CustomPointsModule_ProvideViewFactory;
import cz.obrirel.mapy.custompoints.di.CustomPointsModule_ProvideViewModelFactory;
import cz.obrirel.mapy.custompoints.view.ICustomPointsViewActions;
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel;
import cz.obrirel.mapy.di.AppSpecificModule;
import cz.obrirel.mapy.di.AppSpecificModule_ProvideFlowControllerFactory;
import cz.obrirel.mapy.di.AppSpecificModule_ProvideUiFlowControllerFactory;
import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.favourite.IMutableFavouritesNotifier;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.flow.FlowController_MembersInjector;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader;
import cz.obrirel.mapy.intent.UrlClassifier;
import cz.obrirel.mapy.linkhandler.ILinkHandler;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.LocationController_MembersInjector;
import cz.obrirel.mapy.logger.ILogger;
import cz.obrirel.mapy.map.provider.MapSpaceProvider;
import cz.obrirel.mapy.measurement.MeasurementMapFragment;
import cz.obrirel.mapy.measurement.di.MeasurementComponent;
import cz.obrirel.mapy.measurement.di.MeasurementModule;
import cz.obrirel.mapy.measurement.di.MeasurementModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.measurement.di.MeasurementModule_ProvideViewFactory;
import cz.obrirel.mapy.measurement.di.MeasurementModule_ProvideViewModelFactory;
import cz.obrirel.mapy.measurement.view.IMeasurementViewActions;
import cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel;
import cz.obrirel.mapy.measurement.viewmodel.MeasurementViewModel;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.mvvm.IBindableCardView;
import cz.obrirel.mapy.mvvm.ScreenViewActions;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter;
import cz.obrirel.mapy.mymaps.di.MyMapsComponent;
import cz.obrirel.mapy.mymaps.di.MyMapsModule;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideCardViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideFavouriteActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMultiselectionViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMultiselectionViewFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMultiselectionViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyFolderViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyMapsViewFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyMapsViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyTrackViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvidePlacesAndRoutesLiveDataFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideScreenViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProviderMyFolderViewFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProviderMyTrackViewFactory;
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel;
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;
import cz.obrirel.mapy.mymaps.screen.myplaces.livedata.MyPlacesLiveData;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel;
import cz.obrirel.mapy.mymaps.view.IMyMapsView;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel;
import cz.obrirel.mapy.nativeapp.INativeAppConnector;
import cz.obrirel.mapy.nativeapp.di.NativeAppComponent;
import cz.obrirel.mapy.nativeapp.di.NativeAppModule;
import cz.obrirel.mapy.nativeapp.di.NativeAppModule_ProvideNativeAssetManagerFactory;
import cz.obrirel.mapy.navigation.IMutableNavigationState;
import cz.obrirel.mapy.navigation.INavigation;
import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.navigation.di.NavigationViewComponent;
import cz.obrirel.mapy.navigation.di.NavigationViewModule;
import cz.obrirel.mapy.navigation.di.NavigationViewModule_ProvideNavigationViewActionsFactory;
import cz.obrirel.mapy.navigation.di.NavigationViewModule_ProvideNavigationViewFactory;
import cz.obrirel.mapy.navigation.di.NavigationViewModule_ProvideViewModelFactory;
import cz.obrirel.mapy.navigation.notification.INavigationNotification;
import cz.obrirel.mapy.navigation.notification.ISoundAlertPlayer;
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences;
import cz.obrirel.mapy.navigation.time.INavigationTime;
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;
import cz.obrirel.mapy.navigation.voice.IVoicePlayerManager;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment;
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment_MembersInjector;
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter;
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.IRegionMapPresenter;
import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser;
import cz.obrirel.mapy.poi.PoiImageSourceCreator;
import cz.obrirel.mapy.poidetail.provider.IPoiResolver;
import cz.obrirel.mapy.rating.IRatingRequester;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.search.history.ISearchHistoryProvider;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.share.ISharedUrlDecoder;
import cz.obrirel.mapy.share.ISharedUrlEncoder;
import cz.obrirel.mapy.share.ISharedUrlOpener;
import cz.obrirel.mapy.share.ShareService;
import cz.obrirel.mapy.share.ShareService_MembersInjector;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.systemreport.SystemReportFragment;
import cz.obrirel.mapy.systemreport.SystemReportFragment_MembersInjector;
import cz.obrirel.mapy.tracker.ITrackNameResolver;
import cz.obrirel.mapy.tracker.TrackerService;
import cz.obrirel.mapy.tracker.TrackerService_MembersInjector;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerComponent;
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerModule;
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerModule_ProvideCardViewActionsFactory;
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerModule_ProvideViewFactory;
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerModule_ProvideViewModelFactory;
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView;
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel;
import cz.obrirel.mapy.tracker.di.TrackerComponent;
import cz.obrirel.mapy.tracker.di.TrackerModule;
import cz.obrirel.mapy.tracker.di.TrackerModule_ProvideBatterySaverNotificationFactory;
import cz.obrirel.mapy.tracker.notification.ITrackerNotification;
import cz.obrirel.mapy.tracker.overview.di.TrackerOverviewComponent;
import cz.obrirel.mapy.tracker.overview.di.TrackerOverviewModule;
import cz.obrirel.mapy.tracker.overview.di.TrackerOverviewModule_ProvideViewFactory;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import cz.obrirel.mapy.tracker.prestart.di.TrackerPrestartComponent;
import cz.obrirel.mapy.tracker.prestart.di.TrackerPrestartModule;
import cz.obrirel.mapy.tracker.prestart.di.TrackerPrestartModule_ProvideViewFactory;
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView;
import cz.obrirel.mapy.tracker.resolver.ITrackNamePoiResolver;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;
import cz.obrirel.mapy.trip.data.ITripPlannerPreferences;
import cz.obrirel.mapy.trip.di.TripPlannerComponent;
import cz.obrirel.mapy.trip.di.TripPlannerModule;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerActionsFactory;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerPreferencesFactory;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerViewFactory;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerViewModelFactory;
import cz.obrirel.mapy.trip.view.ITripPlannerView;
import cz.obrirel.mapy.trip.view.TripPlannerViewActions;
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel;
import cz.obrirel.mapy.utils.date.IDateFormatter;
import cz.obrirel.mapy.utils.unit.IUnitFormats;
import cz.obrirel.mapy.web.IWebLinkViewer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the graph, holding the application module and every application-level Provider. The
 * inner component classes are non-static, so they read these fields through
 * DaggerApplicationComponent.this. Every activity or tracker component opened from one instance
 * therefore shares the same cached application singletons.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept after initialize because several getters call module methods directly instead of going
   * through a Provider field, for example poiResolver, getDateFormatter and getFirebaseAnalytics.
   */
  private final ApplicationModule applicationModule;

  /**
   * Declared first but assigned second in initialize. Its factory takes
   * provideAppSettingsProvider, and that field must already hold a Provider when create captures
   * it.
   */
  private Provider<NMapApplication> provideNativeApplicationProvider;

  private Provider<IAppSettings> provideAppSettingsProvider;

  private Provider<IConnectivityService> provideConnectivityServiceProvider;

  private Provider<IRxSchedulers> provideRxSchedulersProvider;

  private Provider<IMapStats> provideMapStatsProvider;

  private Provider<IFavouritesProvider> provideFavouritesProvider;

  private Provider<ISearchHistoryProvider> provideSearchHistoryProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() runs the module method again. The cached favourites
   * provider pulls this value only once, when it is first created. getMutableFavouritesNotifier
   * calls the module method anew, so whether the two share one object depends on the module.
   */
  private Provider<IMutableFavouritesNotifier> provideMutableFavouriteNotifierProvider;

  /**
   * Uncached, so each get() builds formats from the current cached app settings. The route
   * planner, tracker controller, navigation and many feature providers take this Provider as an
   * input.
   */
  private Provider<IUnitFormats> provideUnitFormatsProvider;

  /**
   * Uncached. The tracker controller factory reads it through this Provider, while the tracker
   * component's injection calls the module method directly for each service it injects.
   */
  private Provider<ITrackerNotification> provideTrackerNotificationProvider;

  private Provider<ILogger> provideLoggerProvider;

  private Provider<ITrackerController> provideTrackerControllerProvider;

  /**
   * Cached once per application. The read-only navigation state and every INavigation built here
   * are derived from this same mutable instance.
   */
  private Provider<IMutableNavigationState> provideMutableNavigationStateProvider;

  /**
   * Cached view of the mutable navigation state. The flow controller, the navigation preferences
   * view model and other consumers read the state through this field without being able to change
   * it.
   */
  private Provider<INavigationState> provideNavigationStateProvider;

  private Provider<IRoutePlannerProvider> provideSharedRoutePlannerProvider;

  private Provider<IRoutePlannerPreferences> provideRoutePlannerPreferencesProvider;

  private Provider<IAppShortcutManager> provideAppShortcutManagerProvider;

  private Provider<IPoiResolver> providePoiResolverProvider;

  private Provider<IUserPreferences> provideUserPreferencesProvider;

  private Provider<AppUiConstants> provideAppUiConstantsProvider;

  private Provider<IUserInfoProvider> providerUserInfoProvider;

  private Provider<INavigationTime> provideNavigationTimeProvider;

  private Provider<INavigationPreferences> provideNavigationPreferencesProvider;

  private Provider<IVoicePlayerManager> provideVoicePlayerManagerProvider;

  private Provider<ISoundAlertPlayer> provideSoundAlertPlayerProvider;

  /**
   * Left uncached on purpose of the binding, so each get() asks the module for an INavigation
   * built from the ten inputs captured in initialize. The navigation view component's three
   * providers each call get() on it.
   */
  private Provider<INavigation> provideNavigationProvider;

  /**
   * Private, so only Builder.build creates instances. Because initialize runs inside the
   * constructor, every Provider field is assigned before any getter or child component can read
   * it.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);

  }

  /**
   * Entry point for creating the component. The returned builder must receive an ApplicationModule
   * before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every application-level Provider field. Order matters because each create(...)
   * captures the Provider objects passed to it at that moment, so a dependency's field must be set
   * on an earlier line or a null would be captured. For example, provideTrackerControllerProvider
   * comes after native app, unit formats, tracker notification, logger and map stats, all five of
   * its provider inputs. DoubleCheck.provider marks bindings held once per component; the rest run
   * their module method on each get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Assigned first because native app, map stats, unit formats, the shared route planner and
    // navigation all take app settings as an input.
    this.provideAppSettingsProvider = DoubleCheck.provider(ApplicationModule_ProvideAppSettingsFactory.create(applicationModuleParam));

    // Cached so the whole application sees one native application object. It is created lazily on
    // the first get(), not here.
    this.provideNativeApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideNativeApplicationFactory.create(applicationModuleParam, provideAppSettingsProvider));

    this.provideConnectivityServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideConnectivityServiceFactory.create(applicationModuleParam));

    // Cached schedulers. The logger below depends on them, which is why this line precedes the
    // logger's assignment.
    this.provideRxSchedulersProvider = DoubleCheck.provider(ApplicationModule_ProvideRxSchedulersFactory.create(applicationModuleParam));

    this.provideMapStatsProvider = DoubleCheck.provider(ApplicationModule_ProvideMapStatsFactory.create(applicationModuleParam, provideAppSettingsProvider));

    // Must come before the favourites provider, whose factory captures this Provider as its third
    // argument.
    this.provideMutableFavouriteNotifierProvider = ApplicationModule_ProvideMutableFavouriteNotifierFactory.create(applicationModuleParam);

    // Cached favourites store, built from the native app and the notifier. Account service, share
    // service, my-maps components and the db exporter all draw this single instance.
    this.provideFavouritesProvider = DoubleCheck.provider(ApplicationModule_ProvideFavouritesProviderFactory.create(applicationModuleParam, provideNativeApplicationProvider, provideMutableFavouriteNotifierProvider));

    // Cached search history, built from the native app. The account service factory in each
    // activity component captures it.
    this.provideSearchHistoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSearchHistoryProviderFactory.create(applicationModuleParam, provideNativeApplicationProvider));

    this.provideUnitFormatsProvider = ApplicationModule_ProvideUnitFormatsFactory.create(applicationModuleParam, provideAppSettingsProvider);

    this.provideTrackerNotificationProvider = ApplicationModule_ProvideTrackerNotificationFactory.create(applicationModuleParam);

    // Cached logger shared by the tracker controller and by every TrackerService injection.
    this.provideLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggerFactory.create(applicationModuleParam, provideRxSchedulersProvider));

    // Cached tracker controller with five provider inputs. The tracker debugger view model and
    // activity-level tracker view model receive this same object, as do injected TrackerService
    // instances.
    this.provideTrackerControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrackerControllerFactory.create(applicationModuleParam, provideNativeApplicationProvider, provideUnitFormatsProvider, provideTrackerNotificationProvider, provideLoggerProvider, provideMapStatsProvider));

    this.provideMutableNavigationStateProvider = DoubleCheck.provider(ApplicationModule_ProvideMutableNavigationStateFactory.create(applicationModuleParam));

    // The read-only state comes from the mutable state's provider, so both fields resolve to one
    // underlying navigation state object per application.
    this.provideNavigationStateProvider = DoubleCheck.provider(ApplicationModule_ProvideNavigationStateFactory.create(applicationModuleParam, provideMutableNavigationStateProvider));

    // Cached route planner shared by all callers of getSharedRoutePlannerProvider and the
    // activity's getRoutePlanner. getStandaloneRoutePlanner builds a separate one per call from
    // the same five inputs.
    this.provideSharedRoutePlannerProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedRoutePlannerProviderFactory.create(applicationModuleParam, provideNativeApplicationProvider, provideConnectivityServiceProvider, provideAppSettingsProvider, provideMapStatsProvider, provideUnitFormatsProvider));

    this.provideRoutePlannerPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideRoutePlannerPreferencesFactory.create(applicationModuleParam));

    // This line and the following uncached bindings are assigned together. Each is only a factory
    // wrapper around a module method, so no object is created until someone calls get().
    this.provideAppShortcutManagerProvider = ApplicationModule_ProvideAppShortcutManagerFactory.create(applicationModuleParam);

    this.providePoiResolverProvider = ApplicationModule_ProvidePoiResolverFactory.create(applicationModuleParam);

    this.provideUserPreferencesProvider = ApplicationModule_ProvideUserPreferencesFactory.create(applicationModuleParam);

    this.provideAppUiConstantsProvider = ApplicationModule_ProvideAppUiConstantsFactory.create(applicationModuleParam);

    this.providerUserInfoProvider = ApplicationModule_ProviderUserInfoProviderFactory.create(applicationModuleParam);

    this.provideNavigationTimeProvider = ApplicationModule_ProvideNavigationTimeFactory.create(applicationModuleParam);

    this.provideNavigationPreferencesProvider = ApplicationModule_ProvideNavigationPreferencesFactory.create(applicationModuleParam);

    this.provideVoicePlayerManagerProvider = ApplicationModule_ProvideVoicePlayerManagerFactory.create(applicationModuleParam);

    this.provideSoundAlertPlayerProvider = ApplicationModule_ProvideSoundAlertPlayerFactory.create(applicationModuleParam);

    // Uncached navigation binding taking ten providers. Each get() resolves them then, so the
    // cached ones (native app, mutable state, map stats, settings) are shared, while time,
    // preferences, voice player, sound player and unit formats are requested anew.
    this.provideNavigationProvider = ApplicationModule_ProvideNavigationFactory.create(applicationModuleParam, provideNativeApplicationProvider, provideMutableNavigationStateProvider, provideNavigationTimeProvider, provideNavigationPreferencesProvider, provideVoicePlayerManagerProvider, provideSoundAlertPlayerProvider, provideUnitFormatsProvider, provideMapStatsProvider, provideAppSettingsProvider);
  }

  @Override
  public NMapApplication nativeApp() {
    // Returns the single cached native application. The first call anywhere triggers its creation,
    // which in turn creates app settings.
    return provideNativeApplicationProvider.get();
  }

  @Override
  public IConnectivityService connectivityService() {
    return provideConnectivityServiceProvider.get();
  }

  @Override
  public IRxSchedulers getRxSchedulers() {
    return provideRxSchedulersProvider.get();
  }

  @Override
  public IMapStats getMapStats() {
    return provideMapStatsProvider.get();
  }

  @Override
  public IPoiResolver poiResolver() {
    // Calls the module method directly instead of providePoiResolverProvider.get(). Both routes
    // run the same uncached module method, so each call may yield a distinct resolver.
    return ApplicationModule_ProvidePoiResolverFactory.providePoiResolver(applicationModule);
  }

  @Override
  public IFavouritesProvider getFavouritesProvider() {
    return provideFavouritesProvider.get();
  }

  @Override
  public ISearchHistoryProvider getSearchHistoryProvider() {
    return provideSearchHistoryProvider.get();
  }

  @Override
  public IMutableFavouritesNotifier getMutableFavouritesNotifier() {
    // Runs the module method on each call. It is not routed through the Provider that the
    // favourites store captured.
    return ApplicationModule_ProvideMutableFavouriteNotifierFactory.provideMutableFavouriteNotifier(applicationModule);
  }

  @Override
  public ITrackerController getTrackerController() {
    return provideTrackerControllerProvider.get();
  }

  @Override
  public ILogger getLogger() {
    return provideLoggerProvider.get();
  }

  @Override
  public MyMapsDbFileExporter getMymapsDbExporter() {
    // Builds a new exporter on every call. The favourites store passed in is the cached
    // application instance, so the export sees the same data store as the rest of the app.
    return ApplicationModule_ProvideMyMapsDbFileExporterFactory.provideMyMapsDbFileExporter(applicationModule, provideFavouritesProvider.get());
  }

  @Override
  public IAppSettings getAppSettings() {
    return provideAppSettingsProvider.get();
  }

  @Override
  public IAppShortcutManager getAppShortcutManager() {
    return ApplicationModule_ProvideAppShortcutManagerFactory.provideAppShortcutManager(applicationModule);
  }

  @Override
  public IDateFormatter getDateFormatter() {
    // Uncached date formatter taken straight from the module on each call. No Provider field
    // exists for it.
    return ApplicationModule_ProvideDateFormatterFactory.provideDateFormatter(applicationModule);
  }

  @Override
  public IUnitFormats getUnitFormats() {
    // Rebuilds unit formats on each call from the cached app settings. Other getters, such as
    // getNavigation and the activity helpers, call this method rather than the Provider field.
    return ApplicationModule_ProvideUnitFormatsFactory.provideUnitFormats(applicationModule, provideAppSettingsProvider.get());
  }

  @Override
  public INavigation getNavigation() {
    // Assembles an INavigation on each call by resolving every input inline. The native app,
    // mutable navigation state, map stats and settings come from cached providers. Navigation
    // time, preferences, voice player and sound alert player come from direct module calls, and
    // unit formats comes from getUnitFormats.
    return ApplicationModule_ProvideNavigationFactory.provideNavigation(applicationModule, provideNativeApplicationProvider.get(), provideMutableNavigationStateProvider.get(), ApplicationModule_ProvideNavigationTimeFactory.provideNavigationTime(applicationModule), ApplicationModule_ProvideNavigationPreferencesFactory.provideNavigationPreferences(applicationModule), ApplicationModule_ProvideVoicePlayerManagerFactory.provideVoicePlayerManager(applicationModule), ApplicationModule_ProvideSoundAlertPlayerFactory.provideSoundAlertPlayer(applicationModule), getUnitFormats(), provideMapStatsProvider.get(), provideAppSettingsProvider.get());
  }

  @Override
  public INavigationNotification getNavigationNotification() {
    // Direct module call on each request; there is no Provider field for navigation notifications.
    return ApplicationModule_ProvidesNavigationNotificationsFactory.providesNavigationNotifications(applicationModule);
  }

  @Override
  public INavigationState getNavigationState() {
    // Returns the cached read-only navigation state. It is the same instance that the flow
    // controller and navigation preference view model receive.
    return provideNavigationStateProvider.get();
  }

  @Override
  public FirebaseAnalytics getFirebaseAnalytics() {
    // Each call asks the module for the analytics object. Whether it is one shared instance
    // depends on the module.
    return ApplicationModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(applicationModule);
  }

  @Override
  public IRoutePlannerProvider getStandaloneRoutePlanner() {
    // Same inputs as the shared planner but not cached, so each caller gets its own planner from
    // the module. The native app, connectivity, settings and map stats are the cached singletons,
    // while unit formats is rebuilt.
    return ApplicationModule_ProvideStandaloneRoutePlannerProviderFactory.provideStandaloneRoutePlannerProvider(applicationModule, provideNativeApplicationProvider.get(), provideConnectivityServiceProvider.get(), provideAppSettingsProvider.get(), provideMapStatsProvider.get(), getUnitFormats());
  }

  @Override
  public IRoutePlannerProvider getSharedRoutePlannerProvider() {
    // Returns the one cached planner, which the activity component also exposes through
    // getRoutePlanner.
    return provideSharedRoutePlannerProvider.get();
  }

  @Override
  public IRoutePlannerPreferences getRoutePlannerPreferences() {
    // Cached route planner preferences, created on first request from the module alone.
    return provideRoutePlannerPreferencesProvider.get();
  }

  @Override
  public ActivityComponent withActivityModule(ActivityModule module,
      AppSpecificModule appSpecificModule) {
    // Both modules are checked before construction. A null argument makes
    // Preconditions.checkNotNull throw a NullPointerException, so no half-built activity component
    // is created.
    Preconditions.checkNotNull(module);
    Preconditions.checkNotNull(appSpecificModule);
    // Each call creates a new activity component with its own cached activity-level objects.
    // Application singletons stay shared because the inner class reads them from this outer
    // instance.
    return new ActivityComponentImpl(module, appSpecificModule);
  }

  @Override
  public TrackerComponent withTrackerModule(TrackerModule trackerModule) {
    // A null tracker module throws NullPointerException before any component is created.
    Preconditions.checkNotNull(trackerModule);
    // Returns a fresh tracker component on each call. It keeps no cached providers of its own,
    // only the module for the battery saver notification.
    return new TrackerComponentImpl(trackerModule);
  }

  /**
   * Collects the one required module before build. Calling build without it fails rather than
   * producing a component with a null module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null immediately with a NullPointerException and returns the builder so calls can
      // be chained.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule was never set. Otherwise it constructs
      // the component, which runs initialize in its constructor.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }

  /**
   * Child component for the tracker service. It reads application-level providers through the
   * outer instance and adds only the battery saver notification from its own module.
   */
  private final class TrackerComponentImpl implements TrackerComponent {
    private final TrackerModule trackerModule;

    private TrackerComponentImpl(TrackerModule trackerModuleParam) {
      this.trackerModule = trackerModuleParam;
    }

    @Override
    public void inject(TrackerService trackerService) {
      // Delegates to the member injector helper. The returned instance is discarded because
      // injection changes the given service in place.
      injectTrackerService(trackerService);
    }

    /**
     * Sets five dependencies on an existing TrackerService. The tracker controller and logger are
     * the cached application singletons, while the tracker notification, battery saver
     * notification and navigation time come from direct module calls made during this injection.
     */
    private TrackerService injectTrackerService(TrackerService instance) {
      TrackerService_MembersInjector.injectTrackerController(instance, DaggerApplicationComponent.this.provideTrackerControllerProvider.get());
      // Calls the module method directly rather than through provideTrackerNotificationProvider.
      // Each injection may therefore receive its own notification object.
      TrackerService_MembersInjector.injectTrackerNotification(instance, ApplicationModule_ProvideTrackerNotificationFactory.provideTrackerNotification(DaggerApplicationComponent.this.applicationModule));
      // The only dependency drawn from this component's own module. This is why trackerModule is
      // stored as a field.
      TrackerService_MembersInjector.injectBatterySaverNotification(instance, TrackerModule_ProvideBatterySaverNotificationFactory.provideBatterySaverNotification(trackerModule));
      TrackerService_MembersInjector.injectNavigationTime(instance, ApplicationModule_ProvideNavigationTimeFactory.provideNavigationTime(DaggerApplicationComponent.this.applicationModule));
      TrackerService_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.provideLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Child component for one activity. Bindings wrapped in DoubleCheck here live once per
   * ActivityComponentImpl, so opening a new activity component gives new activity-level objects
   * while application singletons stay shared. Feature components created from it are non-static
   * inner classes that read these Provider fields through ActivityComponentImpl.this.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Kept for getters and private helpers that call module methods directly, such as
     * getMapFragment, getFavouritesEditor and the helper builders below.
     */
    private final ActivityModule activityModule;

    /**
     * Cached activity context. Within this component's shown wiring, it is consumed by the
     * navigation view provider.
     */
    private Provider<Context> provideActivityContextProvider;

    private Provider<ICompassService> provideCompassServiceProvider;

    private Provider<ILocationService> provideLocationServiceProvider;

    private Provider<IAccountController> provideAccountServiceProvider;

    /**
     * Uncached, so each get() asks the module for the map fragment again. The map context LiveData
     * provider and the navigation view both read it through this field.
     */
    private Provider<MapFragment> provideMapFragmentProvider;

    private Provider<LiveData<MapContext>> provideMapContextLiveDataProvider;

    /**
     * Cached per activity. The UI flow controller, rating requester, shared URL opener and several
     * feature views are built from it.
     */
    private Provider<FlowController> provideFlowControllerProvider;

    private Provider<INativeAppConnector> provideNativeAppConnectorProvider;

    private Provider<LocationController> provideLocationControllerProvider;

    private Provider<IUiFlowController> provideUiFlowControllerProvider;

    private Provider<IApplicationWindowView> provideMapControllersViewProvider;

    private Provider<IFavouritesEditor> provideFavouriteEditorProvider;

    private Provider<FullScreenController> provideFullScreenControllerProvider;

    private Provider<IAppMenu> provideAppMenuProvider;

    private Provider<ITrackNamePoiResolver> provideTrackNamePoiResolverProvider;

    /**
     * Uncached resolver built from the track-name POI resolver, unit formats and settings. It
     * feeds the favourites editor, share service injection and trip planner view.
     */
    private Provider<IRouteNameResolver> provideRouteNameResolver$app_windymapsReleaseProvider;

    private Provider<ITrackNameResolver> provideTrackNameResolver$app_windymapsReleaseProvider;

    private Provider<UrlClassifier> provideUrlClassifierProvider;

    private Provider<ISharedUrlDecoder> provideSharedUrlDecoderProvider;

    /**
     * Cached per activity. It is built from connectivity and the UI flow controller, and is later
     * passed into the native app connector and catalogue presenter.
     */
    private Provider<IDataManager> provideMapDataControllerProvider;

    private Provider<MapSpaceProvider> provideMapSpaceProvider;

    /**
     * Cached per activity. The application window fragment, tracker prestart and tracker overview
     * components, and the menu drawer view model all share this one tracker view model.
     */
    private Provider<ITrackerViewModel> provideTrackerViewModelProvider;

    private Provider<IRatingRequester> provideRatingRequesterProvider;

    private Provider<ISharedUrlOpener> provideSharedUrlOpenerProvider;

    private Provider<ISharedUrlEncoder> provideSharedUrlEncoderProvider;

    private Provider<ServiceKillingDeviceUtils> provideServiceKillingDeviceUtilsProvider;

    /**
     * Cached per activity. The tracker overview view and the trip planner view both receive this
     * same visibility controller.
     */
    private Provider<ITrackerVisibilityController> provideTrackerOverviewViewVisibilityControllerProvider;

    private Provider<MyMapsListViewModelBuilder> provideFavouriteItemViewModelBuilderProvider;

    private Provider<IShareService> provideShareServiceProvider;

    private Provider<PoiImageSourceCreator> providePoiImageSourceCreatorProvider;

    private Provider<ISystemEventHandler> provideSystemEventHandlerProvider;

    private ActivityComponentImpl(ActivityModule activityModuleParam,
        AppSpecificModule appSpecificModule) {
      // Stores the activity module before initialize, because getters and helpers later call
      // module methods with it.
      this.activityModule = activityModuleParam;
      // The app-specific module is used only inside initialize to build the flow controllers, so
      // it is not kept as a field.
      initialize(activityModuleParam, appSpecificModule);

    }

    private IApplicationWindowPresenter iApplicationWindowPresenter() {
      // Builds a new presenter on each call. The location and flow controllers passed in are the
      // cached per-activity instances, so every presenter shares them.
      return ActivityModule_ProvideApplicationWindowPresenterFactory.provideApplicationWindowPresenter(activityModule, provideLocationControllerProvider.get(), provideFlowControllerProvider.get());
    }

    private MyMapsListViewModelBuilder myMapsListViewModelBuilder() {
      // Builds a new list view model builder on each call, using freshly built unit formats and
      // the cached app settings.
      return ActivityModule_ProvideFavouriteItemViewModelBuilderFactory.provideFavouriteItemViewModelBuilder(activityModule, DaggerApplicationComponent.this.getUnitFormats(), DaggerApplicationComponent.this.provideAppSettingsProvider.get());
    }

    private ITrackNamePoiResolver iTrackNamePoiResolver() {
      // Each call builds a new resolver around a POI resolver made by a direct application module
      // call. The two name resolver helpers below each call this method, so each gets its own
      // instance.
      return ActivityModule_ProvideTrackNamePoiResolverFactory.provideTrackNamePoiResolver(activityModule, ApplicationModule_ProvidePoiResolverFactory.providePoiResolver(DaggerApplicationComponent.this.applicationModule));
    }

    private IRouteNameResolver iRouteNameResolver() {
      // Builds the route name resolver on each call with a fresh POI resolver and fresh unit
      // formats. getFavouritesEditor calls this helper each time it runs.
      return ActivityModule_ProvideRouteNameResolver$app_windymapsReleaseFactory.provideRouteNameResolver$app_windymapsRelease(activityModule, iTrackNamePoiResolver(), DaggerApplicationComponent.this.getUnitFormats(), DaggerApplicationComponent.this.provideAppSettingsProvider.get());
    }

    private ITrackNameResolver iTrackNameResolver() {
      return ActivityModule_ProvideTrackNameResolver$app_windymapsReleaseFactory.provideTrackNameResolver$app_windymapsRelease(activityModule, iTrackNamePoiResolver());
    }

    private ISharedUrlDecoder iSharedUrlDecoder() {
      // Builds a decoder per call. The native app is the cached singleton, app UI constants come
      // from a direct module call, and the URL classifier is the cached per-activity one.
      return ActivityModule_ProvideSharedUrlDecoderFactory.provideSharedUrlDecoder(activityModule, DaggerApplicationComponent.this.provideNativeApplicationProvider.get(), ApplicationModule_ProvideAppUiConstantsFactory.provideAppUiConstants(DaggerApplicationComponent.this.applicationModule), provideUrlClassifierProvider.get());
    }

    /**
     * Assigns the activity's Provider fields in dependency order, because each create(...)
     * captures the providers passed in at that moment. For example, location service comes before
     * compass, flow controller before UI flow controller, UI flow controller before data manager,
     * data manager before the native app connector, and that connector before the account service.
     * Fields from the outer component are already set, since its constructor finished before this
     * component could be created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final AppSpecificModule appSpecificModule) {
      this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityModuleParam));

      this.provideLocationServiceProvider = DoubleCheck.provider(ActivityModule_ProvideLocationServiceFactory.create(activityModuleParam));

      // Placed after the location service line because the compass factory captures that provider,
      // so both share the one cached location service.
      this.provideCompassServiceProvider = DoubleCheck.provider(ActivityModule_ProvideCompassServiceFactory.create(activityModuleParam, provideLocationServiceProvider));

      this.provideMapFragmentProvider = ActivityModule_ProvideMapFragmentFactory.create(activityModuleParam);

      // Uncached LiveData whose factory captures the uncached map fragment provider. Each get()
      // asks the module again with a freshly requested fragment.
      this.provideMapContextLiveDataProvider = ActivityModule_ProvideMapContextLiveDataFactory.create(activityModuleParam, provideMapFragmentProvider);

      this.provideFlowControllerProvider = DoubleCheck.provider(AppSpecificModule_ProvideFlowControllerFactory.create(appSpecificModule));

      // The UI flow controller is built from the cached flow controller provider, so both are tied
      // to the same FlowController per activity.
      this.provideUiFlowControllerProvider = DoubleCheck.provider(AppSpecificModule_ProvideUiFlowControllerFactory.create(appSpecificModule, provideFlowControllerProvider));

      this.provideMapDataControllerProvider = DoubleCheck.provider(ActivityModule_ProvideMapDataControllerFactory.create(activityModuleParam, DaggerApplicationComponent.this.provideConnectivityServiceProvider, provideUiFlowControllerProvider));

      // Captures seven providers, three of them per-activity (map context, data manager, location
      // service) and the rest application singletons. It is cached, so MapActivity's lazy handle
      // and getNativeAppConnector resolve to one connector.
      this.provideNativeAppConnectorProvider = DoubleCheck.provider(ActivityModule_ProvideNativeAppConnectorFactory.create(activityModuleParam, provideMapContextLiveDataProvider, DaggerApplicationComponent.this.provideNativeApplicationProvider, provideMapDataControllerProvider, provideLocationServiceProvider, DaggerApplicationComponent.this.provideConnectivityServiceProvider, DaggerApplicationComponent.this.provideAppSettingsProvider));

      // Needs the native app connector assigned above, plus the favourites, shortcut manager and
      // search history providers from the application component.
      this.provideAccountServiceProvider = DoubleCheck.provider(ActivityModule_ProvideAccountServiceFactory.create(activityModuleParam, DaggerApplicationComponent.this.provideFavouritesProvider, DaggerApplicationComponent.this.provideAppShortcutManagerProvider, DaggerApplicationComponent.this.provideSearchHistoryProvider, provideNativeAppConnectorProvider));

      this.provideLocationControllerProvider = DoubleCheck.provider(ActivityModule_ProvideLocationControllerFactory.create(activityModuleParam));

      this.provideMapControllersViewProvider = DoubleCheck.provider(ActivityModule_ProvideMapControllersViewFactory.create(activityModuleParam));

      this.provideFullScreenControllerProvider = DoubleCheck.provider(ActivityModule_ProvideFullScreenControllerFactory.create(activityModuleParam));

      this.provideAppMenuProvider = DoubleCheck.provider(ActivityModule_ProvideAppMenuFactory.create(activityModuleParam));

      this.provideTrackNamePoiResolverProvider = ActivityModule_ProvideTrackNamePoiResolverFactory.create(activityModuleParam, DaggerApplicationComponent.this.providePoiResolverProvider);

      this.provideRouteNameResolver$app_windymapsReleaseProvider = ActivityModule_ProvideRouteNameResolver$app_windymapsReleaseFactory.create(activityModuleParam, provideTrackNamePoiResolverProvider, DaggerApplicationComponent.this.provideUnitFormatsProvider, DaggerApplicationComponent.this.provideAppSettingsProvider);

      this.provideTrackNameResolver$app_windymapsReleaseProvider = ActivityModule_ProvideTrackNameResolver$app_windymapsReleaseFactory.create(activityModuleParam, provideTrackNamePoiResolverProvider);

      this.provideUrlClassifierProvider = DoubleCheck.provider(ActivityModule_ProvideUrlClassifierFactory.create(activityModuleParam));

      this.provideSharedUrlDecoderProvider = ActivityModule_ProvideSharedUrlDecoderFactory.create(activityModuleParam, DaggerApplicationComponent.this.provideNativeApplicationProvider, DaggerApplicationComponent.this.provideAppUiConstantsProvider, provideUrlClassifierProvider);

      // Uncached editor with ten inputs. Because it is not wrapped, each consumer that calls
      // get(), such as the tracker view model, share service and feature view models, receives
      // whatever the module returns on that call.
      this.provideFavouriteEditorProvider = ActivityModule_ProvideFavouriteEditorFactory.create(activityModuleParam, provideAccountServiceProvider, DaggerApplicationComponent.this.provideFavouritesProvider, provideRouteNameResolver$app_windymapsReleaseProvider, provideTrackNameResolver$app_windymapsReleaseProvider, DaggerApplicationComponent.this.provideUserPreferencesProvider, DaggerApplicationComponent.this.provideUnitFormatsProvider, DaggerApplicationComponent.this.provideMapStatsProvider, provideSharedUrlDecoderProvider, provideUiFlowControllerProvider);

      this.provideServiceKillingDeviceUtilsProvider = DoubleCheck.provider(ActivityModule_ProvideServiceKillingDeviceUtilsFactory.create(activityModuleParam));

      // Cached per activity. It comes after the favourites editor and service-killing utilities
      // because the factory captures both providers.
      this.provideTrackerViewModelProvider = DoubleCheck.provider(ActivityModule_ProvideTrackerViewModelFactory.create(activityModuleParam, DaggerApplicationComponent.this.provideMapStatsProvider, provideLocationControllerProvider, DaggerApplicationComponent.this.provideTrackerControllerProvider, provideFavouriteEditorProvider, provideServiceKillingDeviceUtilsProvider));

      this.provideRatingRequesterProvider = DoubleCheck.provider(ActivityModule_ProvideRatingRequesterFactory.create(activityModuleParam, DaggerApplicationComponent.this.provideConnectivityServiceProvider, provideFlowControllerProvider));

      this.provideMapSpaceProvider = DoubleCheck.provider(ActivityModule_ProvideMapSpaceProviderFactory.create(activityModuleParam, provideMapContextLiveDataProvider));

      this.provideSharedUrlOpenerProvider = ActivityModule_ProvideSharedUrlOpenerFactory.create(activityModuleParam, provideFlowControllerProvider, provideLocationControllerProvider, provideMapContextLiveDataProvider);

      // Placed after the map space provider, which this encoder captures. Map space in turn
      // depends on the map context LiveData provider.
      this.provideSharedUrlEncoderProvider = ActivityModule_ProvideSharedUrlEncoderFactory.create(activityModuleParam, DaggerApplicationComponent.this.provideNativeApplicationProvider, provideMapSpaceProvider);

      this.provideTrackerOverviewViewVisibilityControllerProvider = DoubleCheck.provider(ActivityModule_ProvideTrackerOverviewViewVisibilityControllerFactory.create(activityModuleParam));

      this.provideFavouriteItemViewModelBuilderProvider = ActivityModule_ProvideFavouriteItemViewModelBuilderFactory.create(activityModuleParam, DaggerApplicationComponent.this.provideUnitFormatsProvider, DaggerApplicationComponent.this.provideAppSettingsProvider);

      // Uncached share service, placed after the favourites editor and the list view model builder
      // that it captures.
      this.provideShareServiceProvider = ActivityModule_ProvideShareServiceFactory.create(activityModuleParam, DaggerApplicationComponent.this.provideFavouritesProvider, provideFavouriteEditorProvider, provideFavouriteItemViewModelBuilderProvider, DaggerApplicationComponent.this.provideMapStatsProvider, DaggerApplicationComponent.this.provideUnitFormatsProvider);

      this.providePoiImageSourceCreatorProvider = ActivityModule_ProvidePoiImageSourceCreatorFactory.create(activityModuleParam);

      this.provideSystemEventHandlerProvider = ActivityModule_ProvideSystemEventHandlerFactory.create(activityModuleParam);
    }

    @Override
    public IBindableView<INavigationPreferencesViewModel, INavigationPreferencesViewActions> getNavigationPreferencesView(

    ) {
      // Direct module call on each request. No Provider field is kept for the navigation
      // preferences view.
      return ActivityModule_ProvideNavigationPreferencesViewFactory.provideNavigationPreferencesView(activityModule);
    }

    @Override
    public INavigationPreferencesViewModel getNavigationPreferencesViewModel() {
      // Each call builds a view model with preferences from a direct application module call plus
      // the cached map stats and read-only navigation state.
      return ActivityModule_ProvideNavigationPreferencesViewModelFactory.provideNavigationPreferencesViewModel(activityModule, ApplicationModule_ProvideNavigationPreferencesFactory.provideNavigationPreferences(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.provideMapStatsProvider.get(), DaggerApplicationComponent.this.provideNavigationStateProvider.get());
    }

    @Override
    public INavigationPreferencesViewActions getNavigationPreferencesViewActions() {
      // Built per call. The UI flow controller and map stats passed in are cached, while the
      // preferences come from a direct module call.
      return ActivityModule_ProvideNavigationPreferencesViewActionsFactory.provideNavigationPreferencesViewActions(activityModule, ApplicationModule_ProvideNavigationPreferencesFactory.provideNavigationPreferences(DaggerApplicationComponent.this.applicationModule), provideUiFlowControllerProvider.get(), DaggerApplicationComponent.this.provideMapStatsProvider.get());
    }

    @Override
    public ITrackerVisibilityController getTrackerOverviewVisibilityController() {
      return provideTrackerOverviewViewVisibilityControllerProvider.get();
    }

    @Override
    public INativeAppConnector getNativeAppConnector() {
      return provideNativeAppConnectorProvider.get();
    }

    @Override
    public IFavouritesEditor getFavouritesEditor() {
      // Builds a new favourites editor on each call by resolving all ten inputs inline. The
      // account service, favourites store, map stats and UI flow controller are cached instances.
      // The route and track name resolvers, user preferences, unit formats and URL decoder are
      // built fresh through the helper methods.
      return ActivityModule_ProvideFavouriteEditorFactory.provideFavouriteEditor(activityModule, provideAccountServiceProvider.get(), DaggerApplicationComponent.this.provideFavouritesProvider.get(), iRouteNameResolver(), iTrackNameResolver(), ApplicationModule_ProvideUserPreferencesFactory.provideUserPreferences(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.getUnitFormats(), DaggerApplicationComponent.this.provideMapStatsProvider.get(), iSharedUrlDecoder(), provideUiFlowControllerProvider.get());
    }

    @Override
    public ILinkHandler getLinkHandler() {
      // New link handler per call, always wired to the cached UI flow controller of this activity.
      return ActivityModule_ProvideLinkHandlerFactory.provideLinkHandler(activityModule, provideUiFlowControllerProvider.get());
    }

    @Override
    public MapSpaceProvider getMapSpaceProvider() {
      return provideMapSpaceProvider.get();
    }

    @Override
    public MeasurementComponent withMeasurement(MeasurementModule measurementModule) {
      // This method and the other with* factories check their module for null and then create a
      // new feature component. Each feature component caches its own view objects, while reaching
      // this activity's cached controllers through ActivityComponentImpl.this.
      Preconditions.checkNotNull(measurementModule);
      return new MeasurementComponentImpl(measurementModule);
    }

    @Override
    public CustomPointsComponent withCustomPoints(CustomPointsModule customPointsModule) {
      Preconditions.checkNotNull(customPointsModule);
      return new CustomPointsComponentImpl(customPointsModule);
    }

    @Override
    public MenuDrawerComponent withMenuDrawer(MenuDrawerModule menuDrawerModule) {
      Preconditions.checkNotNull(menuDrawerModule);
      return new MenuDrawerComponentImpl(menuDrawerModule);
    }

    @Override
    public CatalogueComponent withCatalogue(CatalogueModule catalogueModule) {
      Preconditions.checkNotNull(catalogueModule);
      return new CatalogueComponentImpl(catalogueModule);
    }

    @Override
    public NativeAppComponent withNativeApp(NativeAppModule nativeAppModule) {
      Preconditions.checkNotNull(nativeAppModule);
      // The native app component has no initialize step. It only stores its module for the asset
      // manager getter and forwards everything else to enclosing providers.
      return new NativeAppComponentImpl(nativeAppModule);
    }

    @Override
    public MyMapsComponent withMyMaps(MyMapsModule myMapsModule) {
      Preconditions.checkNotNull(myMapsModule);
      return new MyMapsComponentImpl(myMapsModule);
    }

    @Override
    public TripPlannerComponent withTripPlanner(TripPlannerModule tripPlannerModule) {
      Preconditions.checkNotNull(tripPlannerModule);
      return new TripPlannerComponentImpl(tripPlannerModule);
    }

    @Override
    public TrackerOverviewComponent withTrackerOverview(TrackerOverviewModule trackerOverviewModule) {
      Preconditions.checkNotNull(trackerOverviewModule);
      return new TrackerOverviewComponentImpl(trackerOverviewModule);
    }

    @Override
    public TrackerDebuggerComponent withTrackerDebugger(
        TrackerDebuggerModule trackerDebuggerModule) {
      Preconditions.checkNotNull(trackerDebuggerModule);
      return new TrackerDebuggerComponentImpl(trackerDebuggerModule);
    }

    @Override
    public TrackerPrestartComponent withTrackerPrestart(
        TrackerPrestartModule trackerPrestartModule) {
      Preconditions.checkNotNull(trackerPrestartModule);
      return new TrackerPrestartComponentImpl(trackerPrestartModule);
    }

    @Override
    public NavigationViewComponent withNavigationView(NavigationViewModule navigationViewModule) {
      Preconditions.checkNotNull(navigationViewModule);
      return new NavigationViewComponentImpl(navigationViewModule);
    }

    private MapActivity injectMapActivity(MapActivity instance) {
      // Passes a Lazy instead of the instance, so the native app connector and its captured
      // dependencies are not created until the activity first calls get(). The Lazy then returns
      // the same cached connector each time.
      MapActivity_MembersInjector.injectNativeAppConnector(instance, DoubleCheck.lazy(provideNativeAppConnectorProvider));
      return instance;
    }

    private ApplicationWindowFragment injectApplicationWindowFragment(
        ApplicationWindowFragment instance) {
      // A new presenter is built for this injection through the helper. The fragment's other
      // fields receive cached per-activity or application instances, except unit formats, which
      // are rebuilt.
      ApplicationWindowFragment_MembersInjector.injectAppWindowPresenter(instance, iApplicationWindowPresenter());
      ApplicationWindowFragment_MembersInjector.injectFullScreenControl(instance, provideFullScreenControllerProvider.get());
      ApplicationWindowFragment_MembersInjector.injectAppMenu(instance, provideAppMenuProvider.get());
      ApplicationWindowFragment_MembersInjector.injectMapStats(instance, DaggerApplicationComponent.this.provideMapStatsProvider.get());
      ApplicationWindowFragment_MembersInjector.injectTrackerViewModel(instance, provideTrackerViewModelProvider.get());
      ApplicationWindowFragment_MembersInjector.injectUnitFormats(instance, DaggerApplicationComponent.this.getUnitFormats());
      return instance;
    }

    private FlowController injectFlowController(FlowController instance) {
      FlowController_MembersInjector.injectFullScreenController(instance, provideFullScreenControllerProvider.get());
      FlowController_MembersInjector.injectMapStats(instance, DaggerApplicationComponent.this.provideMapStatsProvider.get());
      // The rating requester is built from provideFlowControllerProvider. Passing it as a Lazy
      // means it is not created while this FlowController is being injected, only on its first
      // get().
      FlowController_MembersInjector.injectRatingRequester(instance, DoubleCheck.lazy(provideRatingRequesterProvider));
      FlowController_MembersInjector.injectLocationController(instance, provideLocationControllerProvider.get());
      FlowController_MembersInjector.injectNavigationState(instance, DaggerApplicationComponent.this.provideNavigationStateProvider.get());
      // Uses getMapContext, which asks the module for a LiveData on each call, so the flow
      // controller holds the one obtained at injection time.
      FlowController_MembersInjector.injectMapContext(instance, getMapContext());
      return instance;
    }

    private ShareService injectShareService(ShareService instance) {
      // Every ShareService dependency except connectivity is injected as a Lazy. None of the
      // decoder, opener, encoder, route name resolver or flow controller are created until the
      // service first asks for them.
      ShareService_MembersInjector.injectSharedUrlDecoder(instance, DoubleCheck.lazy(provideSharedUrlDecoderProvider));
      ShareService_MembersInjector.injectSharedUrlOpener(instance, DoubleCheck.lazy(provideSharedUrlOpenerProvider));
      ShareService_MembersInjector.injectSharedUrlEncoder(instance, DoubleCheck.lazy(provideSharedUrlEncoderProvider));
      ShareService_MembersInjector.injectConnectivityService(instance, DaggerApplicationComponent.this.provideConnectivityServiceProvider.get());
      ShareService_MembersInjector.injectRouteNameResolver(instance, DoubleCheck.lazy(provideRouteNameResolver$app_windymapsReleaseProvider));
      ShareService_MembersInjector.injectFlowController(instance, DoubleCheck.lazy(provideFlowControllerProvider));
      return instance;
    }

    private SystemReportFragment injectSystemReportFragment(SystemReportFragment instance) {
      // Gives the system report the cached per-activity account service and location controller,
      // the same objects exposed by getAccountController and getLocationController.
      SystemReportFragment_MembersInjector.injectMAccountService(instance, provideAccountServiceProvider.get());
      SystemReportFragment_MembersInjector.injectMLocationController(instance, provideLocationControllerProvider.get());
      return instance;
    }

    private LocationController injectLocationController(LocationController instance) {
      // The location and compass services are cached per activity, and the compass was built from
      // this same location service. The injected controller therefore sees one consistent pair.
      LocationController_MembersInjector.injectLocationService(instance, provideLocationServiceProvider.get());
      LocationController_MembersInjector.injectCompassService(instance, provideCompassServiceProvider.get());
      LocationController_MembersInjector.injectMapStats(instance, DaggerApplicationComponent.this.provideMapStatsProvider.get());
      return instance;
    }

    @Override
    public void inject(MapActivity mapActivity) {
      // Delegates to the helper; the result is dropped because the activity is changed in place.
      injectMapActivity(mapActivity);
    }

    @Override
    public void inject(ApplicationWindowFragment applicationWindowFragment) {
      injectApplicationWindowFragment(applicationWindowFragment);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
    }

    @Override
    public void inject(MapFragment mapFragment) {
    }

    @Override
    public void inject(ApplicationWindowPresenter presenter) {
    }

    @Override
    public void inject(SystemReportFragment systemReportFragment) {
      injectSystemReportFragment(systemReportFragment);
    }

    @Override
    public void inject(FlowController flowController) {
      injectFlowController(flowController);
    }

    @Override
    public void inject(ShareService shareService) {
      injectShareService(shareService);
    }

    @Override
    public NMapApplication getMapApplication() {
      return DaggerApplicationComponent.this.provideNativeApplicationProvider.get();
    }

    @Override
    public LiveData<MapContext> getMapContext() {
      // Bypasses the field provider and calls both module methods directly. Each call requests the
      // map fragment again and wraps it in whatever LiveData the module returns.
      return ActivityModule_ProvideMapContextLiveDataFactory.provideMapContextLiveData(activityModule, ActivityModule_ProvideMapFragmentFactory.provideMapFragment(activityModule));
    }

    @Override
    public MapFragment getMapFragment() {
      // Direct module call with no caching, matching the uncached map fragment binding used in
      // initialize.
      return ActivityModule_ProvideMapFragmentFactory.provideMapFragment(activityModule);
    }

    @Override
    public IApplicationWindowView getApplicationWindowView() {
      return provideMapControllersViewProvider.get();
    }

    @Override
    public FullScreenController getFullScreenController() {
      return provideFullScreenControllerProvider.get();
    }

    @Override
    public IFavouritesProvider getFavouritesProvider() {
      return DaggerApplicationComponent.this.provideFavouritesProvider.get();
    }

    @Override
    public IShareService getShareService() {
      // Builds a share service per call from a freshly built favourites editor and list view model
      // builder, plus the cached favourites store and map stats and new unit formats.
      return ActivityModule_ProvideShareServiceFactory.provideShareService(activityModule, DaggerApplicationComponent.this.provideFavouritesProvider.get(), getFavouritesEditor(), myMapsListViewModelBuilder(), DaggerApplicationComponent.this.provideMapStatsProvider.get(), DaggerApplicationComponent.this.getUnitFormats());
    }

    @Override
    public IDataManager getMapDataManager() {
      return provideMapDataControllerProvider.get();
    }

    @Override
    public IRoutePlannerProvider getRoutePlanner() {
      // Returns the application's shared route planner, so every activity component hands out the
      // same planner object.
      return DaggerApplicationComponent.this.provideSharedRoutePlannerProvider.get();
    }

    @Override
    public IConnectivityService getConnectivityService() {
      return DaggerApplicationComponent.this.provideConnectivityServiceProvider.get();
    }

    @Override
    public IAccountController getAccountController() {
      return provideAccountServiceProvider.get();
    }

    @Override
    public FlowController getFlowController() {
      return provideFlowControllerProvider.get();
    }

    @Override
    public void inject(LocationController locationController) {
      injectLocationController(locationController);
    }

    @Override
    public IAppMenu getAppMenu() {
      return provideAppMenuProvider.get();
    }

    @Override
    public IMapStats getMapStats() {
      return DaggerApplicationComponent.this.provideMapStatsProvider.get();
    }

    @Override
    public IPoiPhotoUploader getPoiPhotoUploader() {
      return ActivityModule_ProvidePoiPhotoUploaderFactory.providePoiPhotoUploader(activityModule);
    }

    @Override
    public LocationController getLocationController() {
      return provideLocationControllerProvider.get();
    }

    @Override
    public IWebLinkViewer getWebLinkViewer() {
      return ActivityModule_ProvideWebLinkViewerFactory.provideWebLinkViewer(activityModule);
    }

    @Override
    public ITrackerViewModel getTrackerViewModel() {
      return provideTrackerViewModelProvider.get();
    }

    @Override
    public PoiImageSourceCreator getPoiImageSourceCreator() {
      return ActivityModule_ProvidePoiImageSourceCreatorFactory.providePoiImageSourceCreator(activityModule);
    }

    @Override
    public IAppSettings getAppSettings() {
      return DaggerApplicationComponent.this.provideAppSettingsProvider.get();
    }

    @Override
    public IUnitFormats getUnitFormats() {
      // Delegates to the outer component, so each call rebuilds unit formats from the cached app
      // settings.
      return DaggerApplicationComponent.this.getUnitFormats();
    }

    /**
     * Feature component for the navigation screen. It caches one view, one view model and one
     * actions object per instance, all driven by the application's uncached navigation provider.
     */
    private final class NavigationViewComponentImpl implements NavigationViewComponent {
      private Provider<IBindableCardView<INavigationViewModel, INavigationViewActions>> provideNavigationViewProvider;

      private Provider<INavigationViewModel> provideViewModelProvider;

      private Provider<INavigationViewActions> provideNavigationViewActionsProvider;

      private NavigationViewComponentImpl(NavigationViewModule navigationViewModule) {
        initialize(navigationViewModule);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final NavigationViewModule navigationViewModuleParam) {
        // Captures ten providers, mixing per-activity ones (context, location controller, map
        // context, map fragment, window view) with application ones. The cached view is created on
        // the first getView() call.
        this.provideNavigationViewProvider = DoubleCheck.provider(NavigationViewModule_ProvideNavigationViewFactory.create(navigationViewModuleParam, provideActivityContextProvider, provideLocationControllerProvider, provideMapContextLiveDataProvider, provideMapFragmentProvider, DaggerApplicationComponent.this.provideMapStatsProvider, DaggerApplicationComponent.this.provideAppSettingsProvider, DaggerApplicationComponent.this.provideNavigationProvider, DaggerApplicationComponent.this.provideUnitFormatsProvider, provideMapControllersViewProvider));

        // The view model factory captures provideNavigationProvider. Because that binding is
        // uncached, the INavigation it gets is requested separately from the one given to the view
        // and the actions.
        this.provideViewModelProvider = DoubleCheck.provider(NavigationViewModule_ProvideViewModelFactory.create(navigationViewModuleParam, DaggerApplicationComponent.this.provideNavigationProvider));

        // Actions are built from navigation, the per-activity UI flow controller and map stats.
        // They are cached so repeated getViewActions calls return one object.
        this.provideNavigationViewActionsProvider = DoubleCheck.provider(NavigationViewModule_ProvideNavigationViewActionsFactory.create(navigationViewModuleParam, DaggerApplicationComponent.this.provideNavigationProvider, provideUiFlowControllerProvider, DaggerApplicationComponent.this.provideMapStatsProvider));
      }

      @Override
      public LocationController getLocationController() {
        return ActivityComponentImpl.this.provideLocationControllerProvider.get();
      }

      @Override
      public IBindableCardView<INavigationViewModel, INavigationViewActions> getView() {
        return provideNavigationViewProvider.get();
      }

      @Override
      public INavigationViewModel getViewModel() {
        return provideViewModelProvider.get();
      }

      @Override
      public INavigationViewActions getViewActions() {
        return provideNavigationViewActionsProvider.get();
      }

      @Override
      public IApplicationWindowView getAppWindow() {
        return ActivityComponentImpl.this.provideMapControllersViewProvider.get();
      }

      @Override
      public INavigation getNavigation() {
        // Delegates to the outer getNavigation, which assembles a new INavigation on every call.
        return DaggerApplicationComponent.this.getNavigation();
      }

      @Override
      public FullScreenController getFullscreenController() {
        return ActivityComponentImpl.this.provideFullScreenControllerProvider.get();
      }
    }

    private final class TrackerPrestartComponentImpl implements TrackerPrestartComponent {
      private Provider<ITrackerPrestartView> provideViewProvider;

      private TrackerPrestartComponentImpl(TrackerPrestartModule trackerPrestartModule) {
        initialize(trackerPrestartModule);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TrackerPrestartModule trackerPrestartModuleParam) {
        // The prestart view is cached per component and captures the activity's flow controller
        // with the application's map stats and settings.
        this.provideViewProvider = DoubleCheck.provider(TrackerPrestartModule_ProvideViewFactory.create(trackerPrestartModuleParam, ActivityComponentImpl.this.provideFlowControllerProvider, DaggerApplicationComponent.this.provideMapStatsProvider, DaggerApplicationComponent.this.provideAppSettingsProvider));
      }

      @Override
      public ITrackerPrestartView getView() {
        return provideViewProvider.get();
      }

      @Override
      public ITrackerViewModel getViewModel() {
        // Returns the activity-level tracker view model rather than one of its own, so prestart,
        // overview and the application window share tracking state.
        return ActivityComponentImpl.this.provideTrackerViewModelProvider.get();
      }
    }

    private final class TrackerDebuggerComponentImpl implements TrackerDebuggerComponent {
      private Provider<ITrackerDebuggerView> provideViewProvider;

      private Provider<ITrackerDebuggerViewModel> provideViewModelProvider;

      private Provider<CardViewActions> provideCardViewActionsProvider;

      private TrackerDebuggerComponentImpl(TrackerDebuggerModule trackerDebuggerModule) {
        initialize(trackerDebuggerModule);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TrackerDebuggerModule trackerDebuggerModuleParam) {
        // The debugger view takes nothing beyond its module. The view model is built from the
        // application's cached tracker controller.
        this.provideViewProvider = DoubleCheck.provider(TrackerDebuggerModule_ProvideViewFactory.create(trackerDebuggerModuleParam));

        this.provideViewModelProvider = DoubleCheck.provider(TrackerDebuggerModule_ProvideViewModelFactory.create(trackerDebuggerModuleParam, DaggerApplicationComponent.this.provideTrackerControllerProvider));

        // Card actions are tied to the activity's UI flow controller and cached for this debugger
        // component.
        this.provideCardViewActionsProvider = DoubleCheck.provider(TrackerDebuggerModule_ProvideCardViewActionsFactory.create(trackerDebuggerModuleParam, ActivityComponentImpl.this.provideUiFlowControllerProvider));
      }

      @Override
      public ITrackerDebuggerView getView() {
        return provideViewProvider.get();
      }

      @Override
      public ITrackerDebuggerViewModel getViewModel() {
        return provideViewModelProvider.get();
      }

      @Override
      public CardViewActions getCardActions() {
        return provideCardViewActionsProvider.get();
      }
    }

    private final class TrackerOverviewComponentImpl implements TrackerOverviewComponent {
      private Provider<ITrackerOverviewView> provideViewProvider;

      private TrackerOverviewComponentImpl(TrackerOverviewModule trackerOverviewModule) {
        initialize(trackerOverviewModule);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TrackerOverviewModule trackerOverviewModuleParam) {
        // Captures five activity or application providers. The overview view shares the flow
        // controller, full-screen controller and visibility controller with the rest of the
        // activity.
        this.provideViewProvider = DoubleCheck.provider(TrackerOverviewModule_ProvideViewFactory.create(trackerOverviewModuleParam, ActivityComponentImpl.this.provideFlowControllerProvider, ActivityComponentImpl.this.provideFullScreenControllerProvider, ActivityComponentImpl.this.provideSystemEventHandlerProvider, DaggerApplicationComponent.this.provideMapStatsProvider, ActivityComponentImpl.this.provideTrackerOverviewViewVisibilityControllerProvider));
      }

      @Override
      public ITrackerOverviewView getView() {
        return provideViewProvider.get();
      }

      @Override
      public ITrackerViewModel getViewModel() {
        // Same per-activity tracker view model that the prestart component and application window
        // fragment receive.
        return ActivityComponentImpl.this.provideTrackerViewModelProvider.get();
      }
    }

    private final class TripPlannerComponentImpl implements TripPlannerComponent {
      private Provider<ITripPlannerView> provideTripPlannerViewProvider;

      private Provider<ITripPlannerPreferences> provideTripPlannerPreferencesProvider;

      private Provider<ITripPlannerViewModel> provideTripPlannerViewModelProvider;

      private Provider<TripPlannerViewActions> provideTripPlannerActionsProvider;

      private TripPlannerComponentImpl(TripPlannerModule tripPlannerModule) {
        initialize(tripPlannerModule);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TripPlannerModule tripPlannerModuleParam) {
        // The trip planner view captures ten providers. The location controller, window view and
        // visibility controller are per-activity singletons, while the route name resolver and POI
        // image source creator are uncached and resolved when the view is first built.
        this.provideTripPlannerViewProvider = DoubleCheck.provider(TripPlannerModule_ProvideTripPlannerViewFactory.create(tripPlannerModuleParam, ActivityComponentImpl.this.provideUiFlowControllerProvider, ActivityComponentImpl.this.provideLocationControllerProvider, ActivityComponentImpl.this.provideRouteNameResolver$app_windymapsReleaseProvider, ActivityComponentImpl.this.providePoiImageSourceCreatorProvider, DaggerApplicationComponent.this.provideUnitFormatsProvider, ActivityComponentImpl.this.provideMapControllersViewProvider, DaggerApplicationComponent.this.provideAppUiConstantsProvider, ActivityComponentImpl.this.provideTrackerOverviewViewVisibilityControllerProvider, DaggerApplicationComponent.this.provideMapStatsProvider));

        // Preferences are cached per trip planner component. They must be assigned before the view
        // model line, whose factory captures this provider.
        this.provideTripPlannerPreferencesProvider = DoubleCheck.provider(TripPlannerModule_ProvideTripPlannerPreferencesFactory.create(tripPlannerModuleParam));

        // The view model takes the uncached favourites editor and share service providers along
        // with these preferences. Because it is cached, those inputs are resolved only once per
        // component.
        this.provideTripPlannerViewModelProvider = DoubleCheck.provider(TripPlannerModule_ProvideTripPlannerViewModelFactory.create(tripPlannerModuleParam, ActivityComponentImpl.this.provideFavouriteEditorProvider, ActivityComponentImpl.this.provideShareServiceProvider, provideTripPlannerPreferencesProvider, DaggerApplicationComponent.this.provideUnitFormatsProvider, ActivityComponentImpl.this.providePoiImageSourceCreatorProvider, DaggerApplicationComponent.this.provideAppSettingsProvider));

        // Actions depend only on the UI flow controller and are cached for the component's
        // lifetime.
        this.provideTripPlannerActionsProvider = DoubleCheck.provider(TripPlannerModule_ProvideTripPlannerActionsFactory.create(tripPlannerModuleParam, ActivityComponentImpl.this.provideUiFlowControllerProvider));
      }

      @Override
      public ITripPlannerView getTripPlannerView() {
        return provideTripPlannerViewProvider.get();
      }

      @Override
      public ITripPlannerViewModel getTripPlannerViewModel() {
        return provideTripPlannerViewModelProvider.get();
      }

      @Override
      public TripPlannerViewActions getTripPlannerViewActions() {
        return provideTripPlannerActionsProvider.get();
      }
    }

    /**
     * Feature component for the my-maps screens. It caches several views and view models over the
     * application favourites store, and keeps its module for three getters that build objects per
     * call.
     */
    private final class MyMapsComponentImpl implements MyMapsComponent {
      private Provider<IBindableCardView<IMyFolderViewModel, IMyMapsActions>> providerMyFolderViewProvider;

      private Provider<IBindableCardView<IMyActivityViewModel, CardViewActions>> providerMyTrackViewProvider;

      private Provider<IMyMapsActions> provideFavouriteActionsProvider;

      private Provider<MyPlacesLiveData> providePlacesAndRoutesLiveDataProvider;

      private Provider<IMultiselectionViewModel> provideMultiselectionViewModelProvider;

      private Provider<IBindableView<IMultiselectionViewModel, IMultiselectionViewActions>> provideMultiselectionViewProvider;

      private Provider<IMyFolderViewModel> provideMyFolderViewModelProvider;

      private Provider<IMyMapsViewModel> provideMyMapsViewModelProvider;

      private Provider<IMyActivityViewModel> provideMyTrackViewModelProvider;

      private Provider<IMyMapsView> provideMyMapsViewProvider;

      /**
       * Stored because the card, screen and multiselection actions getters call module methods
       * directly instead of keeping cached providers.
       */
      private final MyMapsModule myMapsModule;

      private MyMapsComponentImpl(MyMapsModule myMapsModuleParam) {
        this.myMapsModule = myMapsModuleParam;
        initialize(myMapsModuleParam);

      }

      /**
       * Assigns providers so that each is set before a later factory captures it. Favourite
       * actions and the places-and-routes LiveData come before the my-maps view. Favourite actions
       * also come before the folder and track views.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final MyMapsModule myMapsModuleParam) {
        // Cached favourite actions shared by the my-maps view, the folder view, the track view and
        // getMyMapsViewActions.
        this.provideFavouriteActionsProvider = DoubleCheck.provider(MyMapsModule_ProvideFavouriteActionsFactory.create(myMapsModuleParam, DaggerApplicationComponent.this.provideFavouritesProvider, ActivityComponentImpl.this.provideFavouriteEditorProvider, ActivityComponentImpl.this.provideShareServiceProvider, ActivityComponentImpl.this.provideUiFlowControllerProvider));

        // Cached LiveData built from the favourites store and the activity's uncached list view
        // model builder provider, which is resolved once when this LiveData is first built.
        this.providePlacesAndRoutesLiveDataProvider = DoubleCheck.provider(MyMapsModule_ProvidePlacesAndRoutesLiveDataFactory.create(myMapsModuleParam, DaggerApplicationComponent.this.provideFavouritesProvider, ActivityComponentImpl.this.provideFavouriteItemViewModelBuilderProvider));

        this.provideMyMapsViewModelProvider = DoubleCheck.provider(MyMapsModule_ProvideMyMapsViewModelFactory.create(myMapsModuleParam, ActivityComponentImpl.this.provideAccountServiceProvider, DaggerApplicationComponent.this.provideFavouritesProvider));

        // Captures ten providers. Favourite actions and the places LiveData are cached inside this
        // component, while account, favourites, connectivity, map stats and location come from
        // enclosing components.
        this.provideMyMapsViewProvider = DoubleCheck.provider(MyMapsModule_ProvideMyMapsViewFactory.create(myMapsModuleParam, ActivityComponentImpl.this.provideUiFlowControllerProvider, provideFavouriteActionsProvider, providePlacesAndRoutesLiveDataProvider, ActivityComponentImpl.this.provideAccountServiceProvider, DaggerApplicationComponent.this.provideFavouritesProvider, DaggerApplicationComponent.this.provideUnitFormatsProvider, DaggerApplicationComponent.this.provideConnectivityServiceProvider, DaggerApplicationComponent.this.provideMapStatsProvider, ActivityComponentImpl.this.provideLocationControllerProvider));

        // The folder view model and the track view model each capture the activity's uncached
        // shared URL decoder provider, so each receives its own decoder when first built.
        this.provideMyFolderViewModelProvider = DoubleCheck.provider(MyMapsModule_ProvideMyFolderViewModelFactory.create(myMapsModuleParam, DaggerApplicationComponent.this.provideFavouritesProvider, ActivityComponentImpl.this.provideSharedUrlDecoderProvider, ActivityComponentImpl.this.provideFavouriteItemViewModelBuilderProvider, DaggerApplicationComponent.this.provideUnitFormatsProvider));

        this.providerMyFolderViewProvider = DoubleCheck.provider(MyMapsModule_ProviderMyFolderViewFactory.create(myMapsModuleParam, provideFavouriteActionsProvider, DaggerApplicationComponent.this.provideMapStatsProvider, ActivityComponentImpl.this.provideLocationControllerProvider));

        this.provideMyTrackViewModelProvider = DoubleCheck.provider(MyMapsModule_ProvideMyTrackViewModelFactory.create(myMapsModuleParam, DaggerApplicationComponent.this.provideUnitFormatsProvider, DaggerApplicationComponent.this.provideFavouritesProvider, ActivityComponentImpl.this.provideSharedUrlDecoderProvider));

        this.providerMyTrackViewProvider = DoubleCheck.provider(MyMapsModule_ProviderMyTrackViewFactory.create(myMapsModuleParam, ActivityComponentImpl.this.provideLocationControllerProvider, provideFavouriteActionsProvider));

        // Cached multiselection view model. getMultiselectionViewActions passes this same
        // instance, so actions operate on the view model that getMultiselectionViewModel returns.
        this.provideMultiselectionViewModelProvider = DoubleCheck.provider(MyMapsModule_ProvideMultiselectionViewModelFactory.create(myMapsModuleParam, DaggerApplicationComponent.this.provideFavouritesProvider, ActivityComponentImpl.this.provideFavouriteItemViewModelBuilderProvider));

        this.provideMultiselectionViewProvider = DoubleCheck.provider(MyMapsModule_ProvideMultiselectionViewFactory.create(myMapsModuleParam));
      }

      @Override
      public IMyMapsView getMyMapsView() {
        return provideMyMapsViewProvider.get();
      }

      @Override
      public IMyMapsViewModel getMyMapsViewModel() {
        return provideMyMapsViewModelProvider.get();
      }

      @Override
      public IMyFolderViewModel getMyFolderViewModel() {
        return provideMyFolderViewModelProvider.get();
      }

      @Override
      public IBindableCardView<IMyFolderViewModel, IMyMapsActions> getMyFolderView() {
        return providerMyFolderViewProvider.get();
      }

      @Override
      public CardViewActions getCardViewActions() {
        // Builds new card view actions per call from the module and the cached UI flow controller.
        // Unlike most getters here, repeated calls may return different objects.
        return MyMapsModule_ProvideCardViewActionsFactory.provideCardViewActions(myMapsModule, ActivityComponentImpl.this.provideUiFlowControllerProvider.get());
      }

      @Override
      public ScreenViewActions getScreenViewActions() {
        // Same per-call pattern as the card actions, built on the same cached UI flow controller.
        return MyMapsModule_ProvideScreenViewActionsFactory.provideScreenViewActions(myMapsModule, ActivityComponentImpl.this.provideUiFlowControllerProvider.get());
      }

      @Override
      public IMyActivityViewModel getMyActivityViewModel() {
        return provideMyTrackViewModelProvider.get();
      }

      @Override
      public IBindableCardView<IMyActivityViewModel, CardViewActions> getMyActivityView() {
        return providerMyTrackViewProvider.get();
      }

      @Override
      public IMultiselectionViewModel getMultiselectionViewModel() {
        return provideMultiselectionViewModelProvider.get();
      }

      @Override
      public IBindableView<IMultiselectionViewModel, IMultiselectionViewActions> getMultiselectionView(

      ) {
        return provideMultiselectionViewProvider.get();
      }

      @Override
      public IMultiselectionViewActions getMultiselectionViewActions() {
        // Built per call. It combines the cached multiselection view model with a freshly
        // assembled favourites editor from the activity component and the cached UI flow
        // controller.
        return MyMapsModule_ProvideMultiselectionViewActionsFactory.provideMultiselectionViewActions(myMapsModule, provideMultiselectionViewModelProvider.get(), ActivityComponentImpl.this.getFavouritesEditor(), ActivityComponentImpl.this.provideUiFlowControllerProvider.get());
      }

      @Override
      public IMyMapsActions getMyMapsViewActions() {
        // Returns the cached favourite actions instead of building new ones, so these view actions
        // are the same object the my-maps views were built with.
        return provideFavouriteActionsProvider.get();
      }
    }

    /**
     * Gives the native layer access to map, settings, connectivity, location, data and assets.
     * Every getter except the asset manager forwards to a provider or module of the enclosing
     * components.
     */
    private final class NativeAppComponentImpl implements NativeAppComponent {
      private final NativeAppModule nativeAppModule;

      private NativeAppComponentImpl(NativeAppModule nativeAppModuleParam) {
        this.nativeAppModule = nativeAppModuleParam;
      }

      @Override
      public MapFragment getMapFragment() {
        // Calls the activity module directly, so each request returns whatever the module provides
        // at that time rather than a cached fragment.
        return ActivityModule_ProvideMapFragmentFactory.provideMapFragment(activityModule);
      }

      @Override
      public IUiFlowController getFlowController() {
        // Returns the activity's cached UI flow controller. It is the same object every feature
        // component in this activity uses.
        return ActivityComponentImpl.this.provideUiFlowControllerProvider.get();
      }

      @Override
      public IAppSettings getAppSettings() {
        return DaggerApplicationComponent.this.provideAppSettingsProvider.get();
      }

      @Override
      public IConnectivityService getConnectivityService() {
        return DaggerApplicationComponent.this.provideConnectivityServiceProvider.get();
      }

      @Override
      public ILocationService getLocationService() {
        return ActivityComponentImpl.this.provideLocationServiceProvider.get();
      }

      @Override
      public NMapApplication getNativeApp() {
        return DaggerApplicationComponent.this.provideNativeApplicationProvider.get();
      }

      @Override
      public IDataManager getDataManager() {
        return ActivityComponentImpl.this.provideMapDataControllerProvider.get();
      }

      @Override
      public INativeAssetManager getNativeAssetManager() {
        // The only binding that comes from this component's own module, requested anew on each
        // call.
        return NativeAppModule_ProvideNativeAssetManagerFactory.provideNativeAssetManager(nativeAppModule);
      }
    }

    private final class CatalogueComponentImpl implements CatalogueComponent {
      private Provider<FirstCharacterParser.IFirstCharacterParser> providerFirstCharacterParserProvider;

      private Provider<ICataloguePresenter> providesCataloguePresenterProvider;

      private Provider<IRegionMapPresenter> providerRegionMapPresenterProvider;

      private CatalogueComponentImpl(CatalogueModule catalogueModule) {
        initialize(catalogueModule);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final CatalogueModule catalogueModuleParam) {
        // The first-character parser depends only on the cached app settings. It is cached here so
        // every CatalogueFragment injected through this component gets the same parser.
        this.providerFirstCharacterParserProvider = DoubleCheck.provider(CatalogueModule_ProviderFirstCharacterParserFactory.create(catalogueModuleParam, DaggerApplicationComponent.this.provideAppSettingsProvider));

        // The catalogue presenter captures the native app, the activity's data manager and flow
        // controller, connectivity and map stats, and is cached for this component.
        this.providesCataloguePresenterProvider = DoubleCheck.provider(CatalogueModule_ProvidesCataloguePresenterFactory.create(catalogueModuleParam, DaggerApplicationComponent.this.provideNativeApplicationProvider, ActivityComponentImpl.this.provideMapDataControllerProvider, DaggerApplicationComponent.this.provideConnectivityServiceProvider, ActivityComponentImpl.this.provideFlowControllerProvider, DaggerApplicationComponent.this.provideMapStatsProvider));

        // The region map presenter needs nothing beyond its module and is cached on first request.
        this.providerRegionMapPresenterProvider = DoubleCheck.provider(CatalogueModule_ProviderRegionMapPresenterFactory.create(catalogueModuleParam));
      }

      @Override
      public LocationController getLocationController() {
        return ActivityComponentImpl.this.provideLocationControllerProvider.get();
      }

      @Override
      public ICataloguePresenter getCataloguePresenter() {
        return providesCataloguePresenterProvider.get();
      }

      @Override
      public IRegionMapPresenter getRegionMapPresenter() {
        return providerRegionMapPresenterProvider.get();
      }

      private CatalogueFragment injectCatalogueFragment(CatalogueFragment instance) {
        // Sets the cached parser on an existing fragment, so a fragment re-injected through the
        // same component keeps the same parser object.
        CatalogueFragment_MembersInjector.injectFirstCharParser(instance, providerFirstCharacterParserProvider.get());
        return instance;
      }

      @Override
      public void inject(CatalogueFragment catalogueFragment) {
        injectCatalogueFragment(catalogueFragment);
      }
    }

    private final class MenuDrawerComponentImpl implements MenuDrawerComponent {
      private Provider<IBindableView<IMenuViewModel, IMenuDrawerViewActions>> provideViewProvider;

      private Provider<IMenuViewModel> provideViewModelProvider;

      private Provider<IMenuDrawerViewActions> provideMenuDrawerViewActionsProvider;

      private MenuDrawerComponentImpl(MenuDrawerModule menuDrawerModule) {
        initialize(menuDrawerModule);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final MenuDrawerModule menuDrawerModuleParam) {
        // The menu view model captures six providers, including the activity's tracker view model
        // and account service and the application's user info provider. It is cached, so
        // getViewModel always returns the same instance for this component.
        this.provideViewModelProvider = DoubleCheck.provider(MenuDrawerModule_ProvideViewModelFactory.create(menuDrawerModuleParam, ActivityComponentImpl.this.provideAccountServiceProvider, ActivityComponentImpl.this.provideUiFlowControllerProvider, DaggerApplicationComponent.this.provideMapStatsProvider, DaggerApplicationComponent.this.providerUserInfoProvider, DaggerApplicationComponent.this.provideAppSettingsProvider, ActivityComponentImpl.this.provideTrackerViewModelProvider));

        // Actions and view take only the module. Both are cached on first request, so repeated
        // getters return one object each.
        this.provideMenuDrawerViewActionsProvider = DoubleCheck.provider(MenuDrawerModule_ProvideMenuDrawerViewActionsFactory.create(menuDrawerModuleParam));

        this.provideViewProvider = DoubleCheck.provider(MenuDrawerModule_ProvideViewFactory.create(menuDrawerModuleParam));
      }

      @Override
      public FlowController getFlowController() {
        return ActivityComponentImpl.this.provideFlowControllerProvider.get();
      }

      @Override
      public IAccountController getAccountController() {
        return ActivityComponentImpl.this.provideAccountServiceProvider.get();
      }

      @Override
      public IMenuViewModel getViewModel() {
        return provideViewModelProvider.get();
      }

      @Override
      public IMenuDrawerViewActions getViewActions() {
        return provideMenuDrawerViewActionsProvider.get();
      }

      @Override
      public IBindableView<IMenuViewModel, IMenuDrawerViewActions> getView() {
        return provideViewProvider.get();
      }

      @Override
      public IAppMenu getAppMenu() {
        // Returns the activity's cached app menu, the same instance injected into the application
        // window fragment.
        return ActivityComponentImpl.this.provideAppMenuProvider.get();
      }
    }

    private final class CustomPointsComponentImpl implements CustomPointsComponent {
      private Provider<ICustomPointsViewModel> provideViewModelProvider;

      private Provider<IBindableCardView<ICustomPointsViewModel, ICustomPointsViewActions>> provideViewProvider;

      private Provider<ICustomPointsViewActions> provideViewActionsProvider;

      private CustomPointsComponentImpl(CustomPointsModule customPointsModule) {
        initialize(customPointsModule);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final CustomPointsModule customPointsModuleParam) {
        // Assigned first because the actions factory below captures this provider. The cached view
        // model is then shared by getViewModel and the actions.
        this.provideViewModelProvider = DoubleCheck.provider(CustomPointsModule_ProvideViewModelFactory.create(customPointsModuleParam));

        // The custom points view is wired to the activity's location controller, UI flow
        // controller and the application map stats, and is cached per component.
        this.provideViewProvider = DoubleCheck.provider(CustomPointsModule_ProvideViewFactory.create(customPointsModuleParam, ActivityComponentImpl.this.provideLocationControllerProvider, ActivityComponentImpl.this.provideUiFlowControllerProvider, DaggerApplicationComponent.this.provideMapStatsProvider));

        // Actions receive the cached view model plus the activity's uncached favourites editor and
        // share service providers, which are resolved once when the actions are built.
        this.provideViewActionsProvider = DoubleCheck.provider(CustomPointsModule_ProvideViewActionsFactory.create(customPointsModuleParam, ActivityComponentImpl.this.provideUiFlowControllerProvider, provideViewModelProvider, ActivityComponentImpl.this.provideFavouriteEditorProvider, ActivityComponentImpl.this.provideShareServiceProvider));
      }

      @Override
      public ICustomPointsViewModel getViewModel() {
        return provideViewModelProvider.get();
      }

      @Override
      public IBindableCardView<ICustomPointsViewModel, ICustomPointsViewActions> getView() {
        return provideViewProvider.get();
      }

      @Override
      public ICustomPointsViewActions getViewActions() {
        return provideViewActionsProvider.get();
      }

      @Override
      public LocationController getLocationController() {
        return ActivityComponentImpl.this.provideLocationControllerProvider.get();
      }
    }

    private final class MeasurementComponentImpl implements MeasurementComponent {
      private Provider<IBindableCardView<IMeasurementViewModel, IMeasurementViewActions>> provideViewProvider;

      private Provider<IMeasurementViewModel> provideViewModelProvider;

      private Provider<IMeasurementViewActions> provideViewActionsProvider;

      private MeasurementComponentImpl(MeasurementModule measurementModule) {
        initialize(measurementModule);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final MeasurementModule measurementModuleParam) {
        // The view model must be assigned before the actions line, which captures this provider.
        // As a result the actions and getViewModel refer to one measurement view model.
        this.provideViewModelProvider = DoubleCheck.provider(MeasurementModule_ProvideViewModelFactory.create(measurementModuleParam, DaggerApplicationComponent.this.provideUnitFormatsProvider, ActivityComponentImpl.this.provideFavouriteEditorProvider, ActivityComponentImpl.this.provideShareServiceProvider));

        // The measurement view depends only on the activity's cached location controller.
        this.provideViewProvider = DoubleCheck.provider(MeasurementModule_ProvideViewFactory.create(measurementModuleParam, ActivityComponentImpl.this.provideLocationControllerProvider));

        // Actions combine the shared view model with the uncached favourites editor and share
        // service and the cached UI flow controller. They are cached, so they are built once per
        // measurement component.
        this.provideViewActionsProvider = DoubleCheck.provider(MeasurementModule_ProvideViewActionsFactory.create(measurementModuleParam, provideViewModelProvider, ActivityComponentImpl.this.provideFavouriteEditorProvider, ActivityComponentImpl.this.provideShareServiceProvider, ActivityComponentImpl.this.provideUiFlowControllerProvider));
      }

      @Override
      public IMeasurementViewModel getViewModel() {
        return provideViewModelProvider.get();
      }

      @Override
      public IBindableCardView<IMeasurementViewModel, IMeasurementViewActions> getView() {
        return provideViewProvider.get();
      }

      @Override
      public IMeasurementViewActions getViewActions() {
        return provideViewActionsProvider.get();
      }

      @Override
      public LocationController getLocationController() {
        return ActivityComponentImpl.this.provideLocationControllerProvider.get();
      }

      @Override
      public void inject(MeasurementMapFragment measurementMapFragment) {
      }

      @Override
      public void inject(MeasurementViewModel measurementViewModel) {
      }
    }
  }
}
