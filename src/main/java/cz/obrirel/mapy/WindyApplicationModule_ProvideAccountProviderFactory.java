/*
 * Supplies the app's IAccountProvider binding by taking a WindyAccountProvider from the injected
 * Provider and passing it to WindyApplicationModule.INSTANCE.provideAccountProvider. Each get()
 * call asks the Provider again and hands the result to the static method, so any reuse of the
 * WindyAccountProvider depends on that Provider.
 */
package cz.obrirel.mapy;

import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.account.WindyAccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WindyApplicationModule_ProvideAccountProviderFactory implements Factory<IAccountProvider> {
  private final Provider<WindyAccountProvider> accountProvider;

  public WindyApplicationModule_ProvideAccountProviderFactory(
      Provider<WindyAccountProvider> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public IAccountProvider get() {
    return provideAccountProvider(accountProvider.get());
  }

  public static WindyApplicationModule_ProvideAccountProviderFactory create(
      Provider<WindyAccountProvider> accountProvider) {
    return new WindyApplicationModule_ProvideAccountProviderFactory(accountProvider);
  }

  public static IAccountProvider provideAccountProvider(WindyAccountProvider accountProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() and
    // of this method never receive null.
    return Preconditions.checkNotNullFromProvides(WindyApplicationModule.INSTANCE.provideAccountProvider(accountProvider));
  }
}
