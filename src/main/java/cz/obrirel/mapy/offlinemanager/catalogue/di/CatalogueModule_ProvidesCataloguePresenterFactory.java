/*
 * Builds the catalogue presenter from six dependencies: the hosting fragment, the application
 * object, the data manager, the connectivity service, the flow controller and map statistics. The
 * factory holds one Provider per dependency, resolves all six on each get, and hands them in that
 * fixed order to CatalogueModule's providesCataloguePresenter.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.di;

import androidx.fragment.app.Fragment;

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
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NMapApplication> nativeAppProvider;

  private final Provider<IDataManager> dataManagerProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<FlowController> flowControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  /**
   * Stores the providers only; a provider that cannot supply its value fails later, when get is
   * called, not here.
   */
  public CatalogueModule_ProvidesCataloguePresenterFactory(Provider<Fragment> fragmentProvider,
      Provider<NMapApplication> nativeAppProvider, Provider<IDataManager> dataManagerProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<FlowController> flowControllerProvider, Provider<IMapStats> mapStatsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.nativeAppProvider = nativeAppProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
  }

  @Override
  public ICataloguePresenter get() {
    // Arguments are resolved left to right, so the fragment is obtained first and map statistics
    // last; an exception from one stops the rest.
    return providesCataloguePresenter(fragmentProvider.get(), nativeAppProvider.get(), dataManagerProvider.get(), connectivityServiceProvider.get(), flowControllerProvider.get(), mapStatsProvider.get());
  }

  public static CatalogueModule_ProvidesCataloguePresenterFactory create(
      Provider<Fragment> fragmentProvider, Provider<NMapApplication> nativeAppProvider,
      Provider<IDataManager> dataManagerProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<FlowController> flowControllerProvider, Provider<IMapStats> mapStatsProvider) {
    return new CatalogueModule_ProvidesCataloguePresenterFactory(fragmentProvider, nativeAppProvider, dataManagerProvider, connectivityServiceProvider, flowControllerProvider, mapStatsProvider);
  }

  /**
   * Public static form lets callers build a presenter from values already in hand, without going
   * through the providers.
   */
  public static ICataloguePresenter providesCataloguePresenter(Fragment fragment,
      NMapApplication nativeApp, IDataManager dataManager,
      IConnectivityService connectivityService, FlowController flowController, IMapStats mapStats) {
    // The module's result is checked for null and a NullPointerException is thrown instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(CatalogueModule.INSTANCE.providesCataloguePresenter(fragment, nativeApp, dataManager, connectivityService, flowController, mapStats));
  }
}
