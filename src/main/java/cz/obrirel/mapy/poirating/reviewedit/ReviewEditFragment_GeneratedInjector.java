/*
 * Declares the single method a component calls to inject a ReviewEditFragment.
 */
package cz.obrirel.mapy.poirating.reviewedit;

public interface ReviewEditFragment_GeneratedInjector {
  void injectReviewEditFragment(ReviewEditFragment reviewEditFragment);
}
