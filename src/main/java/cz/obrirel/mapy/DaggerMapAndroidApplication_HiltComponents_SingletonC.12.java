package cz.obrirel.mapy;

import androidx.fragment.app.Fragment;
import cz.obrirel.mapy.about.view.AboutView;
import cz.obrirel.mapy.about.view.AboutViewActions;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailView;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions;
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListView;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions;
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel;
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions;
import cz.obrirel.mapy.gallery.viewactions.PhotoGalleryViewActions;
import cz.obrirel.mapy.map.content.ItemMapContent;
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
import cz.obrirel.mapy.navigation.view.INavigationView;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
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
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview;
import cz.obrirel.mapy.web.WindyWebModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerMapAndroidApplication_HiltComponents_SingletonC extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * Typed reference to this singleton component, passed as the first argument to each
   * SwitchingProvider so bindings can reach singleton-level dependencies.
   */
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component. Each instance holds its own set of providers, so scoped bindings are
   * shared within one fragment's graph and not across fragments.
   */
  private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {
    private Provider<AboutViewActions> aboutViewActionsProvider;

    private Provider<AboutView> aboutViewProvider;

    private Provider<MultiselectionViewActions> multiselectionViewActionsProvider;

    private Provider<MultiselectionView> multiselectionViewProvider;

    private Provider<MyActivitiesViewModel> myActivitiesViewModelProvider;

    private Provider<MyActivitiesView> myActivitiesViewProvider;

    private Provider<MyFolderView> myFolderViewProvider;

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

    private Provider<ItemMapContent<ActivityItemViewModel>> provideActivitiesMapControllerProvider;

    private Provider<CardViewActions> provideCardViewActionsProvider;

    private Provider<IFirstAidDetailViewActions> provideDetailViewActionsProvider;

    private Provider<IFirstAidDetailViewModel> provideDetailViewModelProvider;

    private Provider<IFirstAidDetailView> provideDetailViewProvider;

    /**
     * This shares its type, ItemMapContent<IItemViewModel>, with
     * providePlacesMapControllerProvider. The field and its id are the only things that tell
     * folder and places apart.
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

    private Provider<IMyMapsActions> provideMyMapsActionsProvider;

    private Provider<IMyMapsViewModel> provideMyMapsViewModelProvider;

    private Provider<IMyMapsView> provideMyMapsViewProvider;

    private Provider<IUserPhotosViewModel> provideMyPhotosViewModelProvider;

    private Provider<IMyActivityViewModel> provideMyTrackViewModelProvider;

    private Provider<INavigationViewActions> provideNavigationViewActionsProvider;

    private Provider<INavigationView> provideNavigationViewProvider;

    private Provider<IOnBoardingPreferences> provideOnBoardingPreferencesProvider;

    private Provider<IPhotoGalleryViewActions> providePhotoGalleryViewActionsProvider;

    private Provider<ItemMapContent<IItemViewModel>> providePlacesMapControllerProvider;

    private Provider<IPoiDetailStats> providePoiDetailStatsProvider;

    private Provider<IPoiDetailViewActions> providePoiDetailViewActionsProvider;

    private Provider<IPoiDetailViewController> providePoiDetailViewControllerProvider;

    private Provider<IPoiDetailViewModel> providePoiDetailViewModelProvider;

    private Provider<IPoiDetailView> providePoiDetailViewProvider;

    private Provider<ItemMapContent<UserPoiReview>> providePoiReviewMapControllerProvider;

    private Provider<IPoiReviewsViewActions> providePoiReviewsViewActionsProvider;

    private Provider<IPoiReviewsViewModel> providePoiReviewsViewModelProvider;

    private Provider<IPoiReviewsView> providePoiReviewsViewProvider;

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
  }
}
