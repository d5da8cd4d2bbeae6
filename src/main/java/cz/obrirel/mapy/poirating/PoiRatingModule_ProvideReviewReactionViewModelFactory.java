/*
 * Builds an IReviewReactionViewModel from a Fragment, a ReviewProvider, IPoiRatingStats, an
 * IAccountNotifier and an IConnectivityService. get() takes all five from their providers and
 * routes them through the static provideReviewReactionViewModel to PoiRatingModule.INSTANCE, which
 * makes the view model. The inputs are the same as for the archive view model, but the two are
 * built by separate module methods. No result is stored here, so each get() repeats all five
 * lookups and the module call.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewReactionViewModelFactory implements Factory<IReviewReactionViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ReviewProvider> reviewProvider;

  private final Provider<IPoiRatingStats> statsProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IConnectivityService> connectivityProvider;

  /**
   * Keeps only the providers, so none of the five dependencies is resolved until get() runs.
   */
  public PoiRatingModule_ProvideReviewReactionViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<ReviewProvider> reviewProvider,
      Provider<IPoiRatingStats> statsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IConnectivityService> connectivityProvider) {
    this.fragmentProvider = fragmentProvider;
    this.reviewProvider = reviewProvider;
    this.statsProvider = statsProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public IReviewReactionViewModel get() {
    // The providers are called in parameter order. An exception from any of them stops the call
    // before the module runs.
    return provideReviewReactionViewModel(fragmentProvider.get(), reviewProvider.get(), statsProvider.get(), accountNotifierProvider.get(), connectivityProvider.get());
  }

  public static PoiRatingModule_ProvideReviewReactionViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ReviewProvider> reviewProvider,
      Provider<IPoiRatingStats> statsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IConnectivityService> connectivityProvider) {
    return new PoiRatingModule_ProvideReviewReactionViewModelFactory(fragmentProvider, reviewProvider, statsProvider, accountNotifierProvider, connectivityProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException.
   */
  public static IReviewReactionViewModel provideReviewReactionViewModel(Fragment fragment,
      ReviewProvider reviewProvider, IPoiRatingStats stats,
      IAccountNotifier accountNotifier, IConnectivityService connectivityService) {
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewReactionViewModel(fragment, reviewProvider, stats, accountNotifier, connectivityService));
  }
}
