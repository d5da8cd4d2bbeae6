/*
 * Supplies ISearchStats for the POI picker by passing a fragment, map stats, a location notifier
 * and app settings to SearchModule.providePoiPickerStats. Each get() resolves all four providers
 * and calls the module method again, so nothing is cached at this level.
 */
package cz.obrirel.mapy.search;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.MapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePoiPickerStatsFactory implements Factory<ISearchStats> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MapStats> mapStatsProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  /**
   * Stores the providers only; none is resolved until get().
   */
  public SearchModule_ProvidePoiPickerStatsFactory(Provider<Fragment> fragmentProvider,
      Provider<MapStats> mapStatsProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ISearchStats get() {
    // Arguments are resolved left to right, fragment first, and passed in the module method's
    // parameter order.
    return providePoiPickerStats(fragmentProvider.get(), mapStatsProvider.get(), locationNotifierProvider.get(), appSettingsProvider.get());
  }

  public static SearchModule_ProvidePoiPickerStatsFactory create(
      Provider<Fragment> fragmentProvider, Provider<MapStats> mapStatsProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new SearchModule_ProvidePoiPickerStatsFactory(fragmentProvider, mapStatsProvider, locationNotifierProvider, appSettingsProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   * Callers of get() therefore always receive a non-null ISearchStats or an exception.
   */
  public static ISearchStats providePoiPickerStats(Fragment fragment, MapStats mapStats,
      ILocationNotifier locationNotifier, IAppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePoiPickerStats(fragment, mapStats, locationNotifier, appSettings));
  }
}
