/*
 * Supplies ReviewsStats instances from a single IMapStats provider: create or the constructor
 * stores it, and each get() resolves it and passes the result to newInstance, which constructs a
 * new ReviewsStats.
 */
package cz.obrirel.mapy.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsStats_Factory implements Factory<ReviewsStats> {
  private final Provider<IMapStats> statsProvider;

  public ReviewsStats_Factory(Provider<IMapStats> statsProvider) {
    this.statsProvider = statsProvider;
  }

  @Override
  public ReviewsStats get() {
    return newInstance(statsProvider.get());
  }

  public static ReviewsStats_Factory create(Provider<IMapStats> statsProvider) {
    return new ReviewsStats_Factory(statsProvider);
  }

  public static ReviewsStats newInstance(IMapStats stats) {
    return new ReviewsStats(stats);
  }
}
