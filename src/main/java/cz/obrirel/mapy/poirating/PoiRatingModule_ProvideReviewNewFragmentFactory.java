/*
 * Obtains a ReviewNewFragment from a plain Fragment. get() reads the fragment from its provider,
 * and PoiRatingModule.INSTANCE.provideReviewNewFragment derives the typed result from it.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewNewFragmentFactory implements Factory<ReviewNewFragment> {
  private final Provider<Fragment> fragmentProvider;

  public PoiRatingModule_ProvideReviewNewFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReviewNewFragment get() {
    // Each call queries the fragment provider again, and the result is not kept.
    return provideReviewNewFragment(fragmentProvider.get());
  }

  public static PoiRatingModule_ProvideReviewNewFragmentFactory create(
      Provider<Fragment> fragmentProvider) {
    return new PoiRatingModule_ProvideReviewNewFragmentFactory(fragmentProvider);
  }

  public static ReviewNewFragment provideReviewNewFragment(Fragment fragment) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewNewFragment(fragment));
  }
}
