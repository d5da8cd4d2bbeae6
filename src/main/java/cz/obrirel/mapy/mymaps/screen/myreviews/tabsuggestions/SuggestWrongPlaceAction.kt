/*
 * Wrong-place click handler that shows the suggestion screen for the current request.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.compose.runtime.State
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions

internal class SuggestWrongPlaceAction(
    private val viewActions: IUserReviewsViewActions,
    private val reviewRequestDelegate: State<ReviewRequest>
): () -> Unit {

    override fun invoke() {
        // The request is read from the State at click time, not when the handler was created.
        viewActions.showSuggestWrongPlace(
            reviewRequestDelegate.value
        )
    }
}
