/*
 * Supplies IUserLicenceStats by resolving the MapStats provider and passing the result to
 * ActivityModule.INSTANCE.provideUserLicenceStats.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.stats.MapStats;
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUserLicenceStatsFactory implements Factory<IUserLicenceStats> {
  /**
   * Typed with the concrete MapStats class, while other factories here take the IMapStats
   * interface, so it uses a separate binding.
   */
  private final Provider<MapStats> mapStatsProvider;

  public ActivityModule_ProvideUserLicenceStatsFactory(Provider<MapStats> mapStatsProvider) {
    this.mapStatsProvider = mapStatsProvider;
  }

  @Override
  public IUserLicenceStats get() {
    return provideUserLicenceStats(mapStatsProvider.get());
  }

  public static ActivityModule_ProvideUserLicenceStatsFactory create(
      Provider<MapStats> mapStatsProvider) {
    return new ActivityModule_ProvideUserLicenceStatsFactory(mapStatsProvider);
  }

  public static IUserLicenceStats provideUserLicenceStats(MapStats mapStats) {
    // A null statistics object from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideUserLicenceStats(mapStats));
  }
}
