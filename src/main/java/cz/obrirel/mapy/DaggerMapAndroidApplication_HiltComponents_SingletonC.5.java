package cz.obrirel.mapy;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.libmapy.location.compass.ICompassService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel;
import cz.obrirel.mapy.abtest.IAbTestInviteService;
import cz.obrirel.mapy.account.AccountController;
import cz.obrirel.mapy.account.IAccountLoginRequest;
import cz.obrirel.mapy.account.UserInfoProvider;
import cz.obrirel.mapy.account.WindyAccountLoginRequest;
import cz.obrirel.mapy.account.WindyAccountProvider;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceKillingDeviceUtils;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideAppCompatActivityFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideLocationServiceFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMapContextLiveDataFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMapViewControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMutableMapViewControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideNativeAppConnectorFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideUserLicenceCheckerFactory;
import cz.obrirel.mapy.di.AppSpecificModule;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.flow.WindyFlowController;
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider;
import cz.obrirel.mapy.gallery.data.PagedGalleryCache;
import cz.obrirel.mapy.gallery.viewmodel.PhotoGalleryViewModel;
import cz.obrirel.mapy.intent.IIntentHandler;
import cz.obrirel.mapy.intent.IIntentResolver;
import cz.obrirel.mapy.intent.UrlClassifier;
import cz.obrirel.mapy.likes.LikeProvider;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.CardManager;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.map.IMutableMapViewController;
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.map.provider.MapSpaceProvider;
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions;
import cz.obrirel.mapy.nativeapp.INativeAppConnector;
import cz.obrirel.mapy.navigation.view.INavigationPreferenceView;
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.poidetail.PoiMarkContent;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.PagedUserReviewsCache;
import cz.obrirel.mapy.poirating.RatingPromoHandler;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.ReviewEditViewModel;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.ReviewNewViewModel;
import cz.obrirel.mapy.poirating.suggestion.viewmodel.ReviewSuggestionViewModel;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.WrongPlaceViewModel;
import cz.obrirel.mapy.publicprofile.PublicProfileViewModel;
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewModel;
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewModel;
import cz.obrirel.mapy.rating.IRatingRequester;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.share.ISharedUrlDecoder;
import cz.obrirel.mapy.share.ISharedUrlEncoder;
import cz.obrirel.mapy.share.ISharedUrlOpener;
import cz.obrirel.mapy.stats.AppStateLogger;
import cz.obrirel.mapy.supervisor.AppComponentsStateSupervisor;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;
import cz.obrirel.mapy.userlicence.UserLicenceChecker;
import cz.obrirel.mapy.utils.coroutinecache.CoroutineScopeCache;
import cz.obrirel.mapy.web.viewmodel.WindyWebViewModel;
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;
import cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Providers are held as raw types and cast at each use, which is why unchecked and raw-type
 * warnings are suppressed across the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC
    extends MapAndroidApplication_HiltComponents.SingletonC {
  private Provider<MapDataController> provideMapDataControllerProvider;

  // Self-reference handed to nested components so that each can reach application-wide providers
  // without holding the outer instance implicitly.
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  // Per-ViewModel scope. One instance owns one SavedStateHandle, and every view model it builds
  // receives that same handle.
  private static final class ViewModelCImpl extends MapAndroidApplication_HiltComponents.ViewModelC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    /**
     * Instance field initializers run before the constructor body, so this reference is already
     * set when initialize() passes it to the SwitchingProviders.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    private Provider<MigrationViewModel> migrationViewModelProvider;

    private Provider<NativeAboutViewModel> nativeAboutViewModelProvider;

    private Provider<PhotoGalleryViewModel> photoGalleryViewModelProvider;

    private Provider<PublicProfileViewModel> publicProfileViewModelProvider;

    private Provider<ReviewEditViewModel> reviewEditViewModelProvider;

    private Provider<ReviewNewViewModel> reviewNewViewModelProvider;

    private Provider<ReviewSuggestionViewModel> reviewSuggestionViewModelProvider;

    private Provider<UserInfoProvider> userInfoProvider;

    private Provider<UserPhotosViewModel> userPhotosViewModelProvider;

    private Provider<UserReviewsViewModel> userReviewsViewModelProvider;

    private Provider<WindyWebViewModel> windyWebViewModelProvider;

    private Provider<WrongPlaceViewModel> wrongPlaceViewModelProvider;

    /**
     * The fields must be assigned before initialize(). The SwitchingProviders only store
     * references, but any later get() reads savedStateHandle and the parent components through
     * this instance.
     */
    private ViewModelCImpl(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Each of these factory methods builds a new object on every call. Only the providers wrapped
     * in SingleCheck reuse an instance.
     */
    private MigrationViewModel migrationViewModel() {
      return new MigrationViewModel(singletonC.iAccountNotifier(), singletonC.getAccountProvider(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), (IWindyMigrationProvider) singletonC.provideNativeWindyMigrationProvider.get(), singletonC.iMigrationStats(), savedStateHandle, singletonC.iUserInfoProvider());
    }

    private NativeAboutViewModel nativeAboutViewModel() {
      return new NativeAboutViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (IAppSettings) singletonC.provideAppSettingsProvider.get());
    }

    private PhotoGalleryViewModel photoGalleryViewModel() {
      return new PhotoGalleryViewModel(likeProvider(), singletonC.iPhotosStats(), (IPhotoGalleryProvider) singletonC.provideUserGalleryProvider.get(), singletonC.iAccountNotifier(), (PagedGalleryCache) singletonC.pagedGalleryCacheProvider.get(), savedStateHandle);
    }

    private PublicProfileViewModel publicProfileViewModel() {
      return new PublicProfileViewModel(savedStateHandle);
    }

    private ReviewEditViewModel reviewEditViewModel() {
      return new ReviewEditViewModel(singletonC.iAccountNotifier(), singletonC.iUserInfoProvider(), singletonC.iPoiRatingStats(), singletonC.getUnitFormats(), singletonC.reviewDispatchProvider(), savedStateHandle, (CoroutineScope) singletonC.provideApplicationCoroutineScopeProvider.get());
    }

    private ReviewNewViewModel reviewNewViewModel() {
      return new ReviewNewViewModel(savedStateHandle, singletonC.iAccountNotifier(), singletonC.iUserInfoProvider(), singletonC.reviewDispatchProvider(), singletonC.iPoiRatingStats(), (CoroutineScope) singletonC.provideApplicationCoroutineScopeProvider.get());
    }

    private ReviewSuggestionViewModel reviewSuggestionViewModel() {
      return new ReviewSuggestionViewModel(savedStateHandle, singletonC.getUnitFormats(), singletonC.iAccountNotifier(), singletonC.iUserInfoProvider(), (IReviewRequestProvider) singletonC.provideNativeReviewRequestProvider.get(), singletonC.reviewDispatchProvider(), singletonC.getReviewRequestStats(), (CoroutineScope) singletonC.provideApplicationCoroutineScopeProvider.get());
    }

    /**
     * Reached through the userInfoProvider field, which caches it, and not called directly by the
     * view model factories.
     */
    private UserInfoProvider userInfoProvider() {
      return new UserInfoProvider((NMapApplication) singletonC.provideNativeApplicationProvider.get());
    }

    private UserPhotosViewModel userPhotosViewModel() {
      // userInfoProvider.get() returns the instance cached for this component, so
      // UserPhotosViewModel and UserReviewsViewModel created here share one UserInfoProvider.
      return new UserPhotosViewModel(singletonC.iAccountNotifier(), (IPhotoGalleryProvider) singletonC.provideUserGalleryProvider.get(), (PagedGalleryCache) singletonC.pagedGalleryCacheProvider.get(), userInfoProvider.get(), savedStateHandle, (IConnectivityService) singletonC.provideConnectivityServiceProvider.get());
    }

    private UserReviewsViewModel userReviewsViewModel() {
      return new UserReviewsViewModel(singletonC.iAccountNotifier(), (PagedUserReviewsCache) singletonC.pagedUserReviewsCacheProvider.get(), (IReviewRequestProvider) singletonC.provideNativeReviewRequestProvider.get(), likeProvider(), userInfoProvider.get(), (CoroutineScopeCache) singletonC.coroutineScopeCacheProvider.get(), (IConnectivityService) singletonC.provideConnectivityServiceProvider.get(), savedStateHandle, singletonC.getReviewRequestStats());
    }

    private WindyWebViewModel windyWebViewModel() {
      return new WindyWebViewModel((WindyAccountProvider) singletonC.windyAccountProvider.get());
    }

    private WrongPlaceViewModel wrongPlaceViewModel() {
      // Unlike most review view models here, this one receives no account notifier or coroutine
      // scope.
      return new WrongPlaceViewModel(savedStateHandle, (IReviewRequestProvider) singletonC.provideNativeReviewRequestProvider.get(), singletonC.resources(), singletonC.getReviewRequestStats());
    }

    /**
     * A new LikeProvider is built for each view model that asks for one. PhotoGalleryViewModel and
     * UserReviewsViewModel do not share it.
     */
    private LikeProvider likeProvider() {
      return new LikeProvider(singletonC.nativeLikeProvider(), singletonC.resources(), (CoroutineScope) singletonC.provideApplicationCoroutineScopeProvider.get());
    }

    /**
     * Every id given here must match a case in SwitchingProvider.get(). The ids follow no field
     * order: UserInfoProvider uses 8 while UserPhotosViewModel uses 7. A mismatch returns the
     * wrong type and fails at the cast when the value is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.migrationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.nativeAboutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.photoGalleryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.publicProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.reviewEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.reviewNewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.reviewSuggestionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      // SingleCheck keeps the first instance it creates and returns it afterwards. It does not
      // lock, so concurrent first calls may build more than one.
      this.userInfoProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8));
      this.userPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.userReviewsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.windyWebViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.wrongPlaceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
    }

    /**
     * Keys are fully qualified class names, which are the lookup keys for view model creation. A
     * renamed or moved class needs its key updated, or it cannot be resolved here.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The capacity 11 equals the number of entries. UserInfoProvider is left out because it is
      // not a ViewModel, even though it shares the switch.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(11).put("cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel", ((Provider) migrationViewModelProvider)).put("cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel", ((Provider) nativeAboutViewModelProvider)).put("cz.obrirel.mapy.gallery.viewmodel.PhotoGalleryViewModel", ((Provider) photoGalleryViewModelProvider)).put("cz.obrirel.mapy.publicprofile.PublicProfileViewModel", ((Provider) publicProfileViewModelProvider)).put("cz.obrirel.mapy.poirating.reviewedit.viewmodel.ReviewEditViewModel", ((Provider) reviewEditViewModelProvider)).put("cz.obrirel.mapy.poirating.reviewnew.viewmodel.ReviewNewViewModel", ((Provider) reviewNewViewModelProvider)).put("cz.obrirel.mapy.poirating.suggestion.viewmodel.ReviewSuggestionViewModel", ((Provider) reviewSuggestionViewModelProvider)).put("cz.obrirel.mapy.publicprofile.photos.UserPhotosViewModel", ((Provider) userPhotosViewModelProvider)).put("cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewModel", ((Provider) userReviewsViewModelProvider)).put("cz.obrirel.mapy.web.viewmodel.WindyWebViewModel", ((Provider) windyWebViewModelProvider)).put("cz.obrirel.mapy.poirating.wrongplace.viewmodel.WrongPlaceViewModel", ((Provider) wrongPlaceViewModelProvider)).build();
    }

    /**
     * A single class covers every binding in this scope and dispatches on an integer id, so no
     * separate provider class is needed per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel 
          return (T) viewModelCImpl.migrationViewModel();

          case 1: // cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel 
          return (T) viewModelCImpl.nativeAboutViewModel();

          case 2: // cz.obrirel.mapy.gallery.viewmodel.PhotoGalleryViewModel 
          return (T) viewModelCImpl.photoGalleryViewModel();

          case 3: // cz.obrirel.mapy.publicprofile.PublicProfileViewModel 
          return (T) viewModelCImpl.publicProfileViewModel();

          case 4: // cz.obrirel.mapy.poirating.reviewedit.viewmodel.ReviewEditViewModel 
          return (T) viewModelCImpl.reviewEditViewModel();

          case 5: // cz.obrirel.mapy.poirating.reviewnew.viewmodel.ReviewNewViewModel 
          return (T) viewModelCImpl.reviewNewViewModel();

          case 6: // cz.obrirel.mapy.poirating.suggestion.viewmodel.ReviewSuggestionViewModel 
          return (T) viewModelCImpl.reviewSuggestionViewModel();

          case 7: // cz.obrirel.mapy.publicprofile.photos.UserPhotosViewModel 
          return (T) viewModelCImpl.userPhotosViewModel();

          case 8: // cz.obrirel.mapy.account.UserInfoProvider 
          return (T) viewModelCImpl.userInfoProvider();

          case 9: // cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewModel 
          return (T) viewModelCImpl.userReviewsViewModel();

          case 10: // cz.obrirel.mapy.web.viewmodel.WindyWebViewModel 
          return (T) viewModelCImpl.windyWebViewModel();

          case 11: // cz.obrirel.mapy.poirating.wrongplace.viewmodel.WrongPlaceViewModel 
          return (T) viewModelCImpl.wrongPlaceViewModel();

          // Reached only for an id with no case, so the ids set in initialize() must stay within 0
          // to 11.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-Activity scope. It holds the Activity and the app module, and it keeps its own providers,
  // including a UserInfoProvider provider separate from the one in ViewModelCImpl.
  private static final class ActivityCImpl extends MapAndroidApplication_HiltComponents.ActivityC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private final AppSpecificModule appSpecificModule;

    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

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
     * This field is distinct from the outer provideMapDataControllerProvider of type
     * MapDataController. Inside this class the name refers to this IDataManager provider unless it
     * is qualified through singletonC.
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

    private Provider<UserInfoProvider> userInfoProvider;

    private Provider<WindyFlowController> windyFlowControllerProvider;

    private ActivityCImpl(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, AppSpecificModule appSpecificModuleParam,
        Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.appSpecificModule = appSpecificModuleParam;
      this.activity = activityParam;
      initialize(appSpecificModuleParam, activityParam);

    }

    /**
     * Each call asks the module factory again with the stored Activity. Nothing is cached in this
     * method.
     */
    private AppCompatActivity appCompatActivity() {
      return ActivityModule_ProvideAppCompatActivityFactory.provideAppCompatActivity(activity);
    }

    private IMutableMapViewController iMutableMapViewController() {
      return ActivityModule_ProvideMutableMapViewControllerFactory.provideMutableMapViewController(activity);
    }

    /**
     * The read-only controller is derived from the mutable controller's provider, so both views
     * follow whatever instance that provider returns.
     */
    private IMapViewController iMapViewController() {
      return ActivityModule_ProvideMapViewControllerFactory.provideMapViewController(provideMutableMapViewControllerProvider.get());
    }

    /**
     * Depends on iMapViewController(), so the LiveData comes from the same mutable controller
     * provider.
     */
    private LiveData<MapContext> liveDataOfMapContext() {
      return ActivityModule_ProvideMapContextLiveDataFactory.provideMapContextLiveData(iMapViewController());
    }

    private ILocationService iLocationService() {
      return ActivityModule_ProvideLocationServiceFactory.provideLocationService(activity);
    }

    /**
     * Combines Activity-scoped values (the activity, map context LiveData and location service)
     * with application-wide ones (native application, connectivity, settings). It must therefore
     * not outlive the Activity it was built for.
     */
    private INativeAppConnector iNativeAppConnector() {
      return ActivityModule_ProvideNativeAppConnectorFactory.provideNativeAppConnector(activity, liveDataOfMapContext(), (NMapApplication) singletonC.provideNativeApplicationProvider.get(), provideLocationServiceProvider.get(), (IConnectivityService) singletonC.provideConnectivityServiceProvider.get(), (IAppSettings) singletonC.provideAppSettingsProvider.get());
    }

    private UserLicenceChecker userLicenceChecker() {
      return ActivityModule_ProvideUserLicenceCheckerFactory.provideUserLicenceChecker(singletonC.userLicenceManager(), iUiFlowController());
    }

    /**
     * The flow controller comes from its provider at construction time, so the request keeps
     * whichever instance that provider returns.
     */
    private WindyAccountLoginRequest windyAccountLoginRequest() {
      return new WindyAccountLoginRequest(activity, windyFlowControllerProvider.get());
    }

  }
}
