/*
 * Binds IReviewRequestStats to its ReviewRequestStats implementation. get() takes an instance from
 * implProvider and returns what ApplicationModule.INSTANCE.provideReviewRequestStats makes of it.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;
import cz.obrirel.mapy.poirating.stats.ReviewRequestStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReviewRequestStatsFactory implements Factory<IReviewRequestStats> {
  private final Provider<ReviewRequestStats> implProvider;

  public ApplicationModule_ProvideReviewRequestStatsFactory(
      Provider<ReviewRequestStats> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IReviewRequestStats get() {
    // Every call asks implProvider again, so whether the same stats object comes back depends on
    // implProvider.
    return provideReviewRequestStats(implProvider.get());
  }

  public static ApplicationModule_ProvideReviewRequestStatsFactory create(
      Provider<ReviewRequestStats> implProvider) {
    return new ApplicationModule_ProvideReviewRequestStatsFactory(implProvider);
  }

  public static IReviewRequestStats provideReviewRequestStats(ReviewRequestStats impl) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideReviewRequestStats(impl));
  }
}
