package cz.obrirel.mapy;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.gallery.PhotoGalleryFragment;
import cz.obrirel.mapy.gallery.PhotoGalleryFragment_MembersInjector;
import cz.obrirel.mapy.gallery.ui.IPhotoGalleryView;
import cz.obrirel.mapy.gallery.upload.PoiPhotoUploadFragment;
import cz.obrirel.mapy.gallery.upload.PoiPhotoUploadFragment_MembersInjector;
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions;
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.BaseMapFragment;
import cz.obrirel.mapy.map.BaseMapFragment_MembersInjector;
import cz.obrirel.mapy.map.CardManager;
import cz.obrirel.mapy.map.CardMapFragment;
import cz.obrirel.mapy.map.CardMapFragment_MembersInjector;
import cz.obrirel.mapy.map.LocationPickMapFragment;
import cz.obrirel.mapy.map.LocationPickMapFragment_MembersInjector;
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.map.ScreenshotMapFragment;
import cz.obrirel.mapy.map.ScreenshotMapFragment_MembersInjector;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchFragment;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchFragment_MembersInjector;
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchView;
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions;
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.MyMapsFragment;
import cz.obrirel.mapy.mymaps.MyMapsFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.screen.activity.MyActivityFragment;
import cz.obrirel.mapy.mymaps.screen.activity.MyActivityFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.screen.activity.view.IMyActivityView;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel;
import cz.obrirel.mapy.mymaps.screen.folder.MyFolderFragment;
import cz.obrirel.mapy.mymaps.screen.folder.MyFolderFragment_MembersInjector;
import cz.obrirel.mapy.mymaps.screen.folder.view.IMyFolderView;
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;
import cz.obrirel.mapy.mymaps.view.IMyMapsView;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Extends the Hilt singleton component. It keeps a reference to itself so that nested components
 * can reach app-wide bindings through the same field name as their own parent link.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component. App-wide bindings come from singletonC and activity-level bindings
   * from activityCImpl. Each inject method fills the fields of one fragment type and returns the
   * same instance it was given.
   */
  private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityCImpl activityCImpl;

    /**
     * Every inject method below reads the provider fields without checking them. They must all be
     * assigned before any fragment is injected through this component.
     */
    private Provider<IUserReviewsViewActions> provideRatingViewActionsProvider;

    private Provider<CardViewActions> provideCardViewActionsProvider;

    private Provider<IMyFolderView> providerMyFolderViewProvider;

    private Provider<IMyFolderViewModel> provideMyFolderViewModelProvider;

    private Provider<IPhotoGalleryViewModel> provideViewModelProvider4;

    private Provider<IPhotoGalleryView> provideViewProvider5;

    private Provider<IPhotoGalleryViewActions> providePhotoGalleryViewActionsProvider;

    private Provider<IMyMapsView> provideMyMapsViewProvider;

    private Provider<IMyMapsViewModel> provideMyMapsViewModelProvider;

    private Provider<IMyMapsActions> provideMyMapsActionsProvider;

    private Provider<IMapStyleSwitchViewModel> provideViewModelProvider5;

    private Provider<IMapStyleSwitchView> provideViewProvider6;

    private Provider<IMapStyleSwitchViewActions> provideViewActionsProvider4;

    private Provider<IMyActivityView> providerMyTrackViewProvider;

    private Provider<IMyActivityViewModel> provideMyTrackViewModelProvider;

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
  }
}
