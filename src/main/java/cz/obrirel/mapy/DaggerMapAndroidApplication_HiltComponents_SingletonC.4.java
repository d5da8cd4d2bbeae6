package cz.obrirel.mapy;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.libmapy.location.compass.CompassService;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel;
import cz.obrirel.mapy.account.UserInfoProvider;
import cz.obrirel.mapy.app.AppState;
import cz.obrirel.mapy.auto.AutoNavigationModule;
import cz.obrirel.mapy.auto.AutoNavigationModule_ProvideAutoSessionFactory;
import cz.obrirel.mapy.auto.AutoNavigationModule_ProvideCompassServiceFactory;
import cz.obrirel.mapy.auto.AutoNavigationModule_ProvideIntentResolverFactory;
import cz.obrirel.mapy.auto.AutoNavigationModule_ProvideLocationServiceFactory;
import cz.obrirel.mapy.auto.AutoNavigationService;
import cz.obrirel.mapy.auto.AutoNavigationService_MembersInjector;
import cz.obrirel.mapy.auto.AutoNavigationSession;
import cz.obrirel.mapy.batteryoptimization.IBatterySaverNotification;
import cz.obrirel.mapy.covid.CovidTrackerService;
import cz.obrirel.mapy.covid.CovidTrackerService_MembersInjector;
import cz.obrirel.mapy.covid.tracker.CovidTracker;
import cz.obrirel.mapy.covid.tracker.CovidTrackerController;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAppStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideApplicationCoroutineScopeFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableFavouriteNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableLocationNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNavigationTimeFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideRxSchedulersFactory;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.favourite.sync.FavouriteSyncService;
import cz.obrirel.mapy.favourite.sync.FavouriteSyncService_MembersInjector;
import cz.obrirel.mapy.gallery.upload.service.PoiPhotoUploadService;
import cz.obrirel.mapy.gallery.upload.service.PoiPhotoUploadService_MembersInjector;
import cz.obrirel.mapy.gallery.viewmodel.PhotoGalleryViewModel;
import cz.obrirel.mapy.intent.IIntentResolver;
import cz.obrirel.mapy.logger.ILogger;
import cz.obrirel.mapy.navigation.NavigationNotificationService;
import cz.obrirel.mapy.navigation.NavigationNotificationService_MembersInjector;
import cz.obrirel.mapy.notification.PushNotificationManager;
import cz.obrirel.mapy.notification.PushNotificationService;
import cz.obrirel.mapy.notification.PushNotificationService_MembersInjector;
import cz.obrirel.mapy.offlinemanager.DataManagerService;
import cz.obrirel.mapy.offlinemanager.DataManagerService_MembersInjector;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.notification.NotificationDismissedReceiver;
import cz.obrirel.mapy.poirating.notification.NotificationDismissedReceiver_MembersInjector;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.ReviewEditViewModel;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.ReviewNewViewModel;
import cz.obrirel.mapy.poirating.suggestion.viewmodel.ReviewSuggestionViewModel;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.WrongPlaceViewModel;
import cz.obrirel.mapy.publicprofile.PublicProfileViewModel;
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewModel;
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewModel;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.TrackerControllerService;
import cz.obrirel.mapy.tracker.TrackerControllerService_MembersInjector;
import cz.obrirel.mapy.tracker.TrackerService;
import cz.obrirel.mapy.tracker.TrackerService_MembersInjector;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.di.TrackerModule_ProvideBatterySaverNotificationFactory;
import cz.obrirel.mapy.utils.coroutinecache.CoroutineScopeCache;
import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache;
import cz.obrirel.mapy.web.viewmodel.WindyWebViewModel;
import cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root Dagger component for the application. Nested components below hold a reference to it and
 * read its providers and binding methods, so one instance serves every service, activity and view
 * model component created from it.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  // Self-reference handed to the switching providers and child components so they can call back
  // into the singleton bindings.
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  private Provider<IReviewRequestProvider> provideNativeReviewRequestProvider;

  // Fetches the review request provider each time a receiver is injected; whether that yields a
  // shared object depends on how the field was initialised.
  private NotificationDismissedReceiver injectNotificationDismissedReceiver2(
      NotificationDismissedReceiver instance) {
    NotificationDismissedReceiver_MembersInjector.injectReviewRequestProvider(instance, provideNativeReviewRequestProvider.get());
    NotificationDismissedReceiver_MembersInjector.injectReviewRequestStats(instance, getReviewRequestStats());
    return instance;
  }

  // Resolves a singleton binding by its numeric id.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * The unchecked cast relies on each provider being created with the id that matches its
     * declared type. With a mismatched id the cast is erased here and the ClassCastException
     * surfaces at the caller's assignment instead.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
        return (T) singletonC.iAppSettings();

        case 1:
        // Calls the module factory on every get(); any caching has to come from a wrapper around
        // this provider, not from this switch.
        return (T) ApplicationModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

        case 2:
        return (T) singletonC.iAbTestProvider();

        case 3:
        return (T) singletonC.iConnectivityService();

        case 4:
        return (T) singletonC.iMapStats();

        case 5:
        return (T) singletonC.iFavouritesProvider();

        case 6:
        return (T) singletonC.nMapApplication();

        case 7:
        return (T) singletonC.iMutableAccountNotifier();

        case 8:
        return (T) singletonC.instanceId();

        case 9:
        return (T) singletonC.dataCollectorController();

        case 10:
        return (T) singletonC.iAppShortcutManager();

        case 11:
        return (T) singletonC.debugEventLogger();

        case 12:
        return (T) singletonC.iCovidTrackerController();

        case 13:
        return (T) singletonC.covidTrackerController();

        case 14:
        return (T) singletonC.windyAccountProvider();

        case 15:
        return (T) singletonC.appState();

        case 16:
        // Id 16 goes straight to the module factory while id 15 goes through appState(); the two
        // ids are separate bindings and must not be merged.
        return (T) ApplicationModule_ProvideAppStateFactory.provideAppState();

        case 17:
        return (T) singletonC.sharedRouteProviderIRoutePlannerProvider();

        case 18:
        return (T) ApplicationModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope();

        case 19:
        return (T) singletonC.standaloneRouteProviderIRoutePlannerProvider();

        case 20:
        return (T) singletonC.navigationState();

        case 21:
        return (T) singletonC.iNavigationPreferences();

        case 22:
        return (T) ApplicationModule_ProvideMutableLocationNotifierFactory.provideMutableLocationNotifier();

        case 23:
        return (T) singletonC.iRoutePlannerPreferences();

        case 24:
        return (T) singletonC.iSearchHistoryProvider();

        case 25:
        return (T) singletonC.trafficInfoProvider();

        case 26:
        return (T) singletonC.mapDataController();

        case 27:
        return (T) singletonC.poiDescriptionProvider();

        case 28:
        return (T) singletonC.requestDispatcher();

        case 29:
        return (T) singletonC.offlineRequestDispatcher();

        case 30:
        return (T) singletonC.reviewRequestHandler();

        case 31:
        return (T) singletonC.iReviewRequestProvider();

        case 32:
        return (T) singletonC.iCovidTrackerState();

        case 33:
        return (T) singletonC.getNavigation();

        case 34:
        return (T) singletonC.appUiConstants();

        case 35:
        return (T) singletonC.iTrackerController();

        case 36:
        return (T) singletonC.iLogger();

        case 37:
        return (T) ApplicationModule_ProvideRxSchedulersFactory.provideRxSchedulers();

        case 38:
        return (T) singletonC.pushNotificationManager();

        case 39:
        return (T) singletonC.iNotificationHandler();

        case 40:
        return (T) singletonC.iMutableCovidTrackerState();

        case 41:
        return (T) singletonC.appUpdater();

        case 42:
        return (T) WindyApplicationModule_ProvideActivityResultHandlerFactory.provideActivityResultHandler();

        case 43:
        return (T) singletonC.iWindyMigrationProvider();

        case 44:
        return (T) singletonC.windyMigrationProvider();

        case 45:
        return (T) singletonC.myMapsDbFileExporter();

        case 46:
        return (T) singletonC.pagedGalleryCache();

        case 47:
        return (T) singletonC.iPhotoGalleryProvider();

        case 48:
        // Each get() builds a fresh cache, so sharing one cache requires the provider for id 48 to
        // be wrapped in a caching provider.
        return (T) new PagingDataCache();

        case 49:
        return (T) singletonC.trafficFeedbackReporter();

        case 50:
        return (T) singletonC.pagedUserReviewsCache();

        case 51:
        return (T) singletonC.iNativeReviewProvider();

        case 52:
        // Same as id 48: a new CoroutineScopeCache per get() unless the provider is wrapped.
        return (T) new CoroutineScopeCache();

        case 53:
        return (T) singletonC.covidTracker();

        // Ids are fixed when providers are created, so reaching here means a provider was built
        // with an id that has no case.
        default: throw new AssertionError(id);
      }
    }
  }

  // Per-service component. It captures the Android Service it was created for, so bindings built
  // here, such as the auto session and battery saver notification, belong to that one service.
  private static final class ServiceCImpl extends MapAndroidApplication_HiltComponents.ServiceC {
    private final AutoNavigationModule autoNavigationModule;

    private final Service service;

    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Stored as a Provider rather than an instance so the session is only built when the service
     * asks for it.
     */
    private Provider<AutoNavigationSession> provideAutoSessionProvider;

    private ServiceCImpl(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        AutoNavigationModule autoNavigationModuleParam, Service serviceParam) {
      this.singletonC = singletonC;
      this.autoNavigationModule = autoNavigationModuleParam;
      this.service = serviceParam;
      initialize(autoNavigationModuleParam, serviceParam);

    }

    /**
     * Reads the route planner preferences from the singleton provider on every call; nothing is
     * cached in this component.
     */
    private IIntentResolver iIntentResolver() {
      return AutoNavigationModule_ProvideIntentResolverFactory.provideIntentResolver(autoNavigationModule, singletonC.provideRoutePlannerPreferencesProvider.get());
    }

    private ILocationService iLocationService() {
      return AutoNavigationModule_ProvideLocationServiceFactory.provideLocationService(autoNavigationModule, singletonC.getNavigation());
    }

    private CompassService compassService() {
      return AutoNavigationModule_ProvideCompassServiceFactory.provideCompassService(autoNavigationModule, iLocationService());
    }

    /**
     * Builds a new session and new collaborators on every call. iLocationService() runs twice,
     * once here and once inside compassService(), and whether both calls return one object depends
     * on provideLocationService.
     */
    private AutoNavigationSession autoNavigationSession() {
      return AutoNavigationModule_ProvideAutoSessionFactory.provideAutoSession(autoNavigationModule, service, iIntentResolver(), iLocationService(), compassService());
    }

    private IBatterySaverNotification iBatterySaverNotification() {
      return TrackerModule_ProvideBatterySaverNotificationFactory.provideBatterySaverNotification(service);
    }

    private void initialize(final AutoNavigationModule autoNavigationModuleParam,
        final Service serviceParam) {
      // Id 0 in the nested SwitchingProvider maps to autoNavigationSession(). Any new id needs a
      // matching case there, or get() throws AssertionError.
      this.provideAutoSessionProvider = new SwitchingProvider<>(singletonC, serviceCImpl, 0);
    }

    @Override
    public void injectBaseService(BaseService baseService) {
      injectBaseService2(baseService);
    }

    @Override
    public void injectAutoNavigationService(AutoNavigationService autoNavigationService) {
      injectAutoNavigationService2(autoNavigationService);
    }

    @Override
    public void injectCovidTrackerService(CovidTrackerService covidTrackerService) {
      injectCovidTrackerService2(covidTrackerService);
    }

    @Override
    public void injectFavouriteSyncService(FavouriteSyncService favouriteSyncService) {
      injectFavouriteSyncService2(favouriteSyncService);
    }

    @Override
    public void injectPoiPhotoUploadService(PoiPhotoUploadService poiPhotoUploadService) {
      injectPoiPhotoUploadService2(poiPhotoUploadService);
    }

    @Override
    public void injectNavigationNotificationService(
        NavigationNotificationService navigationNotificationService) {
      injectNavigationNotificationService2(navigationNotificationService);
    }

    @Override
    public void injectPushNotificationService(PushNotificationService pushNotificationService) {
      injectPushNotificationService2(pushNotificationService);
    }

    @Override
    public void injectDataManagerService(DataManagerService dataManagerService) {
      injectDataManagerService2(dataManagerService);
    }

    @Override
    public void injectTrackerControllerService(
        TrackerControllerService trackerControllerService) {
      injectTrackerControllerService2(trackerControllerService);
    }

    @Override
    public void injectTrackerService(TrackerService trackerService) {
      injectTrackerService2(trackerService);
    }

    /**
     * Only the BaseService field is set here. Subtype inject methods repeat this call themselves
     * because they do not go through injectBaseService.
     */
    private BaseService injectBaseService2(BaseService instance) {
      BaseService_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      return instance;
    }

    private AutoNavigationService injectAutoNavigationService2(AutoNavigationService instance) {
      // Passes the provider itself, so AutoNavigationService decides when and how often a session
      // is created. Each get() yields a fresh session.
      AutoNavigationService_MembersInjector.injectSession(instance, provideAutoSessionProvider);
      return instance;
    }

    private CovidTrackerService injectCovidTrackerService2(CovidTrackerService instance) {
      // Sets the inherited BaseService field before the CovidTrackerService fields, in the same
      // order used by every BaseService subtype below.
      BaseService_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      CovidTrackerService_MembersInjector.injectServiceController(instance, singletonC.provideMutableCovidTrackerControllerProvider.get());
      CovidTrackerService_MembersInjector.injectCovidTracker(instance, singletonC.provideCovidTrackerProvider.get());
      CovidTrackerService_MembersInjector.injectCovidTrackerState(instance, singletonC.provideMutableCovidTrackerStateProvider.get());
      return instance;
    }

    private FavouriteSyncService injectFavouriteSyncService2(FavouriteSyncService instance) {
      // Unlike the other services, this one receives no app settings.
      FavouriteSyncService_MembersInjector.injectAccountProvider(instance, singletonC.getAccountProvider());
      // Taken straight from the module factory rather than a stored provider, so it is obtained
      // afresh each time this service is injected.
      FavouriteSyncService_MembersInjector.injectNotifier(instance, ApplicationModule_ProvideMutableFavouriteNotifierFactory.provideMutableFavouriteNotifier());
      FavouriteSyncService_MembersInjector.injectFavouritesProvider(instance, singletonC.provideFavouritesProvider.get());
      FavouriteSyncService_MembersInjector.injectConnectivityService(instance, singletonC.provideConnectivityServiceProvider.get());
      // Calls iAppShortcutManager() directly instead of the singleton provider for id 10; sharing
      // with other users therefore depends on that method.
      FavouriteSyncService_MembersInjector.injectShortcutManager(instance, singletonC.iAppShortcutManager());
      return instance;
    }

    private PoiPhotoUploadService injectPoiPhotoUploadService2(PoiPhotoUploadService instance) {
      BaseService_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      // The uploader comes from a method on the singleton component, evaluated at injection time.
      PoiPhotoUploadService_MembersInjector.injectUploader(instance, singletonC.photoUploaderWorkerIPoiPhotoUploader());
      return instance;
    }

    private NavigationNotificationService injectNavigationNotificationService2(
        NavigationNotificationService instance) {
      BaseService_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      NavigationNotificationService_MembersInjector.injectNavigation(instance, singletonC.getNavigation());
      NavigationNotificationService_MembersInjector.injectMapStats(instance, singletonC.provideMapStatsProvider.get());
      NavigationNotificationService_MembersInjector.injectNotifications(instance, singletonC.iNavigationNotification());
      return instance;
    }

    private PushNotificationService injectPushNotificationService2(
        PushNotificationService instance) {
      PushNotificationService_MembersInjector.injectPushNotificationManager(instance, singletonC.pushNotificationManagerProvider.get());
      PushNotificationService_MembersInjector.injectEventLogger(instance, singletonC.debugEventLoggerProvider.get());
      return instance;
    }

    private DataManagerService injectDataManagerService2(DataManagerService instance) {
      BaseService_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      DataManagerService_MembersInjector.injectMapDataController(instance, singletonC.provideMapDataControllerProvider.get());
      return instance;
    }

    private TrackerControllerService injectTrackerControllerService2(
        TrackerControllerService instance) {
      BaseService_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      TrackerControllerService_MembersInjector.injectTrackerController(instance, singletonC.provideTrackerControllerProvider.get());
      return instance;
    }

    private TrackerService injectTrackerService2(TrackerService instance) {
      BaseService_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      TrackerService_MembersInjector.injectTrackerController(instance, singletonC.provideTrackerControllerProvider.get());
      TrackerService_MembersInjector.injectTrackerNotification(instance, singletonC.iTrackerNotification());
      // Built from this component's Service, so each TrackerService gets a notification tied to
      // itself.
      TrackerService_MembersInjector.injectBatterySaverNotification(instance, iBatterySaverNotification());
      // Obtained from the module factory on every injection.
      TrackerService_MembersInjector.injectNavigationTime(instance, ApplicationModule_ProvideNavigationTimeFactory.provideNavigationTime());
      TrackerService_MembersInjector.injectLogger(instance, singletonC.provideLoggerProvider.get());
      TrackerService_MembersInjector.injectAppState(instance, singletonC.provideMutableAppStateProvider.get());
      return instance;
    }

    /**
     * Provider switch for bindings scoped to one service component. Only id 0 is defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
          ServiceCImpl serviceCImpl, int id) {
        this.singletonC = singletonC;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) serviceCImpl.autoNavigationSession();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that survives activity recreation. Activity components are built from it and share
  // its retained lifecycle.
  private static final class ActivityRetainedCImpl extends MapAndroidApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw type, so getActivityRetainedLifecycle() has to cast the result.
     */
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck so every get() on this component returns the same lifecycle object.
      // Without the wrapper, each call would create a new lifecycle from the factory.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call, but all of them point at this retained component, so activities
      // share its retained state.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) lifecycleProvider.get());
    }

    /**
     * Provider switch for the retained component. Only id 0, the lifecycle, is defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for view models. It carries the SavedStateHandle it was created with, plus
  // references back to the retained and singleton components.
  private static final class ViewModelCImpl extends MapAndroidApplication_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle belongs to this view model component only and is not shared with other view model
     * components.
     */
    private final SavedStateHandle savedStateHandle;

    private Provider<MigrationViewModel> migrationViewModelProvider;

    private Provider<NativeAboutViewModel> nativeAboutViewModelProvider;

    private Provider<PhotoGalleryViewModel> photoGalleryViewModelProvider;

    private Provider<PublicProfileViewModel> publicProfileViewModelProvider;

    private Provider<ReviewEditViewModel> reviewEditViewModelProvider;

    private Provider<ReviewNewViewModel> reviewNewViewModelProvider;

    private Provider<ReviewSuggestionViewModel> reviewSuggestionViewModelProvider;

    /**
     * Holds a UserInfoProvider rather than a view model; it is kept alongside the view model
     * providers in this component.
     */
    private Provider<UserInfoProvider> userInfoProvider;

    private Provider<UserPhotosViewModel> userPhotosViewModelProvider;

    private Provider<UserReviewsViewModel> userReviewsViewModelProvider;

    private Provider<WindyWebViewModel> windyWebViewModelProvider;

    private Provider<WrongPlaceViewModel> wrongPlaceViewModelProvider;

  }
}
