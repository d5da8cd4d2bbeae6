/*
 * Produces an IReviewNewViewModel from a Fragment. get() takes the fragment from its provider, and
 * PoiRatingModule.INSTANCE.provideReviewNewViewModel builds the view model from it.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewNewViewModelFactory implements Factory<IReviewNewViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public PoiRatingModule_ProvideReviewNewViewModelFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IReviewNewViewModel get() {
    // The fragment provider is queried on each call, and nothing is kept between calls.
    return provideReviewNewViewModel(fragmentProvider.get());
  }

  public static PoiRatingModule_ProvideReviewNewViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new PoiRatingModule_ProvideReviewNewViewModelFactory(fragmentProvider);
  }

  public static IReviewNewViewModel provideReviewNewViewModel(Fragment fragment) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewNewViewModel(fragment));
  }
}
