/*
 * Adapts a no-argument callback to tell the review list view model that review loading finished.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListViewModel

class ReviewsLoadFinishedCallback(
  private val ratingListVm: ReviewListViewModel
) : () -> Unit {

  override fun invoke() {
    ratingListVm.reviewsLoadFinished()
  }
}
