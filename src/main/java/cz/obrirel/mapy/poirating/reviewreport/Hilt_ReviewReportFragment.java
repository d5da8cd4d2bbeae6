/*
 * Injects the review report screen at most once per instance through the component of a supertype
 * that holds one; a runtime object without such a holder fails the cast with ClassCastException.
 */
package cz.obrirel.mapy.poirating.reviewreport;

import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions;
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ReviewReportFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_ReviewReportFragment extends BaseReviewReportFragment<IReviewReportViewModel, IReviewReportViewActions> {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ReviewReportFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReviewReportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReviewReportFragment(UnsafeCasts.<ReviewReportFragment>unsafeCast(this));
    }
  }
}
