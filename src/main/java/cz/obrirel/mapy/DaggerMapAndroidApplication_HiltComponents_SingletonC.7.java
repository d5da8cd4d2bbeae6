package cz.obrirel.mapy;

import android.view.View;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.about.view.AboutView;
import cz.obrirel.mapy.about.view.AboutViewActions;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.app.AppState;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.app.IAppState;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions;
import cz.obrirel.mapy.auto.AutoSupportActivity;
import cz.obrirel.mapy.auto.AutoSupportActivity_MembersInjector;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideCardManagerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideFullScreenControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideNavigationPreferencesViewFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideTrackerOverviewViewVisibilityControllerFactory;
import cz.obrirel.mapy.dependency.ActivityModule_ProvideUrlClassifierFactory;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailView;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions;
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListView;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions;
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel;
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions;
import cz.obrirel.mapy.gallery.viewactions.PhotoGalleryViewActions;
import cz.obrirel.mapy.intent.IIntentHandler;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.map.content.route.RouteMapContent;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.MyMapsActions;
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences;
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel;
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel;
import cz.obrirel.mapy.mymaps.screen.folder.view.MyFolderView;
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;
import cz.obrirel.mapy.mymaps.screen.login.MyMapsLoginView;
import cz.obrirel.mapy.mymaps.screen.login.MyMapsLoginViewActions;
import cz.obrirel.mapy.mymaps.screen.myactivities.view.MyActivitiesView;
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesViewModel;
import cz.obrirel.mapy.mymaps.screen.myphotos.MyPhotosView;
import cz.obrirel.mapy.mymaps.screen.myplaces.livedata.MyPlacesLiveData;
import cz.obrirel.mapy.mymaps.screen.myplaces.view.MyPlacesView;
import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.MyPlacesViewModel;
import cz.obrirel.mapy.mymaps.screen.myreviews.MyReviewsView;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiSelectionView;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.view.MultiselectionView;
import cz.obrirel.mapy.mymaps.screen.selection.view.MultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel;
import cz.obrirel.mapy.mymaps.view.IMyMapsView;
import cz.obrirel.mapy.mymaps.view.MyMapsView;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel;
import cz.obrirel.mapy.nativeapp.INativeAppConnector;
import cz.obrirel.mapy.navigation.view.INavigationView;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.notification.PushNotificationManager;
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats;
import cz.obrirel.mapy.poidetail.view.IPoiDetailView;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsView;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions;
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveView;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions;
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel;
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditView;
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditViewActions;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel;
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment;
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewView;
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewViewActions;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionView;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions;
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel;
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportView;
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions;
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel;
import cz.obrirel.mapy.publicprofile.IPublicProfileViewActions;
import cz.obrirel.mapy.publicprofile.IPublicProfileViewModel;
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.search.view.IPoiPickerView;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.AppStateLogger;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.supervisor.AppComponentsStateSupervisor;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;
import cz.obrirel.mapy.windymigration.view.MigrationView;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide component. Each nested component keeps a reference to every enclosing one, so a
 * binding at any level can reach objects from wider scopes.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * Self-reference, so code inside this class passes the root component the same way nested
   * components do.
   */
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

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
   * Activity-level component. It fills injected fields of activities and hands out activity-bound
   * objects through SwitchingProvider.
   */
  private static final class ActivityCImpl extends MapAndroidApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * These provider fields are not final and start out null. They must be assigned before any
     * inject method runs, because the inject methods call get() on them or pass them on.
     */
    private Provider<AppComponentsStateSupervisor> appComponentsStateSupervisorProvider;

    private Provider<AppStateLogger> appStateLoggerProvider;

    private Provider<IIntentHandler> provideIntentHandlerProvider;

    private Provider<LocationController> provideLocationControllerProvider;

    private Provider<INativeAppConnector> provideNativeAppConnectorProvider;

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
   * Fragment-level component holding one provider per fragment binding. Some bindings have both a
   * concrete and an interface provider. Those are separate fields, so replacing one does not
   * change the other.
   */
  private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {
    private Provider<AboutViewActions> aboutViewActionsProvider;

    private Provider<AboutView> aboutViewProvider;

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
     * Same type as providePlacesMapControllerProvider. With two bindings of one type, the field
     * name, not the type, decides which content is used, so swapping them would compile without
     * error.
     */
    private Provider<ItemMapContent<IItemViewModel>> provideFolderMapControllerProvider;

    private Provider<IFirstAidListViewActions> provideListViewActionsProvider;

    private Provider<IFirstAidListViewModel> provideListViewModelProvider;

    private Provider<IFirstAidListView> provideListViewProvider;

    private Provider<IMenuDrawerViewActions> provideMenuDrawerViewActionsProvider;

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

    private Provider<IUserPhotosViewModel> provideMyPhotosViewModelProvider;

    private Provider<IMyActivityViewModel> provideMyTrackViewModelProvider;

    private Provider<INavigationViewActions> provideNavigationViewActionsProvider;

    private Provider<INavigationView> provideNavigationViewProvider;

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

    private Provider<IUserReviewsViewActions> provideRatingViewActionsProvider;

    private Provider<IReviewArchiveViewActions> provideReviewArchiveViewActionsProvider;

    private Provider<IReviewArchiveViewModel> provideReviewArchiveViewModelProvider;

    private Provider<IReviewArchiveView> provideReviewArchiveViewProvider;

    private Provider<IReviewEditViewActions> provideReviewEditViewActionsProvider;

    private Provider<IReviewEditViewModel> provideReviewEditViewModelProvider;

    private Provider<IReviewEditView> provideReviewEditViewProvider;

    /**
     * Supplies the fragment instance itself, unlike the neighbouring view, view-model and actions
     * providers.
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
  }
}
