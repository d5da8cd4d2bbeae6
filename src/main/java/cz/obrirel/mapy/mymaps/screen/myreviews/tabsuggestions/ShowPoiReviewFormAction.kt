/*
 * Rating-bar click handler that opens the review form for the current request with the chosen
 * rating.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.compose.runtime.State
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions

internal class ShowPoiReviewFormAction(
    private val viewActions: IUserReviewsViewActions,
    private val reviewRequestDelegate: State<ReviewRequest>
): (Double) -> Unit {

    override fun invoke(rating: Double) {
        // Reads the State only when clicked and narrows the rating from Double to Float, so 3.5
        // becomes 3.5f.
        viewActions.showPoiReviewForm(
            reviewRequestDelegate.value,
            rating.toFloat()
        )
    }
}
