/*
 * Declares the single method through which a ReviewNewFragment receives its fields.
 */
package cz.obrirel.mapy.poirating.reviewnew;

public interface ReviewNewFragment_GeneratedInjector {
  void injectReviewNewFragment(ReviewNewFragment fragment);
}
