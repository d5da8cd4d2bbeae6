/*
 * Supplies an AbstractAccountManager by resolving an IAccountProvider and handing it to
 * ApplicationModule.INSTANCE.provideAccountManager. The instance get() and the static
 * provideAccountManager follow the same path, so code that already holds an IAccountProvider can
 * call the static method without building a factory.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.account.AbstractAccountManager;
import cz.obrirel.mapy.account.IAccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountManagerFactory implements Factory<AbstractAccountManager> {
  private final Provider<IAccountProvider> accountProvider;

  public ApplicationModule_ProvideAccountManagerFactory(Provider<IAccountProvider> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public AbstractAccountManager get() {
    return provideAccountManager(accountProvider.get());
  }

  public static ApplicationModule_ProvideAccountManagerFactory create(
      Provider<IAccountProvider> accountProvider) {
    return new ApplicationModule_ProvideAccountManagerFactory(accountProvider);
  }

  public static AbstractAccountManager provideAccountManager(IAccountProvider accountProvider) {
    // A null result from the module method raises NullPointerException here, so no injection site
    // ever receives null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAccountManager(accountProvider));
  }
}
