/*
 * Builds an IUiFlowController from a FlowController. Its get asks the provider for a
 * FlowController, passes it with the module to provideUiFlowController, and fails with a
 * NullPointerException if the module yields null.
 */
package cz.obrirel.mapy.di;

import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.flow.IUiFlowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSpecificModule_ProvideUiFlowControllerFactory implements Factory<IUiFlowController> {
  private final AppSpecificModule module;

  private final Provider<FlowController> flowControllerProvider;

  public AppSpecificModule_ProvideUiFlowControllerFactory(AppSpecificModule module,
      Provider<FlowController> flowControllerProvider) {
    this.module = module;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public IUiFlowController get() {
    // The provider is queried inside get, not in the constructor. So the FlowController is only
    // resolved when a UI flow controller is actually requested.
    return provideUiFlowController(module, flowControllerProvider.get());
  }

  public static AppSpecificModule_ProvideUiFlowControllerFactory create(AppSpecificModule module,
      Provider<FlowController> flowControllerProvider) {
    return new AppSpecificModule_ProvideUiFlowControllerFactory(module, flowControllerProvider);
  }

  public static IUiFlowController provideUiFlowController(AppSpecificModule instance,
      FlowController flowController) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiFlowController(flowController));
  }
}
