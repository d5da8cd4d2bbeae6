/*
 * Exposes an AccountController as the IAccountController interface. get hands the provider's
 * instance to ActivityModule.INSTANCE.provideAccountService, and it resolves the provider afresh
 * on every call, so what callers receive depends on how AccountController is scoped.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.account.AccountController;
import cz.obrirel.mapy.account.IAccountController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAccountServiceFactory implements Factory<IAccountController> {
  private final Provider<AccountController> accountControllerProvider;

  public ActivityModule_ProvideAccountServiceFactory(
      Provider<AccountController> accountControllerProvider) {
    this.accountControllerProvider = accountControllerProvider;
  }

  @Override
  public IAccountController get() {
    return provideAccountService(accountControllerProvider.get());
  }

  public static ActivityModule_ProvideAccountServiceFactory create(
      Provider<AccountController> accountControllerProvider) {
    return new ActivityModule_ProvideAccountServiceFactory(accountControllerProvider);
  }

  public static IAccountController provideAccountService(AccountController accountController) {
    // checkNotNullFromProvides throws if the module returns null. Consumers of IAccountController
    // therefore never receive null from this factory; a failure surfaces at injection time
    // instead.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAccountService(accountController));
  }
}
