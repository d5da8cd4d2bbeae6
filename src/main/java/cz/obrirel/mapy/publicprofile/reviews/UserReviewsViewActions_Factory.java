/*
 * Builds UserReviewsViewActions from twelve dependencies: the host Fragment, an account notifier
 * and account controller, a UI flow controller, the reviews view model interface, four stats
 * objects, a licence manager, a share service and unit formats. The factory only stores one
 * provider per dependency. get() resolves all twelve in a single pass and hands them to
 * newInstance, which calls the constructor directly. create() wraps providers in a new factory,
 * while newInstance() skips providers when the caller already has the instances.
 */
package cz.obrirel.mapy.publicprofile.reviews;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;
import cz.obrirel.mapy.publicprofile.IPublicProfileStats;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.stats.IReviewsStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserReviewsViewActions_Factory implements Factory<UserReviewsViewActions> {
  /**
   * Resolved only at get() time, so the actions object is bound to whatever Fragment the provider
   * yields at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IAccountController> accountControllerProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IUserReviewsViewModel> viewModelProvider;

  private final Provider<IReviewsStats> reviewsStatsProvider;

  /**
   * Named statsProvider but typed IMapStats; it fills the constructor's stats parameter, which is
   * separate from the reviews, public-profile and review-request stats.
   */
  private final Provider<IMapStats> statsProvider;

  private final Provider<IPublicProfileStats> publicProfileStatsProvider;

  /**
   * The licence manager is a concrete class rather than an interface, so its real implementation
   * is always the one passed on.
   */
  private final Provider<UserLicenceManager> licenceManagerProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IReviewRequestStats> reviewRequestStatsProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  /**
   * Only assigns the twelve fields and calls no provider, so constructing the factory cannot fail
   * because a dependency is missing.
   */
  public UserReviewsViewActions_Factory(Provider<Fragment> fragmentProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IUserReviewsViewModel> viewModelProvider,
      Provider<IReviewsStats> reviewsStatsProvider, Provider<IMapStats> statsProvider,
      Provider<IPublicProfileStats> publicProfileStatsProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider,
      Provider<IUnitFormats> unitFormatsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.reviewsStatsProvider = reviewsStatsProvider;
    this.statsProvider = statsProvider;
    this.publicProfileStatsProvider = publicProfileStatsProvider;
    this.licenceManagerProvider = licenceManagerProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.reviewRequestStatsProvider = reviewRequestStatsProvider;
    this.unitFormatsProvider = unitFormatsProvider;
  }

  @Override
  public UserReviewsViewActions get() {
    // Each of the twelve providers is called exactly once, left to right, and the results go into
    // the constructor in the same order. Adding a dependency means updating the fields, the
    // factory constructor, create(), newInstance() and this call together, keeping one order
    // throughout.
    return newInstance(fragmentProvider.get(), accountNotifierProvider.get(), accountControllerProvider.get(), flowControllerProvider.get(), viewModelProvider.get(), reviewsStatsProvider.get(), statsProvider.get(), publicProfileStatsProvider.get(), licenceManagerProvider.get(), shareServiceProvider.get(), reviewRequestStatsProvider.get(), unitFormatsProvider.get());
  }

  public static UserReviewsViewActions_Factory create(Provider<Fragment> fragmentProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IUserReviewsViewModel> viewModelProvider,
      Provider<IReviewsStats> reviewsStatsProvider, Provider<IMapStats> statsProvider,
      Provider<IPublicProfileStats> publicProfileStatsProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider,
      Provider<IUnitFormats> unitFormatsProvider) {
    // Returns a new factory on every call; unlike the key factories it has no shared instance,
    // because it carries provider references.
    return new UserReviewsViewActions_Factory(fragmentProvider, accountNotifierProvider, accountControllerProvider, flowControllerProvider, viewModelProvider, reviewsStatsProvider, statsProvider, publicProfileStatsProvider, licenceManagerProvider, shareServiceProvider, reviewRequestStatsProvider, unitFormatsProvider);
  }

  public static UserReviewsViewActions newInstance(Fragment fragment,
      IAccountNotifier accountNotifier, IAccountController accountController,
      IUiFlowController flowController, IUserReviewsViewModel viewModel,
      IReviewsStats reviewsStats, IMapStats stats, IPublicProfileStats publicProfileStats,
      UserLicenceManager licenceManager, IShareService shareService,
      IReviewRequestStats reviewRequestStats, IUnitFormats unitFormats) {
    // A plain constructor call, so arguments pass through without checks, nulls included.
    return new UserReviewsViewActions(fragment, accountNotifier, accountController, flowController, viewModel, reviewsStats, stats, publicProfileStats, licenceManager, shareService, reviewRequestStats, unitFormats);
  }
}
