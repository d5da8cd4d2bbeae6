/*
 * Supplies an ISearchPresenter for dependency injection. It pulls the application, map stats,
 * location controller, connectivity service and flow controller from their providers and passes
 * them to SearchModule.provideSearchPresenter. Each get call asks every provider again and asks
 * the module for a new presenter, so any sharing of instances depends on the providers and the
 * module, not on this class. A null result from the module fails with a NullPointerException
 * instead of being returned.
 */
package cz.obrirel.mapy.search.di;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.search.presenter.ISearchPresenter;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SearchModule_ProvideSearchPresenterFactory implements Factory<ISearchPresenter> {
  private final SearchModule module;

  private final Provider<NMapApplication> nativeApplicationProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<FlowController> flowControllerProvider;

  public SearchModule_ProvideSearchPresenterFactory(SearchModule module,
      Provider<NMapApplication> nativeApplicationProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<FlowController> flowControllerProvider) {
    this.module = module;
    this.nativeApplicationProvider = nativeApplicationProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public ISearchPresenter get() {
    // Providers are resolved in parameter order on every call, so a provider that builds a new
    // object yields a fresh one each time.
    return proxyProvideSearchPresenter(module, nativeApplicationProvider.get(), mapStatsProvider.get(), locationControllerProvider.get(), connectivityServiceProvider.get(), flowControllerProvider.get());
  }

  /**
   * Only passes the module and providers to the constructor; no dependency is resolved until get
   * is called.
   */
  public static SearchModule_ProvideSearchPresenterFactory create(SearchModule module,
      Provider<NMapApplication> nativeApplicationProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<FlowController> flowControllerProvider) {
    return new SearchModule_ProvideSearchPresenterFactory(module, nativeApplicationProvider, mapStatsProvider, locationControllerProvider, connectivityServiceProvider, flowControllerProvider);
  }

  /**
   * Static, so the module method can be called with dependencies that are already resolved; it
   * applies the same null check as get.
   */
  public static ISearchPresenter proxyProvideSearchPresenter(SearchModule instance,
      NMapApplication nativeApplication, IMapStats mapStats,
      LocationController locationController, IConnectivityService connectivityService,
      FlowController flowController) {
    return Preconditions.checkNotNull(instance.provideSearchPresenter(nativeApplication, mapStats, locationController, connectivityService, flowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
