package cz.obrirel.mapy;

import androidx.fragment.app.Fragment;
import cz.obrirel.mapy.about.AboutFragment;
import cz.obrirel.mapy.about.AboutFragment_MembersInjector;
import cz.obrirel.mapy.about.view.IAboutView;
import cz.obrirel.mapy.about.view.IAboutViewActions;
import cz.obrirel.mapy.appmenu.BottomMenuFragment;
import cz.obrirel.mapy.appmenu.BottomMenuFragment_MembersInjector;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerView;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions;
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel;
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment;
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment_MembersInjector;
import cz.obrirel.mapy.covid.CovidTrackerFragment;
import cz.obrirel.mapy.covid.CovidTrackerFragment_MembersInjector;
import cz.obrirel.mapy.covid.view.ICovidTrackerView;
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;
import cz.obrirel.mapy.custompoints.CustomPointsFragment;
import cz.obrirel.mapy.custompoints.CustomPointsFragment_MembersInjector;
import cz.obrirel.mapy.custompoints.view.ICustomPointsView;
import cz.obrirel.mapy.custompoints.view.ICustomPointsViewActions;
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel;
import cz.obrirel.mapy.debug.DebugFragment;
import cz.obrirel.mapy.debug.DebugFragment_MembersInjector;
import cz.obrirel.mapy.firstaid.detail.FirstAidDetailFragment;
import cz.obrirel.mapy.firstaid.detail.FirstAidDetailFragment_MembersInjector;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailView;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions;
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel;
import cz.obrirel.mapy.firstaid.list.FirstAidListFragment;
import cz.obrirel.mapy.firstaid.list.FirstAidListFragment_MembersInjector;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListView;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions;
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel;
import cz.obrirel.mapy.map.BaseMapFragment_MembersInjector;
import cz.obrirel.mapy.map.CardMapFragment_MembersInjector;
import cz.obrirel.mapy.tracker.debugger.TrackerDebuggerFragment;
import cz.obrirel.mapy.tracker.overview.TrackerOverviewFragment;
import cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment;
import cz.obrirel.mapy.trip.TripPlannerFragment;
import cz.obrirel.mapy.userlicence.UserLicenceDialog;
import cz.obrirel.mapy.web.WindyWebFragment;
import cz.obrirel.mapy.windymigration.MigrationFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide component. Nested components keep a reference to this instance and reach
 * app-level bindings through it, such as provideAppSettingsProvider, appUiConstantsProvider and
 * provideMapStatsProvider.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * Alias of this under the same name the nested components use for their own field, so code that
   * reads singletonC resolves the same way at every level.
   */
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  // Fragment-scoped component; performs member injection of the fragments.
  private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {
    /**
     * Alias of this. It is handed to ViewWithFragmentCBuilder so view components created beneath
     * this fragment can reach its bindings.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Parent components, held so bindings this component doesn't own resolve upward:
     * activity-level ones through activityCImpl, app-level ones through singletonC.
     */
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Per-fragment providers for views, view models and view actions. The inject helpers below
     * read them only through get() or DoubleCheck.lazy.
     */
    private Provider<IMenuDrawerViewActions> provideMenuDrawerViewActionsProvider;

    private Provider<IAboutViewActions> provideViewActionsProvider;

    private Provider<ICovidTrackerViewActions> provideViewActionsProvider2;

    private Provider<ICustomPointsViewActions> provideViewActionsProvider3;

    private Provider<IFirstAidDetailViewActions> provideDetailViewActionsProvider;

    private Provider<IFirstAidListViewActions> provideListViewActionsProvider;

    private Provider<IMenuViewModel> provideViewModelProvider;

    private Provider<ICovidTrackerViewModel> provideViewModelProvider2;

    private Provider<ICustomPointsViewModel> provideViewModelProvider3;

    private Provider<IFirstAidDetailViewModel> provideDetailViewModelProvider;

    private Provider<IFirstAidListViewModel> provideListViewModelProvider;

    private Provider<IAboutView> provideViewProvider;

    private Provider<IMenuDrawerView> provideViewProvider2;

    private Provider<ICovidTrackerView> provideViewProvider3;

    private Provider<ICustomPointsView> provideViewProvider4;

    private Provider<IFirstAidDetailView> provideDetailViewProvider;

    private Provider<IFirstAidListView> provideListViewProvider;

    private FragmentCImpl(DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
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
  }
}
