/*
 * Adapts a no-argument failure callback to tell the review list view model that loading failed.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListViewModel

class ReviewsLoadFailedCallback(
  private val ratingListVm: ReviewListViewModel
) : () -> Unit {

  override fun invoke() {
    ratingListVm.reviewLoadFailed()
  }
}
