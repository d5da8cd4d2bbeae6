/*
 * A review-section row that holds only the user's review as LiveData.
 */
package cz.obrirel.mapy.poirating.poireviews.viewmodel.item

import androidx.lifecycle.LiveData
import cz.obrirel.mapy.poirating.data.MyReview

data class ReviewsNotRatedViewModel(
        val myReview: LiveData<MyReview>
) : IReviewSectionViewModel
