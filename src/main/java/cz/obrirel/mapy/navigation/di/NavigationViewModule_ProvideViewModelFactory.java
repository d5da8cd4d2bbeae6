/*
 * Supplies the navigation view model by resolving a fragment and the navigation from their
 * providers and passing both to NavigationViewModule.INSTANCE, rejecting a null result.
 */
package cz.obrirel.mapy.navigation.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.navigation.INavigation;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationViewModule_ProvideViewModelFactory implements Factory<INavigationViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<INavigation> navigationProvider;

  public NavigationViewModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<INavigation> navigationProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public INavigationViewModel get() {
    // The fragment is resolved before the navigation on each call, and the module is asked again
    // every time; no instance is kept here.
    return provideViewModel(fragmentProvider.get(), navigationProvider.get());
  }

  public static NavigationViewModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<INavigation> navigationProvider) {
    return new NavigationViewModule_ProvideViewModelFactory(fragmentProvider, navigationProvider);
  }

  public static INavigationViewModel provideViewModel(Fragment fragment, INavigation navigation) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(NavigationViewModule.INSTANCE.provideViewModel(fragment, navigation));
  }
}
