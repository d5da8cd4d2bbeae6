/*
 * Declares the hook Hilt calls to inject a ReviewReportFragment.
 */
package cz.obrirel.mapy.poirating.reviewreport;

public interface ReviewReportFragment_GeneratedInjector {
  void injectReviewReportFragment(ReviewReportFragment reviewReportFragment);
}
