/*
 * Dagger factory that produces an IPoiDetailStats by fetching an IMapStats and an
 * ILocationNotifier and passing both to PoiDetailModule.INSTANCE.providePoiDetailStats; get
 * resolves both providers on every call.
 */
package cz.obrirel.mapy.poidetail;

import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoiDetailModule_ProvidePoiDetailStatsFactory implements Factory<IPoiDetailStats> {
  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  public PoiDetailModule_ProvidePoiDetailStatsFactory(Provider<IMapStats> mapStatsProvider,
      Provider<ILocationNotifier> locationNotifierProvider) {
    this.mapStatsProvider = mapStatsProvider;
    this.locationNotifierProvider = locationNotifierProvider;
  }

  @Override
  public IPoiDetailStats get() {
    return providePoiDetailStats(mapStatsProvider.get(), locationNotifierProvider.get());
  }

  public static PoiDetailModule_ProvidePoiDetailStatsFactory create(
      Provider<IMapStats> mapStatsProvider,
      Provider<ILocationNotifier> locationNotifierProvider) {
    return new PoiDetailModule_ProvidePoiDetailStatsFactory(mapStatsProvider, locationNotifierProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
  // null stats object never reaches callers; the static form lets code that already holds both
  // dependencies skip the providers.
  public static IPoiDetailStats providePoiDetailStats(IMapStats mapStats,
      ILocationNotifier locationNotifier) {
    return Preconditions.checkNotNullFromProvides(PoiDetailModule.INSTANCE.providePoiDetailStats(mapStats, locationNotifier));
  }
}
