/*
 * Dagger factory that builds an IPoiDetailViewActions by calling
 * PoiDetailModule.INSTANCE.providePoiDetailViewActions with fourteen dependencies. The constructor
 * or create stores one provider per dependency. get resolves twelve of them at once but passes
 * navigationProvider and trafficFeedbackReporterProvider through unresolved, so the module decides
 * when, and whether, an INavigation or TrafficFeedbackReporter is obtained. The result is checked
 * for null before it is returned.
 */
package cz.obrirel.mapy.poidetail;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.navigation.INavigation;
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;
import cz.obrirel.mapy.pubtran.IPubtranOpener;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.stats.IPhotosStats;
import cz.obrirel.mapy.traffic.TrafficFeedbackReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoiDetailModule_ProvidePoiDetailViewActionsFactory implements Factory<IPoiDetailViewActions> {
  // Supplies the Fragment passed first to the module method; it is fetched again on each get.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IAccountController> accountControllerProvider;

  // Resolved eagerly, so each get obtains the view model at the moment the actions are built.
  private final Provider<IPoiDetailViewModel> viewModelProvider;

  private final Provider<IFavouritesEditor> favouritesEditorProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IPubtranOpener> pubtranOpenerProvider;

  private final Provider<IPoiDetailStats> statsProvider;

  private final Provider<IPhotosStats> photosStatsProvider;

  private final Provider<IPoiRatingStats> ratingStatsProvider;

  private final Provider<UserLicenceManager> licenceManagerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  // These two are handed to the module as providers; get never calls them, so it never constructs
  // an INavigation or TrafficFeedbackReporter itself.
  private final Provider<INavigation> navigationProvider;

  private final Provider<TrafficFeedbackReporter> trafficFeedbackReporterProvider;

  // Only stores the fourteen providers; nothing is resolved until get runs.
  public PoiDetailModule_ProvidePoiDetailViewActionsFactory(Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<IPoiDetailViewModel> viewModelProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IPubtranOpener> pubtranOpenerProvider,
      Provider<IPoiDetailStats> statsProvider, Provider<IPhotosStats> photosStatsProvider,
      Provider<IPoiRatingStats> ratingStatsProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<INavigation> navigationProvider,
      Provider<TrafficFeedbackReporter> trafficFeedbackReporterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.favouritesEditorProvider = favouritesEditorProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.pubtranOpenerProvider = pubtranOpenerProvider;
    this.statsProvider = statsProvider;
    this.photosStatsProvider = photosStatsProvider;
    this.ratingStatsProvider = ratingStatsProvider;
    this.licenceManagerProvider = licenceManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.navigationProvider = navigationProvider;
    this.trafficFeedbackReporterProvider = trafficFeedbackReporterProvider;
  }

  @Override
  public IPoiDetailViewActions get() {
    // Java evaluates arguments left to right, so the twelve get calls run from fragmentProvider to
    // appSettingsProvider, and a failure in one stops the later ones from being fetched; the last
    // two arguments are the Provider objects themselves.
    return providePoiDetailViewActions(fragmentProvider.get(), flowControllerProvider.get(), accountControllerProvider.get(), viewModelProvider.get(), favouritesEditorProvider.get(), shareServiceProvider.get(), pubtranOpenerProvider.get(), statsProvider.get(), photosStatsProvider.get(), ratingStatsProvider.get(), licenceManagerProvider.get(), appSettingsProvider.get(), navigationProvider, trafficFeedbackReporterProvider);
  }

  // Static equivalent of the constructor, forwarding the fourteen providers in the same order.
  public static PoiDetailModule_ProvidePoiDetailViewActionsFactory create(
      Provider<Fragment> fragmentProvider, Provider<IUiFlowController> flowControllerProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<IPoiDetailViewModel> viewModelProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IPubtranOpener> pubtranOpenerProvider, Provider<IPoiDetailStats> statsProvider,
      Provider<IPhotosStats> photosStatsProvider, Provider<IPoiRatingStats> ratingStatsProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<INavigation> navigationProvider,
      Provider<TrafficFeedbackReporter> trafficFeedbackReporterProvider) {
    return new PoiDetailModule_ProvidePoiDetailViewActionsFactory(fragmentProvider, flowControllerProvider, accountControllerProvider, viewModelProvider, favouritesEditorProvider, shareServiceProvider, pubtranOpenerProvider, statsProvider, photosStatsProvider, ratingStatsProvider, licenceManagerProvider, appSettingsProvider, navigationProvider, trafficFeedbackReporterProvider);
  }

  // Takes twelve resolved dependencies plus the two providers, matching the module method's
  // parameters one to one; callers that already hold the instances can use it without building the
  // factory.
  public static IPoiDetailViewActions providePoiDetailViewActions(Fragment fragment,
      IUiFlowController flowController, IAccountController accountController,
      IPoiDetailViewModel viewModel, IFavouritesEditor favouritesEditor,
      IShareService shareService, IPubtranOpener pubtranOpener, IPoiDetailStats stats,
      IPhotosStats photosStats, IPoiRatingStats ratingStats, UserLicenceManager licenceManager,
      IAppSettings appSettings, Provider<INavigation> navigationProvider,
      Provider<TrafficFeedbackReporter> trafficFeedbackReporterProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands out a null IPoiDetailViewActions.
    return Preconditions.checkNotNullFromProvides(PoiDetailModule.INSTANCE.providePoiDetailViewActions(fragment, flowController, accountController, viewModel, favouritesEditor, shareService, pubtranOpener, stats, photosStats, ratingStats, licenceManager, appSettings, navigationProvider, trafficFeedbackReporterProvider));
  }
}
