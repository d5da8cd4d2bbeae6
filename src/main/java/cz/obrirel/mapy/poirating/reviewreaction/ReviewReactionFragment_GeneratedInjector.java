/*
 * Declares the hook Hilt calls to inject a ReviewReactionFragment.
 */
package cz.obrirel.mapy.poirating.reviewreaction;

public interface ReviewReactionFragment_GeneratedInjector {
  void injectReviewReactionFragment(ReviewReactionFragment reviewReactionFragment);
}
