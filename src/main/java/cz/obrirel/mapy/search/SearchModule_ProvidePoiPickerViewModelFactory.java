/*
 * Builds the ISearchViewModel for the POI picker by collecting eleven dependencies and forwarding
 * them to SearchModule.INSTANCE.providePoiPickerViewModel. get() resolves ten of them immediately,
 * but the route planner dependency is passed on as its Provider, so the module code decides when
 * and how often an IRoutePlannerProvider is obtained. The factory keeps only Providers and caches
 * no result, so every get() repeats both the resolution and the module call. create builds a
 * factory from Providers, and the static providePoiPickerViewModel takes already resolved values,
 * except for the route planner Provider.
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

public final class SearchModule_ProvidePoiPickerViewModelFactory implements Factory<ISearchViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<ISearchStats> searchStatsProvider;

  private final Provider<IFavouritesProvider> favouriteProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<ISearchHistoryProvider> searchHistoryProvider;

  /**
   * This is the only field in the class that is never resolved here; it is handed over unchanged
   * in get().
   */
  private final Provider<IRoutePlannerProvider> routePlannerFactoryProvider;

  private final Provider<NMapApplication> mapAppProvider;

  private final Provider<PoiDescriptionProvider> poiDescriptionProvider;

  /**
   * The parameter order must match create and the argument list in get(). The assignments do no
   * null checks, so a null Provider fails with a NullPointerException only when get() calls it,
   * except routePlannerFactoryProvider, which is passed through without being called.
   */
  public SearchModule_ProvidePoiPickerViewModelFactory(Provider<Fragment> fragmentProvider,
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
    // routePlannerFactoryProvider is passed without .get(), so building the view model does not by
    // itself create an IRoutePlannerProvider; that happens only if and when the module code asks
    // the Provider.
    return providePoiPickerViewModel(fragmentProvider.get(), unitFormatsProvider.get(), locationNotifierProvider.get(), accountNotifierProvider.get(), searchStatsProvider.get(), favouriteProvider.get(), appSettingsProvider.get(), searchHistoryProvider.get(), routePlannerFactoryProvider, mapAppProvider.get(), poiDescriptionProvider.get());
  }

  public static SearchModule_ProvidePoiPickerViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IUnitFormats> unitFormatsProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<ISearchStats> searchStatsProvider,
      Provider<IFavouritesProvider> favouriteProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<ISearchHistoryProvider> searchHistoryProvider,
      Provider<IRoutePlannerProvider> routePlannerFactoryProvider,
      Provider<NMapApplication> mapAppProvider,
      Provider<PoiDescriptionProvider> poiDescriptionProvider) {
    return new SearchModule_ProvidePoiPickerViewModelFactory(fragmentProvider, unitFormatsProvider, locationNotifierProvider, accountNotifierProvider, searchStatsProvider, favouriteProvider, appSettingsProvider, searchHistoryProvider, routePlannerFactoryProvider, mapAppProvider, poiDescriptionProvider);
  }

  /**
   * Because the parameter is a Provider and not a resolved IRoutePlannerProvider, the deferred
   * resolution is kept even for callers that skip the factory instance.
   */
  public static ISearchViewModel providePoiPickerViewModel(Fragment fragment,
      IUnitFormats unitFormats, ILocationNotifier locationNotifier,
      IAccountNotifier accountNotifier, ISearchStats searchStats,
      IFavouritesProvider favouriteProvider, IAppSettings appSettings,
      ISearchHistoryProvider searchHistoryProvider,
      Provider<IRoutePlannerProvider> routePlannerFactory, NMapApplication mapApp,
      PoiDescriptionProvider poiDescriptionProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePoiPickerViewModel(fragment, unitFormats, locationNotifier, accountNotifier, searchStats, favouriteProvider, appSettings, searchHistoryProvider, routePlannerFactory, mapApp, poiDescriptionProvider));
  }
}
