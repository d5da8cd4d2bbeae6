/*
 * Supplies MyMapsLoginViewActions built from an account controller and a UI flow controller, each
 * taken from its provider only when get() runs.
 */
package cz.obrirel.mapy.mymaps.screen.login;

import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.flow.IUiFlowController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMapsLoginViewActions_Factory implements Factory<MyMapsLoginViewActions> {
  private final Provider<IAccountController> accountControllerProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  public MyMapsLoginViewActions_Factory(Provider<IAccountController> accountControllerProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    this.accountControllerProvider = accountControllerProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public MyMapsLoginViewActions get() {
    // Each call asks both providers again and constructs a new MyMapsLoginViewActions. The account
    // controller is fetched before the flow controller.
    return newInstance(accountControllerProvider.get(), flowControllerProvider.get());
  }

  public static MyMapsLoginViewActions_Factory create(
      Provider<IAccountController> accountControllerProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    return new MyMapsLoginViewActions_Factory(accountControllerProvider, flowControllerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the actions directly without providers.
   * get() also routes through here.
   */
  public static MyMapsLoginViewActions newInstance(IAccountController accountController,
      IUiFlowController flowController) {
    return new MyMapsLoginViewActions(accountController, flowController);
  }
}
