package cz.obrirel.mapy;

import androidx.fragment.app.Fragment;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.about.AboutModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.about.AboutModule_ProvideViewFactory;
import cz.obrirel.mapy.about.view.AboutView;
import cz.obrirel.mapy.about.view.AboutViewActions;
import cz.obrirel.mapy.about.view.IAboutView;
import cz.obrirel.mapy.about.view.IAboutViewActions;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.appmenu.di.MenuDrawerModule_ProvideMenuDrawerViewActionsFactory;
import cz.obrirel.mapy.appmenu.di.MenuDrawerModule_ProvideViewModelFactory;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerView;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions;
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel;
import cz.obrirel.mapy.covid.CovidTrackerModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.covid.CovidTrackerModule_ProvideViewFactory;
import cz.obrirel.mapy.covid.CovidTrackerModule_ProvideViewModelFactory;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.covid.view.ICovidTrackerView;
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;
import cz.obrirel.mapy.custompoints.di.CustomPointsModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.custompoints.di.CustomPointsModule_ProvideViewFactory;
import cz.obrirel.mapy.custompoints.di.CustomPointsModule_ProvideViewModelFactory;
import cz.obrirel.mapy.custompoints.view.ICustomPointsView;
import cz.obrirel.mapy.custompoints.view.ICustomPointsViewActions;
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.firstaid.detail.FirstAidModule_ProvideDetailViewActionsFactory;
import cz.obrirel.mapy.firstaid.detail.FirstAidModule_ProvideListViewActionsFactory;
import cz.obrirel.mapy.firstaid.detail.FirstAidModule_ProvideListViewModelFactory;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions;
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel;
import cz.obrirel.mapy.gallery.PhotoGalleryModule_ProvidePhotoGalleryViewActionsFactory;
import cz.obrirel.mapy.gallery.PhotoGalleryModule_ProvideViewFactory;
import cz.obrirel.mapy.gallery.PhotoGalleryModule_ProvideViewModelFactory;
import cz.obrirel.mapy.gallery.ui.IPhotoGalleryView;
import cz.obrirel.mapy.gallery.ui.PhotoGalleryView;
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions;
import cz.obrirel.mapy.gallery.viewactions.PhotoGalleryViewActions;
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.content.route.RouteWeatherMapContent;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchModule_ProvideViewFactory;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchModule_ProvideViewModelFactory;
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchView;
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions;
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel;
import cz.obrirel.mapy.mvvm.ScreenViewActions;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.MyMapsActions;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyMapsActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyMapsViewModelFactory;
import cz.obrirel.mapy.mymaps.screen.activity.view.IMyActivityView;
import cz.obrirel.mapy.mymaps.screen.folder.view.IMyFolderView;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathView;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions;
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter;
import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser;
import cz.obrirel.mapy.poidetail.PoiMarkContent;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.reviewedit.view.ReviewEditView;
import cz.obrirel.mapy.poirating.reviewnew.view.ReviewNewView;
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogView;
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogViewActions;
import cz.obrirel.mapy.poirating.suggestion.view.ReviewSuggestionDialogView;
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel;
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceView;
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceViewActions;
import cz.obrirel.mapy.poirating.wrongplace.view.WrongPlaceView;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel;
import cz.obrirel.mapy.publicprofile.PublicProfileViewActions;
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewActions;
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.ui.PublicProfileView;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.view.RoutePlannerView;
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel;
import cz.obrirel.mapy.search.SearchMapContent;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.search.view.ISearchView;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions;
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView;
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView;
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;
import cz.obrirel.mapy.trip.data.ITripPlannerPreferences;
import cz.obrirel.mapy.trip.view.ITripPlannerView;
import cz.obrirel.mapy.trip.view.TripPlannerViewActions;
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel;
import cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions;
import cz.obrirel.mapy.userlicence.view.UserLicenceView;
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel;
import cz.obrirel.mapy.web.WindyWebModule;
import cz.obrirel.mapy.web.view.IWindyWebViewActions;
import cz.obrirel.mapy.web.view.WindyWebView;
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;
import cz.obrirel.mapy.windymigration.view.IMigrationView;
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions;
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerMapAndroidApplication_HiltComponents_SingletonC
        extends MapAndroidApplication_HiltComponents.SingletonC {
    /**
     * Self-reference handed to every nested component, so each one reaches application-wide
     * bindings through one shared graph.
     */
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

    /**
     * Per-fragment component: one instance serves one Fragment, and its bindings reach the
     * activity and application graphs through the parent references held below. The Provider
     * fields are null until initialize and initialize2 have run, so none of them may be read
     * before construction finishes.
     */
    private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {
        private Provider<AboutViewActions> aboutViewActionsProvider;

        private Provider<AboutView> aboutViewProvider;

        private Provider<MyMapsActions> myMapsActionsProvider;

        private Provider<PhotoGalleryViewActions> photoGalleryViewActionsProvider;

        private Provider<IFirstAidListViewModel> provideListViewModelProvider;

        private Provider<IMyMapsActions> provideMyMapsActionsProvider;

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

        private Provider<IPathViewModel> provideViewModelProvider6;

        private Provider<INavigationViewModel> provideViewModelProvider7;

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
         * Self-reference matching the one in the application graph, so bindings created here can
         * point back to this fragment graph.
         */
        private final FragmentCImpl fragmentCImpl = this;

        /**
         * Parent graphs: application-wide bindings come from singletonC, and activity-bound ones
         * from activityCImpl.
         */
        private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Fragment this graph serves. The view models, view actions and my-maps actions below are
         * built with it.
         */
        private final Fragment fragment;

        /**
         * Module instance kept so its bindings can be called on it later.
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
      }
}
