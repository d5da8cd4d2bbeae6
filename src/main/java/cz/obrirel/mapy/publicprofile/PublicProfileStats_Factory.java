/*
 * Builds a PublicProfileStats around an IMapStats instance taken from its provider.
 */
package cz.obrirel.mapy.publicprofile;

import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicProfileStats_Factory implements Factory<PublicProfileStats> {
  private final Provider<IMapStats> statsProvider;

  public PublicProfileStats_Factory(Provider<IMapStats> statsProvider) {
    this.statsProvider = statsProvider;
  }

  @Override
  public PublicProfileStats get() {
    // Each get() constructs a new PublicProfileStats, because this factory caches nothing.
    return newInstance(statsProvider.get());
  }

  public static PublicProfileStats_Factory create(Provider<IMapStats> statsProvider) {
    return new PublicProfileStats_Factory(statsProvider);
  }

  /**
   * Static, so callers that already hold an IMapStats can construct the stats object without a
   * factory.
   */
  public static PublicProfileStats newInstance(IMapStats stats) {
    return new PublicProfileStats(stats);
  }
}
