/*
 * Produces the dialog's IReviewSuggestionViewModel by passing the Fragment from the stored
 * provider to ReviewSuggestionDialogModule.provideViewModel. The module, not this class, decides
 * how the fragment yields the view model.
 */
package cz.obrirel.mapy.poirating.suggestion;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewSuggestionDialogModule_ProvideViewModelFactory implements Factory<IReviewSuggestionViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public ReviewSuggestionDialogModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IReviewSuggestionViewModel get() {
    return provideViewModel(fragmentProvider.get());
  }

  public static ReviewSuggestionDialogModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ReviewSuggestionDialogModule_ProvideViewModelFactory(fragmentProvider);
  }

  public static IReviewSuggestionViewModel provideViewModel(Fragment fragment) {
    // The module's result passes through a null check, so a null view model throws here at
    // injection time.
    return Preconditions.checkNotNullFromProvides(ReviewSuggestionDialogModule.INSTANCE.provideViewModel(fragment));
  }
}
