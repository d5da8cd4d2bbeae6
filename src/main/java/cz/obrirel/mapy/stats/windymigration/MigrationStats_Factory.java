/*
 * Supplies MigrationStats instances from one IMapStats provider: the constructor or create keeps
 * the provider, and each get() resolves it and passes the result to newInstance, which builds a
 * new MigrationStats around it.
 */
package cz.obrirel.mapy.stats.windymigration;

import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationStats_Factory implements Factory<MigrationStats> {
  private final Provider<IMapStats> statsProvider;

  public MigrationStats_Factory(Provider<IMapStats> statsProvider) {
    this.statsProvider = statsProvider;
  }

  @Override
  public MigrationStats get() {
    return newInstance(statsProvider.get());
  }

  public static MigrationStats_Factory create(Provider<IMapStats> statsProvider) {
    return new MigrationStats_Factory(statsProvider);
  }

  public static MigrationStats newInstance(IMapStats stats) {
    return new MigrationStats(stats);
  }
}
