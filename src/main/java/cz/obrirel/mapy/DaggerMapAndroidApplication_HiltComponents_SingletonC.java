package cz.obrirel.mapy;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import cz.obrirel.kommons.rx.IRxSchedulers;
import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.libmapy.location.compass.CompassService;
import cz.obrirel.libmapy.location.compass.ICompassService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.AbstractAccountManager;
import cz.obrirel.mapapp.account.WindyMigrationProvider;
import cz.obrirel.mapapp.elevation.ElevationProvider;
import cz.obrirel.mapapp.likes.NativeLikeProvider;
import cz.obrirel.mapapp.map.OrtophotoDateProvider;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher;
import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapapp.reviewrequest.ReviewRequestProvider;
import cz.obrirel.mapapp.traffic.TrafficInfoProvider;
import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.about.AboutFragment;
import cz.obrirel.mapy.about.AboutFragment_MembersInjector;
import cz.obrirel.mapy.about.AboutModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.about.AboutModule_ProvideViewFactory;
import cz.obrirel.mapy.about.view.AboutView;
import cz.obrirel.mapy.about.view.AboutViewActions;
import cz.obrirel.mapy.about.view.IAboutView;
import cz.obrirel.mapy.about.view.IAboutViewActions;
import cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel;
import cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.abtest.IAbTestInviteService;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.account.AccountController;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.account.IAccountLoginRequest;
import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.account.IUserPreferences;
import cz.obrirel.mapy.account.UserInfoProvider;
import cz.obrirel.mapy.account.WindyAccountLoginRequest;
import cz.obrirel.mapy.account.WindyAccountProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier;
import cz.obrirel.mapy.app.AppState;
import cz.obrirel.mapy.app.AppUi;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.app.AppUpdater;
import cz.obrirel.mapy.app.IAppState;
import cz.obrirel.mapy.app.ISystemEventHandler;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.app.SystemEventsBroadcastReceiver;
import cz.obrirel.mapy.app.SystemEventsBroadcastReceiver_MembersInjector;
import cz.obrirel.mapy.appmenu.BottomMenuFragment;
import cz.obrirel.mapy.appmenu.BottomMenuFragment_MembersInjector;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appmenu.di.MenuDrawerModule_ProvideMenuDrawerViewActionsFactory;
import cz.obrirel.mapy.appmenu.di.MenuDrawerModule_ProvideViewFactory;
import cz.obrirel.mapy.appmenu.di.MenuDrawerModule_ProvideViewModelFactory;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerView;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions;
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel;
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager;
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment;
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment_MembersInjector;
import cz.obrirel.mapy.appwindow.presenter.IApplicationWindowPresenter;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.auto.AutoNavigationModule;
import cz.obrirel.mapy.auto.AutoNavigationModule_ProvideAutoSessionFactory;
import cz.obrirel.mapy.auto.AutoNavigationModule_ProvideCompassServiceFactory;
import cz.obrirel.mapy.auto.AutoNavigationModule_ProvideIntentResolverFactory;
import cz.obrirel.mapy.auto.AutoNavigationModule_ProvideLocationServiceFactory;
import cz.obrirel.mapy.auto.AutoNavigationService;
import cz.obrirel.mapy.auto.AutoNavigationService_MembersInjector;
import cz.obrirel.mapy.auto.AutoNavigationSession;
import cz.obrirel.mapy.auto.AutoSupportActivity;
import cz.obrirel.mapy.auto.AutoSupportActivity_MembersInjector;
import cz.obrirel.mapy.batteryoptimization.IBatterySaverNotification;
import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceKillingDeviceUtils;
import cz.obrirel.mapy.covid.CovidConfig;
import cz.obrirel.mapy.covid.CovidTrackerFragment;
import cz.obrirel.mapy.covid.CovidTrackerFragment_MembersInjector;
import cz.obrirel.mapy.covid.CovidTrackerModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.covid.CovidTrackerModule_ProvideViewFactory;
import cz.obrirel.mapy.covid.CovidTrackerModule_ProvideViewModelFactory;
import cz.obrirel.mapy.covid.CovidTrackerService;
import cz.obrirel.mapy.covid.CovidTrackerService_MembersInjector;
import cz.obrirel.mapy.covid.tracker.CovidTracker;
import cz.obrirel.mapy.covid.tracker.CovidTrackerController;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;
import cz.obrirel.mapy.covid.view.ICovidTrackerView;
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;
import cz.obrirel.mapy.custompoints.CustomPointsFragment;
import cz.obrirel.mapy.custompoints.CustomPointsFragment_MembersInjector;
import cz.obrirel.mapy.custompoints.di.CustomPointsModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.custompoints.di.CustomPointsModule_ProvideViewFactory;
import cz.obrirel.mapy.custompoints.di.CustomPointsModule_ProvideViewModelFactory;
import cz.obrirel.mapy.custompoints.view.ICustomPointsView;
import cz.obrirel.mapy.custompoints.view.ICustomPointsViewActions;
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel;
import cz.obrirel.mapy.datacollector.BackgroundLocationBroadcastReceiver;
import cz.obrirel.mapy.datacollector.BackgroundLocationBroadcastReceiver_MembersInjector;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.debug.DebugFragment;
import cz.obrirel.mapy.debug.DebugFragment_MembersInjector;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideAbTestInviteServiceFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideAccountServiceFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideActivityContextFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideAppCompatActivityFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideAppMenuFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideApplicationWindowPresenterFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideCardManagerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideCompassServiceFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideFavouriteEditorFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideFavouriteItemViewModelBuilderFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideFullScreenControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideGpxExportActionsFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideIntentHandlerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideIntentResolverFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideLinkHandlerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideLocationControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideLocationServiceFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMapActivityFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMapContextLiveDataFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMapControllersViewFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMapDataControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMapSpaceProviderFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMapStyleManagerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMapViewControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideMutableMapViewControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideNativeAppConnectorFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideNavigationPreferencesViewActionsFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideNavigationPreferencesViewFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideNavigationPreferencesViewModelFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvidePoiImageSourceCreatorFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvidePoiMarkControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvidePoiPhotoUploaderFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideRatingRequesterFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideRouteNameResolver$app_windymapsReleaseFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideServiceKillingDeviceUtilsFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideShareServiceFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideSharedUrlDecoderFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideSharedUrlEncoderFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideSharedUrlOpenerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideSystemEventHandlerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideTrackNamePoiResolverFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideTrackNameResolver$app_windymapsReleaseFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideTrackerOverviewViewVisibilityControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideTrackerStateCheckerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideTrackerViewModelFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideUrlClassifierFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideUserLicenceCheckerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideUserLicenceStatsFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideWebLinkViewerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAbTestProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAccountManagerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAccountNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAppSettingsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAppSetupFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAppShortcutManagerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAppStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideAppUpdaterFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideApplicationCoroutineScopeFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideConnectivityServiceFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideCovidConfigFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideCovidTrackerControllerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideCovidTrackerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideCovidTrackerStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideDataCollectorControllerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideDateFormatterFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideElevationProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideFavouritesProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideInstanceIdFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideLocationNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideLoggerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMapDataControllerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMapStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMigrationStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableAccountNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableAppStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableCovidTrackerControllerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableCovidTrackerStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableFavouriteNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableLocationNotifierFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMutableNavigationStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideMyMapsDbFileExporterFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNativeApplicationFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNativeLikeProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNativeReviewProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNativeReviewRequestProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNativeWindyMigrationProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNavigationFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNavigationPreferencesFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNavigationStateFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNavigationTimeFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideNotificationHandlerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideOfflineRequestDispatcherFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideOrtophotoDateProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvidePhotoUploaderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvidePhotosStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvidePoiRatingStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvidePoiResolverFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideRegionInfoProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideRequestDispatcherFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideResourcesFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewDispatcherProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewRequestHandlerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewRequestProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewRequestStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideReviewStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideRoutePlannerPreferencesFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideRxSchedulersFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideSearchHistoryProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideSharedRoutePlannerProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideStandaloneRoutePlannerProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideStatsHelperFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideSznMapStatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideTrackerControllerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideTrackerNotificationFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideTrafficFeedbackReporterFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideTrafficInfoProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideUnitFormatsFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideUserGalleryProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideUserLicenceManagerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideUserPreferencesFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideVoicePlayerManagerFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvideWindyMigrationProviderFactory;
import cz.obrirel.mapy.dependency.ApplicationModule_ProvidesNavigationNotificationsFactory;
import cz.obrirel.mapy.dependency.CommonFragmentModule_ProvideRoutePlannerFactory;
import cz.obrirel.mapy.di.AppSpecificModule;
import cz.obrirel.mapy.di.AppSpecificModule_ProvideAccountLoginRequestFactory;
import cz.obrirel.mapy.di.AppSpecificModule_ProvideFlowControllerFactory;
import cz.obrirel.mapy.di.AppSpecificModule_ProvideUiFlowControllerFactory;
import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.favourite.sync.FavouriteSyncService;
import cz.obrirel.mapy.favourite.sync.FavouriteSyncService_MembersInjector;
import cz.obrirel.mapy.firstaid.detail.FirstAidDetailFragment;
import cz.obrirel.mapy.firstaid.detail.FirstAidDetailFragment_MembersInjector;
import cz.obrirel.mapy.firstaid.detail.FirstAidModule_ProvideDetailViewActionsFactory;
import cz.obrirel.mapy.firstaid.detail.FirstAidModule_ProvideDetailViewFactory;
import cz.obrirel.mapy.firstaid.detail.FirstAidModule_ProvideDetailViewModelFactory;
import cz.obrirel.mapy.firstaid.detail.FirstAidModule_ProvideListViewActionsFactory;
import cz.obrirel.mapy.firstaid.detail.FirstAidModule_ProvideListViewFactory;
import cz.obrirel.mapy.firstaid.detail.FirstAidModule_ProvideListViewModelFactory;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailView;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions;
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel;
import cz.obrirel.mapy.firstaid.list.FirstAidListFragment;
import cz.obrirel.mapy.firstaid.list.FirstAidListFragment_MembersInjector;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListView;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions;
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.flow.WindyFlowController;
import cz.obrirel.mapy.gallery.PhotoGalleryFragment;
import cz.obrirel.mapy.gallery.PhotoGalleryFragment_MembersInjector;
import cz.obrirel.mapy.gallery.PhotoGalleryModule_ProvidePhotoGalleryViewActionsFactory;
import cz.obrirel.mapy.gallery.PhotoGalleryModule_ProvideViewFactory;
import cz.obrirel.mapy.gallery.PhotoGalleryModule_ProvideViewModelFactory;
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider;
import cz.obrirel.mapy.gallery.data.PagedGalleryCache;
import cz.obrirel.mapy.gallery.ui.IPhotoGalleryView;
import cz.obrirel.mapy.gallery.ui.PhotoGalleryView;
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader;
import cz.obrirel.mapy.gallery.upload.PoiPhotoUploadFragment;
import cz.obrirel.mapy.gallery.upload.PoiPhotoUploadFragment_MembersInjector;
import cz.obrirel.mapy.gallery.upload.service.PoiPhotoUploadService;
import cz.obrirel.mapy.gallery.upload.service.PoiPhotoUploadService_MembersInjector;
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions;
import cz.obrirel.mapy.gallery.viewactions.PhotoGalleryViewActions;
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel;
import cz.obrirel.mapy.gallery.viewmodel.PhotoGalleryViewModel;
import cz.obrirel.mapy.gallery.viewmodel.PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.intent.IIntentHandler;
import cz.obrirel.mapy.intent.IIntentResolver;
import cz.obrirel.mapy.intent.UrlClassifier;
import cz.obrirel.mapy.likes.LikeProvider;
import cz.obrirel.mapy.linkhandler.ILinkHandler;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier;
import cz.obrirel.mapy.logger.ILogger;
import cz.obrirel.mapy.map.BaseMapFragment;
import cz.obrirel.mapy.map.BaseMapFragment_MembersInjector;
import cz.obrirel.mapy.map.CardManager;
import cz.obrirel.mapy.map.CardMapFragment;
import cz.obrirel.mapy.map.CardMapFragment_MembersInjector;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.map.IMutableMapViewController;
import cz.obrirel.mapy.map.LocationPickMapFragment;
import cz.obrirel.mapy.map.LocationPickMapFragment_MembersInjector;
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.map.ScreenshotMapFragment;
import cz.obrirel.mapy.map.ScreenshotMapFragment_MembersInjector;
import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.map.content.route.RouteMapContent;
import cz.obrirel.mapy.map.content.route.RouteWeatherMapContent;
import cz.obrirel.mapy.map.provider.MapSpaceProvider;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchFragment;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchFragment_MembersInjector;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchModule_ProvideViewFactory;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchModule_ProvideViewModelFactory;
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchView;
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions;
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.mvvm.ScreenViewActions;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.MyMapsActions;
import cz.obrirel.mapy.mymaps.MyMapsFragment;
import cz.obrirel.mapy.mymaps.MyMapsFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences;
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideActivitiesMapControllerFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideCardViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideFolderMapControllerFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideLoginViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMultiselectionViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMultiselectionViewFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMultiselectionViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyActivitiesViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyFolderViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyMapsActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyMapsPlacesViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyMapsViewFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyMapsViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyPhotosViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyPhotosViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyRatingsViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyTrackViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideNotificationSnackbarViewFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideOnBoardingPreferencesFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvidePlacesMapControllerFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvidePoiReviewMapControllerFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideRatingViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProviderMyFolderViewFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProviderMyTrackViewFactory;
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions;
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder;
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel;
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel;
import cz.obrirel.mapy.mymaps.screen.activity.MyActivityFragment;
import cz.obrirel.mapy.mymaps.screen.activity.MyActivityFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.screen.activity.view.IMyActivityView;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel;
import cz.obrirel.mapy.mymaps.screen.folder.MyFolderFragment;
import cz.obrirel.mapy.mymaps.screen.folder.MyFolderFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.screen.folder.view.IMyFolderView;
import cz.obrirel.mapy.mymaps.screen.folder.view.MyFolderView;
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;
import cz.obrirel.mapy.mymaps.screen.login.IMyMapsLoginViewActions;
import cz.obrirel.mapy.mymaps.screen.login.MyMapsLoginView;
import cz.obrirel.mapy.mymaps.screen.login.MyMapsLoginViewActions;
import cz.obrirel.mapy.mymaps.screen.myactivities.view.MyActivitiesView;
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel;
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesViewModel;
import cz.obrirel.mapy.mymaps.screen.myphotos.MyPhotosView;
import cz.obrirel.mapy.mymaps.screen.myplaces.livedata.MyPlacesLiveData;
import cz.obrirel.mapy.mymaps.screen.myplaces.view.MyPlacesView;
import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.IMyPlacesViewModel;
import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.MyPlacesViewModel;
import cz.obrirel.mapy.mymaps.screen.myreviews.MyReviewsView;
import cz.obrirel.mapy.mymaps.screen.path.PathFragment;
import cz.obrirel.mapy.mymaps.screen.path.PathFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.screen.path.PathModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.mymaps.screen.path.PathModule_ProvideViewFactory;
import cz.obrirel.mapy.mymaps.screen.path.PathModule_ProvideViewModelFactory;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathView;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions;
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel;
import cz.obrirel.mapy.mymaps.screen.selection.MultiselectionFragment;
import cz.obrirel.mapy.mymaps.screen.selection.MultiselectionFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiSelectionView;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.view.MultiselectionView;
import cz.obrirel.mapy.mymaps.screen.selection.view.MultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel;
import cz.obrirel.mapy.mymaps.view.IMyMapsView;
import cz.obrirel.mapy.mymaps.view.INotificationSnackbarView;
import cz.obrirel.mapy.mymaps.view.MyMapsView;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel;
import cz.obrirel.mapy.nativeapp.INativeAppConnector;
import cz.obrirel.mapy.navigation.IMutableNavigationState;
import cz.obrirel.mapy.navigation.INavigation;
import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.navigation.NavigationFragment;
import cz.obrirel.mapy.navigation.NavigationFragment_MembersInjector;
import cz.obrirel.mapy.navigation.NavigationNotificationService;
import cz.obrirel.mapy.navigation.NavigationNotificationService_MembersInjector;
import cz.obrirel.mapy.navigation.NavigationPreferencesFragment;
import cz.obrirel.mapy.navigation.NavigationPreferencesFragment_MembersInjector;
import cz.obrirel.mapy.navigation.NavigationState;
import cz.obrirel.mapy.navigation.di.NavigationViewModule_ProvideNavigationViewActionsFactory;
import cz.obrirel.mapy.navigation.di.NavigationViewModule_ProvideNavigationViewFactory;
import cz.obrirel.mapy.navigation.di.NavigationViewModule_ProvideViewModelFactory;
import cz.obrirel.mapy.navigation.notification.INavigationNotification;
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences;
import cz.obrirel.mapy.navigation.view.INavigationPreferenceView;
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions;
import cz.obrirel.mapy.navigation.view.INavigationView;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;
import cz.obrirel.mapy.navigation.voice.IVoicePlayerManager;
import cz.obrirel.mapy.notification.INotificationHandler;
import cz.obrirel.mapy.notification.NotificationHandlerSwitch;
import cz.obrirel.mapy.notification.PushNotificationManager;
import cz.obrirel.mapy.notification.PushNotificationService;
import cz.obrirel.mapy.notification.PushNotificationService_MembersInjector;
import cz.obrirel.mapy.offlinemanager.DataManagerService;
import cz.obrirel.mapy.offlinemanager.DataManagerService_MembersInjector;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment;
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment_MembersInjector;
import cz.obrirel.mapy.offlinemanager.catalogue.di.CatalogueModule_ProviderFirstCharacterParserFactory;
import cz.obrirel.mapy.offlinemanager.catalogue.di.CatalogueModule_ProvidesCataloguePresenterFactory;
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter;
import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser;
import cz.obrirel.mapy.onboarding.OnBoardingDialogFragment;
import cz.obrirel.mapy.onboarding.OnBoardingDialogFragment_MembersInjector;
import cz.obrirel.mapy.poi.PoiDescriptionProvider;
import cz.obrirel.mapy.poidetail.PoiDetailFragment;
import cz.obrirel.mapy.poidetail.PoiDetailFragment_MembersInjector;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePoiDetailStatsFactory;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePoiDetailViewActionsFactory;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePoiDetailViewControllerFactory;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePoiDetailViewFactory;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePoiDetailViewModelFactory;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePubtranOpenerFactory;
import cz.obrirel.mapy.poidetail.PoiMarkContent;
import cz.obrirel.mapy.poidetail.provider.IPoiResolver;
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats;
import cz.obrirel.mapy.poidetail.view.IPoiDetailView;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel;
import cz.obrirel.mapy.poirating.INativeReviewProvider;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.NativeReviewProvider;
import cz.obrirel.mapy.poirating.NativeReviewRequestProvider;
import cz.obrirel.mapy.poirating.PagedUserReviewsCache;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvidePoiReviewsViewActionsFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvidePoiReviewsViewFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvidePoiReviewsViewModelFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewArchiveViewActionsFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewArchiveViewFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewArchiveViewModelFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewEditViewActionsFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewEditViewFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewEditViewModelFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewNewFragmentFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewNewViewActionsFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewNewViewFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewNewViewModelFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewReactionViewActionsFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewReactionViewFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewReactionViewModelFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewReportViewActionsFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewReportViewFactory;
import cz.obrirel.mapy.poirating.PoiRatingModule_ProvideReviewReportViewModelFactory;
import cz.obrirel.mapy.poirating.RatingPromoHandler;
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider;
import cz.obrirel.mapy.poirating.notification.NotificationDismissedReceiver;
import cz.obrirel.mapy.poirating.notification.NotificationDismissedReceiver_MembersInjector;
import cz.obrirel.mapy.poirating.poireviews.PoiReviewsFragment;
import cz.obrirel.mapy.poirating.poireviews.PoiReviewsFragment_MembersInjector;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsView;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions;
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel;
import cz.obrirel.mapy.poirating.reviewarchive.ReviewArchiveFragment;
import cz.obrirel.mapy.poirating.reviewarchive.ReviewArchiveFragment_MembersInjector;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveView;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions;
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel;
import cz.obrirel.mapy.poirating.reviewedit.ReviewEditFragment;
import cz.obrirel.mapy.poirating.reviewedit.ReviewEditFragment_MembersInjector;
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditView;
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditViewActions;
import cz.obrirel.mapy.poirating.reviewedit.view.ReviewEditView;
import cz.obrirel.mapy.poirating.reviewedit.view.ReviewEditViewActions;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.ReviewEditViewModel;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.ReviewEditViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment;
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment_MembersInjector;
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewView;
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewViewActions;
import cz.obrirel.mapy.poirating.reviewnew.view.ReviewNewView;
import cz.obrirel.mapy.poirating.reviewnew.view.ReviewNewViewActions;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.ReviewNewViewModel;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.ReviewNewViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.poirating.reviewreaction.ReviewReactionFragment;
import cz.obrirel.mapy.poirating.reviewreaction.ReviewReactionFragment_MembersInjector;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionView;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions;
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel;
import cz.obrirel.mapy.poirating.reviewreport.ReviewReportFragment;
import cz.obrirel.mapy.poirating.reviewreport.ReviewReportFragment_MembersInjector;
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportView;
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions;
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;
import cz.obrirel.mapy.poirating.stats.ReviewRequestStats;
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogFragment;
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogFragment_MembersInjector;
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogModule_ProvideViewFactory;
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogModule_ProvideViewModelFactory;
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogView;
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogViewActions;
import cz.obrirel.mapy.poirating.suggestion.view.ReviewSuggestionDialogView;
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel;
import cz.obrirel.mapy.poirating.suggestion.viewmodel.ReviewSuggestionViewModel;
import cz.obrirel.mapy.poirating.suggestion.viewmodel.ReviewSuggestionViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceFragment;
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceFragment_MembersInjector;
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceModule_ProvideViewFactory;
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceModule_ProvideViewModelFactory;
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceView;
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceViewActions;
import cz.obrirel.mapy.poirating.wrongplace.view.WrongPlaceView;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.WrongPlaceViewModel;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.WrongPlaceViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.publicprofile.IPublicProfileStats;
import cz.obrirel.mapy.publicprofile.IPublicProfileViewActions;
import cz.obrirel.mapy.publicprofile.IPublicProfileViewModel;
import cz.obrirel.mapy.publicprofile.PublicProfileFragment;
import cz.obrirel.mapy.publicprofile.PublicProfileFragment_MembersInjector;
import cz.obrirel.mapy.publicprofile.PublicProfileModule_ProvidePublicProfileStatsFactory;
import cz.obrirel.mapy.publicprofile.PublicProfileModule_ProvidePublicProfileViewActionsFactory;
import cz.obrirel.mapy.publicprofile.PublicProfileModule_ProvidePublicProfileViewModelFactory;
import cz.obrirel.mapy.publicprofile.PublicProfileStats;
import cz.obrirel.mapy.publicprofile.PublicProfileViewActions;
import cz.obrirel.mapy.publicprofile.PublicProfileViewModel;
import cz.obrirel.mapy.publicprofile.PublicProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions;
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel;
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewActions;
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewModel;
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel;
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview;
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewModel;
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.publicprofile.ui.PublicProfileView;
import cz.obrirel.mapy.pubtran.IPubtranOpener;
import cz.obrirel.mapy.rating.IRatingRequester;
import cz.obrirel.mapy.region.IRegionInfoProvider;
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher;
import cz.obrirel.mapy.requestdispatcher.handlers.ReviewRequestHandler;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;
import cz.obrirel.mapy.route.RoutePlannerFragment;
import cz.obrirel.mapy.route.RoutePlannerFragment_MembersInjector;
import cz.obrirel.mapy.route.RoutePlannerModule_ProvideRouteMapControllerFactory;
import cz.obrirel.mapy.route.RoutePlannerModule_ProvideRoutePlannerViewActionsFactory;
import cz.obrirel.mapy.route.RoutePlannerModule_ProvideRoutePlannerViewModelFactory;
import cz.obrirel.mapy.route.RoutePlannerModule_ProvideRouteWeatherMapControllerFactory;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.provider.NativeRoutePlannerProvider;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.view.RoutePlannerView;
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel;
import cz.obrirel.mapy.search.PoiPickerFragment;
import cz.obrirel.mapy.search.PoiPickerFragment_MembersInjector;
import cz.obrirel.mapy.search.SearchFragment;
import cz.obrirel.mapy.search.SearchFragment_MembersInjector;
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
import cz.obrirel.mapy.settings.AppSettingsFragment;
import cz.obrirel.mapy.settings.AppSettingsFragment_MembersInjector;
import cz.obrirel.mapy.settings.AppSettingsModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.settings.AppSettingsModule_ProvideViewModelFactory;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions;
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.share.ISharedUrlDecoder;
import cz.obrirel.mapy.share.ISharedUrlEncoder;
import cz.obrirel.mapy.share.ISharedUrlOpener;
import cz.obrirel.mapy.stats.AppStateLogger;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.stats.IPhotosStats;
import cz.obrirel.mapy.stats.IReviewsStats;
import cz.obrirel.mapy.stats.MapStats;
import cz.obrirel.mapy.stats.PhotosStats;
import cz.obrirel.mapy.stats.ReviewsStats;
import cz.obrirel.mapy.stats.StatsHelper;
import cz.obrirel.mapy.stats.windymigration.IMigrationStats;
import cz.obrirel.mapy.stats.windymigration.MigrationStats;
import cz.obrirel.mapy.supervisor.AppComponentsStateSupervisor;
import cz.obrirel.mapy.systemreport.SystemReportFragment;
import cz.obrirel.mapy.systemreport.SystemReportFragment_MembersInjector;
import cz.obrirel.mapy.tracker.ITrackNameResolver;
import cz.obrirel.mapy.tracker.ITrackerStateChecker;
import cz.obrirel.mapy.tracker.TrackerControllerService;
import cz.obrirel.mapy.tracker.TrackerControllerService_MembersInjector;
import cz.obrirel.mapy.tracker.TrackerService;
import cz.obrirel.mapy.tracker.TrackerService_MembersInjector;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.debugger.TrackerDebuggerFragment;
import cz.obrirel.mapy.tracker.debugger.TrackerDebuggerFragment_MembersInjector;
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerModule_ProvideViewFactory;
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerModule_ProvideViewModelFactory;
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView;
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel;
import cz.obrirel.mapy.tracker.di.TrackerModule_ProvideBatterySaverNotificationFactory;
import cz.obrirel.mapy.tracker.notification.ITrackerNotification;
import cz.obrirel.mapy.tracker.overview.TrackerOverviewFragment;
import cz.obrirel.mapy.tracker.overview.TrackerOverviewFragment_MembersInjector;
import cz.obrirel.mapy.tracker.overview.di.TrackerOverviewModule_ProvideViewFactory;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment;
import cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment_MembersInjector;
import cz.obrirel.mapy.tracker.prestart.di.TrackerPrestartModule_ProvideViewFactory;
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView;
import cz.obrirel.mapy.tracker.resolver.ITrackNamePoiResolver;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;
import cz.obrirel.mapy.traffic.TrafficFeedbackReporter;
import cz.obrirel.mapy.trip.TripPlannerFragment;
import cz.obrirel.mapy.trip.TripPlannerFragment_MembersInjector;
import cz.obrirel.mapy.trip.data.ITripPlannerPreferences;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerActionsFactory;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerPreferencesFactory;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerViewFactory;
import cz.obrirel.mapy.trip.di.TripPlannerModule_ProvideTripPlannerViewModelFactory;
import cz.obrirel.mapy.trip.view.ITripPlannerView;
import cz.obrirel.mapy.trip.view.TripPlannerViewActions;
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel;
import cz.obrirel.mapy.userlicence.UserLicenceChecker;
import cz.obrirel.mapy.userlicence.UserLicenceDialog;
import cz.obrirel.mapy.userlicence.UserLicenceDialog_MembersInjector;
import cz.obrirel.mapy.userlicence.UserLicenceModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.userlicence.UserLicenceModule_ProvideViewFactory;
import cz.obrirel.mapy.userlicence.UserLicenceModule_ProvideViewModelFactory;
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats;
import cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions;
import cz.obrirel.mapy.userlicence.view.UserLicenceView;
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel;
import cz.obrirel.mapy.utils.coroutinecache.CoroutineScopeCache;
import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache;
import cz.obrirel.mapy.utils.date.IDateFormatter;
import cz.obrirel.mapy.utils.unit.IUnitFormats;
import cz.obrirel.mapy.web.IWebLinkViewer;
import cz.obrirel.mapy.web.WindyWebFragment;
import cz.obrirel.mapy.web.WindyWebFragment_MembersInjector;
import cz.obrirel.mapy.web.WindyWebModule;
import cz.obrirel.mapy.web.WindyWebModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.web.view.IWindyWebViewActions;
import cz.obrirel.mapy.web.view.WindyWebView;
import cz.obrirel.mapy.web.view.WindyWebViewActions;
import cz.obrirel.mapy.web.viewmodel.WindyWebViewModel;
import cz.obrirel.mapy.web.viewmodel.WindyWebViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.obrirel.mapy.windymigration.MigrationFragment;
import cz.obrirel.mapy.windymigration.MigrationFragment_MembersInjector;
import cz.obrirel.mapy.windymigration.MigrationModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.windymigration.MigrationModule_ProvideViewFactory;
import cz.obrirel.mapy.windymigration.MigrationModule_ProvideViewModelFactory;
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;
import cz.obrirel.mapy.windymigration.provider.NativeMigrationProvider;
import cz.obrirel.mapy.windymigration.view.IMigrationView;
import cz.obrirel.mapy.windymigration.view.MigrationView;
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions;
import cz.obrirel.mapy.windymigration.view.viewactions.MigrationViewActions;
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel;
import cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel;
import cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;


