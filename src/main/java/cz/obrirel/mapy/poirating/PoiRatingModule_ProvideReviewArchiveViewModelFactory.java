/*
 * Builds an IReviewArchiveViewModel from five dependencies: a Fragment, a ReviewProvider,
 * IPoiRatingStats, an IAccountNotifier and an IConnectivityService. get() takes each one from its
 * provider and passes them, in that order, through the static provideReviewArchiveViewModel to
 * PoiRatingModule.INSTANCE. No instance is kept between calls, so whether two get() calls return
 * the same view model depends on the module and the providers behind it.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewArchiveViewModelFactory implements Factory<IReviewArchiveViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ReviewProvider> reviewProvider;

  private final Provider<IPoiRatingStats> statsProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IConnectivityService> connectivityProvider;

  /**
   * Stores the providers without calling them, so none of the dependencies is created until get()
   * runs.
   */
  public PoiRatingModule_ProvideReviewArchiveViewModelFactory(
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
  public IReviewArchiveViewModel get() {
    // The five providers are queried left to right on each call. An exception from any of them
    // propagates before the module is reached.
    return provideReviewArchiveViewModel(fragmentProvider.get(), reviewProvider.get(), statsProvider.get(), accountNotifierProvider.get(), connectivityProvider.get());
  }

  public static PoiRatingModule_ProvideReviewArchiveViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ReviewProvider> reviewProvider,
      Provider<IPoiRatingStats> statsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IConnectivityService> connectivityProvider) {
    return new PoiRatingModule_ProvideReviewArchiveViewModelFactory(fragmentProvider, reviewProvider, statsProvider, accountNotifierProvider, connectivityProvider);
  }

  /**
   * checkNotNullFromProvides checks the module's result and throws a NullPointerException rather
   * than let a null view model reach the caller.
   */
  public static IReviewArchiveViewModel provideReviewArchiveViewModel(Fragment fragment,
      ReviewProvider reviewProvider, IPoiRatingStats stats,
      IAccountNotifier accountNotifier, IConnectivityService connectivityService) {
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewArchiveViewModel(fragment, reviewProvider, stats, accountNotifier, connectivityService));
  }
}
