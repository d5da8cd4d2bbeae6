/*
 * Creates MigrationViewActions for Dagger from a UI flow controller and a migration view model.
 * The providers sit unused until get(). get() calls both providers, flow controller first, and
 * passes the results to newInstance, which a caller can also use directly with the values in hand.
 */
package cz.obrirel.mapy.windymigration.view.viewactions;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationViewActions_Factory implements Factory<MigrationViewActions> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IMigrationViewModel> viewModelProvider;

  public MigrationViewActions_Factory(Provider<IUiFlowController> flowControllerProvider,
      Provider<IMigrationViewModel> viewModelProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MigrationViewActions get() {
    // Both providers are asked again on every call, so each get() yields a new
    // MigrationViewActions. It shares a view model with other objects only if viewModelProvider
    // returns the same one.
    return newInstance(flowControllerProvider.get(), viewModelProvider.get());
  }

  public static MigrationViewActions_Factory create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IMigrationViewModel> viewModelProvider) {
    return new MigrationViewActions_Factory(flowControllerProvider, viewModelProvider);
  }

  public static MigrationViewActions newInstance(IUiFlowController flowController,
      IMigrationViewModel viewModel) {
    return new MigrationViewActions(flowController, viewModel);
  }
}
