package cz.obrirel.mapy;

import android.content.Context;
import androidx.fragment.app.Fragment;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.app.AppUi;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.mvvm.ScreenViewActions;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideActivitiesMapControllerFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideCardViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideFolderMapControllerFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideLoginViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMultiselectionViewActionsFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMultiselectionViewFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMultiselectionViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyActivitiesViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyFolderViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyMapsPlacesViewModelFactory;
import cz.obrirel.mapy.mymaps.di.MyMapsModule_ProvideMyMapsViewFactory;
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
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel;
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel;
import cz.obrirel.mapy.mymaps.screen.activity.view.IMyActivityView;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel;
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
import cz.obrirel.mapy.mymaps.screen.path.PathModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.mymaps.screen.path.PathModule_ProvideViewFactory;
import cz.obrirel.mapy.mymaps.screen.path.PathModule_ProvideViewModelFactory;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathView;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions;
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiSelectionView;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.view.MultiselectionView;
import cz.obrirel.mapy.mymaps.screen.selection.view.MultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel;
import cz.obrirel.mapy.mymaps.view.IMyMapsView;
import cz.obrirel.mapy.mymaps.view.INotificationSnackbarView;
import cz.obrirel.mapy.mymaps.view.MyMapsView;
import cz.obrirel.mapy.navigation.di.NavigationViewModule_ProvideNavigationViewFactory;
import cz.obrirel.mapy.navigation.di.NavigationViewModule_ProvideViewModelFactory;
import cz.obrirel.mapy.navigation.view.INavigationView;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;
import cz.obrirel.mapy.poidetail.PoiMarkContent;
import cz.obrirel.mapy.publicprofile.IPublicProfileStats;
import cz.obrirel.mapy.publicprofile.PublicProfileModule_ProvidePublicProfileStatsFactory;
import cz.obrirel.mapy.publicprofile.PublicProfileStats;
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions;
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel;
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewActions;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel;
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview;
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewActions;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Singleton-level component. Nested fragment components reach app-wide bindings through the
 * singletonC field, and activity-level ones through activityCImpl.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * Lets nested components and this class use the same field name to reach singleton bindings. It
   * always points at this instance.
   */
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for one fragment. Each binding is built either from a Provider field or by a private
   * method. Every call to such a method builds a new object.
   */
  private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {
    /**
     * Source of activity-scoped bindings such as the UI flow controller, location controller and
     * map context.
     */
    private final ActivityCImpl activityCImpl;

    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    /**
     * The fragment this component serves. Most module factories and constructors here receive it.
     */
    private final Fragment fragment;

    /**
     * The Provider fields hold the instances that are shared between views. A view that reads
     * provider.get() shares whatever that provider returns. A view that calls a private method
     * directly gets its own object.
     */
    private Provider<IOnBoardingPreferences> provideOnBoardingPreferencesProvider;

    private Provider<MyMapsView> myMapsViewProvider;

    private Provider<IUserReviewsViewActions> provideRatingViewActionsProvider;

    private Provider<MyMapsLoginView> myMapsLoginViewProvider;

    private Provider<MyActivitiesView> myActivitiesViewProvider;

    private Provider<MyPlacesView> myPlacesViewProvider;

    private Provider<MyFolderView> myFolderViewProvider;

    private Provider<MyReviewsView> myReviewsViewProvider;

    private Provider<MultiselectionView> multiselectionViewProvider;

    private Provider<MultiselectionViewActions> multiselectionViewActionsProvider;

    /**
     * Feeds both the path view actions and, through iPathViewModel, the path screen. Replacing it
     * with direct iPathViewModel() calls would give the actions a different view model from the
     * one the screen uses.
     */
    private Provider<IPathViewModel> provideViewModelProvider6;

    private Provider<MyActivitiesViewModel> myActivitiesViewModelProvider;

    private Provider<ItemMapContent<ActivityItemViewModel>> provideActivitiesMapControllerProvider;

    private Provider<IMyMapsActions> provideMyMapsActionsProvider;

    private Provider<MyMapsLoginViewActions> myMapsLoginViewActionsProvider;

    private Provider<UserPhotosViewActions> userPhotosViewActionsProvider;

    /**
     * Has the same generic type as providePlacesMapControllerProvider but comes from the folder
     * factory. The two must not be swapped, because MyPlacesView and MyFolderView each expect
     * their own map content.
     */
    private Provider<ItemMapContent<IItemViewModel>> provideFolderMapControllerProvider;

    private Provider<IUserPhotosViewModel> provideMyPhotosViewModelProvider;

    private Provider<UserReviewsViewActions> userReviewsViewActionsProvider;

    private Provider<MyPlacesLiveData> myPlacesLiveDataProvider;

    private Provider<MyPlacesViewModel> myPlacesViewModelProvider;

    private Provider<ItemMapContent<UserPoiReview>> providePoiReviewMapControllerProvider;

    private Provider<MyPhotosView> myPhotosViewProvider;

    private Provider<IMultiselectionViewModel> provideMultiselectionViewModelProvider;

    private Provider<ScreenViewActions> screenViewActionsProvider;

    private Provider<ItemMapContent<IItemViewModel>> providePlacesMapControllerProvider;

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
  }
}
