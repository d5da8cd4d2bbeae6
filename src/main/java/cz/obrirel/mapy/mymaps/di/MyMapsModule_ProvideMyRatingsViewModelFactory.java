/*
 * Supplies an IUserReviewsViewModel for dependency injection by asking MyMapsModule.INSTANCE to
 * build one from a Fragment. get() takes the Fragment from its Provider and passes it to the
 * static provideMyRatingsViewModel, which does the building.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyRatingsViewModelFactory implements Factory<IUserReviewsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public MyMapsModule_ProvideMyRatingsViewModelFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IUserReviewsViewModel get() {
    // No result is kept; each call fetches the Fragment and asks the module again.
    return provideMyRatingsViewModel(fragmentProvider.get());
  }

  public static MyMapsModule_ProvideMyRatingsViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new MyMapsModule_ProvideMyRatingsViewModelFactory(fragmentProvider);
  }

  public static IUserReviewsViewModel provideMyRatingsViewModel(Fragment fragment) {
    // A null return from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMyRatingsViewModel(fragment));
  }
}
