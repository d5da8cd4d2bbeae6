/*
 * Creates an IReviewEditViewModel from a Fragment alone. get() takes the fragment from its
 * provider and lets PoiRatingModule.INSTANCE.provideReviewEditViewModel build the view model from
 * it.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewEditViewModelFactory implements Factory<IReviewEditViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public PoiRatingModule_ProvideReviewEditViewModelFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IReviewEditViewModel get() {
    // The fragment provider is called anew each time, and no view model is stored in this class.
    return provideReviewEditViewModel(fragmentProvider.get());
  }

  public static PoiRatingModule_ProvideReviewEditViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new PoiRatingModule_ProvideReviewEditViewModelFactory(fragmentProvider);
  }

  public static IReviewEditViewModel provideReviewEditViewModel(Fragment fragment) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewEditViewModel(fragment));
  }
}
