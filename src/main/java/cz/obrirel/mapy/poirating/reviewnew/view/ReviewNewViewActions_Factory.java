/*
 * Builds ReviewNewViewActions for Dagger from seven providers, one of which supplies the
 * ReviewNewFragment itself, so the actions can only be built where such a fragment can be
 * provided. get() asks every provider for a value and passes them in constructor order to
 * newInstance, which runs the constructor. create() wires a factory from providers without
 * exposing the constructor.
 */
package cz.obrirel.mapy.poirating.reviewnew.view;

import android.content.res.Resources;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewNewViewActions_Factory implements Factory<ReviewNewViewActions> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<UserLicenceManager> licenceManagerProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<ReviewNewFragment> fragmentProvider;

  private final Provider<IReviewNewViewModel> viewModelProvider;

  private final Provider<IPoiRatingStats> statsProvider;

  private final Provider<Resources> resourcesProvider;

  public ReviewNewViewActions_Factory(Provider<IUiFlowController> flowControllerProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<ReviewNewFragment> fragmentProvider,
      Provider<IReviewNewViewModel> viewModelProvider, Provider<IPoiRatingStats> statsProvider,
      Provider<Resources> resourcesProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.licenceManagerProvider = licenceManagerProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.statsProvider = statsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReviewNewViewActions get() {
    // Every provider is read on each call and a new ReviewNewViewActions is returned every time;
    // this factory caches nothing.
    return newInstance(flowControllerProvider.get(), licenceManagerProvider.get(), accountNotifierProvider.get(), fragmentProvider.get(), viewModelProvider.get(), statsProvider.get(), resourcesProvider.get());
  }

  public static ReviewNewViewActions_Factory create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<ReviewNewFragment> fragmentProvider,
      Provider<IReviewNewViewModel> viewModelProvider, Provider<IPoiRatingStats> statsProvider,
      Provider<Resources> resourcesProvider) {
    return new ReviewNewViewActions_Factory(flowControllerProvider, licenceManagerProvider, accountNotifierProvider, fragmentProvider, viewModelProvider, statsProvider, resourcesProvider);
  }

  /**
   * Direct route for callers that already hold all seven dependencies; get() goes through it too,
   * so both paths build the actions the same way.
   */
  public static ReviewNewViewActions newInstance(IUiFlowController flowController,
      UserLicenceManager licenceManager, IAccountNotifier accountNotifier,
      ReviewNewFragment fragment, IReviewNewViewModel viewModel, IPoiRatingStats stats,
      Resources resources) {
    return new ReviewNewViewActions(flowController, licenceManager, accountNotifier, fragment, viewModel, stats, resources);
  }
}
