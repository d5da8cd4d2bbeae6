/*
 * Draws one review-request item inside an animated-visibility scope by placing a
 * PoiRatingContainer in a Column and wiring its three callbacks to action objects. A rating-bar
 * click opens the review form, and a wrong-place click opens the wrong-place suggestion, each for
 * the current request held in the shared State. A delete click removes the request and sets the
 * shared MutableState to Gone.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel
import cz.obrirel.mapy.ui.widgets.rating.PoiRatingContainer

@Composable
internal fun AnimatedVisibilityScope.ReviewRequestItemAnimatedContent(
    modifier: Modifier = Modifier,
    reviewRequestDelegate: State<ReviewRequest>,
    viewActions: IUserReviewsViewActions,
    viewModel: ReviewRequestItemViewModel,
    currentState: MutableState<ReviewRequestItemState>,
    resetRating: Boolean
) {
    Column(modifier = modifier) {
        // The actions are built again on every recomposition. They keep the State rather than its
        // value, so a click uses the request current at click time.
        PoiRatingContainer(
            reviewRequest = reviewRequestDelegate.value,
            onRatingBarClick = ShowPoiReviewFormAction(
                viewActions = viewActions,
                reviewRequestDelegate = reviewRequestDelegate
            ),
            onWrongPlaceClicked = SuggestWrongPlaceAction(
                viewActions = viewActions,
                reviewRequestDelegate = reviewRequestDelegate
            ),
            onDeleteClicked = DeleteReviewRequestAction(
                viewActions = viewActions,
                viewModel = viewModel,
                currentState = currentState
            ),
            resetRating = resetRating
        )
    }
}
