/*
 * Holds one ReviewRequest in an observable StateFlow that updatePoi can replace.
 */
package cz.obrirel.mapy.publicprofile.reviews.data

import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.data.ReviewRequest

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReviewRequestItemViewModel(
    data: ReviewRequest
) : IReviewRequestItem {

    val reviewRequest: StateFlow<ReviewRequest> = MutableStateFlow(data)

    /**
     * Casts the flow back to its mutable type and emits a copy with the new POI and false as the
     * second copy argument.
     */
    fun updatePoi(poi: PoiDescription) {
        (reviewRequest as MutableStateFlow<ReviewRequest>).value = reviewRequest.value.copy(poi, false)
    }
}
