/*
 * Holds a POI rating and a review list state that callers set and then read back as a StateFlow.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.rating

import cz.obrirel.mapy.poirating.data.PoiRating
import kotlinx.coroutines.flow.StateFlow

interface IReviewListViewModel {

    val rating: PoiRating

    fun setReviewListState(state: ReviewListState)

    fun getReviewListState(): StateFlow<ReviewListState>

    companion object {
        const val REVIEW_COUNT = 3
    }
}
