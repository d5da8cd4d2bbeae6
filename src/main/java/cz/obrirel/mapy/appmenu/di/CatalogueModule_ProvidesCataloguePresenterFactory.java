/*
 * Dagger factory for the catalogue presenter. It keeps the module plus five dependency providers.
 * On each get it resolves all five and passes them to the module's presenter method, rejecting a
 * null result. The constructor and create only store the references they are given.
 */
package cz.obrirel.mapy.appmenu.di;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogueModule_ProvidesCataloguePresenterFactory implements Factory<ICataloguePresenter> {
  private final CatalogueModule module;

  /**
   * Every Provider field is resolved only inside get, so building the factory creates none of the
   * dependencies.
   */
  private final Provider<NMapApplication> nativeAppProvider;

  private final Provider<IDataManager> dataManagerProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<FlowController> flowControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  public CatalogueModule_ProvidesCataloguePresenterFactory(
      CatalogueModule module,
      Provider<NMapApplication> nativeAppProvider,
      Provider<IDataManager> dataManagerProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider) {
    this.module = module;
    this.nativeAppProvider = nativeAppProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
  }

  @Override
  public ICataloguePresenter get() {
    // Arguments are obtained in parameter order: native app, data manager, connectivity service,
    // flow controller, then map stats. A provider that throws stops the call before later
    // providers run and before the module is asked.
    return providesCataloguePresenter(module, nativeAppProvider.get(), dataManagerProvider.get(), connectivityServiceProvider.get(), flowControllerProvider.get(), mapStatsProvider.get());
  }

  public static CatalogueModule_ProvidesCataloguePresenterFactory create(
      CatalogueModule module,
      Provider<NMapApplication> nativeAppProvider,
      Provider<IDataManager> dataManagerProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider) {
    // The arguments keep the constructor's order and are stored without any null check at this
    // point.
    return new CatalogueModule_ProvidesCataloguePresenterFactory(module, nativeAppProvider, dataManagerProvider, connectivityServiceProvider, flowControllerProvider, mapStatsProvider);
  }

  /**
   * Static form that calls the module directly with dependencies that are already resolved,
   * without a factory instance.
   */
  public static ICataloguePresenter providesCataloguePresenter(CatalogueModule instance,
      NMapApplication nativeApp, IDataManager dataManager,
      IConnectivityService connectivityService, FlowController flowController,
      IMapStats mapStats) {
    // A null presenter from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesCataloguePresenter(nativeApp, dataManager, connectivityService, flowController, mapStats), "Cannot return null from a non-@Nullable @Provides method");
  }
}
