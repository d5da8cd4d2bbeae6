/*
 * Adapts AppSpecificModule.provideAccountLoginRequest into a Factory of IAccountLoginRequest. Its
 * get obtains a WindyAccountLoginRequest from the stored provider and passes it, together with the
 * module, to that method.
 */
package cz.obrirel.mapy.di;

import cz.obrirel.mapy.account.IAccountLoginRequest;
import cz.obrirel.mapy.account.WindyAccountLoginRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSpecificModule_ProvideAccountLoginRequestFactory implements Factory<IAccountLoginRequest> {
  private final AppSpecificModule module;

  private final Provider<WindyAccountLoginRequest> accountLoginRequestProvider;

  public AppSpecificModule_ProvideAccountLoginRequestFactory(AppSpecificModule module,
      Provider<WindyAccountLoginRequest> accountLoginRequestProvider) {
    this.module = module;
    this.accountLoginRequestProvider = accountLoginRequestProvider;
  }

  @Override
  public IAccountLoginRequest get() {
    // A WindyAccountLoginRequest is requested from the provider on every call. Whether it is a new
    // object depends on how that provider is scoped.
    return provideAccountLoginRequest(module, accountLoginRequestProvider.get());
  }

  public static AppSpecificModule_ProvideAccountLoginRequestFactory create(
      AppSpecificModule module, Provider<WindyAccountLoginRequest> accountLoginRequestProvider) {
    return new AppSpecificModule_ProvideAccountLoginRequestFactory(module, accountLoginRequestProvider);
  }

  public static IAccountLoginRequest provideAccountLoginRequest(AppSpecificModule instance,
      WindyAccountLoginRequest accountLoginRequest) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountLoginRequest(accountLoginRequest));
  }
}
