/*
 * Adds rows for a user's paged reviews to a lazy list: first a row that tracks the refresh load
 * state, then one row per review, plus loading and error rows from the paging helpers. Each review
 * row sends its like, place, reply and menu callbacks to the given view actions and formats dates
 * with the unit formats. LoadingItem and ErrorItem serve as the placeholders for both the refresh
 * row and the content's loading and error slots.
 */
package cz.obrirel.mapy.publicprofile.reviews.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import cz.obrirel.mapy.R
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewState
import cz.obrirel.mapy.publicprofile.ui.PublicProfileError
import cz.obrirel.mapy.publicprofile.ui.PublicProfileLoading
import cz.obrirel.mapy.ui.extensions.pagingContent
import cz.obrirel.mapy.ui.extensions.pagingLoadStateItem
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.DropdownMenuState
import cz.obrirel.mapy.ui.widgets.rememberDropdownMenuState
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * Extension function that adds user reviews items to the list.
 */
fun LazyListScope.userReviewsItems(
    reviews: LazyPagingItems<UserPoiReview>,
    overflowMenu: @Composable ColumnScope.(UserPoiReview, DropdownMenuState) -> Unit,
    state: UserReviewsViewState,
    reviewsViewActions: IUserReviewsViewActions,
    unitFormats: IUnitFormats

) {
    // The refresh state gets its own row keyed "refresh"; on error, retry re-runs the failed
    // paging load.
    pagingLoadStateItem(reviews.loadState.refresh, "refresh", { LoadingItem() }) {
        ErrorItem { reviews.retry() }
    }

    // Keys use the review id once loaded; an unloaded placeholder at index 3 gets "null_review_3",
    // so keys stay distinct per position.
    pagingContent(
        reviews,
        key = { index, item -> item?.id ?: "null_review_$index" },
        loading =  { LoadingItem() },
        error = { ErrorItem { reviews.retry() } }
    ) { index, review ->
        if (review != null) {

            // The divider is drawn above every review except the first, so it only separates rows.
            if (index > 0) {
                Divider(
                    color = MapyTheme.colors.divider
                )
            }

            // For a place that is not active, no overflow menu is passed.
            val hidePoi = !review.premise.isPoiActive
            val menuState = rememberDropdownMenuState()
            // Liking is turned off when the profile shown belongs to the active user.
            ReviewItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                review,
                likingEnabled = !state.isActiveUserProfile,
                likeClickAction = { reviewsViewActions.toggleReviewLike(review) },
                dateFormatter = { unitFormats.formatDate(it) },
                premiseClickAction = { reviewsViewActions.openPoiDetail(review.premise.description) },
                overflowMenu = if (hidePoi) {
                    null
                } else {
                    { state -> overflowMenu(review, state) }
                },
                overflowMenuState = menuState,
                onReplyToggled = { reviewsViewActions.onReplyExpanded(it) }
            )
        }
    }
}

/**
 * Error item for use in user reviews lazy list. Displays a loading failure message and retry button.
 * Calls [retryAction] when the retry button is clicked.
 */
@Composable
private fun ErrorItem(retryAction: () -> Unit) {
    // Full width with 16dp side and 24dp vertical padding, so the error lines up with the padded
    // review rows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PublicProfileError(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.mymaps_reviews_loading_failed),
            retryAction = retryAction
        )
    }
}

/**
 * Loading item for use in user reviews lazy list.
 */
@Composable
private fun LoadingItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The align modifier overrides the box's TopStart alignment, centring the spinner across
        // the full width.
        PublicProfileLoading(modifier = Modifier.align(Alignment.Center))
    }
}
