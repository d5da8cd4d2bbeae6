/*
 * Builds ReviewRequestStats objects for Dagger: get pulls an IMapStats from the stored provider
 * and passes it to newInstance. newInstance constructs a new object on every call, so nothing is
 * cached here.
 */
package cz.obrirel.mapy.poirating.stats;

import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewRequestStats_Factory implements Factory<ReviewRequestStats> {
  private final Provider<IMapStats> statsProvider;

  public ReviewRequestStats_Factory(Provider<IMapStats> statsProvider) {
    this.statsProvider = statsProvider;
  }

  @Override
  public ReviewRequestStats get() {
    return newInstance(statsProvider.get());
  }

  public static ReviewRequestStats_Factory create(Provider<IMapStats> statsProvider) {
    return new ReviewRequestStats_Factory(statsProvider);
  }

  public static ReviewRequestStats newInstance(IMapStats stats) {
    return new ReviewRequestStats(stats);
  }
}
