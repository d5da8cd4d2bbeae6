/*
 * Declares how a PoiReviewsFragment gets its members injected.
 */
package cz.obrirel.mapy.poirating.poireviews;

public interface PoiReviewsFragment_GeneratedInjector {
  void injectPoiReviewsFragment(PoiReviewsFragment poiReviewsFragment);
}
