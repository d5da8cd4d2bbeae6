/*
 * Exposes a ReviewSuggestionDialogView as its IReviewSuggestionDialogView interface. get takes a
 * concrete view from the stored provider and hands it to ReviewSuggestionDialogModule.provideView,
 * whose return value is the binding Dagger injects.
 */
package cz.obrirel.mapy.poirating.suggestion;

import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogView;
import cz.obrirel.mapy.poirating.suggestion.view.ReviewSuggestionDialogView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewSuggestionDialogModule_ProvideViewFactory implements Factory<IReviewSuggestionDialogView> {
  private final Provider<ReviewSuggestionDialogView> implProvider;

  public ReviewSuggestionDialogModule_ProvideViewFactory(
      Provider<ReviewSuggestionDialogView> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IReviewSuggestionDialogView get() {
    return provideView(implProvider.get());
  }

  public static ReviewSuggestionDialogModule_ProvideViewFactory create(
      Provider<ReviewSuggestionDialogView> implProvider) {
    return new ReviewSuggestionDialogModule_ProvideViewFactory(implProvider);
  }

  public static IReviewSuggestionDialogView provideView(ReviewSuggestionDialogView impl) {
    // A null returned by the module is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ReviewSuggestionDialogModule.INSTANCE.provideView(impl));
  }
}
