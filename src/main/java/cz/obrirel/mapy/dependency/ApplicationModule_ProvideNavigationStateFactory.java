/*
 * Exposes the concrete NavigationState as the INavigationState binding.
 * ApplicationModule_ProvideMutableNavigationStateFactory takes the same NavigationState type for
 * the IMutableNavigationState binding.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.navigation.NavigationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNavigationStateFactory implements Factory<INavigationState> {
  private final Provider<NavigationState> implProvider;

  public ApplicationModule_ProvideNavigationStateFactory(Provider<NavigationState> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public INavigationState get() {
    // Resolves NavigationState from implProvider on each call. Whether it matches the object given
    // to the mutable binding depends on that provider.
    return provideNavigationState(implProvider.get());
  }

  public static ApplicationModule_ProvideNavigationStateFactory create(
      Provider<NavigationState> implProvider) {
    return new ApplicationModule_ProvideNavigationStateFactory(implProvider);
  }

  public static INavigationState provideNavigationState(NavigationState impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNavigationState(impl));
  }
}