/*
 * Application-scoped Hilt component. Wires the singleton providers and creates their
 * instances on demand.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * Source of both the Application and the Context passed to factories below. It is final and must
   * be non-null, since nearly every method reads it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference handed to every provider, so nested classes reach this component through one
   * explicit field rather than an implicit outer-class reference.
   */
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  private Provider<IActivityResultHandler> provideActivityResultHandlerProvider;

  private Provider<IAppShortcutManager> provideAppShortcutManagerProvider;

  private Provider<DebugEventLogger> debugEventLoggerProvider;

  private Provider<CovidTrackerController> provideMutableCovidTrackerControllerProvider;

  private Provider<CovidTracker> provideCovidTrackerProvider;

  private Provider<ITrackerController> provideTrackerControllerProvider;

  private Provider<AppState> provideMutableAppStateProvider;

  private Provider<NMapApplication> provideNativeApplicationProvider;

  private Provider<NavigationState> navigationStateProvider;

  private Provider<AppUpdater> provideAppUpdaterProvider;

  private Provider<CoroutineScopeCache> coroutineScopeCacheProvider;

  private Provider<IConnectivityService> provideConnectivityServiceProvider;

  private Provider<IAppSettings> provideAppSettingsProvider;

  private Provider<IFavouritesProvider> provideFavouritesProvider;

  private Provider<IMutableAccountNotifier> provideMutableAccountNotifierProvider;

  private Provider<IMapStats> provideMapStatsProvider;

  private Provider<DataCollectorController> provideDataCollectorControllerProvider;

  private Provider<InstanceId> provideInstanceIdProvider;

  private Provider<IAbTestProvider> provideAbTestProvider;

  private Provider<TrafficFeedbackReporter> provideTrafficFeedbackReporterProvider;

  private Provider<IWindyMigrationProvider> provideNativeWindyMigrationProvider;

  private Provider<WindyAccountProvider> windyAccountProvider;

  private Provider<WindyMigrationProvider> provideWindyMigrationProvider;

  /**
   * Two bindings share the IRoutePlannerProvider type; they are told apart only by the shared and
   * standalone factory methods that fill them.
   */
  private Provider<IRoutePlannerProvider> provideSharedRoutePlannerProvider;

  private Provider<IRoutePlannerProvider> provideStandaloneRoutePlannerProvider;

  private Provider<IMutableLocationNotifier> provideMutableLocationNotifierProvider;

  private Provider<PushNotificationManager> pushNotificationManagerProvider;

  private Provider<INotificationHandler> provideNotificationHandlerProvider;

  private Provider<RequestDispatcher> provideRequestDispatcherProvider;

  private Provider<IReviewRequestProvider> provideNativeReviewRequestProvider;

  private Provider<INavigationPreferences> provideNavigationPreferencesProvider;

  private Provider<IRoutePlannerPreferences> provideRoutePlannerPreferencesProvider;

  private Provider<IRxSchedulers> provideRxSchedulersProvider;

  private Provider<ISearchHistoryProvider> provideSearchHistoryProvider;

  private Provider<IPhotoGalleryProvider> provideUserGalleryProvider;

  private Provider<PagedGalleryCache> pagedGalleryCacheProvider;

  private Provider<AppUiConstants> appUiConstantsProvider;

  private Provider<PagedUserReviewsCache> pagedUserReviewsCacheProvider;

  private Provider<ILogger> provideLoggerProvider;

  private Provider<PagingDataCache> pagingDataCacheProvider;

  private Provider<INativeReviewProvider> provideNativeReviewProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<MapDataController> provideMapDataControllerProvider;

  private Provider<TrafficInfoProvider> provideTrafficInfoProvider;

  private Provider<INavigation> provideNavigationProvider;

  private Provider<MyMapsDbFileExporter> provideMyMapsDbFileExporterProvider;

  private Provider<PoiDescriptionProvider> poiDescriptionProvider;

  private Provider<OfflineRequestDispatcher> provideOfflineRequestDispatcherProvider;

  private Provider<ICovidTrackerController> provideCovidTrackerControllerProvider;

  private Provider<ICovidTrackerState> provideCovidTrackerStateProvider;

  private Provider<IMutableCovidTrackerState> provideMutableCovidTrackerStateProvider;

  private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

  /**
   * The Provider fields are non-final and must all be assigned before any method below runs. A
   * field still null fails with NullPointerException at its get().
   */
  private Provider<IAppState> provideAppStateProvider;

  private Provider<ReviewRequestHandler> provideReviewRequestHandlerProvider;

  /**
   * The constructor is private, so builder() is the only way to obtain the component.
   */
  private DaggerMapAndroidApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    // Set before initialize because every factory method below resolves the Application through
    // this field; anything initialize triggers would otherwise read null.
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Settings take remote config as input, so building them first forces FirebaseRemoteConfig to
   * resolve.
   */
  private IAppSettings iAppSettings() {
    return ApplicationModule_ProvideAppSettingsFactory.provideAppSettings(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideFirebaseRemoteConfigProvider.get());
  }

  private IConnectivityService iConnectivityService() {
    return ApplicationModule_ProvideConnectivityServiceFactory.provideConnectivityService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * The native application needs app settings and the account provider. Any call to
   * provideNativeApplicationProvider.get() therefore also pulls in settings and, through them,
   * remote config.
   */
  private NMapApplication nMapApplication() {
    return ApplicationModule_ProvideNativeApplicationFactory.provideNativeApplication(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get(), getAccountProvider());
  }

  /**
   * The mutable favourite notifier is created inline, so each favourites provider built here gets
   * its own notifier.
   */
  private IFavouritesProvider iFavouritesProvider() {
    return ApplicationModule_ProvideFavouritesProviderFactory.provideFavouritesProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get(), ApplicationModule_ProvideMutableFavouriteNotifierFactory.provideMutableFavouriteNotifier());
  }

  private IMutableAccountNotifier iMutableAccountNotifier() {
    return ApplicationModule_ProvideMutableAccountNotifierFactory.provideMutableAccountNotifier(getAccountProvider());
  }

  /**
   * Returns a new read-only view on each call, always backed by
   * provideMutableAccountNotifierProvider; statsHelper, requestDispatcher, reviewRequestHandler
   * and nativeReviewRequestProvider each receive their own view.
   */
  private IAccountNotifier iAccountNotifier() {
    return ApplicationModule_ProvideAccountNotifierFactory.provideAccountNotifier(provideMutableAccountNotifierProvider.get());
  }

  /**
   * Built anew on every call, together with a new account notifier view.
   */
  private StatsHelper statsHelper() {
    return ApplicationModule_ProvideStatsHelperFactory.provideStatsHelper(provideFavouritesProvider.get(), iAccountNotifier());
  }

  /**
   * Map stats reach the favourites provider through statsHelper, and that provider needs the
   * native application. Requesting stats can therefore construct the whole native chain.
   */
  private IMapStats iMapStats() {
    return ApplicationModule_ProvideMapStatsFactory.provideMapStats(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get(), statsHelper());
  }

  private DataCollectorController dataCollectorController() {
    return ApplicationModule_ProvideDataCollectorControllerFactory.provideDataCollectorController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get(), getUnitFormats());
  }

  /**
   * The instance id is read from the data collector controller rather than built on its own.
   */
  private InstanceId instanceId() {
    return ApplicationModule_ProvideInstanceIdFactory.provideInstanceId(provideDataCollectorControllerProvider.get());
  }

  /**
   * Needs connectivity, map stats and the instance id. The instance id goes through the data
   * collector controller, which also needs the native application, so this binding depends on it
   * twice over.
   */
  private IAbTestProvider iAbTestProvider() {
    return ApplicationModule_ProvideAbTestProviderFactory.provideAbTestProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideConnectivityServiceProvider.get(), provideMapStatsProvider.get(), provideInstanceIdProvider.get());
  }

  private IAppShortcutManager iAppShortcutManager() {
    return ApplicationModule_ProvideAppShortcutManagerFactory.provideAppShortcutManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private DebugEventLogger debugEventLogger() {
    return new DebugEventLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get());
  }

  private CovidTrackerController covidTrackerController() {
    return ApplicationModule_ProvideMutableCovidTrackerControllerFactory.provideMutableCovidTrackerController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get());
  }

  /**
   * The read-only controller wraps the mutable one, so both views follow the controller returned
   * by provideMutableCovidTrackerControllerProvider.
   */
  private ICovidTrackerController iCovidTrackerController() {
    return ApplicationModule_ProvideCovidTrackerControllerFactory.provideCovidTrackerController(provideMutableCovidTrackerControllerProvider.get());
  }

  private WindyAccountProvider windyAccountProvider() {
    return new WindyAccountProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * The mutable AppState is derived from the IAppState binding. This runs opposite to the account
   * and covid pairs, where the read-only form wraps the mutable one.
   */
  private AppState appState() {
    return ApplicationModule_ProvideMutableAppStateFactory.provideMutableAppState(provideAppStateProvider.get());
  }

  /**
   * Returns a new planner on every call, so the shared and standalone route planner bindings each
   * wrap their own NativeRoutePlannerProvider and never the same instance.
   */
  private NativeRoutePlannerProvider nativeRoutePlannerProvider() {
    return new NativeRoutePlannerProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get(), provideConnectivityServiceProvider.get(), provideAppSettingsProvider.get(), provideMapStatsProvider.get(), getUnitFormats(), provideApplicationCoroutineScopeProvider.get());
  }

  /**
   * Wraps a planner instance of its own; it is not the one given to the standalone binding.
   */
  private IRoutePlannerProvider sharedRouteProviderIRoutePlannerProvider() {
    return ApplicationModule_ProvideSharedRoutePlannerProviderFactory.provideSharedRoutePlannerProvider(nativeRoutePlannerProvider());
  }

  /**
   * Wraps a planner instance of its own; it is not the one given to the shared binding.
   */
  private IRoutePlannerProvider standaloneRouteProviderIRoutePlannerProvider() {
    return ApplicationModule_ProvideStandaloneRoutePlannerProviderFactory.provideStandaloneRoutePlannerProvider(nativeRoutePlannerProvider());
  }

  private NavigationState navigationState() {
    return new NavigationState(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * The mutable and read-only navigation states are both taken from navigationStateProvider, so
   * they resolve to whatever NavigationState that provider returns.
   */
  private IMutableNavigationState iMutableNavigationState() {
    return ApplicationModule_ProvideMutableNavigationStateFactory.provideMutableNavigationState(navigationStateProvider.get());
  }

  private INavigationPreferences iNavigationPreferences() {
    return ApplicationModule_ProvideNavigationPreferencesFactory.provideNavigationPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private IVoicePlayerManager iVoicePlayerManager() {
    return ApplicationModule_ProvideVoicePlayerManagerFactory.provideVoicePlayerManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private IRoutePlannerPreferences iRoutePlannerPreferences() {
    return ApplicationModule_ProvideRoutePlannerPreferencesFactory.provideRoutePlannerPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private ISearchHistoryProvider iSearchHistoryProvider() {
    return ApplicationModule_ProvideSearchHistoryProviderFactory.provideSearchHistoryProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get());
  }

  /**
   * Traffic info and review requests both read the app setup through getAppSetup().
   */
  private TrafficInfoProvider trafficInfoProvider() {
    return ApplicationModule_ProvideTrafficInfoProviderFactory.provideTrafficInfoProvider(getAppSetup());
  }

  private MapDataController mapDataController() {
    // Map data, POI descriptions, offline requests, reviews and licences all come from the native
    // application and need it resolved first.
    return ApplicationModule_ProvideMapDataControllerFactory.provideMapDataController(provideNativeApplicationProvider.get());
  }

  private PoiDescriptionProvider poiDescriptionProvider() {
    return new PoiDescriptionProvider(provideNativeApplicationProvider.get());
  }

  private OfflineRequestDispatcher offlineRequestDispatcher() {
    return ApplicationModule_ProvideOfflineRequestDispatcherFactory.provideOfflineRequestDispatcher(provideNativeApplicationProvider.get());
  }

  private RequestDispatcher requestDispatcher() {
    // The request dispatcher depends on the offline dispatcher through its provider field, while
    // the account notifier view is created fresh.
    return ApplicationModule_ProvideRequestDispatcherFactory.provideRequestDispatcher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideOfflineRequestDispatcherProvider.get(), iAccountNotifier());
  }

  private ReviewProvider reviewProvider() {
    return ApplicationModule_ProvideReviewProviderFactory.provideReviewProvider(provideNativeApplicationProvider.get());
  }

  private UserLicenceManager userLicenceManager() {
    return ApplicationModule_ProvideUserLicenceManagerFactory.provideUserLicenceManager(provideNativeApplicationProvider.get());
  }

  /**
   * Every call builds a new ReviewProvider, UserLicenceManager, account notifier view and poi
   * rating stats. None of them is shared with another binding; only the application comes from the
   * module.
   */
  private ReviewRequestHandler reviewRequestHandler() {
    return ApplicationModule_ProvideReviewRequestHandlerFactory.provideReviewRequestHandler(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), reviewProvider(), iAccountNotifier(), userLicenceManager(), iPoiRatingStats());
  }

  private AbstractAccountManager abstractAccountManager() {
    return ApplicationModule_ProvideAccountManagerFactory.provideAccountManager(getAccountProvider());
  }

  private ReviewRequestProvider reviewRequestProvider() {
    // The account manager is built new on each call from the account provider, separate from the
    // one any other binding sees.
    return ApplicationModule_ProvideReviewRequestProviderFactory.provideReviewRequestProvider(getAppSetup(), abstractAccountManager());
  }

  private Resources resources() {
    return ApplicationModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Each call assembles a fresh ReviewRequestProvider and AbstractAccountManager. Only the
   * favourites provider, coroutine scope and debug logger come through provider fields and can be
   * shared with other consumers.
   */
  private NativeReviewRequestProvider nativeReviewRequestProvider() {
    return new NativeReviewRequestProvider(reviewRequestProvider(), provideFavouritesProvider.get(), iAccountNotifier(), getAccountProvider(), provideApplicationCoroutineScopeProvider.get(), resources(), debugEventLoggerProvider.get(), getReviewRequestStats());
  }

  /**
   * The interface binding is a wrapper around a freshly assembled NativeReviewRequestProvider.
   */
  private IReviewRequestProvider iReviewRequestProvider() {
    return ApplicationModule_ProvideNativeReviewRequestProviderFactory.provideNativeReviewRequestProvider(nativeReviewRequestProvider());
  }

  private ReviewRequestStats reviewRequestStats() {
    return new ReviewRequestStats(provideMapStatsProvider.get());
  }

  private IPoiRatingStats iPoiRatingStats() {
    // Poi rating stats are a view over map stats, so they share whatever the map stats provider
    // returns.
    return ApplicationModule_ProvidePoiRatingStatsFactory.providePoiRatingStats(provideMapStatsProvider.get());
  }

  private INavigationState iNavigationState() {
    // Reads the same provider as iMutableNavigationState, so the read-only and mutable views
    // cannot diverge in source.
    return ApplicationModule_ProvideNavigationStateFactory.provideNavigationState(navigationStateProvider.get());
  }

  /**
   * Read-only state view taken from the held covid tracker controller. Every call asks that
   * controller again rather than keeping a copy.
   */
  private ICovidTrackerState iCovidTrackerState() {
    return ApplicationModule_ProvideCovidTrackerStateFactory.provideCovidTrackerState(provideCovidTrackerControllerProvider.get());
  }

  private IPoiResolver iPoiResolver() {
    return ApplicationModule_ProvidePoiResolverFactory.providePoiResolver(provideAppSettingsProvider.get());
  }

  private IUserPreferences iUserPreferences() {
    return ApplicationModule_ProvideUserPreferencesFactory.provideUserPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private AppUiConstants appUiConstants() {
    return new AppUiConstants(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Read-only notifier built over the held mutable notifier. Code that listens here therefore
   * observes updates pushed through the mutable one.
   */
  private ILocationNotifier iLocationNotifier() {
    return ApplicationModule_ProvideLocationNotifierFactory.provideLocationNotifier(provideMutableLocationNotifierProvider.get());
  }

  private ITrackerNotification iTrackerNotification() {
    return ApplicationModule_ProvideTrackerNotificationFactory.provideTrackerNotification(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private ILogger iLogger() {
    // Builds a logger on each call. Callers that need the one held instance use
    // provideLoggerProvider instead.
    return ApplicationModule_ProvideLoggerFactory.provideLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideRxSchedulersProvider.get());
  }

  /**
   * Arguments are evaluated left to right, so unit formats, a fresh tracker notification and the
   * shortcut manager are obtained before the factory runs. The logger and map stats come from the
   * held Providers, not from iLogger().
   */
  private ITrackerController iTrackerController() {
    return ApplicationModule_ProvideTrackerControllerFactory.provideTrackerController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get(), getUnitFormats(), iTrackerNotification(), provideLoggerProvider.get(), provideMapStatsProvider.get(), iAppShortcutManager());
  }

  /**
   * Mutable counterpart of iCovidTrackerState(), taken from the same held controller. Both views
   * go through that one controller.
   */
  private IMutableCovidTrackerState iMutableCovidTrackerState() {
    return ApplicationModule_ProvideMutableCovidTrackerStateFactory.provideMutableCovidTrackerState(provideCovidTrackerControllerProvider.get());
  }

  /**
   * A new switch is constructed on every call. It takes the held mutable covid state and review
   * request provider, but the account provider and review request stats are fetched again each
   * time.
   */
  private NotificationHandlerSwitch notificationHandlerSwitch() {
    return new NotificationHandlerSwitch(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideMutableCovidTrackerStateProvider.get(), getAccountProvider(), provideNativeReviewRequestProvider.get(), getReviewRequestStats());
  }

  /**
   * Each call wraps a newly built NotificationHandlerSwitch.
   */
  private INotificationHandler iNotificationHandler() {
    return ApplicationModule_ProvideNotificationHandlerFactory.provideNotificationHandler(notificationHandlerSwitch());
  }

  private PushNotificationManager pushNotificationManager() {
    // The notification handler is passed as the Provider itself, not its get() result. The handler
    // is only resolved when the manager asks for it, not while the manager is being constructed.
    return new PushNotificationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get(), getAccountProvider(), provideInstanceIdProvider.get(), provideNotificationHandlerProvider, provideApplicationCoroutineScopeProvider.get(), debugEventLoggerProvider.get());
  }

  private AppUpdater appUpdater() {
    return ApplicationModule_ProvideAppUpdaterFactory.provideAppUpdater(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get(), provideRoutePlannerPreferencesProvider.get());
  }

  private WindyMigrationProvider windyMigrationProvider() {
    return ApplicationModule_ProvideWindyMigrationProviderFactory.provideWindyMigrationProvider(provideNativeApplicationProvider.get());
  }

  /**
   * Uses the held WindyMigrationProvider field rather than windyMigrationProvider(). Every
   * NativeMigrationProvider built here receives the instance that field returns.
   */
  private NativeMigrationProvider nativeMigrationProvider() {
    return new NativeMigrationProvider(provideWindyMigrationProvider.get(), provideAppSettingsProvider.get(), iAccountNotifier(), provideApplicationCoroutineScopeProvider.get(), provideFavouritesProvider.get());
  }

  /**
   * Wraps a NativeMigrationProvider that is constructed anew on each call.
   */
  private IWindyMigrationProvider iWindyMigrationProvider() {
    return ApplicationModule_ProvideNativeWindyMigrationProviderFactory.provideNativeWindyMigrationProvider(nativeMigrationProvider());
  }

  private IUserInfoProvider iUserInfoProvider() {
    // Reads from the held windyAccountProvider. Repeated calls pass whatever instance that
    // Provider returns.
    return WindyApplicationModule_ProvideUserInfoProviderFactory.provideUserInfoProvider(windyAccountProvider.get());
  }

  private MyMapsDbFileExporter myMapsDbFileExporter() {
    return ApplicationModule_ProvideMyMapsDbFileExporterFactory.provideMyMapsDbFileExporter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideFavouritesProvider.get());
  }

  private OrtophotoDateProvider ortophotoDateProvider() {
    return ApplicationModule_ProvideOrtophotoDateProviderFactory.provideOrtophotoDateProvider(provideNativeApplicationProvider.get());
  }

  private CovidConfig covidConfig() {
    return ApplicationModule_ProvideCovidConfigFactory.provideCovidConfig(provideAppSettingsProvider.get());
  }

  /**
   * The PhotosStats, ReviewsStats and MigrationStats methods each construct a new wrapper on every
   * call. All three wrap the same held IMapStats.
   */
  private PhotosStats photosStats() {
    return new PhotosStats(provideMapStatsProvider.get());
  }

  private IPhotosStats iPhotosStats() {
    return ApplicationModule_ProvidePhotosStatsFactory.providePhotosStats(photosStats());
  }

  private ReviewsStats reviewsStats() {
    return new ReviewsStats(provideMapStatsProvider.get());
  }

  private IReviewsStats iReviewsStats() {
    return ApplicationModule_ProvideReviewStatsFactory.provideReviewStats(reviewsStats());
  }

  private ElevationProvider elevationProvider() {
    // Elevation data is configured from getAppSetup() and not from app settings.
    return ApplicationModule_ProvideElevationProviderFactory.provideElevationProvider(getAppSetup());
  }

  private IDateFormatter iDateFormatter() {
    return ApplicationModule_ProvideDateFormatterFactory.provideDateFormatter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private ReviewDispatchProvider reviewDispatchProvider() {
    // The review provider and account notifier are obtained again on every call. Only the request
    // dispatcher comes from a held Provider.
    return ApplicationModule_ProvideReviewDispatcherProviderFactory.provideReviewDispatcherProvider(provideRequestDispatcherProvider.get(), reviewProvider(), iAccountNotifier());
  }

  private NativeLikeProvider nativeLikeProvider() {
    return ApplicationModule_ProvideNativeLikeProviderFactory.provideNativeLikeProvider(provideNativeApplicationProvider.get());
  }

  private IPhotoGalleryProvider iPhotoGalleryProvider() {
    return ApplicationModule_ProvideUserGalleryProviderFactory.provideUserGalleryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNativeApplicationProvider.get());
  }

  private TrafficFeedbackReporter trafficFeedbackReporter() {
    return ApplicationModule_ProvideTrafficFeedbackReporterFactory.provideTrafficFeedbackReporter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private IRegionInfoProvider iRegionInfoProvider() {
    return ApplicationModule_ProvideRegionInfoProviderFactory.provideRegionInfoProvider(provideNativeApplicationProvider.get());
  }

  private MigrationStats migrationStats() {
    return new MigrationStats(provideMapStatsProvider.get());
  }

  private IMigrationStats iMigrationStats() {
    return ApplicationModule_ProvideMigrationStatsFactory.provideMigrationStats(migrationStats());
  }

  private NativeReviewProvider nativeReviewProvider() {
    // Constructs a new NativeReviewProvider on every call. The paged review cache below does not
    // use this method; it takes the held provideNativeReviewProvider field instead.
    return new NativeReviewProvider(reviewProvider());
  }

  private INativeReviewProvider iNativeReviewProvider() {
    return ApplicationModule_ProvideNativeReviewProviderFactory.provideNativeReviewProvider(nativeReviewProvider());
  }

  private PagedUserReviewsCache pagedUserReviewsCache() {
    // Both paged caches take the same held PagingDataCache. Their paging state lives in whatever
    // instance that Provider returns.
    return new PagedUserReviewsCache(provideNativeReviewProvider.get(), pagingDataCacheProvider.get());
  }

  private PagedGalleryCache pagedGalleryCache() {
    return new PagedGalleryCache(provideUserGalleryProvider.get(), pagingDataCacheProvider.get());
  }

  private CovidTracker covidTracker() {
    // The tracker receives the held mutable covid state, not iMutableCovidTrackerState(), together
    // with the held data collector, settings and app state.
    return ApplicationModule_ProvideCovidTrackerFactory.provideCovidTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideDataCollectorControllerProvider.get(), provideAppSettingsProvider.get(), provideAppStateProvider.get(), provideMutableCovidTrackerStateProvider.get());
  }

  private IPoiPhotoUploader photoUploaderWorkerIPoiPhotoUploader() {
    // Uploader built per call from the application, a freshly fetched account provider and the
    // held map stats.
    return ApplicationModule_ProvidePhotoUploaderFactory.providePhotoUploader(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getAccountProvider(), provideMapStatsProvider.get());
  }

  private INavigationNotification iNavigationNotification() {
    return ApplicationModule_ProvidesNavigationNotificationsFactory.providesNavigationNotifications(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Returns the one cached native application; repeated calls give the same instance.
   */
  @Override
  public NMapApplication getMapApp() {
    return provideNativeApplicationProvider.get();
  }

  @Override
  public IFavouritesProvider getFavouritesProvider() {
    return provideFavouritesProvider.get();
  }

  @Override
  public IAppSettings getAppSettings() {
    return provideAppSettingsProvider.get();
  }

  /**
   * The WindyAccountProvider underneath is cached, but the factory call runs again on every
   * invocation.
   */
  @Override
  public IAccountProvider getAccountProvider() {
    return WindyApplicationModule_ProvideAccountProviderFactory.provideAccountProvider(windyAccountProvider.get());
  }

  /**
   * Returns the mutable AppState, which is cached under its own id (15). IAppState has a separate
   * cached provider (id 16).
   */
  @Override
  public AppState getAppState() {
    return provideMutableAppStateProvider.get();
  }

  /**
   * Not cached here: a new call into the unit-formats factory is made every time. Callers that
   * need one shared instance should keep the result.
   */
  @Override
  public IUnitFormats getUnitFormats() {
    return ApplicationModule_ProvideUnitFormatsFactory.provideUnitFormats(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideAppSettingsProvider.get());
  }

  /**
   * Shared planner: cached by DoubleCheck, so every caller gets the same instance.
   */
  @Override
  public IRoutePlannerProvider getRoutePlannerProvider() {
    return provideSharedRoutePlannerProvider.get();
  }

  /**
   * Hands out the uncached provider instead of an instance. No caching is added here, which is
   * what separates it from getRoutePlannerProvider.
   */
  @Override
  public Provider<IRoutePlannerProvider> getRoutePlannerFactory() {
    return provideStandaloneRoutePlannerProvider;
  }

  /**
   * Not cached: every call builds through the navigation factory with the current dependencies.
   * The cached dependencies (native app, stats, settings and so on) are still shared; only the
   * outer call repeats.
   */
  @Override
  public INavigation getNavigation() {
    return ApplicationModule_ProvideNavigationFactory.provideNavigation(provideApplicationCoroutineScopeProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideNativeApplicationProvider.get(), iMutableNavigationState(), ApplicationModule_ProvideNavigationTimeFactory.provideNavigationTime(), provideNavigationPreferencesProvider.get(), iVoicePlayerManager(), getUnitFormats(), provideMapStatsProvider.get(), provideAppSettingsProvider.get(), provideDataCollectorControllerProvider.get(), provideMutableAppStateProvider.get());
  }

  @Override
  public IMutableLocationNotifier getLocationNotifier() {
    return provideMutableLocationNotifierProvider.get();
  }

  @Override
  public IConnectivityService getConnectivityService() {
    return provideConnectivityServiceProvider.get();
  }

  @Override
  public IMutableAccountNotifier getAccountNotifier() {
    return provideMutableAccountNotifierProvider.get();
  }

  @Override
  public IRoutePlannerPreferences getRoutePlannerPreferences() {
    return provideRoutePlannerPreferencesProvider.get();
  }

  /**
   * The factory call runs on every invocation, and it always wraps the same cached IMapStats.
   */
  @Override
  public MapStats getStats() {
    return ApplicationModule_ProvideSznMapStatsFactory.provideSznMapStats(provideMapStatsProvider.get());
  }

  @Override
  public ISearchHistoryProvider getSearchHistoryProvider() {
    return provideSearchHistoryProvider.get();
  }

  /**
   * Returns the Provider itself, not cached, so the caller decides when and how often get() is
   * called.
   */
  @Override
  public Provider<TrafficInfoProvider> getTrafficInfoProvider() {
    return provideTrafficInfoProvider;
  }

  @Override
  public MapDataController getMapDataController() {
    return provideMapDataControllerProvider.get();
  }

  @Override
  public PoiDescriptionProvider getPoiDescriptionProvider() {
    return poiDescriptionProvider.get();
  }

  @Override
  public NAppSetup getAppSetup() {
    return ApplicationModule_ProvideAppSetupFactory.provideAppSetup(provideNativeApplicationProvider.get());
  }

  @Override
  public DataCollectorController getDataCollectorController() {
    return provideDataCollectorControllerProvider.get();
  }

  @Override
  public RequestDispatcher getRequestDispatcher() {
    return provideRequestDispatcherProvider.get();
  }

  @Override
  public OfflineRequestDispatcher getOfflineRequestDispatcher() {
    return provideOfflineRequestDispatcherProvider.get();
  }

  @Override
  public ReviewRequestHandler getReviewRequestHandler() {
    return provideReviewRequestHandlerProvider.get();
  }

  /**
   * Uses the CovidTrackerController binding (id 13). The SystemEventsBroadcastReceiver is given
   * the ICovidTrackerController binding (id 12), which has its own cache.
   */
  @Override
  public CovidTrackerController getCovidTrackerController() {
    return provideMutableCovidTrackerControllerProvider.get();
  }

  @Override
  public IReviewRequestProvider getReviewRequestProvider() {
    return provideNativeReviewRequestProvider.get();
  }

  @Override
  public IReviewRequestStats getReviewRequestStats() {
    return ApplicationModule_ProvideReviewRequestStatsFactory.provideReviewRequestStats(reviewRequestStats());
  }

  /**
   * The public inject methods delegate to private helpers that also return the instance.
   */
  @Override
  public void injectMapAndroidApplication(MapAndroidApplication mapAndroidApplication) {
    injectMapAndroidApplication2(mapAndroidApplication);
  }

  @Override
  public void injectBackgroundLocationBroadcastReceiver(
      BackgroundLocationBroadcastReceiver backgroundLocationBroadcastReceiver) {
    injectBackgroundLocationBroadcastReceiver2(backgroundLocationBroadcastReceiver);
  }

  @Override
  public void injectSystemEventsBroadcastReceiver(
      SystemEventsBroadcastReceiver systemEventsBroadcastReceiver) {
    injectSystemEventsBroadcastReceiver2(systemEventsBroadcastReceiver);
  }

  @Override
  public void injectNotificationDismissedReceiver(
      NotificationDismissedReceiver notificationDismissedReceiver) {
    injectNotificationDismissedReceiver2(notificationDismissedReceiver);
  }

  /**
   * Empty set: no binding contributes a value, so the library default applies.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * A new builder is created on every call. Child components get this instance, so singleton
   * bindings stay shared with them.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Must finish before any getter or inject method runs, because those dereference these fields;
   * an unassigned field would throw NullPointerException. Nothing is constructed here, since each
   * wrapped provider builds lazily on its first get(), so the order of assignment does not build
   * anything. Ids 0 through 53 are each used exactly once.
   */
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // DoubleCheck caches the first result and locks the first call, so concurrent first calls
    // still yield a single instance.
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonC, 1));
    this.provideAppSettingsProvider = DoubleCheck.provider(new SwitchingProvider<IAppSettings>(singletonC, 0));
    this.provideConnectivityServiceProvider = DoubleCheck.provider(new SwitchingProvider<IConnectivityService>(singletonC, 3));
    this.provideNativeApplicationProvider = DoubleCheck.provider(new SwitchingProvider<NMapApplication>(singletonC, 6));
    this.provideFavouritesProvider = DoubleCheck.provider(new SwitchingProvider<IFavouritesProvider>(singletonC, 5));
    this.provideMutableAccountNotifierProvider = DoubleCheck.provider(new SwitchingProvider<IMutableAccountNotifier>(singletonC, 7));
    this.provideMapStatsProvider = DoubleCheck.provider(new SwitchingProvider<IMapStats>(singletonC, 4));
    this.provideDataCollectorControllerProvider = DoubleCheck.provider(new SwitchingProvider<DataCollectorController>(singletonC, 9));
    this.provideInstanceIdProvider = DoubleCheck.provider(new SwitchingProvider<InstanceId>(singletonC, 8));
    this.provideAbTestProvider = DoubleCheck.provider(new SwitchingProvider<IAbTestProvider>(singletonC, 2));
    // Not wrapped, so no caching is added and each get() goes to the SwitchingProvider again.
    this.provideAppShortcutManagerProvider = new SwitchingProvider<IAppShortcutManager>(singletonC, 10);
    this.debugEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<DebugEventLogger>(singletonC, 11));
    this.provideMutableCovidTrackerControllerProvider = DoubleCheck.provider(new SwitchingProvider<CovidTrackerController>(singletonC, 13));
    this.provideCovidTrackerControllerProvider = DoubleCheck.provider(new SwitchingProvider<ICovidTrackerController>(singletonC, 12));
    this.windyAccountProvider = DoubleCheck.provider(new SwitchingProvider<WindyAccountProvider>(singletonC, 14));
    this.provideAppStateProvider = DoubleCheck.provider(new SwitchingProvider<IAppState>(singletonC, 16));
    this.provideMutableAppStateProvider = DoubleCheck.provider(new SwitchingProvider<AppState>(singletonC, 15));
    this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonC, 18));
    this.provideSharedRoutePlannerProvider = DoubleCheck.provider(new SwitchingProvider<IRoutePlannerProvider>(singletonC, 17));
    // Left uncached on purpose, because it backs getRoutePlannerFactory. Wrapping it would make it
    // return the shared-style single instance.
    this.provideStandaloneRoutePlannerProvider = new SwitchingProvider<IRoutePlannerProvider>(singletonC, 19);
    this.navigationStateProvider = DoubleCheck.provider(new SwitchingProvider<NavigationState>(singletonC, 20));
    this.provideNavigationPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<INavigationPreferences>(singletonC, 21));
    this.provideMutableLocationNotifierProvider = DoubleCheck.provider(new SwitchingProvider<IMutableLocationNotifier>(singletonC, 22));
    this.provideRoutePlannerPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<IRoutePlannerPreferences>(singletonC, 23));
    this.provideSearchHistoryProvider = DoubleCheck.provider(new SwitchingProvider<ISearchHistoryProvider>(singletonC, 24));
    this.provideTrafficInfoProvider = new SwitchingProvider<TrafficInfoProvider>(singletonC, 25);
    this.provideMapDataControllerProvider = DoubleCheck.provider(new SwitchingProvider<MapDataController>(singletonC, 26));
    // SingleCheck caches without locking. Under concurrent first access the underlying provider
    // may be invoked more than once, though later calls return the cached value.
    this.poiDescriptionProvider = SingleCheck.provider(new SwitchingProvider<PoiDescriptionProvider>(singletonC, 27));
    this.provideOfflineRequestDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<OfflineRequestDispatcher>(singletonC, 29));
    this.provideRequestDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<RequestDispatcher>(singletonC, 28));
    this.provideReviewRequestHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewRequestHandler>(singletonC, 30));
    this.provideNativeReviewRequestProvider = DoubleCheck.provider(new SwitchingProvider<IReviewRequestProvider>(singletonC, 31));
    this.provideCovidTrackerStateProvider = DoubleCheck.provider(new SwitchingProvider<ICovidTrackerState>(singletonC, 32));
    // Unwrapped, unlike navigationStateProvider next to it, so no single INavigation is cached by
    // this field.
    this.provideNavigationProvider = new SwitchingProvider<INavigation>(singletonC, 33);
    this.appUiConstantsProvider = DoubleCheck.provider(new SwitchingProvider<AppUiConstants>(singletonC, 34));
    this.provideRxSchedulersProvider = DoubleCheck.provider(new SwitchingProvider<IRxSchedulers>(singletonC, 37));
    this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ILogger>(singletonC, 36));
    this.provideTrackerControllerProvider = DoubleCheck.provider(new SwitchingProvider<ITrackerController>(singletonC, 35));
    this.provideMutableCovidTrackerStateProvider = DoubleCheck.provider(new SwitchingProvider<IMutableCovidTrackerState>(singletonC, 40));
    this.provideNotificationHandlerProvider = new SwitchingProvider<INotificationHandler>(singletonC, 39);
    this.pushNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationManager>(singletonC, 38));
    this.provideAppUpdaterProvider = new SwitchingProvider<AppUpdater>(singletonC, 41);
    this.provideActivityResultHandlerProvider = new SwitchingProvider<IActivityResultHandler>(singletonC, 42);
    this.provideWindyMigrationProvider = DoubleCheck.provider(new SwitchingProvider<WindyMigrationProvider>(singletonC, 44));
    this.provideNativeWindyMigrationProvider = DoubleCheck.provider(new SwitchingProvider<IWindyMigrationProvider>(singletonC, 43));
    this.provideMyMapsDbFileExporterProvider = new SwitchingProvider<MyMapsDbFileExporter>(singletonC, 45);
    this.provideUserGalleryProvider = DoubleCheck.provider(new SwitchingProvider<IPhotoGalleryProvider>(singletonC, 47));
    this.pagingDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<PagingDataCache>(singletonC, 48));
    this.pagedGalleryCacheProvider = DoubleCheck.provider(new SwitchingProvider<PagedGalleryCache>(singletonC, 46));
    this.provideTrafficFeedbackReporterProvider = new SwitchingProvider<TrafficFeedbackReporter>(singletonC, 49);
    this.provideNativeReviewProvider = DoubleCheck.provider(new SwitchingProvider<INativeReviewProvider>(singletonC, 51));
    this.pagedUserReviewsCacheProvider = DoubleCheck.provider(new SwitchingProvider<PagedUserReviewsCache>(singletonC, 50));
    this.coroutineScopeCacheProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScopeCache>(singletonC, 52));
    this.provideCovidTrackerProvider = DoubleCheck.provider(new SwitchingProvider<CovidTracker>(singletonC, 53));
  }

  /**
   * Fills the application's injected members. Each get() here may build a binding the first time,
   * so this is where the listed singletons are first created if nothing touched them earlier.
   */
  private MapAndroidApplication injectMapAndroidApplication2(MapAndroidApplication instance) {
    MapAndroidApplication_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    MapAndroidApplication_MembersInjector.injectAbTestProvider(instance, provideAbTestProvider.get());
    // Passes the provider, not an instance, so the shortcut manager is obtained only when the
    // application calls get(). Nothing is cached at this level.
    MapAndroidApplication_MembersInjector.injectShortcutManager(instance, provideAppShortcutManagerProvider);
    MapAndroidApplication_MembersInjector.injectInstanceId(instance, provideInstanceIdProvider.get());
    MapAndroidApplication_MembersInjector.injectDebugEventLogger(instance, debugEventLoggerProvider.get());
    MapAndroidApplication_MembersInjector.injectMapStats(instance, provideMapStatsProvider.get());
    MapAndroidApplication_MembersInjector.injectNativeApp(instance, provideNativeApplicationProvider.get());
    return instance;
  }

  /**
   * Only the cached DataCollectorController is set, so every receiver instance shares it.
   */
  private BackgroundLocationBroadcastReceiver injectBackgroundLocationBroadcastReceiver2(
      BackgroundLocationBroadcastReceiver instance) {
    BackgroundLocationBroadcastReceiver_MembersInjector.injectDataCollectorController(instance, provideDataCollectorControllerProvider.get());
    return instance;
  }

  /**
   * The settings and the controller come from cached providers, so every receiver instance shares
   * the same objects.
   */
  private SystemEventsBroadcastReceiver injectSystemEventsBroadcastReceiver2(
      SystemEventsBroadcastReceiver instance) {
    SystemEventsBroadcastReceiver_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    SystemEventsBroadcastReceiver_MembersInjector.injectCovidTrackerController(instance, provideCovidTrackerControllerProvider.get());
    return instance;
  }

  // Fetches the review request provider each time a receiver is injected; whether that yields a
  // shared object depends on how the field was initialised.
  private NotificationDismissedReceiver injectNotificationDismissedReceiver2(
      NotificationDismissedReceiver instance) {
    NotificationDismissedReceiver_MembersInjector.injectReviewRequestProvider(instance, provideNativeReviewRequestProvider.get());
    NotificationDismissedReceiver_MembersInjector.injectReviewRequestStats(instance, getReviewRequestStats());
    return instance;
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MapAndroidApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMapAndroidApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements MapAndroidApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MapAndroidApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ActivityCBuilder implements MapAndroidApplication_HiltComponents.ActivityC.Builder {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MapAndroidApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, new AppSpecificModule(), activity);
    }
  }

  private static final class FragmentCBuilder implements MapAndroidApplication_HiltComponents.FragmentC.Builder {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MapAndroidApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, new WindyWebModule(), fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements MapAndroidApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MapAndroidApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements MapAndroidApplication_HiltComponents.ViewC.Builder {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MapAndroidApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements MapAndroidApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MapAndroidApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ServiceCBuilder implements MapAndroidApplication_HiltComponents.ServiceC.Builder {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MapAndroidApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, new AutoNavigationModule(), service);
    }
  }

  private static final class ViewWithFragmentCImpl extends MapAndroidApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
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

    /**
     * Instance field initializers run before the constructor body, so this reference is already
     * set when initialize() passes it to the SwitchingProviders.
     */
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

  /**
   * Dependency graph for one activity instance. Providers wrapped in DoubleCheck hand out one
   * instance for the lifetime of this object, which is tied to the activity passed in. Unwrapped
   * providers build a new object on every get().
   */
  private static final class ActivityCImpl extends MapAndroidApplication_HiltComponents.ActivityC {

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Field initializers run before the constructor body, so this reference is already non-null
     * when initialize() passes it to the providers.
     */
    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private final AppSpecificModule appSpecificModule;

    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private Provider<AccountController> accountControllerProvider;

    /**
     * These provider fields are not final and start out null. They must be assigned before any
     * inject method runs, because the inject methods call get() on them or pass them on.
     */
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

    /**
     * Cached with SingleCheck rather than DoubleCheck. It memoizes without locking, so concurrent
     * first calls from different threads could each build a UserInfoProvider.
     */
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

    /**
     * Fills MapActivity's injected members and returns the same instance. Calling get() on a
     * provider field that is still null throws NullPointerException here, partway through, and
     * leaves the activity half injected.
     */
    private MapActivity injectMapActivity2(MapActivity instance) {
      MapActivity_MembersInjector.injectFlowController(instance, iUiFlowController());
      MapActivity_MembersInjector.injectLocationController(instance, provideLocationControllerProvider.get());
      MapActivity_MembersInjector.injectIntentHandler(instance, provideIntentHandlerProvider.get());
      MapActivity_MembersInjector.injectAccountController(instance, iAccountController());
      MapActivity_MembersInjector.injectTrackerChecker(instance, iTrackerStateChecker());
      // The casts narrow what the application-level providers return. If a binding yields another
      // type, the error is a ClassCastException at this line.
      MapActivity_MembersInjector.injectDataCollector(instance, (DataCollectorController) singletonC.provideDataCollectorControllerProvider.get());
      MapActivity_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      MapActivity_MembersInjector.injectMapStats(instance, (IMapStats) singletonC.provideMapStatsProvider.get());
      // DoubleCheck.lazy delays creating the connector until the activity first calls get() on the
      // Lazy. Every later call on that Lazy returns the same object.
      MapActivity_MembersInjector.injectNativeAppConnector(instance, DoubleCheck.lazy(provideNativeAppConnectorProvider));
      MapActivity_MembersInjector.injectAbTestProvider(instance, (IAbTestProvider) singletonC.provideAbTestProvider.get());
      MapActivity_MembersInjector.injectNativeMapApplication(instance, (NMapApplication) singletonC.provideNativeApplicationProvider.get());
      MapActivity_MembersInjector.injectDebugEventLogger(instance, (DebugEventLogger) singletonC.debugEventLoggerProvider.get());
      MapActivity_MembersInjector.injectPushNotificationManager(instance, (PushNotificationManager) singletonC.pushNotificationManagerProvider.get());
      // The provider itself is passed, not an instance, so the activity decides when to create the
      // logger and whether to create it at all.
      MapActivity_MembersInjector.injectAppStateLogger(instance, appStateLoggerProvider);
      // Passed as a provider as well. Nothing is created for this member during injection.
      MapActivity_MembersInjector.injectAppUpdater(instance, singletonC.provideAppUpdaterProvider);
      MapActivity_MembersInjector.injectActivityResultHandler(instance, singletonC.provideActivityResultHandlerProvider);
      // MapActivity gets the concrete AppState from the mutable binding. AutoSupportActivity
      // receives only IAppState from a separate binding.
      MapActivity_MembersInjector.injectAppState(instance, (AppState) singletonC.provideMutableAppStateProvider.get());
      MapActivity_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      MapActivity_MembersInjector.injectMigrationProvider(instance, (IWindyMigrationProvider) singletonC.provideNativeWindyMigrationProvider.get());
      // Passed as a provider, so the supervisor is not built during injection.
      MapActivity_MembersInjector.injectComponentsStateSupervisor(instance, appComponentsStateSupervisorProvider);
      return instance;
    }

    /**
     * Injects only the stats and tracker-controller members, both from application-level bindings.
     */
    private TrackerControllerActivity injectTrackerControllerActivity2(TrackerControllerActivity instance) {
      TrackerControllerActivity_MembersInjector.injectMapStats(instance, (IMapStats) singletonC.provideMapStatsProvider.get());
      TrackerControllerActivity_MembersInjector.injectTrackerController(instance, (ITrackerController) singletonC.provideTrackerControllerProvider.get());
      return instance;
    }

    /**
     * Reads application-level state and settings only. Nothing activity-bound is injected here.
     */
    private AutoSupportActivity injectAutoSupportActivity2(AutoSupportActivity instance) {
      // Uses the read-only IAppState binding, not the mutable one MapActivity gets.
      AutoSupportActivity_MembersInjector.injectAppState(instance, (IAppState) singletonC.provideAppStateProvider.get());
      AutoSupportActivity_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      return instance;
    }

    private IWebLinkViewer iWebLinkViewer() {
      return ActivityModule_ProvideWebLinkViewerFactory.provideWebLinkViewer(activity);
    }

    private WindyFlowController windyFlowController() {
      return new WindyFlowController(appCompatActivity(), (WindyAccountProvider) singletonC.windyAccountProvider.get(), iAccountController(), (FullScreenController) provideFullScreenControllerProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get(), DoubleCheck.lazy(provideRatingRequesterProvider), (LocationController) provideLocationControllerProvider.get(), singletonC.iNavigationState(), liveDataOfMapContext(), (IAppMenu) provideAppMenuProvider.get(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), (ICovidTrackerState) singletonC.provideCovidTrackerStateProvider.get(), singletonC.provideNavigationProvider, (IRoutePlannerProvider) singletonC.provideSharedRoutePlannerProvider.get(), iWebLinkViewer(), iMapViewController(), singletonC.iAccountNotifier(), userInfoProvider.get());
    }

    private FlowController flowController() {
      return AppSpecificModule_ProvideFlowControllerFactory.provideFlowController(appSpecificModule, windyFlowControllerProvider.get());
    }

    private IUiFlowController iUiFlowController() {
      return AppSpecificModule_ProvideUiFlowControllerFactory.provideUiFlowController(appSpecificModule, flowController());
    }

    private IAccountLoginRequest iAccountLoginRequest() {
      return AppSpecificModule_ProvideAccountLoginRequestFactory.provideAccountLoginRequest(appSpecificModule, windyAccountLoginRequest());
    }

    private UserInfoProvider userInfoProvider() {
      return new UserInfoProvider((NMapApplication) singletonC.provideNativeApplicationProvider.get());
    }

    private AccountController accountController() {
      return new AccountController(appCompatActivity(), singletonC.getAccountProvider(), (IMutableAccountNotifier) singletonC.provideMutableAccountNotifierProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get(), (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), singletonC.iAppShortcutManager(), provideNativeAppConnectorProvider.get(), (ISearchHistoryProvider) singletonC.provideSearchHistoryProvider.get(), provideUserLicenceCheckerProvider, provideAccountLoginRequestProvider, userInfoProvider.get());
    }

    private IAccountController iAccountController() {
      return ActivityModule_ProvideAccountServiceFactory.provideAccountService(accountControllerProvider.get());
    }

    private IRatingRequester iRatingRequester() {
      return ActivityModule_ProvideRatingRequesterFactory.provideRatingRequester(activity, (IConnectivityService) singletonC.provideConnectivityServiceProvider.get(), flowController(), (IAppSettings) singletonC.provideAppSettingsProvider.get());
    }

    private ICompassService iCompassService() {
      return ActivityModule_ProvideCompassServiceFactory.provideCompassService(activity, provideLocationServiceProvider.get());
    }

    private LocationController locationController() {
      return ActivityModule_ProvideLocationControllerFactory.provideLocationController(activity, (IMutableLocationNotifier) singletonC.provideMutableLocationNotifierProvider.get(), provideLocationServiceProvider.get(), provideCompassServiceProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), (DataCollectorController) singletonC.provideDataCollectorControllerProvider.get(), iMapViewController());
    }

    private IAppMenu iAppMenu() {
      return ActivityModule_ProvideAppMenuFactory.provideAppMenu(activity);
    }

    private IIntentResolver iIntentResolver() {
      return ActivityModule_ProvideIntentResolverFactory.provideIntentResolver(provideUrlClassifierProvider.get(), (IRoutePlannerPreferences) singletonC.provideRoutePlannerPreferencesProvider.get());
    }

    private IAbTestInviteService iAbTestInviteService() {
      return ActivityModule_ProvideAbTestInviteServiceFactory.provideAbTestInviteService(activity, (IConnectivityService) singletonC.provideConnectivityServiceProvider.get(), iUiFlowController(), (IAbTestProvider) singletonC.provideAbTestProvider.get());
    }

    private ISharedUrlDecoder iSharedUrlDecoder() {
      return ActivityModule_ProvideSharedUrlDecoderFactory.provideSharedUrlDecoder((NMapApplication) singletonC.provideNativeApplicationProvider.get(), (AppUiConstants) singletonC.appUiConstantsProvider.get(), provideUrlClassifierProvider.get());
    }

    private MapSpaceProvider mapSpaceProvider() {
      return ActivityModule_ProvideMapSpaceProviderFactory.provideMapSpaceProvider(liveDataOfMapContext());
    }

    private ISharedUrlEncoder iSharedUrlEncoder() {
      return ActivityModule_ProvideSharedUrlEncoderFactory.provideSharedUrlEncoder((NMapApplication) singletonC.provideNativeApplicationProvider.get(), provideMapSpaceProvider.get());
    }

    private MapStyleManager mapStyleManager() {
      return ActivityModule_ProvideMapStyleManagerFactory.provideMapStyleManager(activity, (IAppSettings) singletonC.provideAppSettingsProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get(), liveDataOfMapContext());
    }

    private ISharedUrlOpener iSharedUrlOpener() {
      return ActivityModule_ProvideSharedUrlOpenerFactory.provideSharedUrlOpener(flowController(), provideLocationControllerProvider.get(), liveDataOfMapContext(), provideMapStyleManagerProvider.get(), (IReviewRequestProvider) singletonC.provideNativeReviewRequestProvider.get(), appCompatActivity());
    }

    private ITrackNamePoiResolver iTrackNamePoiResolver() {
      return ActivityModule_ProvideTrackNamePoiResolverFactory.provideTrackNamePoiResolver(singletonC.iPoiResolver());
    }

    private IRouteNameResolver iRouteNameResolver() {
      return ActivityModule_ProvideRouteNameResolver$app_windymapsReleaseFactory.provideRouteNameResolver$app_windymapsRelease(iTrackNamePoiResolver(), singletonC.getUnitFormats(), (IAppSettings) singletonC.provideAppSettingsProvider.get());
    }

    private ITrackNameResolver iTrackNameResolver() {
      return ActivityModule_ProvideTrackNameResolver$app_windymapsReleaseFactory.provideTrackNameResolver$app_windymapsRelease(activity, iTrackNamePoiResolver());
    }

    private RatingPromoHandler ratingPromoHandler() {
      return new RatingPromoHandler(liveDataOfMapContext(), iUiFlowController(), provideLocationControllerProvider.get());
    }

    private MyMapsListViewModelBuilder myMapsListViewModelBuilder() {
      return ActivityModule_ProvideFavouriteItemViewModelBuilderFactory.provideFavouriteItemViewModelBuilder(activity, singletonC.getUnitFormats(), (IAppSettings) singletonC.provideAppSettingsProvider.get());
    }

    private IFavouritesEditor iFavouritesEditor() {
      return ActivityModule_ProvideFavouriteEditorFactory.provideFavouriteEditor(activity, iAccountController(), (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), iRouteNameResolver(), iTrackNameResolver(), singletonC.iUserPreferences(), singletonC.getUnitFormats(), (IMapStats) singletonC.provideMapStatsProvider.get(), iSharedUrlDecoder(), iUiFlowController(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), singletonC.userLicenceManager());
    }

    /**
     * The Lazy arguments are built over this component's providers, so the share service asks for
     * the decoder, encoder, opener, flow controller, route name resolver, invite service and promo
     * handler only when it first uses them.
     */
    private IShareService iShareService() {
      return ActivityModule_ProvideShareServiceFactory.provideShareService(activity, (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), iFavouritesEditor(), myMapsListViewModelBuilder(), (IMapStats) singletonC.provideMapStatsProvider.get(), singletonC.getUnitFormats(), singletonC.iAccountNotifier(), singletonC.iLocationNotifier(), DoubleCheck.lazy(provideSharedUrlDecoderProvider), DoubleCheck.lazy(provideSharedUrlEncoderProvider), DoubleCheck.lazy(provideSharedUrlOpenerProvider), DoubleCheck.lazy(provideFlowControllerProvider), (IConnectivityService) singletonC.provideConnectivityServiceProvider.get(), DoubleCheck.lazy(provideRouteNameResolver$app_windymapsReleaseProvider), DoubleCheck.lazy(provideAbTestInviteServiceProvider), DoubleCheck.lazy(ratingPromoHandlerProvider), userInfoProvider.get());
    }

    private IIntentHandler iIntentHandler() {
      return ActivityModule_ProvideIntentHandlerFactory.provideIntentHandler(activity, iUiFlowController(), provideLocationControllerProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get(), iAccountController(), provideIntentResolverProvider.get(), singletonC.iNavigationState(), singletonC.getUnitFormats(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), (IRoutePlannerProvider) singletonC.provideSharedRoutePlannerProvider.get(), liveDataOfMapContext(), provideAbTestInviteServiceProvider, provideShareServiceProvider, (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), (ICovidTrackerController) singletonC.provideCovidTrackerControllerProvider.get(), iMapViewController(), (IReviewRequestProvider) singletonC.provideNativeReviewRequestProvider.get(), singletonC.getReviewRequestStats(), DoubleCheck.lazy(ratingPromoHandlerProvider));
    }

    private IDataManager iDataManager() {
      return ActivityModule_ProvideMapDataControllerFactory.provideMapDataController(activity, (IConnectivityService) singletonC.provideConnectivityServiceProvider.get(), iUiFlowController(), (IMapStats) singletonC.provideMapStatsProvider.get(), liveDataOfMapContext(), (MapDataController) singletonC.provideMapDataControllerProvider.get());
    }

    private AppStateLogger appStateLogger() {
      return new AppStateLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (IAppSettings) singletonC.provideAppSettingsProvider.get(), singletonC.getStats(), (ICovidTrackerState) singletonC.provideCovidTrackerStateProvider.get(), (FirebaseRemoteConfig) singletonC.provideFirebaseRemoteConfigProvider.get(), provideMapDataControllerProvider.get(), (INavigationPreferences) singletonC.provideNavigationPreferencesProvider.get(), (InstanceId) singletonC.provideInstanceIdProvider.get(), singletonC.getAccountProvider(), singletonC.iAccountNotifier(), (IFavouritesProvider) singletonC.provideFavouritesProvider.get());
    }

    private MapActivity mapActivity() {
      return ActivityModule_ProvideMapActivityFactory.provideMapActivity(activity);
    }

    private AppComponentsStateSupervisor appComponentsStateSupervisor() {
      return new AppComponentsStateSupervisor(mapActivity(), (IRoutePlannerProvider) singletonC.provideSharedRoutePlannerProvider.get(), (CovidTrackerController) singletonC.provideMutableCovidTrackerControllerProvider.get(), (ITrackerController) singletonC.provideTrackerControllerProvider.get(), (DataCollectorController) singletonC.provideDataCollectorControllerProvider.get(), singletonC.iNavigationState(), iUiFlowController(), singletonC.getStats());
    }

    private IAppWindowState iAppWindowState() {
      return ActivityModule_ProvideMapControllersViewFactory.provideMapControllersView(activity);
    }

    private ServiceKillingDeviceUtils serviceKillingDeviceUtils() {
      return ActivityModule_ProvideServiceKillingDeviceUtilsFactory.provideServiceKillingDeviceUtils(activity);
    }

    private ITrackerStateChecker iTrackerStateChecker() {
      return ActivityModule_ProvideTrackerStateCheckerFactory.provideTrackerStateChecker(activity, (ITrackerController) singletonC.provideTrackerControllerProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get(), iUiFlowController(), (IAppSettings) singletonC.provideAppSettingsProvider.get());
    }

    private ILinkHandler iLinkHandler() {
      return ActivityModule_ProvideLinkHandlerFactory.provideLinkHandler(iUiFlowController(), singletonC.userLicenceManager(), singletonC.iAccountNotifier());
    }

    // Creates activity-scoped objects, selected by the binding index given at construction.
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Selects the case in get(). Only 0 to 39 are valid. Any other value is accepted at
       * construction and fails only when get() is first called.
       */
      private final int id;

      SwitchingProvider(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. If the id does not match the T the provider was declared with, no
       * error occurs here. The ClassCastException appears later, where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Nothing is cached in this class. Each get() calls the selected method again, so getting
        // a single instance depends on the called method or on a wrapper around this provider.
        switch (id) {
          case 0:
          // Ids are positional. Renumbering a case breaks every provider that was built with the
          // old number.
          return (T) activityCImpl.windyFlowController();

          case 1:
          return (T) activityCImpl.accountController();

          case 2:
          return (T) activityCImpl.iNativeAppConnector();

          case 3:
          return (T) activityCImpl.iMutableMapViewController();

          case 4:
          return (T) activityCImpl.iLocationService();

          case 5:
          return (T) activityCImpl.userLicenceChecker();

          case 6:
          return (T) activityCImpl.iAccountLoginRequest();

          case 7:
          return (T) activityCImpl.userInfoProvider();

          case 8:
          // Static module factory that needs nothing from this component. Every get() calls it
          // again.
          return (T) ActivityModule_ProvideFullScreenControllerFactory.provideFullScreenController();

          case 9:
          return (T) activityCImpl.iRatingRequester();

          case 10:
          return (T) activityCImpl.locationController();

          case 11:
          return (T) activityCImpl.iCompassService();

          case 12:
          return (T) activityCImpl.iAppMenu();

          case 13:
          return (T) activityCImpl.iIntentHandler();

          case 14:
          return (T) activityCImpl.iIntentResolver();

          case 15:
          // Static factory with no component state, the same as case 8.
          return (T) ActivityModule_ProvideUrlClassifierFactory.provideUrlClassifier();

          case 16:
          return (T) activityCImpl.iAbTestInviteService();

          case 17:
          return (T) activityCImpl.iShareService();

          case 18:
          return (T) activityCImpl.iSharedUrlDecoder();

          case 19:
          return (T) activityCImpl.iSharedUrlEncoder();

          case 20:
          return (T) activityCImpl.mapSpaceProvider();

          case 21:
          return (T) activityCImpl.iSharedUrlOpener();

          case 22:
          return (T) activityCImpl.mapStyleManager();

          case 23:
          return (T) activityCImpl.flowController();

          case 24:
          return (T) activityCImpl.iRouteNameResolver();

          case 25:
          return (T) activityCImpl.ratingPromoHandler();

          case 26:
          return (T) activityCImpl.appStateLogger();

          case 27:
          return (T) activityCImpl.iDataManager();

          case 28:
          return (T) activityCImpl.appComponentsStateSupervisor();

          case 29:
          return (T) activityCImpl.iAppWindowState();

          case 30:
          return (T) activityCImpl.iTrackerViewModel();

          case 31:
          return (T) activityCImpl.serviceKillingDeviceUtils();

          case 32:
          // Static factory that takes nothing from the activity component.
          return (T) ActivityModule_ProvideTrackerOverviewViewVisibilityControllerFactory.provideTrackerOverviewViewVisibilityController();

          case 33:
          // Static factory. A single card manager per activity is only guaranteed if the provider
          // holding this id is wrapped.
          return (T) ActivityModule_ProvideCardManagerFactory.provideCardManager();

          case 34:
          return (T) activityCImpl.poiMarkContent();

          case 35:
          return (T) activityCImpl.namedContext();

          case 36:
          return (T) activityCImpl.iNavigationPreferencesViewModel();

          case 37:
          // Static factory for the view itself, not for its actions or view model (cases 36 and
          // 38).
          return (T) ActivityModule_ProvideNavigationPreferencesViewFactory.provideNavigationPreferencesView();

          case 38:
          return (T) activityCImpl.iNavigationPreferencesViewActions();

          case 39:
          return (T) activityCImpl.iGpxExportActions();

          // Reached only when an id outside 0 to 39 was given at construction. The bad id is
          // reported in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-level component. It keeps references to its parent components so view bindings can read
   * activity, retained and application objects.
   */
  private static final class ViewCImpl extends MapAndroidApplication_HiltComponents.ViewC {

    private final ViewCImpl viewCImpl = this;

    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The constructor only stores the parent links. Nothing here creates objects for the view.
     */
    private ViewCImpl(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Component for a single fragment. It is a static nested class and keeps its parents in final
   * fields, so it holds no hidden reference to an enclosing instance. Objects cached by the
   * DoubleCheck-wrapped providers below live as long as one instance of this class, not as long
   * as the application.
   */
  private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {

    private Provider<AboutViewActions> aboutViewActionsProvider;

    private Provider<AboutView> aboutViewProvider;

    /**
     * None of these provider fields is final, and each stays null until initialize2 assigns
     * it. Calling get() on one before that throws NullPointerException, so initialize2 must
     * run before any injection through this component.
     */
    private Provider<MigrationView> migrationViewProvider;

    private Provider<MultiselectionViewActions> multiselectionViewActionsProvider;

    private Provider<MultiselectionView> multiselectionViewProvider;

    private Provider<MyActivitiesViewModel> myActivitiesViewModelProvider;

    private Provider<MyActivitiesView> myActivitiesViewProvider;

    private Provider<MyFolderView> myFolderViewProvider;

    /**
     * Concrete actions provider. It is separate from the IMyMapsActions provider further down.
     */
    private Provider<MyMapsActions> myMapsActionsProvider;

    private Provider<MyMapsLoginViewActions> myMapsLoginViewActionsProvider;

    private Provider<MyMapsLoginView> myMapsLoginViewProvider;

    private Provider<MyMapsView> myMapsViewProvider;

    private Provider<MyPhotosView> myPhotosViewProvider;

    private Provider<MyPlacesLiveData> myPlacesLiveDataProvider;

    private Provider<MyPlacesViewModel> myPlacesViewModelProvider;

    private Provider<MyPlacesView> myPlacesViewProvider;

    private Provider<MyReviewsView> myReviewsViewProvider;

    private Provider<PhotoGalleryViewActions> photoGalleryViewActionsProvider;

    /**
     * Map content is keyed by item type. Activities use ActivityItemViewModel, while folders and
     * places share IItemViewModel.
     */
    private Provider<ItemMapContent<ActivityItemViewModel>> provideActivitiesMapControllerProvider;

    private Provider<CardViewActions> provideCardViewActionsProvider;

    private Provider<IFirstAidDetailViewActions> provideDetailViewActionsProvider;

    private Provider<IFirstAidDetailViewModel> provideDetailViewModelProvider;

    private Provider<IFirstAidDetailView> provideDetailViewProvider;

    /**
     * Has the same generic type as providePlacesMapControllerProvider but comes from the folder
     * factory. The two must not be swapped, because MyPlacesView and MyFolderView each expect
     * their own map content.
     */
    private Provider<ItemMapContent<IItemViewModel>> provideFolderMapControllerProvider;

    private Provider<IFirstAidListViewActions> provideListViewActionsProvider;

    private Provider<IFirstAidListViewModel> provideListViewModelProvider;

    private Provider<IFirstAidListView> provideListViewProvider;

    /**
     * Per-fragment providers for views, view models and view actions. The inject helpers below
     * read them only through get() or DoubleCheck.lazy.
     */
    private Provider<IMenuDrawerViewActions> provideMenuDrawerViewActionsProvider;

    /**
     * These provider fields are not final. Each must hold a provider before any inject method
     * below runs, because the lazy wrappers keep the provider reference they receive at injection
     * time.
     */
    private Provider<IMultiselectionViewActions> provideMultiselectionViewActionsProvider;

    private Provider<IMultiselectionViewModel> provideMultiselectionViewModelProvider;

    private Provider<IMultiSelectionView> provideMultiselectionViewProvider;

    private Provider<IMyFolderViewModel> provideMyFolderViewModelProvider;

    /**
     * Interface-typed actions provider, kept apart from the MyMapsActions provider above.
     */
    private Provider<IMyMapsActions> provideMyMapsActionsProvider;

    private Provider<IMyMapsViewModel> provideMyMapsViewModelProvider;

    private Provider<IMyMapsView> provideMyMapsViewProvider;

    /**
     * The Provider fields below are not final and are not assigned in any code here. Each must be
     * set before a method that calls get() on it runs, or that call throws NullPointerException.
     */
    private Provider<IUserPhotosViewModel> provideMyPhotosViewModelProvider;

    private Provider<IMyActivityViewModel> provideMyTrackViewModelProvider;

    private Provider<INavigationViewActions> provideNavigationViewActionsProvider;

    private Provider<INavigationView> provideNavigationViewProvider;

    /**
     * The Provider fields hold the instances that are shared between views. A view that reads
     * provider.get() shares whatever that provider returns. A view that calls a private method
     * directly gets its own object.
     */
    private Provider<IOnBoardingPreferences> provideOnBoardingPreferencesProvider;

    private Provider<IPhotoGalleryViewActions> providePhotoGalleryViewActionsProvider;

    /**
     * Shares its type with the folder map content provider. Keep the two fields distinct when
     * wiring.
     */
    private Provider<ItemMapContent<IItemViewModel>> providePlacesMapControllerProvider;

    private Provider<IPoiDetailStats> providePoiDetailStatsProvider;

    private Provider<IPoiDetailViewActions> providePoiDetailViewActionsProvider;

    private Provider<IPoiDetailViewController> providePoiDetailViewControllerProvider;

    private Provider<IPoiDetailViewModel> providePoiDetailViewModelProvider;

    private Provider<IPoiDetailView> providePoiDetailViewProvider;

    private Provider<ISearchStats> providePoiPickerStatsProvider;

    private Provider<ISearchViewActions> providePoiPickerViewActionsProvider;

    private Provider<ISearchViewModel> providePoiPickerViewModelProvider;

    private Provider<IPoiPickerView> providePoiPickerViewProvider;

    /**
     * Review map content has its own item type, UserPoiReview, so it cannot be mixed up with the
     * folder or places content.
     */
    private Provider<ItemMapContent<UserPoiReview>> providePoiReviewMapControllerProvider;

    private Provider<IPoiReviewsViewActions> providePoiReviewsViewActionsProvider;

    private Provider<IPoiReviewsViewModel> providePoiReviewsViewModelProvider;

    private Provider<IPoiReviewsView> providePoiReviewsViewProvider;

    private Provider<IPublicProfileViewActions> providePublicProfileViewActionsProvider;

    private Provider<IPublicProfileViewModel> providePublicProfileViewModelProvider;

    /**
     * Every inject method below reads the provider fields without checking them. They must all be
     * assigned before any fragment is injected through this component.
     */
    private Provider<IUserReviewsViewActions> provideRatingViewActionsProvider;

    private Provider<IReviewArchiveViewActions> provideReviewArchiveViewActionsProvider;

    private Provider<IReviewArchiveViewModel> provideReviewArchiveViewModelProvider;

    private Provider<IReviewArchiveView> provideReviewArchiveViewProvider;

    private Provider<IReviewEditViewActions> provideReviewEditViewActionsProvider;

    private Provider<IReviewEditViewModel> provideReviewEditViewModelProvider;

    private Provider<IReviewEditView> provideReviewEditViewProvider;

    /**
     * This one is scoped, so it yields one ReviewNewFragment per component rather than a new
     * fragment per request.
     */
    private Provider<ReviewNewFragment> provideReviewNewFragmentProvider;

    private Provider<IReviewNewViewActions> provideReviewNewViewActionsProvider;

    private Provider<IReviewNewViewModel> provideReviewNewViewModelProvider;

    private Provider<IReviewNewView> provideReviewNewViewProvider;

    private Provider<IReviewReactionViewActions> provideReviewReactionViewActionsProvider;

    private Provider<IReviewReactionViewModel> provideReviewReactionViewModelProvider;

    private Provider<IReviewReactionView> provideReviewReactionViewProvider;

    private Provider<IReviewReportViewActions> provideReviewReportViewActionsProvider;

    private Provider<IReviewReportViewModel> provideReviewReportViewModelProvider;

    private Provider<IReviewReportView> provideReviewReportViewProvider;

    private Provider<RouteMapContent> provideRouteMapControllerProvider;

    private Provider<IRoutePlannerProvider> provideRoutePlannerProvider;

    private Provider<IRoutePlannerViewActions> provideRoutePlannerViewActionsProvider;

    private Provider<IRoutePlannerViewModel> provideRoutePlannerViewModelProvider;

    private Provider<RouteWeatherMapContent> provideRouteWeatherMapControllerProvider;

    private Provider<SearchMapContent> provideSearchMapControllerProvider;

    private Provider<ISearchStats> provideSearchStatsProvider;

    private Provider<ISearchViewActions> provideSearchViewActionsProvider;

    private Provider<ISearchViewModel> provideSearchViewModelProvider;

    private Provider<ISearchView> provideSearchViewProvider;

    private Provider<TripPlannerViewActions> provideTripPlannerActionsProvider;

    private Provider<ITripPlannerPreferences> provideTripPlannerPreferencesProvider;

    private Provider<ITripPlannerViewModel> provideTripPlannerViewModelProvider;

    private Provider<ITripPlannerView> provideTripPlannerViewProvider;

    /**
     * The numeric suffixes only tell apart providers that share a method name across modules.
     * For example, provideViewActionsProvider10 serves IWindyWebViewActions and
     * provideViewActionsProvider2 serves ICovidTrackerViewActions. The number does not follow
     * the order of the fields.
     */
    private Provider<IAboutViewActions> provideViewActionsProvider;

    private Provider<IWindyWebViewActions> provideViewActionsProvider10;

    private Provider<IMigrationViewActions> provideViewActionsProvider11;

    private Provider<ICovidTrackerViewActions> provideViewActionsProvider2;

    private Provider<ICustomPointsViewActions> provideViewActionsProvider3;

    private Provider<IMapStyleSwitchViewActions> provideViewActionsProvider4;

    private Provider<IPathViewActions> provideViewActionsProvider5;

    private Provider<IReviewSuggestionDialogViewActions> provideViewActionsProvider6;

    private Provider<IWrongPlaceViewActions> provideViewActionsProvider7;

    private Provider<IAppSettingsViewActions> provideViewActionsProvider8;

    private Provider<IUserLicenceViewActions> provideViewActionsProvider9;

    private Provider<IMenuViewModel> provideViewModelProvider;

    private Provider<IAppSettingsViewModel> provideViewModelProvider10;

    private Provider<ITrackerDebuggerViewModel> provideViewModelProvider11;

    private Provider<IUserLicenceViewModel> provideViewModelProvider12;

    private Provider<IMigrationViewModel> provideViewModelProvider13;

    private Provider<ICovidTrackerViewModel> provideViewModelProvider2;

    private Provider<ICustomPointsViewModel> provideViewModelProvider3;

    private Provider<IPhotoGalleryViewModel> provideViewModelProvider4;

    private Provider<IMapStyleSwitchViewModel> provideViewModelProvider5;

    /**
     * Feeds both the path view actions and, through iPathViewModel, the path screen. Replacing it
     * with direct iPathViewModel() calls would give the actions a different view model from the
     * one the screen uses.
     */
    private Provider<IPathViewModel> provideViewModelProvider6;

    private Provider<INavigationViewModel> provideViewModelProvider7;

    /**
     * The numeric suffixes on this field and the next keep same-named provide methods from
     * different modules apart. Renaming one means updating every reader.
     */
    private Provider<IReviewSuggestionViewModel> provideViewModelProvider8;

    private Provider<IWrongPlaceViewModel> provideViewModelProvider9;

    private Provider<IAboutView> provideViewProvider;

    private Provider<ITrackerDebuggerView> provideViewProvider10;

    private Provider<ITrackerOverviewView> provideViewProvider11;

    private Provider<ITrackerPrestartView> provideViewProvider12;

    private Provider<UserLicenceView> provideViewProvider13;

    private Provider<IMigrationView> provideViewProvider14;

    private Provider<IMenuDrawerView> provideViewProvider2;

    private Provider<ICovidTrackerView> provideViewProvider3;

    private Provider<ICustomPointsView> provideViewProvider4;

    private Provider<IPhotoGalleryView> provideViewProvider5;

    private Provider<IMapStyleSwitchView> provideViewProvider6;

    private Provider<IPathView> provideViewProvider7;

    private Provider<IReviewSuggestionDialogView> provideViewProvider8;

    private Provider<IWrongPlaceView> provideViewProvider9;

    private Provider<FirstCharacterParser.IFirstCharacterParser> providerFirstCharacterParserProvider;

    private Provider<IMyFolderView> providerMyFolderViewProvider;

    private Provider<IMyActivityView> providerMyTrackViewProvider;

    private Provider<ICataloguePresenter> providesCataloguePresenterProvider;

    private Provider<PublicProfileViewActions> publicProfileViewActionsProvider;

    private Provider<PublicProfileView> publicProfileViewProvider;

    private Provider<ReviewEditView> reviewEditViewProvider;

    private Provider<ReviewNewView> reviewNewViewProvider;

    private Provider<ReviewSuggestionDialogView> reviewSuggestionDialogViewProvider;

    private Provider<RoutePlannerView> routePlannerViewProvider;

    private Provider<ScreenViewActions> screenViewActionsProvider;

    private Provider<UserPhotosViewActions> userPhotosViewActionsProvider;

    private Provider<UserReviewsViewActions> userReviewsViewActionsProvider;

    private Provider<WindyWebView> windyWebViewProvider;

    private Provider<WrongPlaceView> wrongPlaceViewProvider;

    /**
     * Self reference passed to each provider alongside the parent references, for the same
     * reason as the field in the outer class.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Parent components, held so bindings this component doesn't own resolve upward:
     * activity-level ones through activityCImpl, app-level ones through singletonC.
     */
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Activity-wide members come from here, so fragments under the same activity component draw on
     * the same activity providers.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Fragment this graph serves. The view models, view actions and my-maps actions below are
     * built with it.
     */
    private final Fragment fragment;

    /**
     * Kept because its view actions binding is an instance method of the module.
     */
    private final WindyWebModule windyWebModule;

    /**
     * Every final field is assigned before initialize runs, so providers built there can
     * already read fragment, windyWebModule and the parent graphs. Both initialize steps run
     * here, so the graph is complete once the constructor returns.
     */
    private FragmentCImpl(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            WindyWebModule windyWebModuleParam, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
      this.windyWebModule = windyWebModuleParam;
      initialize(windyWebModuleParam, fragmentParam);
      initialize2(windyWebModuleParam, fragmentParam);
    }

    /**
     * Builds a new AboutView on each call. It goes through aboutViewProvider, so any caching
     * stays inside that provider.
     */
    private AboutView aboutView() {
      return new AboutView(activityCImpl.iLinkHandler());
    }

    /**
     * Reads through aboutViewProvider instead of calling aboutView() directly, so whatever
     * reuse that provider applies also covers the interface binding.
     */
    private IAboutView iAboutView() {
      return AboutModule_ProvideViewFactory.provideView(aboutViewProvider.get());
    }

    /**
     * Holds the activity itself and its UI flow controller, so the result must not outlive
     * that activity.
     */
    private AboutViewActions aboutViewActions() {
      return new AboutViewActions(activityCImpl.activity, activityCImpl.iUiFlowController());
    }

    private IAboutViewActions iAboutViewActions() {
      return AboutModule_ProvideViewActionsFactory.provideViewActions(aboutViewActionsProvider.get());
    }

    private IMenuViewModel iMenuViewModel() {
      // The casts narrow values read from parent providers to the types the factory takes. The
      // my-maps DB exporter is passed as a Provider, not as an instance, so the exporter is
      // only built if the view model asks for it.
      return MenuDrawerModule_ProvideViewModelFactory.provideViewModel(fragment, activityCImpl.iAccountController(), activityCImpl.iUiFlowController(), (IMapStats) singletonC.provideMapStatsProvider.get(), singletonC.iUserInfoProvider(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), (ITrackerViewModel) activityCImpl.provideTrackerViewModelProvider.get(), singletonC.provideMyMapsDbFileExporterProvider, (IWindyMigrationProvider) singletonC.provideNativeWindyMigrationProvider.get(), (CoroutineScope) singletonC.provideApplicationCoroutineScopeProvider.get(), (IReviewRequestProvider) singletonC.provideNativeReviewRequestProvider.get());
    }

    private IMenuDrawerViewActions iMenuDrawerViewActions() {
      // Bound to the fragment only. Nothing from the parent graphs is needed.
      return MenuDrawerModule_ProvideMenuDrawerViewActionsFactory.provideMenuDrawerViewActions(fragment);
    }

    private ICovidTrackerViewModel iCovidTrackerViewModel() {
      // Mixes application-wide controller, settings and instance id with a covid config built
      // on each call by singletonC.
      return CovidTrackerModule_ProvideViewModelFactory.provideViewModel((ICovidTrackerController) singletonC.provideCovidTrackerControllerProvider.get(), (IAppSettings) singletonC.provideAppSettingsProvider.get(), singletonC.covidConfig(), (InstanceId) singletonC.provideInstanceIdProvider.get());
    }

    private ICovidTrackerView iCovidTrackerView() {
      return CovidTrackerModule_ProvideViewFactory.provideView(activityCImpl.iLinkHandler());
    }

    private ICovidTrackerViewActions iCovidTrackerViewActions() {
      // Bound to the fragment only.
      return CovidTrackerModule_ProvideViewActionsFactory.provideViewActions(fragment);
    }

    private ICustomPointsViewModel iCustomPointsViewModel() {
      // Needs the fragment as well as the activity's shared-URL decoder, so it cannot be built
      // without an activity graph.
      return CustomPointsModule_ProvideViewModelFactory.provideViewModel(fragment, (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), activityCImpl.iSharedUrlDecoder());
    }

    private ICustomPointsView iCustomPointsView() {
      // The map context LiveData is taken from the activity graph each time this view is
      // built, so views in one activity observe the same source.
      return CustomPointsModule_ProvideViewFactory.provideView(activityCImpl.liveDataOfMapContext(), fragment, (LocationController) activityCImpl.provideLocationControllerProvider.get(), activityCImpl.iUiFlowController(), (IMapStats) singletonC.provideMapStatsProvider.get(), (PoiMarkContent) activityCImpl.providePoiMarkControllerProvider.get());
    }

    private MyMapsActions myMapsActions() {
      // Built with both the activity and the fragment, plus the application tracker
      // controller. It is reached through myMapsActionsProvider, not called directly.
      return new MyMapsActions(activityCImpl.appCompatActivity(), fragment, (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), activityCImpl.iFavouritesEditor(), activityCImpl.iShareService(), activityCImpl.iUiFlowController(), activityCImpl.iGpxExportActions(), (IMapStats) singletonC.provideMapStatsProvider.get(), (ITrackerController) singletonC.provideTrackerControllerProvider.get());
    }

    private IMyMapsActions iMyMapsActions() {
      // Reads through myMapsActionsProvider, so IMyMapsActions follows the same reuse rules as
      // MyMapsActions.
      return MyMapsModule_ProvideMyMapsActionsFactory.provideMyMapsActions(myMapsActionsProvider.get());
    }

    private ICustomPointsViewActions iCustomPointsViewActions() {
      // Takes the view model from provideViewModelProvider3, the same field that serves
      // ICustomPointsViewModel. Any reuse that provider applies therefore gives view and
      // actions one shared model. The my-maps actions come through
      // provideMyMapsActionsProvider the same way.
      return CustomPointsModule_ProvideViewActionsFactory.provideViewActions(fragment, activityCImpl.iUiFlowController(), provideViewModelProvider3.get(), activityCImpl.iFavouritesEditor(), activityCImpl.iShareService(), provideMyMapsActionsProvider.get());
    }

    private IFirstAidDetailViewActions iFirstAidDetailViewActions() {
      return FirstAidModule_ProvideDetailViewActionsFactory.provideDetailViewActions(activityCImpl.iUiFlowController());
    }

    private IFirstAidListViewModel iFirstAidListViewModel() {
      // The view model depends on connectivity from the application graph, so its state
      // follows the device network, not the fragment.
      return FirstAidModule_ProvideListViewModelFactory.provideListViewModel(fragment, (IConnectivityService) singletonC.provideConnectivityServiceProvider.get());
    }

    private IFirstAidListViewActions iFirstAidListViewActions() {
      // Takes the list view model from provideListViewModelProvider, so the actions act on
      // whatever model that provider returns for this fragment.
      return FirstAidModule_ProvideListViewActionsFactory.provideListViewActions(fragment, activityCImpl.iUiFlowController(), (LocationController) activityCImpl.provideLocationControllerProvider.get(), provideListViewModelProvider.get());
    }

    private IPhotoGalleryViewModel iPhotoGalleryViewModel() {
      return PhotoGalleryModule_ProvideViewModelFactory.provideViewModel(fragment);
    }

    private PhotoGalleryView photoGalleryView() {
      // Unit formats come from the application graph, so this view follows app-wide unit
      // settings.
      return new PhotoGalleryView(singletonC.getUnitFormats());
    }

    private IPhotoGalleryView iPhotoGalleryView() {
      // Calls photoGalleryView() directly, so each call here always creates a new
      // PhotoGalleryView. Nothing caches it.
      return PhotoGalleryModule_ProvideViewFactory.provideView(photoGalleryView());
    }

    private PhotoGalleryViewActions photoGalleryViewActions() {
      // Shares the gallery view model through provideViewModelProvider4, and needs both the
      // account notifier and the account controller.
      return new PhotoGalleryViewActions(activityCImpl.iUiFlowController(), provideViewModelProvider4.get(), singletonC.iAccountNotifier(), activityCImpl.iAccountController(), singletonC.iPhotosStats());
    }

    private IPhotoGalleryViewActions namedIPhotoGalleryViewActions() {
      // This binding carries a qualifier; the method name marks it. A plain
      // IPhotoGalleryViewActions request would not resolve to it.
      return PhotoGalleryModule_ProvidePhotoGalleryViewActionsFactory.providePhotoGalleryViewActions(photoGalleryViewActionsProvider.get());
    }

    private IMapStyleSwitchViewModel iMapStyleSwitchViewModel() {
      // Built from the activity's map context and map data controller, so style switching
      // reflects the activity's current map.
      return MapStyleSwitchModule_ProvideViewModelFactory.provideViewModel(activityCImpl.liveDataOfMapContext(), (IDataManager) activityCImpl.provideMapDataControllerProvider.get());
    }

    private IMapStyleSwitchView iMapStyleSwitchView() {
      // Uses the activity's system event handler, so the view reacts to activity-level events.
      return MapStyleSwitchModule_ProvideViewFactory.provideView(activityCImpl.iSystemEventHandler());
    }

    private IMapStyleSwitchViewActions iMapStyleSwitchViewActions() {
      // Bound to the fragment only.
      return MapStyleSwitchModule_ProvideViewActionsFactory.provideViewActions(fragment);
    }

    private IMyMapsViewModel iMyMapsViewModel() {
      // Built for this fragment from account, favourites and review-request sources. Unlike
      // IMyMapsActions, no Provider field sits in front of it.
      return MyMapsModule_ProvideMyMapsViewModelFactory.provideMyMapsViewModel(fragment, activityCImpl.iAccountController(), (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), (IReviewRequestProvider) singletonC.provideNativeReviewRequestProvider.get());
    }

    /**
     * Reads onboarding preferences for this fragment. Views get them through
     * provideOnBoardingPreferencesProvider rather than calling this method.
     */
    private IOnBoardingPreferences iOnBoardingPreferences() {
      return MyMapsModule_ProvideOnBoardingPreferencesFactory.provideOnBoardingPreferences(fragment);
    }

    private IUserPhotosViewModel iUserPhotosViewModel() {
      return MyMapsModule_ProvideMyPhotosViewModelFactory.provideMyPhotosViewModel(fragment);
    }

    /**
     * Builds a new ScreenViewActions on each call. MyMapsView receives the instance from
     * screenViewActionsProvider instead.
     */
    private ScreenViewActions screenViewActions() {
      return new ScreenViewActions(activityCImpl.iUiFlowController());
    }

    private MyMapsLoginViewActions myMapsLoginViewActions() {
      return new MyMapsLoginViewActions(activityCImpl.iAccountController(), activityCImpl.iUiFlowController());
    }

    /**
     * Wraps the MyMapsLoginViewActions returned by its provider as the interface type, so both
     * types resolve from the same provider.
     */
    private IMyMapsLoginViewActions iMyMapsLoginViewActions() {
      return MyMapsModule_ProvideLoginViewActionsFactory.provideLoginViewActions(myMapsLoginViewActionsProvider.get());
    }

    private INotificationSnackbarView iNotificationSnackbarView() {
      return MyMapsModule_ProvideNotificationSnackbarViewFactory.provideNotificationSnackbarView(fragment);
    }

    /**
     * Map content for the places list. Its type is the same as
     * namedItemMapContentOfIItemViewModel2, so the two bindings are kept apart only by their
     * method names and provider fields.
     */
    private ItemMapContent<IItemViewModel> namedItemMapContentOfIItemViewModel() {
      // The casts assume each provider yields the named type. A binding of another type fails here
      // with ClassCastException at runtime.
      return MyMapsModule_ProvidePlacesMapControllerFactory.providePlacesMapController(activityCImpl.liveDataOfMapContext(),
          fragment, (LocationController) activityCImpl.provideLocationControllerProvider.get(),
          (PoiMarkContent) activityCImpl.providePoiMarkControllerProvider.get());
    }

    /**
     * Builds a new PublicProfileStats on every call. MyPlacesView, MyActivitiesView and both user
     * actions classes each get a separate instance.
     */
    private PublicProfileStats publicProfileStats() {
      return new PublicProfileStats((IMapStats) singletonC.provideMapStatsProvider.get());
    }

    private IPublicProfileStats iPublicProfileStats() {
      return PublicProfileModule_ProvidePublicProfileStatsFactory.providePublicProfileStats(publicProfileStats());
    }

    /**
     * Takes its map content from providePlacesMapControllerProvider, not from the folder or
     * activities map content.
     */
    private MyPlacesView myPlacesView() {
      return new MyPlacesView(fragment, provideMyMapsActionsProvider.get(), iNotificationSnackbarView(),
          providePlacesMapControllerProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get(),
          iPublicProfileStats());
    }

    private MyPlacesLiveData myPlacesLiveData() {
      return new MyPlacesLiveData(fragment, singletonC.iAccountNotifier(),
          (IFavouritesProvider) singletonC.provideFavouritesProvider.get(),
          activityCImpl.myMapsListViewModelBuilder());
    }

    /**
     * Built on the live data returned by myPlacesLiveDataProvider, so it observes whatever
     * instance that provider returns.
     */
    private MyPlacesViewModel myPlacesViewModel() {
      return new MyPlacesViewModel(myPlacesLiveDataProvider.get(), singletonC.iAccountNotifier(),
          (IFavouritesProvider) singletonC.provideFavouritesProvider.get(),
          (IConnectivityService) singletonC.provideConnectivityServiceProvider.get());
    }

    /**
     * Exposes the instance from myPlacesViewModelProvider as IMyPlacesViewModel instead of
     * building a new view model.
     */
    private IMyPlacesViewModel iMyPlacesViewModel() {
      return MyMapsModule_ProvideMyMapsPlacesViewModelFactory.provideMyMapsPlacesViewModel(myPlacesViewModelProvider.get());
    }

    private ItemMapContent<ActivityItemViewModel> itemMapContentOfActivityItemViewModel() {
      return MyMapsModule_ProvideActivitiesMapControllerFactory.provideActivitiesMapController(activityCImpl.liveDataOfMapContext(),
          fragment, (LocationController) activityCImpl.provideLocationControllerProvider.get(),
          (PoiMarkContent) activityCImpl.providePoiMarkControllerProvider.get());
    }

    /**
     * Uses the activities map content, whose item type is ActivityItemViewModel rather than
     * IItemViewModel.
     */
    private MyActivitiesView myActivitiesView() {
      return new MyActivitiesView(fragment, provideMyMapsActionsProvider.get(), iNotificationSnackbarView(),
          provideActivitiesMapControllerProvider.get(), (IMapStats) singletonC.provideMapStatsProvider.get(),
          iPublicProfileStats());
    }

    private MyActivitiesViewModel myActivitiesViewModel() {
      return new MyActivitiesViewModel((IFavouritesProvider) singletonC.provideFavouritesProvider.get(),
          singletonC.iAccountNotifier(), singletonC.getUnitFormats(),
          (IConnectivityService) singletonC.provideConnectivityServiceProvider.get());
    }

    private IMyActivitiesViewModel iMyActivitiesViewModel() {
      return MyMapsModule_ProvideMyActivitiesViewModelFactory.provideMyActivitiesViewModel(myActivitiesViewModelProvider.get());
    }

    /**
     * Calls the module factory directly on every use. MyMapsView and UserReviewsViewActions each
     * trigger a separate call.
     */
    private IUserReviewsViewModel iUserReviewsViewModel() {
      return MyMapsModule_ProvideMyRatingsViewModelFactory.provideMyRatingsViewModel(fragment);
    }

    /**
     * Takes its reviews view model from a fresh iUserReviewsViewModel() call, not from a provider
     * field.
     */
    private UserReviewsViewActions userReviewsViewActions() {
      return new UserReviewsViewActions(fragment, singletonC.iAccountNotifier(),
          activityCImpl.iAccountController(), activityCImpl.iUiFlowController(), iUserReviewsViewModel(),
          singletonC.iReviewsStats(), (IMapStats) singletonC.provideMapStatsProvider.get(),
          iPublicProfileStats(), singletonC.userLicenceManager(), activityCImpl.iShareService(),
          singletonC.getReviewRequestStats(), singletonC.getUnitFormats());
    }

    private IUserReviewsViewActions iUserReviewsViewActions() {
      return MyMapsModule_ProvideRatingViewActionsFactory.provideRatingViewActions(userReviewsViewActionsProvider.get());
    }

    private ItemMapContent<UserPoiReview> itemMapContentOfUserPoiReview() {
      return MyMapsModule_ProvidePoiReviewMapControllerFactory.providePoiReviewMapController(activityCImpl.liveDataOfMapContext(),
          fragment, (LocationController) activityCImpl.provideLocationControllerProvider.get(),
          (PoiMarkContent) activityCImpl.providePoiMarkControllerProvider.get());
    }

    /**
     * Uses provideRatingViewActionsProvider, which is typed as the IUserReviewsViewActions
     * interface, rather than iUserReviewsViewActions().
     */
    private MyReviewsView myReviewsView() {
      return new MyReviewsView(singletonC.getUnitFormats(), provideRatingViewActionsProvider.get(),
          providePoiReviewMapControllerProvider.get(), provideOnBoardingPreferencesProvider.get());
    }

    private UserPhotosViewActions userPhotosViewActions() {
      return new UserPhotosViewActions(fragment, activityCImpl.iUiFlowController(),
          provideMyPhotosViewModelProvider.get(), singletonC.iPhotosStats(), iPublicProfileStats(),
          activityCImpl.iShareService());
    }

    private IUserPhotosViewActions iUserPhotosViewActions() {
      return MyMapsModule_ProvideMyPhotosViewActionsFactory.provideMyPhotosViewActions(userPhotosViewActionsProvider.get());
    }

    /**
     * Its actions come from a direct iUserPhotosViewActions() call. That call wraps the instance
     * from userPhotosViewActionsProvider.
     */
    private MyPhotosView myPhotosView() {
      return new MyPhotosView(iUserPhotosViewActions(), provideOnBoardingPreferencesProvider.get());
    }

    /**
     * Takes the child views and most view models from providers. The login actions, places and
     * activities view models come through interface wrappers around their providers. The reviews
     * view model comes from a direct factory call.
     */
    private MyMapsView myMapsView() {
      return new MyMapsView(fragment, provideOnBoardingPreferencesProvider.get(),
          provideMyPhotosViewModelProvider.get(), screenViewActionsProvider.get(),
          provideMyMapsActionsProvider.get(), myMapsLoginViewProvider.get(), iMyMapsLoginViewActions(),
          myPlacesViewProvider.get(), iMyPlacesViewModel(), myActivitiesViewProvider.get(),
          iMyActivitiesViewModel(), myReviewsViewProvider.get(), iUserReviewsViewModel(),
          myPhotosViewProvider.get());
    }

    private IMyMapsView iMyMapsView() {
      return MyMapsModule_ProvideMyMapsViewFactory.provideMyMapsView(myMapsViewProvider.get());
    }

    /**
     * Every call builds a new track view model for this fragment.
     */
    private IMyActivityViewModel iMyActivityViewModel() {
      return MyMapsModule_ProvideMyTrackViewModelFactory.provideMyTrackViewModel(fragment,
          singletonC.getUnitFormats(), (IFavouritesProvider) singletonC.provideFavouritesProvider.get(),
          activityCImpl.iSharedUrlDecoder(), singletonC.elevationProvider());
    }

    private IMyActivityView iMyActivityView() {
      return MyMapsModule_ProviderMyTrackViewFactory.providerMyTrackView(activityCImpl.liveDataOfMapContext(),
          fragment, (LocationController) activityCImpl.provideLocationControllerProvider.get(),
          provideMyMapsActionsProvider.get(), (AppUiConstants) singletonC.appUiConstantsProvider.get());
    }

    private CardViewActions cardViewActions() {
      return MyMapsModule_ProvideCardViewActionsFactory.provideCardViewActions(fragment,
          activityCImpl.iUiFlowController());
    }

    private IMyFolderViewModel iMyFolderViewModel() {
      return MyMapsModule_ProvideMyFolderViewModelFactory.provideMyFolderViewModel(fragment,
          (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), activityCImpl.iSharedUrlDecoder(),
          activityCImpl.myMapsListViewModelBuilder(), singletonC.getUnitFormats());
    }

    /**
     * Builds a new AppUi on every call. MyFolderView and MultiselectionView therefore never share
     * one.
     */
    private AppUi appUi() {
      return new AppUi(fragment, (AppUiConstants) singletonC.appUiConstantsProvider.get());
    }

    /**
     * Folder map content, of the same type as the places map content built above. Only the factory
     * and the provider field differ.
     */
    private ItemMapContent<IItemViewModel> namedItemMapContentOfIItemViewModel2() {
      return MyMapsModule_ProvideFolderMapControllerFactory.provideFolderMapController(activityCImpl.liveDataOfMapContext(),
          fragment, (LocationController) activityCImpl.provideLocationControllerProvider.get(),
          (PoiMarkContent) activityCImpl.providePoiMarkControllerProvider.get());
    }

    /**
     * Passes appUiConstantsProvider.get() both inside AppUi and directly as its own argument.
     */
    private MyFolderView myFolderView() {
      return new MyFolderView(appUi(), (AppUiConstants) singletonC.appUiConstantsProvider.get(),
          provideMyMapsActionsProvider.get(), provideFolderMapControllerProvider.get(),
          (IMapStats) singletonC.provideMapStatsProvider.get());
    }

    private IMyFolderView iMyFolderView() {
      return MyMapsModule_ProviderMyFolderViewFactory.providerMyFolderView(myFolderViewProvider.get());
    }

    private IPathViewModel iPathViewModel() {
      // DoubleCheck.lazy wraps the decoder provider in a Lazy. The decoder is not requested until
      // the view model calls get(), and repeated get() calls on that Lazy return one instance.
      // Each call of this method creates a new Lazy.
      return PathModule_ProvideViewModelFactory.provideViewModel(fragment,
          (IFavouritesProvider) singletonC.provideFavouritesProvider.get(), singletonC.getUnitFormats(),
          singletonC.elevationProvider(), DoubleCheck.lazy(activityCImpl.provideSharedUrlDecoderProvider));
    }

    private IPathView iPathView() {
      return PathModule_ProvideViewFactory.provideView(activityCImpl.liveDataOfMapContext(), fragment,
          provideMyMapsActionsProvider.get(),
          (LocationController) activityCImpl.provideLocationControllerProvider.get(),
          (AppUiConstants) singletonC.appUiConstantsProvider.get());
    }

    private IPathViewActions iPathViewActions() {
      // Reads the view model from provideViewModelProvider6 so the actions act on the instance
      // that provider returns.
      return PathModule_ProvideViewActionsFactory.provideViewActions(fragment, provideViewModelProvider6.get(),
          activityCImpl.iFavouritesEditor(), activityCImpl.iShareService(), activityCImpl.iUiFlowController());
    }

    private IMultiselectionViewModel iMultiselectionViewModel() {
      return MyMapsModule_ProvideMultiselectionViewModelFactory.provideMultiselectionViewModel(fragment,
          (IFavouritesProvider) singletonC.provideFavouritesProvider.get(),
          activityCImpl.myMapsListViewModelBuilder());
    }

    /**
     * Gets its own AppUi and holds no other dependency.
     */
    private MultiselectionView multiselectionView() {
      return new MultiselectionView(appUi());
    }

    private IMultiSelectionView iMultiSelectionView() {
      return MyMapsModule_ProvideMultiselectionViewFactory.provideMultiselectionView(multiselectionViewProvider.get());
    }

    /**
     * Uses the multiselection view model from its provider, so these actions and other readers of
     * that provider see the same returned instance.
     */
    private MultiselectionViewActions multiselectionViewActions() {
      return new MultiselectionViewActions(fragment, provideMultiselectionViewModelProvider.get(),
          activityCImpl.iFavouritesEditor(), activityCImpl.iUiFlowController());
    }

    private IMultiselectionViewActions iMultiselectionViewActions() {
      return MyMapsModule_ProvideMultiselectionViewActionsFactory.provideMultiselectionViewActions(multiselectionViewActionsProvider.get());
    }

    private INavigationViewModel iNavigationViewModel() {
      // getNavigation() is also passed to the navigation view below, so the view and the view
      // model both receive its result.
      return NavigationViewModule_ProvideViewModelFactory.provideViewModel(fragment, singletonC.getNavigation());
    }

    private INavigationView iNavigationView() {
      // provideTrafficInfoProvider is passed as a Provider, not resolved with get(). The
      // navigation view can then obtain traffic info only when it needs it, and more than once.
      return NavigationViewModule_ProvideNavigationViewFactory.provideNavigationView(fragment,
          (Context) activityCImpl.provideActivityContextProvider.get(),
          (LocationController) activityCImpl.provideLocationControllerProvider.get(),
          singletonC.iLocationNotifier(), activityCImpl.iMapViewController(),
          (IMapStats) singletonC.provideMapStatsProvider.get(),
          (IAppSettings) singletonC.provideAppSettingsProvider.get(), singletonC.getNavigation(),
          singletonC.getUnitFormats(),
          (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get(),
          singletonC.provideTrafficInfoProvider, (AppUiConstants) singletonC.appUiConstantsProvider.get());
    }

    /**
     * Builds a new instance on each call. Navigation and stats come from the singleton graph, and
     * the flow controller comes from the activity graph.
     */
    private INavigationViewActions iNavigationViewActions() {
      return NavigationViewModule_ProvideNavigationViewActionsFactory.provideNavigationViewActions(singletonC.getNavigation(), activityCImpl.iUiFlowController(), singletonC.provideMapStatsProvider.get());
    }

    private FirstCharacterParser.IFirstCharacterParser iFirstCharacterParser() {
      return CatalogueModule_ProviderFirstCharacterParserFactory.providerFirstCharacterParser(singletonC.provideAppSettingsProvider.get());
    }

    /**
     * Mixes all three levels: the fragment itself, activity-level map data and flow controller,
     * and singleton services. The presenter must not outlive the fragment.
     */
    private ICataloguePresenter iCataloguePresenter() {
      return CatalogueModule_ProvidesCataloguePresenterFactory.providesCataloguePresenter(fragment, singletonC.provideNativeApplicationProvider.get(), activityCImpl.provideMapDataControllerProvider.get(), singletonC.provideConnectivityServiceProvider.get(), activityCImpl.flowController(), singletonC.provideMapStatsProvider.get());
    }

    /**
     * Builds a fresh stats object on every call. Consumers that should share one read
     * providePoiDetailStatsProvider instead.
     */
    private IPoiDetailStats iPoiDetailStats() {
      return PoiDetailModule_ProvidePoiDetailStatsFactory.providePoiDetailStats(singletonC.provideMapStatsProvider.get(), singletonC.iLocationNotifier());
    }

    /**
     * Not cached, so each caller gets its own LikeProvider. The POI detail and POI reviews view
     * models each receive a separate one.
     */
    private LikeProvider likeProvider() {
      return new LikeProvider(singletonC.nativeLikeProvider(), singletonC.resources(), singletonC.provideApplicationCoroutineScopeProvider.get());
    }

    /**
     * Stats come through providePoiDetailStatsProvider, not iPoiDetailStats(), so the view model,
     * view and view actions all draw from that one provider instead of each building a new object.
     */
    private IPoiDetailViewModel iPoiDetailViewModel() {
      return PoiDetailModule_ProvidePoiDetailViewModelFactory.providePoiDetailViewModel(fragment, singletonC.provideNativeApplicationProvider.get(), providePoiDetailStatsProvider.get(), singletonC.getUnitFormats(), singletonC.provideAppSettingsProvider.get(), singletonC.iDateFormatter(), singletonC.reviewProvider(), singletonC.provideFavouritesProvider.get(), singletonC.iAccountNotifier(), singletonC.iUserInfoProvider(), singletonC.reviewDispatchProvider(), likeProvider(), singletonC.iPoiRatingStats(), singletonC.provideConnectivityServiceProvider.get(), singletonC.pagedGalleryCacheProvider.get(), singletonC.resources());
    }

    private IPoiDetailViewController iPoiDetailViewController() {
      return PoiDetailModule_ProvidePoiDetailViewControllerFactory.providePoiDetailViewController(fragment);
    }

    private IPoiDetailView iPoiDetailView() {
      // Reads the view controller and stats through their field providers, not the local builder
      // methods, so the view uses the same source as the other POI detail bindings.
      return PoiDetailModule_ProvidePoiDetailViewFactory.providePoiDetailView(activityCImpl.providePoiMarkControllerProvider.get(), providePoiDetailViewControllerProvider.get(), providePoiDetailStatsProvider.get(), singletonC.iNavigationState());
    }

    private IPubtranOpener iPubtranOpener() {
      // A new opener is made per call and is bound to this fragment.
      return PoiDetailModule_ProvidePubtranOpenerFactory.providePubtranOpener(fragment);
    }

    private IPoiDetailViewActions iPoiDetailViewActions() {
      // Takes the view model from providePoiDetailViewModelProvider; calling iPoiDetailViewModel()
      // here would build a second, separate view model. The last two arguments are passed as
      // Provider objects without calling get(), so navigation and the traffic feedback reporter
      // are only resolved when the actions object asks for them, not when it is built.
      return PoiDetailModule_ProvidePoiDetailViewActionsFactory.providePoiDetailViewActions(fragment, activityCImpl.iUiFlowController(), activityCImpl.iAccountController(), providePoiDetailViewModelProvider.get(), activityCImpl.iFavouritesEditor(), activityCImpl.iShareService(), iPubtranOpener(), providePoiDetailStatsProvider.get(), singletonC.iPhotosStats(), singletonC.iPoiRatingStats(), singletonC.userLicenceManager(), singletonC.provideAppSettingsProvider.get(), singletonC.provideNavigationProvider, singletonC.provideTrafficFeedbackReporterProvider);
    }

    private IPoiReviewsView iPoiReviewsView() {
      return PoiRatingModule_ProvidePoiReviewsViewFactory.providePoiReviewsView(fragment, singletonC.appUiConstantsProvider.get());
    }

    private IPoiReviewsViewModel iPoiReviewsViewModel() {
      // Gets its own new LikeProvider, separate from the one the POI detail view model receives.
      return PoiRatingModule_ProvidePoiReviewsViewModelFactory.providePoiReviewsViewModel(fragment, singletonC.getUnitFormats(), singletonC.reviewProvider(), likeProvider(), singletonC.reviewDispatchProvider(), singletonC.iAccountNotifier(), singletonC.iUserInfoProvider(), singletonC.provideAppSettingsProvider.get(), singletonC.iPoiRatingStats(), singletonC.resources());
    }

    private IPoiReviewsViewActions iPoiReviewsViewActions() {
      // Reads the view model through providePoiReviewsViewModelProvider so the actions act on the
      // provider's instance, not a freshly built one.
      return PoiRatingModule_ProvidePoiReviewsViewActionsFactory.providePoiReviewsViewActions(fragment, activityCImpl.iUiFlowController(), providePoiReviewsViewModelProvider.get(), singletonC.iPoiRatingStats(), activityCImpl.iAccountController(), singletonC.userLicenceManager());
    }

    private IReviewArchiveViewModel iReviewArchiveViewModel() {
      return PoiRatingModule_ProvideReviewArchiveViewModelFactory.provideReviewArchiveViewModel(fragment, singletonC.reviewProvider(), singletonC.iPoiRatingStats(), singletonC.iAccountNotifier(), singletonC.provideConnectivityServiceProvider.get());
    }

    private IReviewArchiveView iReviewArchiveView() {
      return PoiRatingModule_ProvideReviewArchiveViewFactory.provideReviewArchiveView(fragment, singletonC.appUiConstantsProvider.get());
    }

    private IReviewArchiveViewActions iReviewArchiveViewActions() {
      return PoiRatingModule_ProvideReviewArchiveViewActionsFactory.provideReviewArchiveViewActions(fragment, activityCImpl.iUiFlowController());
    }

    private IReviewEditView iReviewEditView() {
      // Binds the concrete ReviewEditView, taken from its provider, to the interface. The module
      // factory receives the instance rather than building it.
      return PoiRatingModule_ProvideReviewEditViewFactory.provideReviewEditView(reviewEditViewProvider.get());
    }

    private IReviewEditViewModel iReviewEditViewModel() {
      return PoiRatingModule_ProvideReviewEditViewModelFactory.provideReviewEditViewModel(fragment);
    }

    /**
     * Built directly by constructor on each call. The view model comes from
     * provideReviewEditViewModelProvider so these actions see the same source the edit screen
     * uses.
     */
    private ReviewEditViewActions reviewEditViewActions() {
      return new ReviewEditViewActions(singletonC.resources(), activityCImpl.iUiFlowController(), singletonC.iPoiRatingStats(), singletonC.userLicenceManager(), singletonC.iAccountNotifier(), provideReviewEditViewModelProvider.get());
    }

    /**
     * Every call creates a new ReviewEditViewActions before wrapping it as the interface.
     */
    private IReviewEditViewActions iReviewEditViewActions() {
      return PoiRatingModule_ProvideReviewEditViewActionsFactory.provideReviewEditViewActions(reviewEditViewActions());
    }

    private IReviewNewView iReviewNewView() {
      return PoiRatingModule_ProvideReviewNewViewFactory.provideReviewNewView(reviewNewViewProvider.get());
    }

    private IReviewNewViewModel iReviewNewViewModel() {
      return PoiRatingModule_ProvideReviewNewViewModelFactory.provideReviewNewViewModel(fragment);
    }

    /**
     * Derived from the host fragment passed to the module factory.
     */
    private ReviewNewFragment reviewNewFragment() {
      return PoiRatingModule_ProvideReviewNewFragmentFactory.provideReviewNewFragment(fragment);
    }

    private ReviewNewViewActions reviewNewViewActions() {
      // Both the fragment and the view model are read through their Provider fields rather than
      // reviewNewFragment() and iReviewNewViewModel(), which would produce new results on each
      // call.
      return new ReviewNewViewActions(activityCImpl.iUiFlowController(), singletonC.userLicenceManager(), singletonC.iAccountNotifier(), provideReviewNewFragmentProvider.get(), provideReviewNewViewModelProvider.get(), singletonC.iPoiRatingStats(), singletonC.resources());
    }

    private IReviewNewViewActions iReviewNewViewActions() {
      return PoiRatingModule_ProvideReviewNewViewActionsFactory.provideReviewNewViewActions(reviewNewViewActions());
    }

    private IReviewReactionView iReviewReactionView() {
      return PoiRatingModule_ProvideReviewReactionViewFactory.provideReviewReactionView(fragment, singletonC.iPoiRatingStats(), singletonC.appUiConstantsProvider.get());
    }

    private IReviewReactionViewModel iReviewReactionViewModel() {
      return PoiRatingModule_ProvideReviewReactionViewModelFactory.provideReviewReactionViewModel(fragment, singletonC.reviewProvider(), singletonC.iPoiRatingStats(), singletonC.iAccountNotifier(), singletonC.provideConnectivityServiceProvider.get());
    }

    private IReviewReactionViewActions iReviewReactionViewActions() {
      // Needs only the activity-level flow controller, so the result does not reference this
      // fragment.
      return PoiRatingModule_ProvideReviewReactionViewActionsFactory.provideReviewReactionViewActions(activityCImpl.iUiFlowController());
    }

    private IReviewReportViewModel iReviewReportViewModel() {
      return PoiRatingModule_ProvideReviewReportViewModelFactory.provideReviewReportViewModel(fragment, singletonC.reviewProvider(), singletonC.iPoiRatingStats(), singletonC.iAccountNotifier(), singletonC.provideConnectivityServiceProvider.get());
    }

    private IReviewReportView iReviewReportView() {
      return PoiRatingModule_ProvideReviewReportViewFactory.provideReviewReportView(fragment, singletonC.appUiConstantsProvider.get());
    }

    private IReviewReportViewActions iReviewReportViewActions() {
      // Like the reaction actions above, this depends only on the activity flow controller.
      return PoiRatingModule_ProvideReviewReportViewActionsFactory.provideReviewReportViewActions(activityCImpl.iUiFlowController());
    }

    private IReviewSuggestionDialogView iReviewSuggestionDialogView() {
      return ReviewSuggestionDialogModule_ProvideViewFactory.provideView(reviewSuggestionDialogViewProvider.get());
    }

    private IReviewSuggestionViewModel iReviewSuggestionViewModel() {
      return ReviewSuggestionDialogModule_ProvideViewModelFactory.provideViewModel(fragment);
    }

    private IReviewSuggestionDialogViewActions iReviewSuggestionDialogViewActions() {
      // Uses provideViewModelProvider8 for the suggestion view model. The dialog actions must not
      // build their own through iReviewSuggestionViewModel().
      return ReviewSuggestionDialogModule_ProvideViewActionsFactory.provideViewActions(activityCImpl.iUiFlowController(), fragment, provideViewModelProvider8.get(), singletonC.iAccountNotifier(), singletonC.userLicenceManager());
    }

    private IWrongPlaceView iWrongPlaceView() {
      return WrongPlaceModule_ProvideViewFactory.provideView(wrongPlaceViewProvider.get());
    }

    private IWrongPlaceViewModel iWrongPlaceViewModel() {
      return WrongPlaceModule_ProvideViewModelFactory.provideViewModel(fragment);
    }

    private IWrongPlaceViewActions iWrongPlaceViewActions() {
      // Uses provideViewModelProvider9 so the actions and the wrong-place screen draw the view
      // model from one provider.
      return WrongPlaceModule_ProvideViewActionsFactory.provideViewActions(fragment, provideViewModelProvider9.get());
    }

    private IPublicProfileViewModel iPublicProfileViewModel() {
      return PublicProfileModule_ProvidePublicProfileViewModelFactory.providePublicProfileViewModel(fragment);
    }

    private PublicProfileView publicProfileView() {
      // The review actions, photos view model and map controller come from Provider fields. The
      // remaining arguments are built anew on each call, so every PublicProfileView gets its own
      // copies of those.
      return new PublicProfileView(iUserReviewsViewModel(), provideRatingViewActionsProvider.get(), provideMyPhotosViewModelProvider.get(), iUserPhotosViewActions(), providePoiReviewMapControllerProvider.get(), singletonC.getUnitFormats());
    }

    private PublicProfileViewActions publicProfileViewActions() {
      // Depends only on the activity flow controller. The interface binding below reads
      // publicProfileViewActionsProvider rather than this method.
      return new PublicProfileViewActions(activityCImpl.iUiFlowController());
    }

    private IPublicProfileViewActions iPublicProfileViewActions() {
      return PublicProfileModule_ProvidePublicProfileViewActionsFactory.providePublicProfileViewActions(publicProfileViewActionsProvider.get());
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

    // Scoped bindings are wrapped in DoubleCheck; unscoped ones use the SwitchingProvider directly.
    private void initialize(final WindyWebModule windyWebModuleParam, final Fragment fragmentParam) {
      // Runs once per FragmentCImpl, and every field here must be set before any provider's get()
      // is called. The last SwitchingProvider argument is a binding id that works only as a key.
      // It need not follow field order, and no id repeats in this method, so adding a binding
      // means picking an unused id.
      this.aboutViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      // This one is unscoped, so every get() runs binding 0 again. Callers must not expect the
      // same object from two calls.
      this.provideViewProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
      // DoubleCheck caches the first result for the life of this FragmentCImpl, and it locks so
      // that concurrent first calls still share one instance. If construction throws, nothing is
      // stored and the next get() tries again. A scoped binding that reenters itself and returns a
      // different object makes DoubleCheck throw IllegalStateException.
      this.aboutViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.provideViewActionsProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2);
      this.provideViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      this.provideViewProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.provideMenuDrawerViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.provideViewModelProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.provideViewProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.provideViewActionsProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.provideViewModelProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      this.provideViewProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      // The concrete MyMapsActions (14) is set before its interface binding (13), and both come
      // before the view actions at 12. When adding bindings, keep this order of dependency first,
      // then the binding that uses it.
      this.myMapsActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
      this.provideMyMapsActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
      this.provideViewActionsProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      this.provideDetailViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
      this.provideDetailViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
      this.provideDetailViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
      this.provideListViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
      this.provideListViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
      this.provideListViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
      this.provideViewModelProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
      this.provideViewProvider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
      this.photoGalleryViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
      // PhotoGalleryViewActions (24) is set on the line above so it exists before this unscoped
      // interface binding. This wrapper itself is not cached, so each get() reruns binding 23.
      this.providePhotoGalleryViewActionsProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23);
      this.provideViewModelProvider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));
      this.provideViewProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 26));
      this.provideViewActionsProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 27));
      this.provideMyMapsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 28));
      this.provideOnBoardingPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 31));
      this.provideMyPhotosViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 32));
      this.screenViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 33));
      this.myMapsLoginViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 34));
      this.myMapsLoginViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 35));
      // The places map controller (37) is set before the places view (36). Likewise, the live data
      // (39) precedes the places view model (38).
      this.providePlacesMapControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 37));
      this.myPlacesViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 36));
      this.myPlacesLiveDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 39));
      this.myPlacesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 38));
      // The activities map controller (41) is set before the activities view (40) that sits with
      // it.
      this.provideActivitiesMapControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 41));
      this.myActivitiesViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 40));
      this.myActivitiesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 42));
      // User review actions (45) come before the rating actions (44), and the review map
      // controller (46) comes before the reviews view (43).
      this.userReviewsViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 45));
      this.provideRatingViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 44));
      this.providePoiReviewMapControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 46));
      this.myReviewsViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 43));
      // User photo actions (48) come before the photos view (47).
      this.userPhotosViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 48));
      this.myPhotosViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 47));
      // The MyMaps view (30) and its interface binding (29) are set only after the block of ids 31
      // to 48. If moving them up, first check that none of those fields is needed while they are
      // built.
      this.myMapsViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 30));
      this.provideMyMapsViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 29));
      this.provideMyTrackViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 49));
      this.providerMyTrackViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 50));
      // Unlike its neighbours, card view actions are not wrapped, so each injection point gets a
      // fresh result.
      this.provideCardViewActionsProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 51);
      this.provideMyFolderViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 52));
      // This has the same type as providePlacesMapControllerProvider but is a separate binding, id
      // 55 against 37, with its own cached instance. The two cannot be merged or looked up by type
      // alone.
      this.provideFolderMapControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 55));
      this.myFolderViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 54));
      this.providerMyFolderViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 53));
      this.provideViewModelProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 56));
      this.provideViewProvider7 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 57));
      this.provideViewActionsProvider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 58));
      this.provideMultiselectionViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 59));
      this.multiselectionViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 61));
      // The scoped MultiselectionView (61) is set first. This unscoped interface binding (60) is
      // rebuilt on each get(), and 62/63 below follow the same pairing.
      this.provideMultiselectionViewProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 60);
      this.multiselectionViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 63));
      this.provideMultiselectionViewActionsProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 62);
      this.provideViewModelProvider7 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 64));
      this.provideNavigationViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 65));
      this.provideNavigationViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 66));
      this.providerFirstCharacterParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 67));
      this.providesCataloguePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 68));
      // Stats (70) are set before the POI detail view model (69), and the controller (72) before
      // the POI detail view (71).
      this.providePoiDetailStatsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 70));
      this.providePoiDetailViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 69));
      this.providePoiDetailViewControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 72));
      this.providePoiDetailViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 71));
      this.providePoiDetailViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 73));
      this.providePoiReviewsViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 74));
      this.providePoiReviewsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 75));
      this.providePoiReviewsViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 76));
      this.provideReviewArchiveViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 77));
      this.provideReviewArchiveViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 78));
      this.provideReviewArchiveViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 79));
      // In each review pair, the concrete view comes first (81, 85) and its interface binding
      // second (80, 84). The view model (83) is set before the edit actions (82).
      this.reviewEditViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 81));
      this.provideReviewEditViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 80));
      this.provideReviewEditViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 83));
      this.provideReviewEditViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 82));
      this.reviewNewViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 85));
      this.provideReviewNewViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 84));
      this.provideReviewNewViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 86));
      // The ReviewNewFragment binding (88) is set before the new-review view actions (87).
      this.provideReviewNewFragmentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 88));
      this.provideReviewNewViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 87));
      this.provideReviewReactionViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 89));
      this.provideReviewReactionViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 90));
      this.provideReviewReactionViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 91));
      this.provideReviewReportViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 92));
      this.provideReviewReportViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 93));
      this.provideReviewReportViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 94));
      this.reviewSuggestionDialogViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 96));
      // The scoped suggestion dialog view (96) is set just above. This unscoped binding (95) is
      // not cached.
      this.provideViewProvider8 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 95);
      this.provideViewModelProvider8 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 98));
      this.provideViewActionsProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 97));
      this.wrongPlaceViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 100));
    }

    /**
     * Wires the second batch of providers. The integer in each SwitchingProvider selects which
     * binding it builds. The type argument is erased at runtime, so a mismatch between an id
     * and the field's declared type is not caught by the compiler. It surfaces as a
     * ClassCastException where the value is first used. The ids here run from 99 to 140 with
     * none repeated. Fields are not assigned in id order, so keep each id paired with its
     * field rather than renumbering by position.
     */
    private void initialize2(final WindyWebModule windyWebModule, final Fragment fragment) {
        // Not wrapped in DoubleCheck, so every get() builds a new IWrongPlaceView instead of
        // reusing one.
        this.provideViewProvider9 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl,
                fragmentCImpl, 99);
        // DoubleCheck builds the value on the first get() and returns that same instance
        // afterwards. It uses locking, so concurrent first calls still produce only one
        // instance per component. Wrapping also defers construction, so nothing is built while
        // this method runs.
        this.provideViewModelProvider9 = DoubleCheck.provider(new SwitchingProvider<IWrongPlaceViewModel>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 102));
        this.provideViewActionsProvider7 = DoubleCheck.provider(new SwitchingProvider<IWrongPlaceViewActions>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 101));
        // Unscoped: each get() yields a fresh IPublicProfileViewModel, unlike the view and the
        // concrete view actions below, which are cached.
        this.providePublicProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 103);
        this.publicProfileViewProvider = DoubleCheck.provider(new SwitchingProvider<PublicProfileView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 104));
        // Two view-action providers exist for the public profile. This one (106) caches the
        // concrete PublicProfileViewActions. The next one (105) exposes the interface type and
        // caches nothing itself. Whether both hand out the same object depends on what binding
        // 105 returns.
        this.publicProfileViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<PublicProfileViewActions>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 106));
        this.providePublicProfileViewActionsProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 105);
        // Assignment order within this method does not force construction order. Every value
        // is created lazily on get(), so providers may reference bindings assigned further
        // down.
        this.provideRoutePlannerViewModelProvider = DoubleCheck.provider(new SwitchingProvider<IRoutePlannerViewModel>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 107));
        this.provideRouteMapControllerProvider = DoubleCheck.provider(new SwitchingProvider<RouteMapContent>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 109));
        this.provideRouteWeatherMapControllerProvider = DoubleCheck.provider(new SwitchingProvider<RouteWeatherMapContent>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 110));
        this.routePlannerViewProvider = DoubleCheck.provider(new SwitchingProvider<RoutePlannerView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 108));
        this.provideRoutePlannerViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<IRoutePlannerViewActions>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 111));
        // Search and the poi picker each get their own cached ISearchStats (113 here, 116
        // below). Statistics recorded on one screen therefore never land in the other's
        // instance.
        this.provideSearchStatsProvider = DoubleCheck.provider(new SwitchingProvider<ISearchStats>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 113));
        // Separate cached ISearchViewModel for the poi picker (112). The search screen uses
        // its own one (117), so the two never share state through this component.
        this.providePoiPickerViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ISearchViewModel>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 112));
        this.providePoiPickerStatsProvider = DoubleCheck.provider(new SwitchingProvider<ISearchStats>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 116));
        this.providePoiPickerViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<ISearchViewActions>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 115));
        this.providePoiPickerViewProvider = DoubleCheck.provider(new SwitchingProvider<IPoiPickerView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 114));
        // Cached view model for the search screen, distinct from the poi picker's one above
        // even though both have the type ISearchViewModel.
        this.provideSearchViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ISearchViewModel>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 117));
        this.provideSearchViewActionsProvider = DoubleCheck.provider(new SwitchingProvider<ISearchViewActions>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 118));
        this.provideSearchMapControllerProvider = DoubleCheck.provider(new SwitchingProvider<SearchMapContent>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 120));
        this.provideSearchViewProvider = DoubleCheck.provider(new SwitchingProvider<ISearchView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 119));
        this.provideViewModelProvider10 = DoubleCheck.provider(new SwitchingProvider<IAppSettingsViewModel>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 121));
        this.provideViewActionsProvider8 = DoubleCheck.provider(new SwitchingProvider<IAppSettingsViewActions>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 122));
        this.provideViewModelProvider11 = DoubleCheck.provider(new SwitchingProvider<ITrackerDebuggerViewModel>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 123));
        this.provideViewProvider10 = DoubleCheck.provider(new SwitchingProvider<ITrackerDebuggerView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 124));
        this.provideViewProvider11 = DoubleCheck.provider(new SwitchingProvider<ITrackerOverviewView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 125));
        this.provideViewProvider12 = DoubleCheck.provider(new SwitchingProvider<ITrackerPrestartView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 126));
        // The trip planner's preferences (128) and route planner provider (129) are cached per
        // component. Every trip planner object built through this component that depends on
        // them receives the same instances.
        this.provideTripPlannerPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ITripPlannerPreferences>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 128));
        this.provideRoutePlannerProvider = DoubleCheck.provider(new SwitchingProvider<IRoutePlannerProvider>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 129));
        this.provideTripPlannerViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ITripPlannerViewModel>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 127));
        this.provideTripPlannerViewProvider = DoubleCheck.provider(new SwitchingProvider<ITripPlannerView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 130));
        this.provideTripPlannerActionsProvider = DoubleCheck.provider(new SwitchingProvider<TripPlannerViewActions>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 131));
        this.provideViewModelProvider12 = DoubleCheck.provider(new SwitchingProvider<IUserLicenceViewModel>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 132));
        this.provideViewProvider13 = DoubleCheck.provider(new SwitchingProvider<UserLicenceView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 133));
        this.provideViewActionsProvider9 = DoubleCheck.provider(new SwitchingProvider<IUserLicenceViewActions>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 134));
        // The concrete WindyWebView is cached, while the IWindyWebViewActions provider
        // assigned next is not. Each request for the view actions builds a new object.
        this.windyWebViewProvider = DoubleCheck.provider(new SwitchingProvider<WindyWebView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 135));
        this.provideViewActionsProvider10 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl,
                fragmentCImpl, 136);
        // Same split as for the Windy web screen: MigrationView (138) is cached, but
        // IMigrationView (137) below is unscoped. Whether they resolve to one object depends
        // on binding 137.
        this.migrationViewProvider = DoubleCheck.provider(new SwitchingProvider<MigrationView>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 138));
        this.provideViewProvider14 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl,
                fragmentCImpl, 137);
        // The migration view model and view actions are cached, so one migration screen
        // component shares a single instance of each.
        this.provideViewModelProvider13 = DoubleCheck.provider(new SwitchingProvider<IMigrationViewModel>(singletonC, activityRetainedCImpl,
                activityCImpl, fragmentCImpl, 140));
        this.provideViewActionsProvider11 = DoubleCheck.provider(new SwitchingProvider<IMigrationViewActions>(singletonC,
                activityRetainedCImpl, activityCImpl, fragmentCImpl, 139));
    }

    @Override
    public void injectBaseFragment(BaseFragment arg0) {
        injectBaseFragment2(arg0);
    }

    @Override
    public void injectMapFragment(MapFragment arg0) {
        injectMapFragment2(arg0);
    }

    @Override
    public void injectAboutFragment(AboutFragment arg0) {
        injectAboutFragment2(arg0);
    }

    @Override
    public void injectBottomMenuFragment(BottomMenuFragment arg0) {
        injectBottomMenuFragment2(arg0);
    }

    @Override
    public void injectApplicationWindowFragment(ApplicationWindowFragment arg0) {
        injectApplicationWindowFragment2(arg0);
    }

    @Override
    public void injectCovidTrackerFragment(CovidTrackerFragment arg0) {
        injectCovidTrackerFragment2(arg0);
    }

    @Override
    public void injectCustomPointsFragment(CustomPointsFragment arg0) {
        injectCustomPointsFragment2(arg0);
    }

    @Override
    public void injectDebugFragment(DebugFragment arg0) {
        injectDebugFragment2(arg0);
    }

    @Override
    public void injectFirstAidDetailFragment(FirstAidDetailFragment arg0) {
        injectFirstAidDetailFragment2(arg0);
    }

    @Override
    public void injectFirstAidListFragment(FirstAidListFragment arg0) {
        injectFirstAidListFragment2(arg0);
    }

    @Override
    public void injectPhotoGalleryFragment(PhotoGalleryFragment arg0) {
        injectPhotoGalleryFragment2(arg0);
    }

    @Override
    public void injectPoiPhotoUploadFragment(PoiPhotoUploadFragment arg0) {
        injectPoiPhotoUploadFragment2(arg0);
    }

    @Override
    public void injectBaseMapFragment(BaseMapFragment arg0) {
        injectBaseMapFragment2(arg0);
    }

    @Override
    public void injectCardMapFragment(CardMapFragment arg0) {
        injectCardMapFragment2(arg0);
    }

    @Override
    public void injectLocationPickMapFragment(LocationPickMapFragment arg0) {
        injectLocationPickMapFragment2(arg0);
    }

    @Override
    public void injectScreenshotMapFragment(ScreenshotMapFragment arg0) {
        injectScreenshotMapFragment2(arg0);
    }

    @Override
    public void injectMapStyleSwitchFragment(MapStyleSwitchFragment arg0) {
        injectMapStyleSwitchFragment2(arg0);
    }

    @Override
    public void injectMyMapsFragment(MyMapsFragment arg0) {
        injectMyMapsFragment2(arg0);
    }

    @Override
    public void injectMyActivityFragment(MyActivityFragment arg0) {
        injectMyActivityFragment2(arg0);
    }

    @Override
    public void injectMyFolderFragment(MyFolderFragment arg0) {
        injectMyFolderFragment2(arg0);
    }

    @Override
    public void injectPathFragment(PathFragment arg0) {
        injectPathFragment2(arg0);
    }

    @Override
    public void injectMultiselectionFragment(MultiselectionFragment arg0) {
        injectMultiselectionFragment2(arg0);
    }

    @Override
    public void injectNavigationFragment(NavigationFragment arg0) {
        injectNavigationFragment2(arg0);
    }

    @Override
    public void injectNavigationPreferencesFragment(NavigationPreferencesFragment arg0) {
        injectNavigationPreferencesFragment2(arg0);
    }

    @Override
    public void injectCatalogueFragment(CatalogueFragment arg0) {
        injectCatalogueFragment2(arg0);
    }

    @Override
    public void injectOnBoardingDialogFragment(OnBoardingDialogFragment arg0) {
        injectOnBoardingDialogFragment2(arg0);
    }

    @Override
    public void injectPoiDetailFragment(PoiDetailFragment arg0) {
        injectPoiDetailFragment2(arg0);
    }

    @Override
    public void injectPoiReviewsFragment(PoiReviewsFragment arg0) {
        injectPoiReviewsFragment2(arg0);
    }

    @Override
    public void injectReviewArchiveFragment(ReviewArchiveFragment arg0) {
        injectReviewArchiveFragment2(arg0);
    }

    @Override
    public void injectReviewEditFragment(ReviewEditFragment arg0) {
        injectReviewEditFragment2(arg0);
    }

    @Override
    public void injectReviewNewFragment(ReviewNewFragment arg0) {
        injectReviewNewFragment2(arg0);
    }

    @Override
    public void injectReviewReactionFragment(ReviewReactionFragment arg0) {
        injectReviewReactionFragment2(arg0);
    }

    @Override
    public void injectReviewReportFragment(ReviewReportFragment arg0) {
        injectReviewReportFragment2(arg0);
    }

    @Override
    public void injectReviewSuggestionDialogFragment(ReviewSuggestionDialogFragment arg0) {
        injectReviewSuggestionDialogFragment2(arg0);
    }

    @Override
    public void injectWrongPlaceFragment(WrongPlaceFragment arg0) {
        injectWrongPlaceFragment2(arg0);
    }

    @Override
    public void injectPublicProfileFragment(PublicProfileFragment arg0) {
        injectPublicProfileFragment2(arg0);
    }

    @Override
    public void injectRoutePlannerFragment(RoutePlannerFragment arg0) {
        injectRoutePlannerFragment2(arg0);
    }

    @Override
    public void injectPoiPickerFragment(PoiPickerFragment arg0) {
        injectPoiPickerFragment2(arg0);
    }

    @Override
    public void injectSearchFragment(SearchFragment arg0) {
        injectSearchFragment2(arg0);
    }

    @Override
    public void injectAppSettingsFragment(AppSettingsFragment arg0) {
        injectAppSettingsFragment2(arg0);
    }

    @Override
    public void injectSystemReportFragment(SystemReportFragment arg0) {
        injectSystemReportFragment2(arg0);
    }

    /**
     * Each public inject method delegates to a private helper with the same name plus a 2 suffix.
     * The helper fills the fields and returns the instance, and the return value is dropped here.
     */
    @Override
    public void injectTrackerDebuggerFragment(TrackerDebuggerFragment arg0) {
      injectTrackerDebuggerFragment2(arg0);
    }

    @Override
    public void injectTrackerOverviewFragment(TrackerOverviewFragment arg0) {
      injectTrackerOverviewFragment2(arg0);
    }

    @Override
    public void injectTrackerPrestartFragment(TrackerPrestartFragment arg0) {
      injectTrackerPrestartFragment2(arg0);
    }

    @Override
    public void injectTripPlannerFragment(TripPlannerFragment arg0) {
      injectTripPlannerFragment2(arg0);
    }

    @Override
    public void injectUserLicenceDialog(UserLicenceDialog arg0) {
      injectUserLicenceDialog2(arg0);
    }

    @Override
    public void injectWindyWebFragment(WindyWebFragment arg0) {
      injectWindyWebFragment2(arg0);
    }

    @Override
    public void injectMigrationFragment(MigrationFragment arg0) {
      injectMigrationFragment2(arg0);
    }

    /**
     * Delegates to the activity component, so fragments use the same view model factory setup as
     * their host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is made on every call. It carries all four levels, so the view component can
      // resolve bindings from any of them.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Shared field set for BaseFragment. The same seven calls, in this order, open every helper
     * below for a BaseFragment subclass. A new BaseFragment field needs its call added to each of
     * those helpers, not only here.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      return instance;
    }

    private CovidTrackerFragment injectCovidTrackerFragment2(CovidTrackerFragment instance) {
      // Fields are set from the most general injector to the most specific: BaseFragment, then
      // BaseMapFragment, then CardMapFragment, then CovidTrackerFragment's own.
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, activityCImpl.provideFullScreenControllerProvider.get());
      CardMapFragment_MembersInjector.injectCardManager(instance, activityCImpl.provideCardManagerProvider.get());
      CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      // DoubleCheck.lazy defers creation. The provider's get() runs on the first Lazy.get(), and
      // later calls return that same object. Nothing is built for these three until the fragment
      // reads them.
      CovidTrackerFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideViewModelProvider2));
      CovidTrackerFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider3));
      CovidTrackerFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideViewActionsProvider2));
      // Unlike the three lazy fields above, these are resolved at injection time.
      CovidTrackerFragment_MembersInjector.injectMapStats(instance, singletonC.provideMapStatsProvider.get());
      CovidTrackerFragment_MembersInjector.injectCovidTrackerController(instance, singletonC.provideCovidTrackerControllerProvider.get());
      return instance;
    }

    private CustomPointsFragment injectCustomPointsFragment2(CustomPointsFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, activityCImpl.provideFullScreenControllerProvider.get());
      CardMapFragment_MembersInjector.injectCardManager(instance, activityCImpl.provideCardManagerProvider.get());
      CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      // Same lazy pattern as the covid tracker, using the third view model, view and actions
      // providers. The numeric suffixes pair up differently per fragment, so match them by type
      // rather than by number.
      CustomPointsFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideViewModelProvider3));
      CustomPointsFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider4));
      CustomPointsFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideViewActionsProvider3));
      return instance;
    }

    /**
     * DebugFragment gets no map-level injectors. After the BaseFragment set it only adds the event
     * logger, unit formats and account notifier.
     */
    private DebugFragment injectDebugFragment2(DebugFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      DebugFragment_MembersInjector.injectDebugEventLogger(instance, singletonC.debugEventLoggerProvider.get());
      DebugFragment_MembersInjector.injectUnitFormats(instance, singletonC.getUnitFormats());
      DebugFragment_MembersInjector.injectAccountNotifier(instance, singletonC.iAccountNotifier());
      return instance;
    }

    private FirstAidDetailFragment injectFirstAidDetailFragment2(FirstAidDetailFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      // Detail and list fragments each use their own Detail or List providers, so the two screens
      // never share a view model, view or actions through this component.
      FirstAidDetailFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideDetailViewModelProvider));
      FirstAidDetailFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideDetailViewProvider));
      FirstAidDetailFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideDetailViewActionsProvider));
      return instance;
    }

    private FirstAidListFragment injectFirstAidListFragment2(FirstAidListFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      FirstAidListFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideListViewModelProvider));
      FirstAidListFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideListViewProvider));
      FirstAidListFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideListViewActionsProvider));
      return instance;
    }

    /**
     * MapFragment skips the BaseFragment set. Its map view controller comes from
     * provideMutableMapViewControllerProvider, not from the iMapViewController() call the other
     * fragments receive.
     */
    private MapFragment injectMapFragment2(MapFragment instance) {
      MapFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      MapFragment_MembersInjector.injectMapStyleManager(instance, activityCImpl.provideMapStyleManagerProvider.get());
      MapFragment_MembersInjector.injectMapViewController(instance, activityCImpl.provideMutableMapViewControllerProvider.get());
      return instance;
    }

    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      // AboutFragment receives only a lazy view and actions, and no view model.
      AboutFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider));
      AboutFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideViewActionsProvider));
      return instance;
    }

    private ApplicationWindowFragment injectApplicationWindowFragment2(
        ApplicationWindowFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      // Besides the BaseFragment set, the application window takes the presenter, full-screen
      // control, app menu and tracker view model from the activity component. Stats, unit formats
      // and the ortophoto date provider come from the application component.
      ApplicationWindowFragment_MembersInjector.injectAppWindowPresenter(instance, activityCImpl.iApplicationWindowPresenter());
      ApplicationWindowFragment_MembersInjector.injectFullScreenControl(instance, activityCImpl.provideFullScreenControllerProvider.get());
      ApplicationWindowFragment_MembersInjector.injectAppMenu(instance, activityCImpl.provideAppMenuProvider.get());
      ApplicationWindowFragment_MembersInjector.injectMapStats(instance, singletonC.provideMapStatsProvider.get());
      ApplicationWindowFragment_MembersInjector.injectTrackerViewModel(instance, activityCImpl.provideTrackerViewModelProvider.get());
      ApplicationWindowFragment_MembersInjector.injectUnitFormats(instance, singletonC.getUnitFormats());
      ApplicationWindowFragment_MembersInjector.injectOrtophotoDateProvider(instance, singletonC.ortophotoDateProvider());
      ApplicationWindowFragment_MembersInjector.injectTrackerVisibilityController(instance, activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      // The provider itself is passed, not its value. The fragment obtains the style manager by
      // calling get() when it needs it, unlike MapFragment, which receives the instance at
      // injection.
      ApplicationWindowFragment_MembersInjector.injectMapStyleManager(instance, activityCImpl.provideMapStyleManagerProvider);
      return instance;
    }

    /**
     * BottomMenuFragment gets no BaseFragment set; flow controller, settings and UI constants
     * arrive through its own injector.
     */
    private BottomMenuFragment injectBottomMenuFragment2(BottomMenuFragment instance) {
      // View model, view and actions are fetched with get() during injection rather than wrapped
      // in lazy, so all three exist as soon as this helper returns.
      BottomMenuFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BottomMenuFragment_MembersInjector.injectView(instance, provideViewProvider2.get());
      BottomMenuFragment_MembersInjector.injectViewActions(instance, provideMenuDrawerViewActionsProvider.get());
      BottomMenuFragment_MembersInjector.injectAppMenu(instance, activityCImpl.provideAppMenuProvider.get());
      BottomMenuFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BottomMenuFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BottomMenuFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      return instance;
    }

    /**
     * Sets the BaseFragment members first and then the PhotoGalleryFragment members, so superclass
     * fields are filled before subclass fields. PhotoGalleryFragment gets none of the
     * BaseMapFragment members.
     */
    private PhotoGalleryFragment injectPhotoGalleryFragment2(PhotoGalleryFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      // The cast must match the type the activity binding supplies. If the binding changes type,
      // this fails at runtime with ClassCastException, not at compile time.
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      // DoubleCheck.lazy defers provider.get() until the fragment first calls get(), then caches
      // that result. Each call here builds a new Lazy, so every fragment instance gets its own
      // view model, view and actions, created on first use rather than during injection.
      PhotoGalleryFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideViewModelProvider4));
      PhotoGalleryFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider5));
      PhotoGalleryFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(providePhotoGalleryViewActionsProvider));
      return instance;
    }

    /**
     * Only the PoiPhotoUploadFragment injector runs here. None of the BaseFragment members, such
     * as the location controller or app settings, are set on this fragment.
     */
    private PoiPhotoUploadFragment injectPoiPhotoUploadFragment2(PoiPhotoUploadFragment instance) {
      PoiPhotoUploadFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      PoiPhotoUploadFragment_MembersInjector.injectPoiPhotoUploader(instance, activityCImpl.photoUploaderServiceIPoiPhotoUploader());
      PoiPhotoUploadFragment_MembersInjector.injectMapStats(instance, (IMapStats) singletonC.provideMapStatsProvider.get());
      PoiPhotoUploadFragment_MembersInjector.injectUnitFormats(instance, singletonC.getUnitFormats());
      PoiPhotoUploadFragment_MembersInjector.injectAccountNotifier(instance, singletonC.iAccountNotifier());
      PoiPhotoUploadFragment_MembersInjector.injectLicenceManager(instance, singletonC.userLicenceManager());
      PoiPhotoUploadFragment_MembersInjector.injectSystemEventHandler(instance, activityCImpl.iSystemEventHandler());
      PoiPhotoUploadFragment_MembersInjector.injectLinkHandler(instance, activityCImpl.iLinkHandler());
      return instance;
    }

    /**
     * Common map-fragment sequence: the seven BaseFragment members, then the three BaseMapFragment
     * members. A field added to BaseFragment or BaseMapFragment must also be injected in every
     * method that repeats this sequence.
     */
    private BaseMapFragment injectBaseMapFragment2(BaseMapFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, (LocationController) activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, (AppUiConstants) singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      // A new LiveData wrapper is requested for each fragment. Whether fragments share the
      // underlying map context depends on activityCImpl.
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, (IAppMenu) activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, (FullScreenController) activityCImpl.provideFullScreenControllerProvider.get());
      return instance;
    }

    /**
     * Extends the base map sequence with the CardMapFragment members. MyMapsFragment,
     * MyActivityFragment and MyFolderFragment repeat these twelve lines, so they must be changed
     * together.
     */
    private CardMapFragment injectCardMapFragment2(CardMapFragment instance) {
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
      return instance;
    }

    /**
     * Gets the card manager, as CardMapFragment does, but no tracker visibility controller.
     */
    private LocationPickMapFragment injectLocationPickMapFragment2(LocationPickMapFragment instance) {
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
      LocationPickMapFragment_MembersInjector.injectCardManager(instance, (CardManager) activityCImpl.provideCardManagerProvider.get());
      return instance;
    }

    private ScreenshotMapFragment injectScreenshotMapFragment2(ScreenshotMapFragment instance) {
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
      // The FullScreenController is requested twice from the same provider: once for the
      // BaseMapFragment field and once for the ScreenshotMapFragment field. The two fields hold
      // one object only if that provider returns a scoped instance.
      ScreenshotMapFragment_MembersInjector.injectFullscreenController(instance, (FullScreenController) activityCImpl.provideFullScreenControllerProvider.get());
      return instance;
    }

    /**
     * Unlike the fragments that use DoubleCheck.lazy, this fragment receives its view model, view
     * and actions eagerly. All three are created during injection, before the fragment's own
     * lifecycle code runs. No BaseFragment members are set. The flow controller and app settings
     * come from this fragment's own injector.
     */
    private MapStyleSwitchFragment injectMapStyleSwitchFragment2(MapStyleSwitchFragment instance) {
      MapStyleSwitchFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider5.get());
      MapStyleSwitchFragment_MembersInjector.injectBindableView(instance, provideViewProvider6.get());
      MapStyleSwitchFragment_MembersInjector.injectViewActions(instance, provideViewActionsProvider4.get());
      MapStyleSwitchFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      MapStyleSwitchFragment_MembersInjector.injectAppSettings(instance, (IAppSettings) singletonC.provideAppSettingsProvider.get());
      MapStyleSwitchFragment_MembersInjector.injectMapStyleManager(instance, (MapStyleManager) activityCImpl.provideMapStyleManagerProvider.get());
      return instance;
    }

    /**
     * Runs the full CardMapFragment sequence and then the MyMapsFragment members, in
     * superclass-to-subclass order.
     */
    private MyMapsFragment injectMyMapsFragment2(MyMapsFragment instance) {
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
      MyMapsFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideMyMapsViewModelProvider));
      MyMapsFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideMyMapsViewProvider));
      MyMapsFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideMyMapsActionsProvider));
      // Reads the same provider as injectAppWindowState above, so the fragment holds that binding
      // in two fields. They hold one object only if the provider is scoped.
      MyMapsFragment_MembersInjector.injectAppWindow(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      // The reviews actions are lazy like the other MVVM parts and are only built if the fragment
      // reads them.
      MyMapsFragment_MembersInjector.inject_reviewsViewActions(instance, DoubleCheck.lazy(provideRatingViewActionsProvider));
      return instance;
    }

    /**
     * Same CardMapFragment sequence, then lazy MyActivityFragment members.
     */
    private MyActivityFragment injectMyActivityFragment2(MyActivityFragment instance) {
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
      MyActivityFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideMyTrackViewModelProvider));
      MyActivityFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(providerMyTrackViewProvider));
      // The view actions come from the CardViewActions provider. They come neither from the
      // my-maps actions nor from a provider specific to this screen.
      MyActivityFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideCardViewActionsProvider));
      return instance;
    }

    /**
     * Same CardMapFragment sequence, then lazy MyFolderFragment members plus the app window.
     */
    private MyFolderFragment injectMyFolderFragment2(MyFolderFragment instance) {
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
      MyFolderFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideMyFolderViewModelProvider));
      MyFolderFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(providerMyFolderViewProvider));
      // Shares provideMyMapsActionsProvider with MyMapsFragment. Each fragment wraps it in its own
      // Lazy, so each makes its own get() call, and whether they receive one actions object
      // depends on that provider's scoping.
      MyFolderFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideMyMapsActionsProvider));
      // The app window comes from the same provider as the BaseFragment app window state. It is
      // fetched again here instead of reusing that value.
      MyFolderFragment_MembersInjector.injectAppWindow(instance, (IAppWindowState) activityCImpl.provideMapControllersViewProvider.get());
      return instance;
    }

    /**
     * Setters run from the most general base type down to PathFragment. Each call writes a
     * separate field, so the order only matters if a setter itself reads another injected field.
     */
    private PathFragment injectPathFragment2(PathFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      // Only the map-card fragments receive this map-related group (map context, menu, full-screen
      // and card controllers). MultiselectionFragment, CatalogueFragment and the review fragments
      // stop after the common BaseFragment fields.
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, activityCImpl.provideFullScreenControllerProvider.get());
      CardMapFragment_MembersInjector.injectCardManager(instance, activityCImpl.provideCardManagerProvider.get());
      CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      // DoubleCheck.lazy defers creation. The view model, view and actions are built on the first
      // get() of the wrapper, not during injection, and each wrapper then returns its cached
      // value. The lazy value is never built if the fragment never reads the field.
      PathFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideViewModelProvider6));
      PathFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider7));
      PathFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideViewActionsProvider5));
      return instance;
    }

    /**
     * Receives only the common BaseFragment fields plus its lazy view model, view and actions. It
     * gets no map context or card manager.
     */
    private MultiselectionFragment injectMultiselectionFragment2(MultiselectionFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      MultiselectionFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideMultiselectionViewModelProvider));
      MultiselectionFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideMultiselectionViewProvider));
      MultiselectionFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideMultiselectionViewActionsProvider));
      return instance;
    }

    /**
     * Same map-card set as PathFragment. It also gets an app window and a map style manager. The
     * view model comes from provideViewModelProvider7, which is separate from the path view model
     * provider.
     */
    private NavigationFragment injectNavigationFragment2(NavigationFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, activityCImpl.provideFullScreenControllerProvider.get());
      CardMapFragment_MembersInjector.injectCardManager(instance, activityCImpl.provideCardManagerProvider.get());
      CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      // Resolved lazily, like the view and actions below. Creating the navigation view model is
      // postponed until the fragment first asks for it.
      NavigationFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideViewModelProvider7));
      NavigationFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideNavigationViewProvider));
      NavigationFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideNavigationViewActionsProvider));
      // Comes from the same provider as the app window state set on line 137. The two fields refer
      // to one object only if that provider returns the same instance on each get().
      NavigationFragment_MembersInjector.injectAppWindow(instance, activityCImpl.provideMapControllersViewProvider.get());
      NavigationFragment_MembersInjector.injectMapStyleManager(instance, activityCImpl.provideMapStyleManagerProvider.get());
      return instance;
    }

    /**
     * Unlike the other screens, its view model, view and actions come from activity-level
     * providers, not from fields of this component.
     */
    private NavigationPreferencesFragment injectNavigationPreferencesFragment2(
        NavigationPreferencesFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      // Because these providers belong to the activity component, their scope follows that
      // component rather than this fragment component.
      NavigationPreferencesFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(activityCImpl.provideNavigationPreferencesViewModelProvider));
      NavigationPreferencesFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(activityCImpl.provideNavigationPreferencesViewProvider));
      NavigationPreferencesFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(activityCImpl.provideNavigationPreferencesViewActionsProvider));
      return instance;
    }

    /**
     * Its two extra dependencies are fetched eagerly with get(). The parser and presenter already
     * exist when injection returns, and any failure in creating them surfaces here rather than on
     * first use.
     */
    private CatalogueFragment injectCatalogueFragment2(CatalogueFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      CatalogueFragment_MembersInjector.injectFirstCharParser(instance, providerFirstCharacterParserProvider.get());
      CatalogueFragment_MembersInjector.injectPresenter(instance, providesCataloguePresenterProvider.get());
      return instance;
    }

    /**
     * Does not go through the BaseFragment setters. It receives only the flow controller and app
     * settings, so none of the location or map fields are set on it.
     */
    private OnBoardingDialogFragment injectOnBoardingDialogFragment2(
        OnBoardingDialogFragment instance) {
      OnBoardingDialogFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      OnBoardingDialogFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      return instance;
    }

    /**
     * Map-card fragment with four lazy screen parts plus navigation state.
     */
    private PoiDetailFragment injectPoiDetailFragment2(PoiDetailFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, activityCImpl.provideFullScreenControllerProvider.get());
      CardMapFragment_MembersInjector.injectCardManager(instance, activityCImpl.provideCardManagerProvider.get());
      CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      PoiDetailFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(providePoiDetailViewModelProvider));
      PoiDetailFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(providePoiDetailViewProvider));
      PoiDetailFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(providePoiDetailViewActionsProvider));
      // Also lazy, so the view controller is built only when the fragment first reads it.
      PoiDetailFragment_MembersInjector.injectViewController(instance, DoubleCheck.lazy(providePoiDetailViewControllerProvider));
      // Taken directly, not lazily, so this call runs during injection.
      PoiDetailFragment_MembersInjector.injectNavigationState(instance, singletonC.iNavigationState());
      return instance;
    }

    /**
     * The view is set before the view model here, but both are lazy wrappers. Nothing is created
     * at this point, so this order does not change construction order.
     */
    private PoiReviewsFragment injectPoiReviewsFragment2(PoiReviewsFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      PoiReviewsFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(providePoiReviewsViewProvider));
      PoiReviewsFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(providePoiReviewsViewModelProvider));
      PoiReviewsFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(providePoiReviewsViewActionsProvider));
      return instance;
    }

    /**
     * Besides the lazy screen parts, it gets a stats object taken directly during injection.
     */
    private ReviewArchiveFragment injectReviewArchiveFragment2(ReviewArchiveFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      ReviewArchiveFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideReviewArchiveViewModelProvider));
      ReviewArchiveFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideReviewArchiveViewProvider));
      ReviewArchiveFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideReviewArchiveViewActionsProvider));
      ReviewArchiveFragment_MembersInjector.injectStats(instance, singletonC.iPoiRatingStats());
      return instance;
    }

    /**
     * Members are set base class first: BaseFragment, then BaseMapFragment and CardMapFragment,
     * then SearchFragment's own fields. The last three go in as Lazy, so nothing is built until
     * the fragment first calls get(), and each Lazy keeps its first value. The view model, actions
     * and view providers (ids 117 to 119) are cached, so every Lazy of this component returns the
     * same instance.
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
      // viewActions comes from provideCardViewActionsProvider (id 51), which is not cached, so
      // each Lazy builds its own CardViewActions.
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
     * The trip planner providers (ids 127, 130 and 131) are cached, so the three Lazy values
     * return the instances of this component.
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
     * view model, view and actions are created immediately at injection through the cached
     * providers (ids 132 to 134).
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
      // windyWebViewProvider is cached (id 135). Each injection gets its own Lazy, but all of them
      // return the same WindyWebView.
      WindyWebFragment_MembersInjector.inject_view(instance, DoubleCheck.lazy(windyWebViewProvider));
      WindyWebFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideViewActionsProvider10));
      return instance;
    }

    /**
     * The view provider (id 137) is unscoped, so its Lazy builds its own view on first get(); the
     * actions provider (id 139) is cached.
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

    private PoiPickerFragment injectPoiPickerFragment2(PoiPickerFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      PoiPickerFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(providePoiPickerViewModelProvider));
      PoiPickerFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(providePoiPickerViewProvider));
      PoiPickerFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(providePoiPickerViewActionsProvider));
      PoiPickerFragment_MembersInjector.injectMapContextLiveData(instance, activityCImpl.liveDataOfMapContext());
      return instance;
    }

    private PublicProfileFragment injectPublicProfileFragment2(PublicProfileFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, activityCImpl.provideFullScreenControllerProvider.get());
      CardMapFragment_MembersInjector.injectCardManager(instance, activityCImpl.provideCardManagerProvider.get());
      CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      PublicProfileFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(providePublicProfileViewModelProvider));
      PublicProfileFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(publicProfileViewProvider));
      PublicProfileFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(providePublicProfileViewActionsProvider));
      PublicProfileFragment_MembersInjector.injectAppWindow(instance, activityCImpl.provideMapControllersViewProvider.get());
      return instance;
    }

    private ReviewEditFragment injectReviewEditFragment2(ReviewEditFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      ReviewEditFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideReviewEditViewProvider));
      ReviewEditFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideReviewEditViewActionsProvider));
      ReviewEditFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideReviewEditViewModelProvider));
      return instance;
    }

    private ReviewNewFragment injectReviewNewFragment2(ReviewNewFragment instance) {
      ReviewNewFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideReviewNewViewProvider));
      ReviewNewFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideReviewNewViewModelProvider));
      ReviewNewFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideReviewNewViewActionsProvider));
      ReviewNewFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      ReviewNewFragment_MembersInjector.injectStats(instance, singletonC.iPoiRatingStats());
      ReviewNewFragment_MembersInjector.injectAccountNotifier(instance, singletonC.iAccountNotifier());
      ReviewNewFragment_MembersInjector.injectLicenceManager(instance, singletonC.userLicenceManager());
      ReviewNewFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      return instance;
    }

    private ReviewReactionFragment injectReviewReactionFragment2(ReviewReactionFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      ReviewReactionFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideReviewReactionViewProvider));
      ReviewReactionFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideReviewReactionViewModelProvider));
      ReviewReactionFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideReviewReactionViewActionsProvider));
      return instance;
    }

    private ReviewReportFragment injectReviewReportFragment2(ReviewReportFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      ReviewReportFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideReviewReportViewModelProvider));
      ReviewReportFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideReviewReportViewProvider));
      ReviewReportFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideReviewReportViewActionsProvider));
      return instance;
    }

    private ReviewSuggestionDialogFragment injectReviewSuggestionDialogFragment2(ReviewSuggestionDialogFragment instance) {
      ReviewSuggestionDialogFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider8));
      ReviewSuggestionDialogFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideViewActionsProvider6));
      ReviewSuggestionDialogFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      ReviewSuggestionDialogFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideViewModelProvider8));
      return instance;
    }

    private WrongPlaceFragment injectWrongPlaceFragment2(WrongPlaceFragment instance) {
      WrongPlaceFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(provideViewProvider9));
      WrongPlaceFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideViewActionsProvider7));
      WrongPlaceFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideViewModelProvider9));
      return instance;
    }

    private RoutePlannerFragment injectRoutePlannerFragment2(RoutePlannerFragment instance) {
      BaseFragment_MembersInjector.injectFlowController(instance, activityCImpl.iUiFlowController());
      BaseFragment_MembersInjector.injectLocationController(instance, activityCImpl.provideLocationControllerProvider.get());
      BaseFragment_MembersInjector.injectLocationNotifier(instance, singletonC.iLocationNotifier());
      BaseFragment_MembersInjector.injectAppSettings(instance, singletonC.provideAppSettingsProvider.get());
      BaseFragment_MembersInjector.injectAppWindowState(instance, activityCImpl.provideMapControllersViewProvider.get());
      BaseFragment_MembersInjector.injectAppUiConstants(instance, singletonC.appUiConstantsProvider.get());
      BaseFragment_MembersInjector.injectMapViewController(instance, activityCImpl.iMapViewController());
      BaseMapFragment_MembersInjector.injectMapContext(instance, activityCImpl.liveDataOfMapContext());
      BaseMapFragment_MembersInjector.injectAppMenu(instance, activityCImpl.provideAppMenuProvider.get());
      BaseMapFragment_MembersInjector.injectFullScreenController(instance, activityCImpl.provideFullScreenControllerProvider.get());
      CardMapFragment_MembersInjector.injectCardManager(instance, activityCImpl.provideCardManagerProvider.get());
      CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, activityCImpl.provideTrackerOverviewViewVisibilityControllerProvider.get());
      RoutePlannerFragment_MembersInjector.inject_viewModel(instance, DoubleCheck.lazy(provideRoutePlannerViewModelProvider));
      RoutePlannerFragment_MembersInjector.inject_bindableView(instance, DoubleCheck.lazy(routePlannerViewProvider));
      RoutePlannerFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(provideRoutePlannerViewActionsProvider));
      RoutePlannerFragment_MembersInjector.injectRouteNameResolver(instance, activityCImpl.provideRouteNameResolver$app_windymapsReleaseProvider);
      RoutePlannerFragment_MembersInjector.injectMapStats(instance, singletonC.provideMapStatsProvider.get());
      RoutePlannerFragment_MembersInjector.injectRoutePlannerPreferences(instance, singletonC.provideRoutePlannerPreferencesProvider.get());
      RoutePlannerFragment_MembersInjector.injectFavouritesEditor(instance, activityCImpl.iFavouritesEditor());
      RoutePlannerFragment_MembersInjector.injectShareService(instance, activityCImpl.provideShareServiceProvider);
      RoutePlannerFragment_MembersInjector.injectGpxExportActions(instance, activityCImpl.provideGpxExportActionsProvider);
      RoutePlannerFragment_MembersInjector.injectMapStyleManager(instance, activityCImpl.provideMapStyleManagerProvider);
      RoutePlannerFragment_MembersInjector.injectRouteMapController(instance, provideRouteMapControllerProvider.get());
      return instance;
    }

    /**
     * Builds the fragment bindings; the id is the one initialize and initialize2 gave the provider.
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

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) fragmentCImpl.iAboutView();

          case 1:
          return (T) fragmentCImpl.aboutView();

          case 2:
          return (T) fragmentCImpl.iAboutViewActions();

          case 3:
          return (T) fragmentCImpl.aboutViewActions();

          case 4:
          return (T) fragmentCImpl.iMenuViewModel();

          case 5:
          return (T) MenuDrawerModule_ProvideViewFactory.provideView();

          case 6:
          return (T) fragmentCImpl.iMenuDrawerViewActions();

          case 7:
          return (T) fragmentCImpl.iCovidTrackerViewModel();

          case 8:
          return (T) fragmentCImpl.iCovidTrackerView();

          case 9:
          return (T) fragmentCImpl.iCovidTrackerViewActions();

          case 10:
          return (T) fragmentCImpl.iCustomPointsViewModel();

          case 11:
          return (T) fragmentCImpl.iCustomPointsView();

          case 12:
          return (T) fragmentCImpl.iCustomPointsViewActions();

          case 13:
          return (T) fragmentCImpl.iMyMapsActions();

          case 14:
          return (T) fragmentCImpl.myMapsActions();

          case 15:
          return (T) FirstAidModule_ProvideDetailViewModelFactory.provideDetailViewModel();

          case 16:
          return (T) FirstAidModule_ProvideDetailViewFactory.provideDetailView();

          case 17:
          return (T) fragmentCImpl.iFirstAidDetailViewActions();

          case 18:
          return (T) fragmentCImpl.iFirstAidListViewModel();

          case 19:
          return (T) FirstAidModule_ProvideListViewFactory.provideListView();

          case 20:
          return (T) fragmentCImpl.iFirstAidListViewActions();

          case 21:
          return (T) fragmentCImpl.iPhotoGalleryViewModel();

          case 22:
          return (T) fragmentCImpl.iPhotoGalleryView();

          case 23:
          return (T) fragmentCImpl.namedIPhotoGalleryViewActions();

          case 24:
          return (T) fragmentCImpl.photoGalleryViewActions();

          case 25:
          return (T) fragmentCImpl.iMapStyleSwitchViewModel();

          case 26:
          return (T) fragmentCImpl.iMapStyleSwitchView();

          case 27:
          return (T) fragmentCImpl.iMapStyleSwitchViewActions();

          case 28:
          return (T) fragmentCImpl.iMyMapsViewModel();

          case 29:
          return (T) fragmentCImpl.iMyMapsView();

          case 30:
          return (T) fragmentCImpl.myMapsView();

          case 31:
          return (T) fragmentCImpl.iOnBoardingPreferences();

          case 32:
          return (T) fragmentCImpl.iUserPhotosViewModel();

          case 33:
          return (T) fragmentCImpl.screenViewActions();

          case 34:
          return (T) new MyMapsLoginView();

          case 35:
          return (T) fragmentCImpl.myMapsLoginViewActions();

          case 36:
          return (T) fragmentCImpl.myPlacesView();

          case 37:
          return (T) fragmentCImpl.namedItemMapContentOfIItemViewModel();

          case 38:
          return (T) fragmentCImpl.myPlacesViewModel();

          case 39:
          return (T) fragmentCImpl.myPlacesLiveData();

          case 40:
          return (T) fragmentCImpl.myActivitiesView();

          case 41:
          return (T) fragmentCImpl.itemMapContentOfActivityItemViewModel();

          case 42:
          return (T) fragmentCImpl.myActivitiesViewModel();

          case 43:
          return (T) fragmentCImpl.myReviewsView();

          case 44:
          return (T) fragmentCImpl.iUserReviewsViewActions();

          case 45:
          return (T) fragmentCImpl.userReviewsViewActions();

          case 46:
          return (T) fragmentCImpl.itemMapContentOfUserPoiReview();

          case 47:
          return (T) fragmentCImpl.myPhotosView();

          case 48:
          return (T) fragmentCImpl.userPhotosViewActions();

          case 49:
          return (T) fragmentCImpl.iMyActivityViewModel();

          case 50:
          return (T) fragmentCImpl.iMyActivityView();

          case 51:
          return (T) fragmentCImpl.cardViewActions();

          case 52:
          return (T) fragmentCImpl.iMyFolderViewModel();

          case 53:
          return (T) fragmentCImpl.iMyFolderView();

          case 54:
          return (T) fragmentCImpl.myFolderView();

          case 55:
          return (T) fragmentCImpl.namedItemMapContentOfIItemViewModel2();

          case 56:
          return (T) fragmentCImpl.iPathViewModel();

          case 57:
          return (T) fragmentCImpl.iPathView();

          case 58:
          return (T) fragmentCImpl.iPathViewActions();

          case 59:
          return (T) fragmentCImpl.iMultiselectionViewModel();

          case 60:
          return (T) fragmentCImpl.iMultiSelectionView();

          case 61:
          return (T) fragmentCImpl.multiselectionView();

          case 62:
          return (T) fragmentCImpl.iMultiselectionViewActions();

          case 63:
          return (T) fragmentCImpl.multiselectionViewActions();

          case 64:
          return (T) fragmentCImpl.iNavigationViewModel();

          case 65:
          return (T) fragmentCImpl.iNavigationView();

          case 66:
          return (T) fragmentCImpl.iNavigationViewActions();

          case 67:
          return (T) fragmentCImpl.iFirstCharacterParser();

          case 68:
          return (T) fragmentCImpl.iCataloguePresenter();

          case 69:
          return (T) fragmentCImpl.iPoiDetailViewModel();

          case 70:
          return (T) fragmentCImpl.iPoiDetailStats();

          case 71:
          return (T) fragmentCImpl.iPoiDetailView();

          case 72:
          return (T) fragmentCImpl.iPoiDetailViewController();

          case 73:
          return (T) fragmentCImpl.iPoiDetailViewActions();

          case 74:
          return (T) fragmentCImpl.iPoiReviewsView();

          case 75:
          return (T) fragmentCImpl.iPoiReviewsViewModel();

          case 76:
          return (T) fragmentCImpl.iPoiReviewsViewActions();

          case 77:
          return (T) fragmentCImpl.iReviewArchiveViewModel();

          case 78:
          return (T) fragmentCImpl.iReviewArchiveView();

          case 79:
          return (T) fragmentCImpl.iReviewArchiveViewActions();

          case 80:
          return (T) fragmentCImpl.iReviewEditView();

          case 81:
          return (T) new ReviewEditView();

          case 82:
          return (T) fragmentCImpl.iReviewEditViewActions();

          case 83:
          return (T) fragmentCImpl.iReviewEditViewModel();

          case 84:
          return (T) fragmentCImpl.iReviewNewView();

          case 85:
          return (T) new ReviewNewView();

          case 86:
          return (T) fragmentCImpl.iReviewNewViewModel();

          case 87:
          return (T) fragmentCImpl.iReviewNewViewActions();

          case 88:
          return (T) fragmentCImpl.reviewNewFragment();

          case 89:
          return (T) fragmentCImpl.iReviewReactionView();

          case 90:
          return (T) fragmentCImpl.iReviewReactionViewModel();

          case 91:
          return (T) fragmentCImpl.iReviewReactionViewActions();

          case 92:
          return (T) fragmentCImpl.iReviewReportViewModel();

          case 93:
          return (T) fragmentCImpl.iReviewReportView();

          case 94:
          return (T) fragmentCImpl.iReviewReportViewActions();

          case 95:
          return (T) fragmentCImpl.iReviewSuggestionDialogView();

          case 96:
          return (T) new ReviewSuggestionDialogView();

          case 97:
          return (T) fragmentCImpl.iReviewSuggestionDialogViewActions();

          case 98:
          return (T) fragmentCImpl.iReviewSuggestionViewModel();

          case 99:
          return (T) fragmentCImpl.iWrongPlaceView();

          case 100:
          return (T) new WrongPlaceView();

          case 101:
          return (T) fragmentCImpl.iWrongPlaceViewActions();

          case 102:
          return (T) fragmentCImpl.iWrongPlaceViewModel();

          case 103:
          return (T) fragmentCImpl.iPublicProfileViewModel();

          case 104:
          return (T) fragmentCImpl.publicProfileView();

          case 105:
          return (T) fragmentCImpl.iPublicProfileViewActions();

          case 106:
          return (T) fragmentCImpl.publicProfileViewActions();

          case 107:
          return (T) fragmentCImpl.iRoutePlannerViewModel();

          case 108:
          return (T) fragmentCImpl.routePlannerView();

          case 109:
          return (T) fragmentCImpl.routeMapContent();

          case 110:
          return (T) fragmentCImpl.routeWeatherMapContent();

          case 111:
          return (T) fragmentCImpl.iRoutePlannerViewActions();

          case 112:
          return (T) fragmentCImpl.poiPickerISearchViewModel();

          case 113:
          return (T) fragmentCImpl.iSearchStats();

          case 114:
          return (T) fragmentCImpl.iPoiPickerView();

          case 115:
          return (T) fragmentCImpl.poiPickerISearchViewActions();

          case 116:
          return (T) fragmentCImpl.poiPickerISearchStats();

          case 117:
          return (T) fragmentCImpl.standardSearchISearchViewModel();

          case 118:
          return (T) fragmentCImpl.standardSearchISearchViewActions();

          case 119:
          return (T) fragmentCImpl.iSearchView();

          case 120:
          return (T) fragmentCImpl.searchMapContent();

          case 121:
          return (T) fragmentCImpl.iAppSettingsViewModel();

          case 122:
          return (T) fragmentCImpl.iAppSettingsViewActions();

          case 123:
          return (T) fragmentCImpl.iTrackerDebuggerViewModel();

          case 124:
          return (T) fragmentCImpl.iTrackerDebuggerView();

          case 125:
          return (T) fragmentCImpl.iTrackerOverviewView();

          case 126:
          return (T) fragmentCImpl.iTrackerPrestartView();

          case 127:
          return (T) fragmentCImpl.iTripPlannerViewModel();

          case 128:
          return (T) fragmentCImpl.iTripPlannerPreferences();

          case 129:
          return (T) fragmentCImpl.fragmentRouteProviderIRoutePlannerProvider();

          case 130:
          return (T) fragmentCImpl.iTripPlannerView();

          case 131:
          return (T) fragmentCImpl.tripPlannerViewActions();

          case 132:
          return (T) fragmentCImpl.iUserLicenceViewModel();

          case 133:
          return (T) UserLicenceModule_ProvideViewFactory.provideView();

          case 134:
          return (T) fragmentCImpl.iUserLicenceViewActions();

          case 135:
          return (T) fragmentCImpl.windyWebView();

          case 136:
          return (T) fragmentCImpl.iWindyWebViewActions();

          case 137:
          return (T) fragmentCImpl.iMigrationView();

          case 138:
          return (T) new MigrationView();

          case 139:
          return (T) fragmentCImpl.iMigrationViewActions();

          case 140:
          return (T) fragmentCImpl.iMigrationViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
