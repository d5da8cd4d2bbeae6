package cz.obrirel.mapy;

import androidx.fragment.app.Fragment;
import cz.obrirel.mapy.about.AboutFragment;
import cz.obrirel.mapy.appmenu.BottomMenuFragment;
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment;
import cz.obrirel.mapy.covid.CovidTrackerFragment;
import cz.obrirel.mapy.custompoints.CustomPointsFragment;
import cz.obrirel.mapy.debug.DebugFragment;
import cz.obrirel.mapy.firstaid.detail.FirstAidDetailFragment;
import cz.obrirel.mapy.firstaid.list.FirstAidListFragment;
import cz.obrirel.mapy.gallery.PhotoGalleryFragment;
import cz.obrirel.mapy.gallery.upload.PoiPhotoUploadFragment;
import cz.obrirel.mapy.map.BaseMapFragment;
import cz.obrirel.mapy.map.CardMapFragment;
import cz.obrirel.mapy.map.LocationPickMapFragment;
import cz.obrirel.mapy.map.ScreenshotMapFragment;
import cz.obrirel.mapy.map.content.route.RouteMapContent;
import cz.obrirel.mapy.map.content.route.RouteWeatherMapContent;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchFragment;
import cz.obrirel.mapy.mymaps.MyMapsFragment;
import cz.obrirel.mapy.mymaps.screen.activity.MyActivityFragment;
import cz.obrirel.mapy.mymaps.screen.folder.MyFolderFragment;
import cz.obrirel.mapy.mymaps.screen.path.PathFragment;
import cz.obrirel.mapy.mymaps.screen.selection.MultiselectionFragment;
import cz.obrirel.mapy.navigation.NavigationFragment;
import cz.obrirel.mapy.navigation.NavigationPreferencesFragment;
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment;
import cz.obrirel.mapy.onboarding.OnBoardingDialogFragment;
import cz.obrirel.mapy.poidetail.PoiDetailFragment;
import cz.obrirel.mapy.poirating.poireviews.PoiReviewsFragment;
import cz.obrirel.mapy.poirating.reviewarchive.ReviewArchiveFragment;
import cz.obrirel.mapy.poirating.reviewedit.ReviewEditFragment;
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment;
import cz.obrirel.mapy.poirating.reviewreaction.ReviewReactionFragment;
import cz.obrirel.mapy.poirating.reviewreport.ReviewReportFragment;
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogFragment;
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceFragment;
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceView;
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceViewActions;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel;
import cz.obrirel.mapy.publicprofile.IPublicProfileViewActions;
import cz.obrirel.mapy.publicprofile.IPublicProfileViewModel;
import cz.obrirel.mapy.publicprofile.PublicProfileFragment;
import cz.obrirel.mapy.publicprofile.PublicProfileViewActions;
import cz.obrirel.mapy.publicprofile.ui.PublicProfileView;
import cz.obrirel.mapy.route.RoutePlannerFragment;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.view.RoutePlannerView;
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel;
import cz.obrirel.mapy.search.PoiPickerFragment;
import cz.obrirel.mapy.search.SearchFragment;
import cz.obrirel.mapy.search.SearchMapContent;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.search.view.IPoiPickerView;
import cz.obrirel.mapy.search.view.ISearchView;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.settings.AppSettingsFragment;
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions;
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel;
import cz.obrirel.mapy.systemreport.SystemReportFragment;
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView;
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView;
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView;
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
import cz.obrirel.mapy.windymigration.view.IMigrationView;
import cz.obrirel.mapy.windymigration.view.MigrationView;
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions;
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide component. It holds the nested component for fragments. The providers created
 * there reach bindings of this component, the activity-retained component and the activity
 * component through the references passed to every provider.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC
        extends MapAndroidApplication_HiltComponents.SingletonC {
    /**
     * Self reference handed to every provider, so nested classes reach this component through one
     * explicit field rather than an implicit outer-class reference.
     */
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

    /**
     * Component for a single fragment. It is a static nested class and keeps its parents in final
     * fields, so it holds no hidden reference to an enclosing instance. Objects cached by the
     * DoubleCheck-wrapped providers below live as long as one instance of this class, not as long
     * as the application.
     */
    private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {
        /**
         * None of these provider fields is final, and each stays null until initialize2 assigns
         * it. Calling get() on one before that throws NullPointerException, so initialize2 must
         * run before any injection through this component.
         */
        private Provider<MigrationView> migrationViewProvider;
        private Provider<ISearchStats> providePoiPickerStatsProvider;
        private Provider<ISearchViewActions> providePoiPickerViewActionsProvider;
        private Provider<ISearchViewModel> providePoiPickerViewModelProvider;
        private Provider<IPoiPickerView> providePoiPickerViewProvider;
        private Provider<IPublicProfileViewActions> providePublicProfileViewActionsProvider;
        private Provider<IPublicProfileViewModel> providePublicProfileViewModelProvider;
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
        private Provider<IWindyWebViewActions> provideViewActionsProvider10;
        private Provider<IMigrationViewActions> provideViewActionsProvider11;
        private Provider<IWrongPlaceViewActions> provideViewActionsProvider7;
        private Provider<IAppSettingsViewActions> provideViewActionsProvider8;
        private Provider<IUserLicenceViewActions> provideViewActionsProvider9;
        private Provider<IAppSettingsViewModel> provideViewModelProvider10;
        private Provider<ITrackerDebuggerViewModel> provideViewModelProvider11;
        private Provider<IUserLicenceViewModel> provideViewModelProvider12;
        private Provider<IMigrationViewModel> provideViewModelProvider13;
        private Provider<IWrongPlaceViewModel> provideViewModelProvider9;
        private Provider<ITrackerDebuggerView> provideViewProvider10;
        private Provider<ITrackerOverviewView> provideViewProvider11;
        private Provider<ITrackerPrestartView> provideViewProvider12;
        private Provider<UserLicenceView> provideViewProvider13;
        private Provider<IMigrationView> provideViewProvider14;
        private Provider<IWrongPlaceView> provideViewProvider9;
        private Provider<PublicProfileViewActions> publicProfileViewActionsProvider;
        private Provider<PublicProfileView> publicProfileViewProvider;
        private Provider<RoutePlannerView> routePlannerViewProvider;
        private Provider<WindyWebView> windyWebViewProvider;
        /**
         * Self reference passed to each provider alongside the parent references, for the same
         * reason as the field in the outer class.
         */
        private final FragmentCImpl fragmentCImpl = this;
        private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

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
    }
}
