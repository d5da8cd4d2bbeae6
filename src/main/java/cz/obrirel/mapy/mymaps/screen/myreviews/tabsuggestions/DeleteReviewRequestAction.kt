/*
 * Removes a review-request item when invoked: it asks the view actions to delete the request, then
 * marks the item's shared state Gone.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.compose.runtime.MutableState
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel

internal class DeleteReviewRequestAction(
    private val viewActions: IUserReviewsViewActions,
    private val viewModel: ReviewRequestItemViewModel,
    private val currentState: MutableState<ReviewRequestItemState>
): () -> Unit {

    override fun invoke() {
        viewActions.deleteReviewRequest(viewModel)
        // Once the state is Gone, IsItemVisible returns false for this item.
        currentState.value = ReviewRequestItemState.Gone
    }
}
