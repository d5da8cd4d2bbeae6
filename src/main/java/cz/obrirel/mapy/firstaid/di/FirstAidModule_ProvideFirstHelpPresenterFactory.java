/*
 * Builds the first-aid list presenter for Dagger through FirstAidModule.provideFirstHelpPresenter,
 * fed by three providers: the flow controller, the location controller and the connectivity
 * service. The factory keeps the providers rather than their values, so each get call fetches the
 * current dependencies and calls the module again. A null presenter is rejected.
 */
package cz.obrirel.mapy.firstaid.di;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.firstaid.presenter.IFirstAidListPresenter;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.location.LocationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstAidModule_ProvideFirstHelpPresenterFactory implements Factory<IFirstAidListPresenter> {
  private final FirstAidModule module;

  private final Provider<FlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  public FirstAidModule_ProvideFirstHelpPresenterFactory(FirstAidModule module,
      Provider<FlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.module = module;
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public IFirstAidListPresenter get() {
    // Providers are read left to right (flow, then location, then connectivity) before the module
    // method runs. A provider that throws ends the call before the module is reached.
    return Preconditions.checkNotNull(module.provideFirstHelpPresenter(flowControllerProvider.get(), locationControllerProvider.get(), connectivityServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps its arguments; no provider is read until get.
   */
  public static FirstAidModule_ProvideFirstHelpPresenterFactory create(FirstAidModule module,
      Provider<FlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new FirstAidModule_ProvideFirstHelpPresenterFactory(module, flowControllerProvider, locationControllerProvider, connectivityServiceProvider);
  }

  /**
   * Static variant that takes the three dependencies already resolved and applies the same null
   * check.
   */
  public static IFirstAidListPresenter proxyProvideFirstHelpPresenter(FirstAidModule instance,
      FlowController flowController, LocationController locationController,
      IConnectivityService connectivityService) {
    return Preconditions.checkNotNull(instance.provideFirstHelpPresenter(flowController, locationController, connectivityService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
