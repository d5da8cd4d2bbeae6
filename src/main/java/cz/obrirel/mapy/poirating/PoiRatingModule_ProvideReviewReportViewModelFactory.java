/*
 * Supplies an IReviewReportViewModel for Dagger by taking a fragment, a review provider, rating
 * stats, an account notifier and a connectivity service from five providers and handing them to
 * PoiRatingModule's provideReviewReportViewModel. get() resolves the providers and passes the
 * values to the static provideReviewReportViewModel, which callers that already hold the instances
 * can also use directly. create is a static alternative to the constructor and builds the same
 * object.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoiRatingModule_ProvideReviewReportViewModelFactory implements Factory<IReviewReportViewModel> {
  // Each of the five provider fields is read anew on every get() call, so whether a call gets the
  // same instances as the last one depends on how each provider scopes its value.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ReviewProvider> reviewProvider;

  private final Provider<IPoiRatingStats> ratingStatsProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IConnectivityService> connectivityProvider;

  public PoiRatingModule_ProvideReviewReportViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ReviewProvider> reviewProvider, Provider<IPoiRatingStats> ratingStatsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IConnectivityService> connectivityProvider) {
    this.fragmentProvider = fragmentProvider;
    this.reviewProvider = reviewProvider;
    this.ratingStatsProvider = ratingStatsProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public IReviewReportViewModel get() {
    // Providers are resolved in the parameter order of the module method, and a provider that
    // throws stops the call before the module is reached.
    return provideReviewReportViewModel(fragmentProvider.get(), reviewProvider.get(), ratingStatsProvider.get(), accountNotifierProvider.get(), connectivityProvider.get());
  }

  public static PoiRatingModule_ProvideReviewReportViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ReviewProvider> reviewProvider,
      Provider<IPoiRatingStats> ratingStatsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IConnectivityService> connectivityProvider) {
    return new PoiRatingModule_ProvideReviewReportViewModelFactory(fragmentProvider, reviewProvider, ratingStatsProvider, accountNotifierProvider, connectivityProvider);
  }

  public static IReviewReportViewModel provideReviewReportViewModel(Fragment fragment,
      ReviewProvider reviewProvider, IPoiRatingStats ratingStatsStore,
      IAccountNotifier accountNotifier, IConnectivityService connectivity) {
    // The module method runs on the INSTANCE singleton; checkNotNullFromProvides throws a
    // NullPointerException if it returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewReportViewModel(fragment, reviewProvider, ratingStatsStore, accountNotifier, connectivity));
  }
}
