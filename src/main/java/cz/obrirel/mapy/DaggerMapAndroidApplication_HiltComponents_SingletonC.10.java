package cz.obrirel.mapy;

import androidx.fragment.app.Fragment;
import cz.obrirel.mapy.likes.LikeProvider;
import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.navigation.di.NavigationViewModule_ProvideNavigationViewActionsFactory;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.offlinemanager.catalogue.di.CatalogueModule_ProviderFirstCharacterParserFactory;
import cz.obrirel.mapy.offlinemanager.catalogue.di.CatalogueModule_ProvidesCataloguePresenterFactory;
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter;
import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePoiDetailStatsFactory;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePoiDetailViewActionsFactory;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePoiDetailViewControllerFactory;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePoiDetailViewFactory;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePoiDetailViewModelFactory;
import cz.obrirel.mapy.poidetail.PoiDetailModule_ProvidePubtranOpenerFactory;
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats;
import cz.obrirel.mapy.poidetail.view.IPoiDetailView;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel;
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
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsView;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions;
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveView;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions;
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel;
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditView;
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditViewActions;
import cz.obrirel.mapy.poirating.reviewedit.view.ReviewEditView;
import cz.obrirel.mapy.poirating.reviewedit.view.ReviewEditViewActions;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel;
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment;
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewView;
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewViewActions;
import cz.obrirel.mapy.poirating.reviewnew.view.ReviewNewView;
import cz.obrirel.mapy.poirating.reviewnew.view.ReviewNewViewActions;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionView;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions;
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel;
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportView;
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions;
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel;
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogModule_ProvideViewFactory;
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogModule_ProvideViewModelFactory;
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogView;
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogViewActions;
import cz.obrirel.mapy.poirating.suggestion.view.ReviewSuggestionDialogView;
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel;
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceModule_ProvideViewActionsFactory;
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceModule_ProvideViewFactory;
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceModule_ProvideViewModelFactory;
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceView;
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceViewActions;
import cz.obrirel.mapy.poirating.wrongplace.view.WrongPlaceView;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel;
import cz.obrirel.mapy.publicprofile.IPublicProfileViewActions;
import cz.obrirel.mapy.publicprofile.IPublicProfileViewModel;
import cz.obrirel.mapy.publicprofile.PublicProfileModule_ProvidePublicProfileViewActionsFactory;
import cz.obrirel.mapy.publicprofile.PublicProfileModule_ProvidePublicProfileViewModelFactory;
import cz.obrirel.mapy.publicprofile.PublicProfileViewActions;
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview;
import cz.obrirel.mapy.publicprofile.ui.PublicProfileView;
import cz.obrirel.mapy.pubtran.IPubtranOpener;

import javax.inject.Provider;

/**
 * Root component for application-wide objects. Fragment-level graphs reach it through an explicit
 * reference and never the other way round, so nothing held here may keep a fragment or activity
 * alive.
 */
public final class DaggerMapAndroidApplication_HiltComponents_SingletonC
    extends MapAndroidApplication_HiltComponents.SingletonC {
  /**
   * Self reference, so code in this class and the nested components can reach singleton bindings
   * through the same field name.
   */
  private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Per-fragment graph. It is a static nested class, so it holds explicit references to the
   * singleton and activity graphs rather than an implicit outer instance. Anything built from the
   * fragment field belongs to that fragment and must not be stored in a longer-lived scope.
   */
  private static final class FragmentCImpl extends MapAndroidApplication_HiltComponents.FragmentC {
    /**
     * The Provider fields below are not final and are not assigned in any code here. Each must be
     * set before a method that calls get() on it runs, or that call throws NullPointerException.
     */
    private Provider<IUserPhotosViewModel> provideMyPhotosViewModelProvider;

    private Provider<IPoiDetailStats> providePoiDetailStatsProvider;

    private Provider<IPoiDetailViewController> providePoiDetailViewControllerProvider;

    private Provider<IPoiDetailViewModel> providePoiDetailViewModelProvider;

    private Provider<ItemMapContent<UserPoiReview>> providePoiReviewMapControllerProvider;

    private Provider<IPoiReviewsViewModel> providePoiReviewsViewModelProvider;

    private Provider<IUserReviewsViewActions> provideRatingViewActionsProvider;

    private Provider<IReviewEditViewModel> provideReviewEditViewModelProvider;

    private Provider<ReviewNewFragment> provideReviewNewFragmentProvider;

    private Provider<IReviewNewViewModel> provideReviewNewViewModelProvider;

    /**
     * The numeric suffixes on this field and the next keep same-named provide methods from
     * different modules apart. Renaming one means updating every reader.
     */
    private Provider<IReviewSuggestionViewModel> provideViewModelProvider8;

    private Provider<IWrongPlaceViewModel> provideViewModelProvider9;

    private Provider<PublicProfileViewActions> publicProfileViewActionsProvider;

    private Provider<ReviewEditView> reviewEditViewProvider;

    private Provider<ReviewNewView> reviewNewViewProvider;

    private Provider<ReviewSuggestionDialogView> reviewSuggestionDialogViewProvider;

    private Provider<WrongPlaceView> wrongPlaceViewProvider;

    /**
     * Same object as the root component's own singletonC field, passed in so this static class can
     * reach it.
     */
    private final DaggerMapAndroidApplication_HiltComponents_SingletonC singletonC;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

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
  }
}
