/*
 * Supplies an IMutableAccountNotifier to Dagger by resolving an IAccountProvider and passing it to
 * provideMutableAccountNotifier on the ApplicationModule singleton.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMutableAccountNotifierFactory implements Factory<IMutableAccountNotifier> {
  /**
   * Provider of the account provider that the module uses to build the notifier.
   */
  private final Provider<IAccountProvider> accountProvider;

  public ApplicationModule_ProvideMutableAccountNotifierFactory(
      Provider<IAccountProvider> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public IMutableAccountNotifier get() {
    // The account provider is resolved on every call. This factory holds no notifier, so each
    // get() asks the module again.
    return provideMutableAccountNotifier(accountProvider.get());
  }

  public static ApplicationModule_ProvideMutableAccountNotifierFactory create(
      Provider<IAccountProvider> accountProvider) {
    return new ApplicationModule_ProvideMutableAccountNotifierFactory(accountProvider);
  }

  public static IMutableAccountNotifier provideMutableAccountNotifier(
      IAccountProvider accountProvider) {
    // Delegates to the module; checkNotNullFromProvides turns a null result into a
    // NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMutableAccountNotifier(accountProvider));
  }
}
