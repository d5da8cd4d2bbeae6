/*
 * Exposes a MapStats through a Factory. On every get() an IMapStats is taken from statsProvider
 * and passed to ApplicationModule.INSTANCE.provideSznMapStats, which returns the MapStats.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.stats.MapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSznMapStatsFactory implements Factory<MapStats> {
  private final Provider<IMapStats> statsProvider;

  public ApplicationModule_ProvideSznMapStatsFactory(Provider<IMapStats> statsProvider) {
    this.statsProvider = statsProvider;
  }

  @Override
  public MapStats get() {
    return provideSznMapStats(statsProvider.get());
  }

  public static ApplicationModule_ProvideSznMapStatsFactory create(
      Provider<IMapStats> statsProvider) {
    return new ApplicationModule_ProvideSznMapStatsFactory(statsProvider);
  }

  /**
   * The parameter named statsProvider is already the resolved IMapStats, not a Provider. A null
   * module result throws a NullPointerException.
   */
  public static MapStats provideSznMapStats(IMapStats statsProvider) {
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideSznMapStats(statsProvider));
  }
}
