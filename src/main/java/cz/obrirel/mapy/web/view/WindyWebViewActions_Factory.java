/*
 * Builds WindyWebViewActions for Dagger from a UI flow controller and an account controller. Each
 * is drawn from its provider at the moment get() runs. create() wraps the two providers, while the
 * static newInstance lets callers construct the actions directly from values they already hold.
 */
package cz.obrirel.mapy.web.view;

import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.flow.IUiFlowController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WindyWebViewActions_Factory implements Factory<WindyWebViewActions> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IAccountController> accountControllerProvider;

  public WindyWebViewActions_Factory(Provider<IUiFlowController> flowControllerProvider,
      Provider<IAccountController> accountControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.accountControllerProvider = accountControllerProvider;
  }

  @Override
  public WindyWebViewActions get() {
    // The flow controller is fetched before the account controller, matching the constructor's
    // parameter order.
    return newInstance(flowControllerProvider.get(), accountControllerProvider.get());
  }

  public static WindyWebViewActions_Factory create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAccountController> accountControllerProvider) {
    return new WindyWebViewActions_Factory(flowControllerProvider, accountControllerProvider);
  }

  public static WindyWebViewActions newInstance(IUiFlowController flowController,
      IAccountController accountController) {
    return new WindyWebViewActions(flowController, accountController);
  }
}
