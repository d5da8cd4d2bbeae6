package cz.obrirel.mapy;

import android.app.Activity;
import android.content.Context;
import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.libmapy.location.compass.ICompassService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.abtest.IAbTestInviteService;
import cz.obrirel.mapy.account.AccountController;
import cz.obrirel.mapy.account.IAccountLoginRequest;
import cz.obrirel.mapy.account.UserInfoProvider;
import cz.obrirel.mapy.app.ISystemEventHandler;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.presenter.IApplicationWindowPresenter;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.auto.AutoSupportActivity;
import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceKillingDeviceUtils;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideActivityContextFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideApplicationWindowPresenterFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideGpxExportActionsFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideNavigationPreferencesViewActionsFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideNavigationPreferencesViewModelFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvidePoiMarkControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvidePoiPhotoUploaderFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideSystemEventHandlerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideTrackerViewModelFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideUserLicenceStatsFactory;
import cz.obrirel.mapy.di.AppSpecificModule;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.flow.WindyFlowController;
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader;
import cz.obrirel.mapy.gallery.viewmodel.PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.intent.IIntentHandler;
import cz.obrirel.mapy.intent.IIntentResolver;
import cz.obrirel.mapy.intent.UrlClassifier;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.CardManager;
import cz.obrirel.mapy.map.IMutableMapViewController;
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.map.provider.MapSpaceProvider;
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions;
import cz.obrirel.mapy.nativeapp.INativeAppConnector;
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences;
import cz.obrirel.mapy.navigation.view.INavigationPreferenceView;
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.poidetail.PoiMarkContent;
import cz.obrirel.mapy.poirating.RatingPromoHandler;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.ReviewEditViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.ReviewNewViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.poirating.suggestion.viewmodel.ReviewSuggestionViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.WrongPlaceViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.publicprofile.PublicProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.rating.IRatingRequester;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.share.ISharedUrlDecoder;
import cz.obrirel.mapy.share.ISharedUrlEncoder;
import cz.obrirel.mapy.share.ISharedUrlOpener;
import cz.obrirel.mapy.stats.AppStateLogger;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.supervisor.AppComponentsStateSupervisor;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;
import cz.obrirel.mapy.userlicence.UserLicenceChecker;
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats;
import cz.obrirel.mapy.web.viewmodel.WindyWebViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component. Activity-level objects are built by the nested ActivityCImpl, which
 * keeps a reference back to this instance to reach the shared singleton bindings.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC
    extends MapAndroidApplication_HiltComponents.SingletonC {
  private Provider<MapDataController> provideMapDataControllerProvider;

  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  private final ApplicationContextModule applicationContextModule;

  /**
   * Dependency graph for one activity instance. Providers wrapped in DoubleCheck hand out one
   * instance for the lifetime of this object, which is tied to the activity passed in. Unwrapped
   * providers build a new object on every get().
   */
  private static final class ActivityCImpl extends MapAndroidApplication_HiltComponents.ActivityC {
    private Provider<AccountController> accountControllerProvider;

    private Provider<AppComponentsStateSupervisor> appComponentsStateSupervisorProvider;

    private Provider<AppStateLogger> appStateLoggerProvider;

    private Provider<IAbTestInviteService> provideAbTestInviteServiceProvider;

    private Provider<IAccountLoginRequest> provideAccountLoginRequestProvider;

    private Provider<Context> provideActivityContextProvider;

    private Provider<IAppMenu> provideAppMenuProvider;

    private Provider<CardManager> provideCardManagerProvider;

    private Provider<ICompassService> provideCompassServiceProvider;

    private Provider<FlowController> provideFlowControllerProvider;

    private Provider<FullScreenController> provideFullScreenControllerProvider;

    private Provider<IGpxExportActions> provideGpxExportActionsProvider;

    private Provider<IIntentHandler> provideIntentHandlerProvider;

    private Provider<IIntentResolver> provideIntentResolverProvider;

    private Provider<LocationController> provideLocationControllerProvider;

    private Provider<ILocationService> provideLocationServiceProvider;

    private Provider<IAppWindowState> provideMapControllersViewProvider;

    /**
     * Not the same field as the singleton's provideMapDataControllerProvider of the same name.
     * That one yields MapDataController, while this one yields IDataManager and is cached per
     * activity.
     */
    private Provider<IDataManager> provideMapDataControllerProvider;

    private Provider<MapSpaceProvider> provideMapSpaceProvider;

    private Provider<MapStyleManager> provideMapStyleManagerProvider;

    private Provider<IMutableMapViewController> provideMutableMapViewControllerProvider;

    private Provider<INativeAppConnector> provideNativeAppConnectorProvider;

    private Provider<INavigationPreferencesViewActions> provideNavigationPreferencesViewActionsProvider;

    private Provider<INavigationPreferencesViewModel> provideNavigationPreferencesViewModelProvider;

    private Provider<INavigationPreferenceView> provideNavigationPreferencesViewProvider;

    private Provider<PoiMarkContent> providePoiMarkControllerProvider;

    private Provider<IRatingRequester> provideRatingRequesterProvider;

    private Provider<IRouteNameResolver> provideRouteNameResolver$app_windymapsReleaseProvider;

    private Provider<ServiceKillingDeviceUtils> provideServiceKillingDeviceUtilsProvider;

    private Provider<IShareService> provideShareServiceProvider;

    private Provider<ISharedUrlDecoder> provideSharedUrlDecoderProvider;

    private Provider<ISharedUrlEncoder> provideSharedUrlEncoderProvider;

    private Provider<ISharedUrlOpener> provideSharedUrlOpenerProvider;

    private Provider<ITrackerVisibilityController> provideTrackerOverviewViewVisibilityControllerProvider;

    private Provider<ITrackerViewModel> provideTrackerViewModelProvider;

    private Provider<UrlClassifier> provideUrlClassifierProvider;

    private Provider<UserLicenceChecker> provideUserLicenceCheckerProvider;

    private Provider<RatingPromoHandler> ratingPromoHandlerProvider;

    /**
     * Cached with SingleCheck rather than DoubleCheck. It memoizes without locking, so concurrent
     * first calls from different threads could each build a UserInfoProvider.
     */
    private Provider<UserInfoProvider> userInfoProvider;

    private Provider<WindyFlowController> windyFlowControllerProvider;

    /**
     * Field initializers run before the constructor body, so this reference is already non-null
     * when initialize() passes it to the providers.
     */
    private final ActivityCImpl activityCImpl = this;

    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * The back references must be assigned before initialize(), because initialize() reads
     * singletonC and activityRetainedCImpl from the fields rather than from the parameters.
     */
    private ActivityCImpl(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, AppSpecificModule appSpecificModuleParam,
        Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      initialize(appSpecificModuleParam, activityParam);
    }

    /**
     * Builds a new ITrackerViewModel on every call. Code that needs the single per-activity
     * instance must go through provideTrackerViewModelProvider, which wraps binding 30 in
     * DoubleCheck.
     */
    private ITrackerViewModel iTrackerViewModel() {
      return ActivityModule_ProvideTrackerViewModelFactory.provideTrackerViewModel(activity,
          (IMapStats) singletonC.provideMapStatsProvider.get(), provideLocationControllerProvider.get(),
          (ITrackerController) singletonC.provideTrackerControllerProvider.get(), iFavouritesEditor(),
          provideServiceKillingDeviceUtilsProvider.get());
    }

    /**
     * Not cached: each call asks flowController() again and builds a new presenter.
     */
    private IApplicationWindowPresenter iApplicationWindowPresenter() {
      return ActivityModule_ProvideApplicationWindowPresenterFactory.provideApplicationWindowPresenter(
          provideLocationControllerProvider.get(), flowController());
    }

    /**
     * Builds a fresh PoiMarkContent per call. The cached one lives in
     * providePoiMarkControllerProvider.
     */
    private PoiMarkContent poiMarkContent() {
      return ActivityModule_ProvidePoiMarkControllerFactory.providePoiMarkController(activity,
          liveDataOfMapContext());
    }

    /**
     * The route planner is passed as a DoubleCheck Lazy, so it is not created when the export
     * actions are built. It is created on the first Lazy.get() and reused after that.
     */
    private IGpxExportActions iGpxExportActions() {
      return ActivityModule_ProvideGpxExportActionsFactory.provideGpxExportActions(activity, iUiFlowController(),
          iSharedUrlDecoder(), (IFavouritesProvider) singletonC.provideFavouritesProvider.get(),
          DoubleCheck.lazy(singletonC.provideStandaloneRoutePlannerProvider),
          (IAppSettings) singletonC.provideAppSettingsProvider.get(),
          (NMapApplication) singletonC.provideNativeApplicationProvider.get());
    }

    /**
     * Depends only on the activity, so each call gives a new uploader bound to that activity.
     */
    private IPoiPhotoUploader photoUploaderServiceIPoiPhotoUploader() {
      return ActivityModule_ProvidePoiPhotoUploaderFactory.providePoiPhotoUploader(activity);
    }

    private ISystemEventHandler iSystemEventHandler() {
      return ActivityModule_ProvideSystemEventHandlerFactory.provideSystemEventHandler(activity);
    }

    /**
     * Unlike provideActivityContextProvider, this returns the provider result directly on every
     * call with no caching.
     */
    private Context namedContext() {
      return ActivityModule_ProvideActivityContextFactory.provideActivityContext(activity);
    }

    /**
     * Navigation preferences, stats and navigation state come from the singleton component, so
     * every activity's view model sees the same shared state.
     */
    private INavigationPreferencesViewModel iNavigationPreferencesViewModel() {
      return ActivityModule_ProvideNavigationPreferencesViewModelFactory.provideNavigationPreferencesViewModel(activity,
          (INavigationPreferences) singletonC.provideNavigationPreferencesProvider.get(),
          (IMapStats) singletonC.provideMapStatsProvider.get(), singletonC.iNavigationState());
    }

    private INavigationPreferencesViewActions iNavigationPreferencesViewActions() {
      return ActivityModule_ProvideNavigationPreferencesViewActionsFactory.provideNavigationPreferencesViewActions(activity,
          (INavigationPreferences) singletonC.provideNavigationPreferencesProvider.get(), iUiFlowController(),
          (IMapStats) singletonC.provideMapStatsProvider.get(),
          (IAppSettings) singletonC.provideAppSettingsProvider.get(), singletonC.iNavigationState());
    }

    /**
     * Stats come from the singleton component, so licence stats of all activities feed the same
     * sink.
     */
    private IUserLicenceStats iUserLicenceStats() {
      return ActivityModule_ProvideUserLicenceStatsFactory.provideUserLicenceStats(singletonC.getStats());
    }

    /**
     * The int passed to each SwitchingProvider selects which binding its get() builds. Each number
     * is used exactly once here (0 to 39), and the numbers need not follow field order. Any change
     * to a number must match the case it selects.
     */
    private void initialize(final AppSpecificModule appSpecificModuleParam, final Activity activityParam) {
      provideMutableMapViewControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 3));
      provideLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 4));
      provideNativeAppConnectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 2));
      // Unscoped: every get() yields a new UserLicenceChecker.
      provideUserLicenceCheckerProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 5);
      // Placeholder for a dependency cycle; the real provider is set further below.
      windyFlowControllerProvider = new DelegateFactory<>();
      provideAccountLoginRequestProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 6);
      userInfoProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 7));
      accountControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 1));
      provideFullScreenControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 8));
      provideRatingRequesterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 9));
      provideCompassServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 11));
      provideLocationControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 10));
      provideAppMenuProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 12));
      // Every provider created since the placeholder above that needs WindyFlowController holds
      // the placeholder, not the real provider. This call connects them to it. Calling get() on
      // the placeholder before this line throws. A second setDelegate on the same placeholder
      // throws as well, so the delegate can be set only once.
      DelegateFactory.setDelegate(windyFlowControllerProvider,
          DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 0)));
      provideUrlClassifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 15));
      provideIntentResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 14));
      provideAbTestInviteServiceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 16);
      provideSharedUrlDecoderProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl,
          18);
      provideMapSpaceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 20));
      provideSharedUrlEncoderProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl,
          19);
      provideMapStyleManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 22));
      provideSharedUrlOpenerProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl,
          21);
      provideFlowControllerProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl,
          23);
      provideRouteNameResolver$app_windymapsReleaseProvider = new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 24);
      ratingPromoHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 25));
      // Share service is unscoped even though most of its neighbours are cached. Each consumer
      // gets its own IShareService.
      provideShareServiceProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 17);
      provideIntentHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 13));
      provideMapDataControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 27));
      appStateLoggerProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 26);
      appComponentsStateSupervisorProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 28);
      provideMapControllersViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 29));
      provideServiceKillingDeviceUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 31));
      provideTrackerViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 30));
      provideTrackerOverviewViewVisibilityControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 32));
      provideCardManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 33));
      providePoiMarkControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 34));
      provideActivityContextProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
          activityRetainedCImpl, activityCImpl, 35));
      provideNavigationPreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 36);
      provideNavigationPreferencesViewProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 37);
      provideNavigationPreferencesViewActionsProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
          activityCImpl, 38);
      provideGpxExportActionsProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl,
          39);
    }

    /**
     * Field injection of the activity is delegated to injectMapActivity2, which fills the members
     * from the providers set up in initialize().
     */
    @Override
    public void injectMapActivity(MapActivity instance) {
      injectMapActivity2(instance);
    }

    @Override
    public void injectTrackerControllerActivity(TrackerControllerActivity instance) {
      injectTrackerControllerActivity2(instance);
    }

    @Override
    public void injectAutoSupportActivity(AutoSupportActivity instance) {
      injectAutoSupportActivity2(instance);
    }

    /**
     * A new ViewModelCBuilder is created on each call. Only view models whose keys appear in
     * getViewModelKeys() are resolved through it.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * The 11 passed to newSetBuilder is the expected size and matches the number of add calls. A
     * view model added to the graph also needs its key added here, or the factory will not treat
     * it as injectable.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(11)
          .add(MigrationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NativeAboutViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PublicProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ReviewEditViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ReviewNewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ReviewSuggestionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(UserPhotosViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(WindyWebViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(WrongPlaceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * View model components are built from the retained component and never receive activityCImpl.
     * This keeps them from holding this activity and lets them outlive configuration changes.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Each call returns a new builder. Fragment components built from it can reach the activity
     * bindings through activityCImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same as fragmentComponentBuilder: a fresh builder each call, sharing this activity's graph.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }
}
