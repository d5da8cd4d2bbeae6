/*
 * Declares the one method a component implements to fill a ReviewSuggestionDialogFragment's
 * fields.
 */
package cz.obrirel.mapy.poirating.suggestion;

public interface ReviewSuggestionDialogFragment_GeneratedInjector {
  void injectReviewSuggestionDialogFragment(ReviewSuggestionDialogFragment reviewSuggestionDialogFragment);
}
