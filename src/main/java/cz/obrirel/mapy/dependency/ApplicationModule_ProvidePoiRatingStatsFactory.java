/*
 * Exposes IPoiRatingStats to the graph by handing the IMapStats from statsProvider to
 * ApplicationModule.INSTANCE.providePoiRatingStats on each get() call.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePoiRatingStatsFactory implements Factory<IPoiRatingStats> {
  private final Provider<IMapStats> statsProvider;

  public ApplicationModule_ProvidePoiRatingStatsFactory(Provider<IMapStats> statsProvider) {
    this.statsProvider = statsProvider;
  }

  @Override
  public IPoiRatingStats get() {
    // This factory keeps no copy of the result, so every get() makes a new module call with
    // whatever IMapStats the provider returns at that moment.
    return providePoiRatingStats(statsProvider.get());
  }

  public static ApplicationModule_ProvidePoiRatingStatsFactory create(
      Provider<IMapStats> statsProvider) {
    return new ApplicationModule_ProvidePoiRatingStatsFactory(statsProvider);
  }

  public static IPoiRatingStats providePoiRatingStats(IMapStats statsProvider) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePoiRatingStats(statsProvider));
  }
}
