package cz.obrirel.mapy;

import cz.obrirel.mapy.map.BaseMapFragment_MembersInjector;
import cz.obrirel.mapy.map.CardMapFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.screen.path.PathFragment;
import cz.obrirel.mapy.mymaps.screen.path.PathFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathView;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions;
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel;
import cz.obrirel.mapy.mymaps.screen.selection.MultiselectionFragment;
import cz.obrirel.mapy.mymaps.screen.selection.MultiselectionFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiSelectionView;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel;
import cz.obrirel.mapy.navigation.NavigationFragment;
import cz.obrirel.mapy.navigation.NavigationFragment_MembersInjector;
import cz.obrirel.mapy.navigation.NavigationPreferencesFragment;
import cz.obrirel.mapy.navigation.NavigationPreferencesFragment_MembersInjector;
import cz.obrirel.mapy.navigation.view.INavigationView;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment;
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment_MembersInjector;
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter;
import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser;
import cz.obrirel.mapy.onboarding.OnBoardingDialogFragment;
import cz.obrirel.mapy.onboarding.OnBoardingDialogFragment_MembersInjector;
import cz.obrirel.mapy.poidetail.PoiDetailFragment;
import cz.obrirel.mapy.poidetail.PoiDetailFragment_MembersInjector;
import cz.obrirel.mapy.poidetail.view.IPoiDetailView;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel;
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
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide component. Members reached through singletonC below are shared by every
 * activity and fragment component created under it.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * Self reference, so nested components can be handed one named reference to this component
   * instead of an outer-instance pointer.
   */
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component. It fills the fields of one fragment instance, taking shared objects
   * from the activity component and the application component. Each inject method changes the
   * given instance and returns that same object.
   */
  private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {
    /**
     * These provider fields are not final. Each must hold a provider before any inject method
     * below runs, because the lazy wrappers keep the provider reference they receive at injection
     * time.
     */
    private Provider<IMultiselectionViewActions> provideMultiselectionViewActionsProvider;

    private Provider<IMultiselectionViewModel> provideMultiselectionViewModelProvider;

    private Provider<IMultiSelectionView> provideMultiselectionViewProvider;

    private Provider<INavigationViewActions> provideNavigationViewActionsProvider;

    private Provider<INavigationView> provideNavigationViewProvider;

    private Provider<IPoiDetailViewActions> providePoiDetailViewActionsProvider;

    private Provider<IPoiDetailViewController> providePoiDetailViewControllerProvider;

    private Provider<IPoiDetailViewModel> providePoiDetailViewModelProvider;

    private Provider<IPoiDetailView> providePoiDetailViewProvider;

    private Provider<IPoiReviewsViewActions> providePoiReviewsViewActionsProvider;

    private Provider<IPoiReviewsViewModel> providePoiReviewsViewModelProvider;

    private Provider<IPoiReviewsView> providePoiReviewsViewProvider;

    private Provider<IReviewArchiveViewActions> provideReviewArchiveViewActionsProvider;

    private Provider<IReviewArchiveViewModel> provideReviewArchiveViewModelProvider;

    private Provider<IReviewArchiveView> provideReviewArchiveViewProvider;

    private Provider<IPathViewActions> provideViewActionsProvider5;

    private Provider<IPathViewModel> provideViewModelProvider6;

    private Provider<INavigationViewModel> provideViewModelProvider7;

    private Provider<IPathView> provideViewProvider7;

    private Provider<FirstCharacterParser.IFirstCharacterParser> providerFirstCharacterParserProvider;

    private Provider<ICataloguePresenter> providesCataloguePresenterProvider;

    /**
     * Every fragment injected through this component reads application-wide members through this
     * reference.
     */
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    /**
     * Activity-wide members come from here, so fragments under the same activity component draw on
     * the same activity providers.
     */
    private final ActivityCImpl activityCImpl;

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
  }
}
