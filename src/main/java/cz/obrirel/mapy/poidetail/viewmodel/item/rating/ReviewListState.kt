/*
 * A review list is either loading, has failed, or is loaded with a list whose entries may be null.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.rating

import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel

sealed class ReviewListState {
    object LoadingState : ReviewListState()

    object ErrorState : ReviewListState()

    class LoadedState(val reviews: List<ReviewsOtherViewModel?>) : ReviewListState()
}
