/*
 * Builds the search view model for Dagger by taking one object from each of ten providers and
 * passing them to SearchModule.INSTANCE.provideSearchViewModel, together with the route planner
 * provider itself. The instance path (get) and the static path (provideSearchViewModel) end in the
 * same module call, so callers that already hold the objects can skip the providers. The factory
 * caches nothing: every get() asks each provider again and makes a new module call. A null result
 * from the module is turned into an exception rather than returned.
 */
package cz.obrirel.mapy.search;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.poi.PoiDescriptionProvider;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.search.history.ISearchHistoryProvider;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchViewModelFactory implements Factory<ISearchViewModel> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs; the
   * constructor only stores them.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<ISearchStats> searchStatsProvider;

  private final Provider<IFavouritesProvider> favouriteProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<ISearchHistoryProvider> searchHistoryProvider;

  /**
   * Unlike the other fields, this one is passed through unresolved, so the module receives the
   * Provider and decides when or whether to call it.
   */
  private final Provider<IRoutePlannerProvider> routePlannerFactoryProvider;

  private final Provider<NMapApplication> mapAppProvider;

  private final Provider<PoiDescriptionProvider> poiDescriptionProvider;

  public SearchModule_ProvideSearchViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<ISearchStats> searchStatsProvider,
      Provider<IFavouritesProvider> favouriteProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<ISearchHistoryProvider> searchHistoryProvider,
      Provider<IRoutePlannerProvider> routePlannerFactoryProvider,
      Provider<NMapApplication> mapAppProvider,
      Provider<PoiDescriptionProvider> poiDescriptionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.searchStatsProvider = searchStatsProvider;
    this.favouriteProvider = favouriteProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.searchHistoryProvider = searchHistoryProvider;
    this.routePlannerFactoryProvider = routePlannerFactoryProvider;
    this.mapAppProvider = mapAppProvider;
    this.poiDescriptionProvider = poiDescriptionProvider;
  }

  @Override
  public ISearchViewModel get() {
    // Resolves ten providers in parameter order on every call, with routePlannerFactoryProvider
    // going in as a Provider. If any provider's get() throws, the module method is never reached.
    return provideSearchViewModel(fragmentProvider.get(), unitFormatsProvider.get(), locationNotifierProvider.get(), accountNotifierProvider.get(), searchStatsProvider.get(), favouriteProvider.get(), appSettingsProvider.get(), searchHistoryProvider.get(), routePlannerFactoryProvider, mapAppProvider.get(), poiDescriptionProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the eleven providers in the same order.
   */
  public static SearchModule_ProvideSearchViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IUnitFormats> unitFormatsProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<ISearchStats> searchStatsProvider,
      Provider<IFavouritesProvider> favouriteProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<ISearchHistoryProvider> searchHistoryProvider,
      Provider<IRoutePlannerProvider> routePlannerFactoryProvider,
      Provider<NMapApplication> mapAppProvider,
      Provider<PoiDescriptionProvider> poiDescriptionProvider) {
    return new SearchModule_ProvideSearchViewModelFactory(fragmentProvider, unitFormatsProvider, locationNotifierProvider, accountNotifierProvider, searchStatsProvider, favouriteProvider, appSettingsProvider, searchHistoryProvider, routePlannerFactoryProvider, mapAppProvider, poiDescriptionProvider);
  }

  /**
   * Takes objects that are already resolved, except the route planner, which stays a Provider so
   * its lookup can be deferred by the module.
   */
  public static ISearchViewModel provideSearchViewModel(Fragment fragment,
      IUnitFormats unitFormats, ILocationNotifier locationNotifier,
      IAccountNotifier accountNotifier, ISearchStats searchStats,
      IFavouritesProvider favouritesProvider, IAppSettings appSettings,
      ISearchHistoryProvider searchHistoryProvider,
      Provider<IRoutePlannerProvider> routePlannerFactoryProvider, NMapApplication mapApp,
      PoiDescriptionProvider poiDescriptionProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so an ISearchViewModel obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchViewModel(fragment, unitFormats, locationNotifier, accountNotifier, searchStats, favouritesProvider, appSettings, searchHistoryProvider, routePlannerFactoryProvider, mapApp, poiDescriptionProvider));
  }
}
