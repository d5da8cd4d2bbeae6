/*
 * Supplies an IRoutePlannerProvider for Dagger as a Factory. get() first resolves a
 * NativeRoutePlannerProvider from the held provider, passes it to
 * ApplicationModule.INSTANCE.provideSharedRoutePlannerProvider and returns the result once it has
 * passed a non-null check.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.provider.NativeRoutePlannerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedRoutePlannerProviderFactory implements Factory<IRoutePlannerProvider> {
  /**
   * This provider is asked again on every get() call. The factory stores no result, so any reuse
   * depends on what this provider returns.
   */
  private final Provider<NativeRoutePlannerProvider> implProvider;

  public ApplicationModule_ProvideSharedRoutePlannerProviderFactory(
      Provider<NativeRoutePlannerProvider> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IRoutePlannerProvider get() {
    return provideSharedRoutePlannerProvider(implProvider.get());
  }

  public static ApplicationModule_ProvideSharedRoutePlannerProviderFactory create(
      Provider<NativeRoutePlannerProvider> implProvider) {
    return new ApplicationModule_ProvideSharedRoutePlannerProviderFactory(implProvider);
  }

  public static IRoutePlannerProvider provideSharedRoutePlannerProvider(
      NativeRoutePlannerProvider impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideSharedRoutePlannerProvider(impl));
  }
}
