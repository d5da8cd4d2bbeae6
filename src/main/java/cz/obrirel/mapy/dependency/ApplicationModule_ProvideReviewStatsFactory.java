/*
 * Exposes IReviewsStats by passing the ReviewsStats from implProvider through
 * ApplicationModule.INSTANCE.provideReviewStats whenever get() is called.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.stats.IReviewsStats;
import cz.obrirel.mapy.stats.ReviewsStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReviewStatsFactory implements Factory<IReviewsStats> {
  private final Provider<ReviewsStats> implProvider;

  public ApplicationModule_ProvideReviewStatsFactory(Provider<ReviewsStats> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IReviewsStats get() {
    // Nothing is cached here; each call resolves implProvider and calls the module anew.
    return provideReviewStats(implProvider.get());
  }

  public static ApplicationModule_ProvideReviewStatsFactory create(
      Provider<ReviewsStats> implProvider) {
    return new ApplicationModule_ProvideReviewStatsFactory(implProvider);
  }

  public static IReviewsStats provideReviewStats(ReviewsStats impl) {
    // checkNotNullFromProvides throws on a null module result instead of handing it on.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideReviewStats(impl));
  }
}
