/*
 * Builds ReviewEditViewActions objects from six providers. get() resolves all six at the moment of
 * the call and hands the results to newInstance, which calls the constructor. Each get() therefore
 * produces a new ReviewEditViewActions. create builds the factory itself, and newInstance lets a
 * caller that already holds the dependencies skip the providers entirely.
 */
package cz.obrirel.mapy.poirating.reviewedit.view;

import android.content.res.Resources;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cache, so every get() call repeats all six provider lookups and one construction.
 */
public final class ReviewEditViewActions_Factory implements Factory<ReviewEditViewActions> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IPoiRatingStats> mapStatsProvider;

  private final Provider<UserLicenceManager> licenceManagerProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IReviewEditViewModel> viewModelProvider;

  /**
   * Only stores the providers; none is queried until get().
   */
  public ReviewEditViewActions_Factory(Provider<Resources> resourcesProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IPoiRatingStats> mapStatsProvider, Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IReviewEditViewModel> viewModelProvider) {
    this.resourcesProvider = resourcesProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.licenceManagerProvider = licenceManagerProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ReviewEditViewActions get() {
    // The arguments must follow the order of newInstance's parameters. If any provider throws, no
    // ReviewEditViewActions is built.
    return newInstance(resourcesProvider.get(), flowControllerProvider.get(), mapStatsProvider.get(), licenceManagerProvider.get(), accountNotifierProvider.get(), viewModelProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike ReviewEditView_Factory, which shares a single
   * instance.
   */
  public static ReviewEditViewActions_Factory create(Provider<Resources> resourcesProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IPoiRatingStats> mapStatsProvider, Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IReviewEditViewModel> viewModelProvider) {
    return new ReviewEditViewActions_Factory(resourcesProvider, flowControllerProvider, mapStatsProvider, licenceManagerProvider, accountNotifierProvider, viewModelProvider);
  }

  /**
   * Passes the six objects through unchanged, with no null checks, in the constructor's order.
   */
  public static ReviewEditViewActions newInstance(Resources resources,
      IUiFlowController flowController, IPoiRatingStats mapStats,
      UserLicenceManager licenceManager, IAccountNotifier accountNotifier,
      IReviewEditViewModel viewModel) {
    return new ReviewEditViewActions(resources, flowController, mapStats, licenceManager, accountNotifier, viewModel);
  }
}
