/*
 * Dagger factory that builds WindyWebViewModel instances: each get() takes a WindyAccountProvider
 * from the injected Provider and passes it to the view model's constructor.
 */
package cz.obrirel.mapy.web.viewmodel;

import cz.obrirel.mapy.account.WindyAccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WindyWebViewModel_Factory implements Factory<WindyWebViewModel> {
  private final Provider<WindyAccountProvider> accountProvider;

  public WindyWebViewModel_Factory(Provider<WindyAccountProvider> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public WindyWebViewModel get() {
    // Every call makes a new view model and asks the Provider again; nothing is cached here.
    return newInstance(accountProvider.get());
  }

  public static WindyWebViewModel_Factory create(Provider<WindyAccountProvider> accountProvider) {
    return new WindyWebViewModel_Factory(accountProvider);
  }

  public static WindyWebViewModel newInstance(WindyAccountProvider accountProvider) {
    return new WindyWebViewModel(accountProvider);
  }
}
