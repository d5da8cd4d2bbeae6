/*
 * Creates the public profile view model from a Fragment: get() fetches the fragment and delegates
 * to PublicProfileModule.INSTANCE.providePublicProfileViewModel.
 */
package cz.obrirel.mapy.publicprofile;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicProfileModule_ProvidePublicProfileViewModelFactory implements Factory<IPublicProfileViewModel> {
  /**
   * Supplies the Fragment that the view model is created for.
   */
  private final Provider<Fragment> fragmentProvider;

  public PublicProfileModule_ProvidePublicProfileViewModelFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IPublicProfileViewModel get() {
    return providePublicProfileViewModel(fragmentProvider.get());
  }

  public static PublicProfileModule_ProvidePublicProfileViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new PublicProfileModule_ProvidePublicProfileViewModelFactory(fragmentProvider);
  }

  /**
   * Static form of get(). The result is null-checked, so a null view model fails at injection
   * time.
   */
  public static IPublicProfileViewModel providePublicProfileViewModel(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(PublicProfileModule.INSTANCE.providePublicProfileViewModel(fragment));
  }
}
