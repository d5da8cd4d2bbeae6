/*
 * Supplies an IUserInfoProvider to Dagger by calling ApplicationModule.providerUserInfoProvider on
 * each get() call; a null result raises a NullPointerException at once.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.account.IUserInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProviderUserInfoProviderFactory implements Factory<IUserInfoProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderUserInfoProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IUserInfoProvider get() {
    return providerUserInfoProvider(module);
  }

  public static ApplicationModule_ProviderUserInfoProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderUserInfoProviderFactory(module);
  }

  /**
   * Shared by get() and by direct callers, so both paths check the module's result for null in one
   * place.
   */
  public static IUserInfoProvider providerUserInfoProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providerUserInfoProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
