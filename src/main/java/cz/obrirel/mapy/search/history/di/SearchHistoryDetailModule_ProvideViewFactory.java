/*
 * Supplies an ISearchHistoryDetailView to Dagger's object graph by delegating to
 * SearchHistoryDetailModule.provideView. The instance path stores the module and five providers,
 * and resolves every provider anew on each get() call, so whether dependencies are shared depends
 * on how those providers are scoped. The static proxy does the same delegation with arguments that
 * are already resolved. Both paths reject a null result from the module.
 */
package cz.obrirel.mapy.search.history.di;

import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.search.history.view.ISearchHistoryDetailView;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHistoryDetailModule_ProvideViewFactory implements Factory<ISearchHistoryDetailView> {
  /**
   * The module whose provideView builds the view; it is passed in and kept, never created here.
   */
  private final SearchHistoryDetailModule module;

  private final Provider<FlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IMapStats> mapStatsProvider;

  public SearchHistoryDetailModule_ProvideViewFactory(
      SearchHistoryDetailModule module,
      Provider<FlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IMapStats> mapStatsProvider) {
    this.module = module;
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mapStatsProvider = mapStatsProvider;
  }

  @Override
  public ISearchHistoryDetailView get() {
    // Each call resolves the five providers in argument order and calls provideView again, and
    // nothing is cached, so two get() calls mean two provideView calls.
    ISearchHistoryDetailView provided = module.provideView(flowControllerProvider.get(), locationControllerProvider.get(), unitFormatsProvider.get(), appSettingsProvider.get(), mapStatsProvider.get());
    // provideView is not marked nullable, so a null result throws a NullPointerException with this
    // message here instead of reaching the injection site.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static SearchHistoryDetailModule_ProvideViewFactory create(
      SearchHistoryDetailModule module,
      Provider<FlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IMapStats> mapStatsProvider) {
    // Same as the constructor; none of the arguments is checked for null.
    return new SearchHistoryDetailModule_ProvideViewFactory(module, flowControllerProvider, locationControllerProvider, unitFormatsProvider, appSettingsProvider, mapStatsProvider);
  }

  /**
   * Proxies {@link SearchHistoryDetailModule#provideView(FlowController, LocationController, IUnitFormats, IAppSettings, IMapStats)}.
   */
  public static ISearchHistoryDetailView proxyProvideView(
      SearchHistoryDetailModule instance,
      FlowController flowController,
      LocationController locationController,
      IUnitFormats unitFormats,
      IAppSettings appSettings,
      IMapStats mapStats) {
    // No Provider is involved here, so the caller decides which instance of each dependency goes
    // in.
    ISearchHistoryDetailView provided = instance.provideView(flowController, locationController, unitFormats, appSettings, mapStats);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
