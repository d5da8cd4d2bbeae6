/*
 * Supplies IFirstAidDetailViewActions by passing the IUiFlowController from its provider to
 * FirstAidModule.INSTANCE. A null result is rejected.
 */
package cz.obrirel.mapy.firstaid.detail;

import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions;
import cz.obrirel.mapy.flow.IUiFlowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstAidModule_ProvideDetailViewActionsFactory implements Factory<IFirstAidDetailViewActions> {
  /**
   * No module field is kept, because FirstAidModule is reached through its static INSTANCE. Only
   * the flow controller provider is needed.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  public FirstAidModule_ProvideDetailViewActionsFactory(
      Provider<IUiFlowController> flowControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public IFirstAidDetailViewActions get() {
    // Each call resolves the flow controller and calls the module again; nothing is cached in this
    // factory.
    return provideDetailViewActions(flowControllerProvider.get());
  }

  public static FirstAidModule_ProvideDetailViewActionsFactory create(
      Provider<IUiFlowController> flowControllerProvider) {
    return new FirstAidModule_ProvideDetailViewActionsFactory(flowControllerProvider);
  }

  public static IFirstAidDetailViewActions provideDetailViewActions(
      IUiFlowController flowController) {
    return Preconditions.checkNotNullFromProvides(FirstAidModule.INSTANCE.provideDetailViewActions(flowController));
  }
}
