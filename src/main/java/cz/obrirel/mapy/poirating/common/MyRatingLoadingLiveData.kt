/*
 * Combines the POI's stored rating with the review request state into one MyRating; while a
 * request is running or has succeeded, its stars, text and timestamp replace the stored ones.
 */
package cz.obrirel.mapy.poirating.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import cz.obrirel.mapy.poirating.data.MyRating
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState

internal class MyRatingLoadingLiveData(
    poiRating: LiveData<PoiRating?>,
    ratingRequestState: LiveData<ReviewRequestState>
) : MediatorLiveData<MyRating>() {
    /**
     * Initializes a new instance of the [MyRatingLoadingLiveData] class.
     */
    init {
        // Starts at EMPTY so observers get a value before either source emits.
        value = MyRating.EMPTY
        // Each source recomputes with the other's latest value, so a change on either side
        // rebuilds the result.
        addSource(poiRating) { rating -> update(rating, ratingRequestState.value) }
        addSource(ratingRequestState) { state -> update(poiRating.value, state) }
    }

    fun update(
        rating: PoiRating?,
        state: ReviewRequestState?
    ) {
        var myRating = rating?.myRating ?: MyRating.EMPTY
        // Other states, or null, keep the stored rating as it is.
        if (state is ReviewRequestState.Running || state is ReviewRequestState.Success) {
            myRating = myRating.copy(
                rating = state.reviewData.starsRating.toFloat(),
                review = state.reviewData.review,
                ratingTimestamp = state.reviewData.insertTimestampS
            )
        }
        value = myRating
    }
}
