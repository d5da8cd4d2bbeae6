/*
 * Adapts a NavigationState into the IMutableNavigationState binding. get() takes the
 * implementation from a Provider, passes it to the module method and null-checks the result.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.navigation.IMutableNavigationState;
import cz.obrirel.mapy.navigation.NavigationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMutableNavigationStateFactory implements Factory<IMutableNavigationState> {
  private final Provider<NavigationState> implProvider;

  public ApplicationModule_ProvideMutableNavigationStateFactory(
      Provider<NavigationState> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMutableNavigationState get() {
    // Asks implProvider for a NavigationState on every call. This factory caches nothing, so
    // whether callers share one object is up to that provider.
    return provideMutableNavigationState(implProvider.get());
  }

  public static ApplicationModule_ProvideMutableNavigationStateFactory create(
      Provider<NavigationState> implProvider) {
    return new ApplicationModule_ProvideMutableNavigationStateFactory(implProvider);
  }

  public static IMutableNavigationState provideMutableNavigationState(NavigationState impl) {
    // Throws NullPointerException if the module returns null instead of an
    // IMutableNavigationState.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMutableNavigationState(impl));
  }
}
