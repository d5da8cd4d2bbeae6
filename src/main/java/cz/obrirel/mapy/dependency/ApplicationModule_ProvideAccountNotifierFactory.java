/*
 * Exposes the IAccountNotifier binding by resolving an IMutableAccountNotifier and passing it to
 * ApplicationModule.INSTANCE.provideAccountNotifier. get() does no caching of its own: each call
 * resolves the notifier from the provider again and asks the module again.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountNotifierFactory implements Factory<IAccountNotifier> {
  private final Provider<IMutableAccountNotifier> accountNotifierProvider;

  public ApplicationModule_ProvideAccountNotifierFactory(
      Provider<IMutableAccountNotifier> accountNotifierProvider) {
    this.accountNotifierProvider = accountNotifierProvider;
  }

  @Override
  public IAccountNotifier get() {
    return provideAccountNotifier(accountNotifierProvider.get());
  }

  public static ApplicationModule_ProvideAccountNotifierFactory create(
      Provider<IMutableAccountNotifier> accountNotifierProvider) {
    return new ApplicationModule_ProvideAccountNotifierFactory(accountNotifierProvider);
  }

  public static IAccountNotifier provideAccountNotifier(IMutableAccountNotifier accountNotifier) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, instead
    // of passing null on to callers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAccountNotifier(accountNotifier));
  }
}
