/*
 * Builds an IRoutePlannerProvider for Dagger through
 * ApplicationModule.INSTANCE.provideStandaloneRoutePlannerProvider, using a
 * NativeRoutePlannerProvider taken from the injected provider. Apart from the module method it
 * calls, the flow matches the shared route planner factory in this package.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.provider.NativeRoutePlannerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStandaloneRoutePlannerProviderFactory
    implements Factory<IRoutePlannerProvider> {
  private final Provider<NativeRoutePlannerProvider> implProvider;

  public ApplicationModule_ProvideStandaloneRoutePlannerProviderFactory(
      Provider<NativeRoutePlannerProvider> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IRoutePlannerProvider get() {
    // Each call pulls a value from implProvider and invokes the module again, so nothing is cached
    // at this level.
    return provideStandaloneRoutePlannerProvider(implProvider.get());
  }

  public static ApplicationModule_ProvideStandaloneRoutePlannerProviderFactory create(
      Provider<NativeRoutePlannerProvider> implProvider) {
    return new ApplicationModule_ProvideStandaloneRoutePlannerProviderFactory(implProvider);
  }

  /**
   * Callers that already hold a NativeRoutePlannerProvider can use this static entry point and
   * skip the Provider step. A null return from the module fails here with a NullPointerException.
   */
  public static IRoutePlannerProvider provideStandaloneRoutePlannerProvider(
      NativeRoutePlannerProvider impl) {
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideStandaloneRoutePlannerProvider(impl));
  }
}
