/*
 * Supplies IUserInfoProvider by handing a WindyAccountProvider, obtained from the injected
 * Provider, to WindyApplicationModule.INSTANCE.provideUserInfoProvider. Each get() call asks the
 * Provider again, so whether the same WindyAccountProvider is reused depends on that Provider.
 */
package cz.obrirel.mapy;

import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.account.WindyAccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WindyApplicationModule_ProvideUserInfoProviderFactory implements Factory<IUserInfoProvider> {
  private final Provider<WindyAccountProvider> accountProvider;

  public WindyApplicationModule_ProvideUserInfoProviderFactory(
      Provider<WindyAccountProvider> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public IUserInfoProvider get() {
    return provideUserInfoProvider(accountProvider.get());
  }

  public static WindyApplicationModule_ProvideUserInfoProviderFactory create(
      Provider<WindyAccountProvider> accountProvider) {
    return new WindyApplicationModule_ProvideUserInfoProviderFactory(accountProvider);
  }

  public static IUserInfoProvider provideUserInfoProvider(WindyAccountProvider accountProvider) {
    // A null from the module method makes checkNotNullFromProvides throw instead of passing it on.
    return Preconditions.checkNotNullFromProvides(WindyApplicationModule.INSTANCE.provideUserInfoProvider(accountProvider));
  }
}
