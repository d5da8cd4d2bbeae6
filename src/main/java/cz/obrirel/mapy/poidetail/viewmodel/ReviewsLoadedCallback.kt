/*
 * Function object that forwards a loaded list of review view models to the review list view model
 * unchanged.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListViewModel
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel

class ReviewsLoadedCallback(
    private val ratingListVm: ReviewListViewModel
) : (List<ReviewsOtherViewModel>)->Unit {
    override fun invoke(reviews: List<ReviewsOtherViewModel>) {
        ratingListVm.reviewsLoaded(reviews)
    }
}
