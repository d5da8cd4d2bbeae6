/*
 * Supplies ISearchStats by passing MapStats, a location notifier and app settings to
 * SearchModule.INSTANCE.provideSearchStats. ISearchStats is an input to the picker view, picker
 * view model, view actions and search view factories in this package.
 */
package cz.obrirel.mapy.search;

import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.MapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStatsFactory implements Factory<ISearchStats> {
  private final Provider<MapStats> mapStatsProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public SearchModule_ProvideSearchStatsFactory(Provider<MapStats> mapStatsProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.mapStatsProvider = mapStatsProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ISearchStats get() {
    // Each call resolves all three providers again in order and calls the module again, because
    // nothing is cached.
    return provideSearchStats(mapStatsProvider.get(), locationNotifierProvider.get(), appSettingsProvider.get());
  }

  public static SearchModule_ProvideSearchStatsFactory create(
      Provider<MapStats> mapStatsProvider, Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new SearchModule_ProvideSearchStatsFactory(mapStatsProvider, locationNotifierProvider, appSettingsProvider);
  }

  public static ISearchStats provideSearchStats(MapStats mapStats,
      ILocationNotifier locationNotifier, IAppSettings appSettings) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchStats(mapStats, locationNotifier, appSettings));
  }
}
