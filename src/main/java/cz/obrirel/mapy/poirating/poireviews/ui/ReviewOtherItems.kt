/*
 * Builds lazy-list content for a paged feed of reviews: a status row driven by the refresh load
 * state, then one ReviewOtherWidget per review, separated by dividers. Every loading row uses
 * LoadingItem, every error row uses ErrorItem, and each error row's retry calls reviews.retry().
 * Clicks in each row go to the supplied IBaseRatingViewActions with the review, or its id, reply
 * text and reaction flag.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.foundation.layout.Box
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
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel
import cz.obrirel.mapy.publicprofile.ui.PublicProfileError
import cz.obrirel.mapy.publicprofile.ui.PublicProfileLoading
import cz.obrirel.mapy.ui.extensions.pagingContent
import cz.obrirel.mapy.ui.extensions.pagingLoadStateItem
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * As an extension on LazyListScope, this must be called inside a lazy list's content block, where
 * it adds items rather than drawing directly.
 */
fun LazyListScope.reviewsOtherItems(
    reviews: LazyPagingItems<ReviewsOtherViewModel>,
    viewActions: IBaseRatingViewActions
) {

    pagingLoadStateItem(
        reviews.loadState.refresh,
        "refresh",
        { LoadingItem() },
        { ErrorItem { reviews.retry() } },
    )

    // Items are keyed by review id; a null slot gets a key from its index instead, so index 5
    // becomes null_review_5.
    pagingContent(
        reviews,
        { index, review -> review?.id ?: "null_review_$index" },
        { LoadingItem() },
        { ErrorItem { reviews.retry() } },
        { index, item ->
            item?.let { item ->
                if (index > 0)
                    // A divider goes above every review except the first, so three reviews get two
                    // dividers and nothing sits above the top one.
                    Divider(color = MapyTheme.colors.divider)

                ReviewOtherWidget(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    state = item,
                    onLikeClick = { viewActions.toggleReviewLike(item) },
                    onUserClick = { viewActions.openPublicProfile(item) },
                    onReplyTextLongClick = {},
                    onReactionClick = { viewActions.showReviewReaction(item.id, item.replyText, item.isNewReaction) }
                )
            }
        }
    )
}

@Composable
private fun ErrorItem(retryAction: () -> Unit) {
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

@Composable
internal fun LoadingItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The indicator is centered in a full-width box with 24dp vertical padding.
        PublicProfileLoading(modifier = Modifier.align(Alignment.Center))
    }
}
