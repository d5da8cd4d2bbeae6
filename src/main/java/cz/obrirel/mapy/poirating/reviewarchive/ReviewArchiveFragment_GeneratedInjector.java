/*
 * Declares the single method a component calls to inject a ReviewArchiveFragment.
 */
package cz.obrirel.mapy.poirating.reviewarchive;

public interface ReviewArchiveFragment_GeneratedInjector {
  void injectReviewArchiveFragment(ReviewArchiveFragment reviewArchiveFragment);
}
