/*
 * Renders a paged list of review requests into a lazy list: first one row for the refresh load
 * state, then each paged entry as either a date heading or a request card. Date entries become
 * LabelItem rows. Request entries are skipped when their event id is in deletedIds, and otherwise
 * may first take a changed POI from animationData before ReviewRequestItem draws them. The refresh
 * row and the loading and error slots of pagingContent share LoadingItem and ErrorItem, and every
 * retry calls back into reviewRequests.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import cz.obrirel.mapy.R
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.data.IReviewRequestItem
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestAnimationData
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestDateViewModel
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel
import cz.obrirel.mapy.publicprofile.ui.PublicProfileError
import cz.obrirel.mapy.publicprofile.ui.PublicProfileLoading
import cz.obrirel.mapy.ui.extensions.pagingContent
import cz.obrirel.mapy.ui.extensions.pagingLoadStateItem
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.utils.unit.IUnitFormats

internal fun LazyListScope.reviewRequestItems(
    reviewRequests: LazyPagingItems<IReviewRequestItem>,
    unitFormats: IUnitFormats,
    viewActions: IUserReviewsViewActions,
    animationData: ReviewRequestAnimationData,
    deletedIds: Set<Long>,
) {
    // The refresh state gets its own row ahead of the content; the trailing lambda supplies the
    // error row, whose retry asks the paging items to load again.
    pagingLoadStateItem(
        loadState = reviewRequests.loadState.refresh,
        name = "refresh",
        loading = {
            LoadingItem()
        },
    ) {
        ErrorItem {
            reviewRequests.retry()
        }
    }

    // Request entries are keyed by their event id, while any other entry, such as a date heading,
    // falls back to an index-based string, so index 3 gives "null_review_3".
    pagingContent(
        data = reviewRequests,
        key = { index, item ->
            when (item) {
                is ReviewRequestItemViewModel -> item.reviewRequest.value.eventId

                else -> "null_review_$index"
            }
        },
        loading = {
            LoadingItem()
        },
        error = {
            ErrorItem {
                reviewRequests.retry()
            }
        },
    ) { _, item ->
        when (item) {
            is ReviewRequestDateViewModel -> LabelItem(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                ),
                dateText = item.getTitle(unitFormats),
            )

            is ReviewRequestItemViewModel -> {
                val eventId: Long = item.reviewRequest.value.eventId

                // Requests removed by the user are not shown.
                if (deletedIds.contains(eventId)) {
                    // Returning from the item lambda emits nothing for this entry, so a deleted
                    // request takes no space in the list.
                    return@pagingContent
                }

                // changedPois pairs an event id with a changed POI; both halves are read from the
                // same value.
                val changedPoiEventId = animationData.changedPois.value.first
                val changedPoi = animationData.changedPois.value.second

                // The POI is applied only when both halves are set and the id matches this row;
                // for example, the pair (42, poi) updates only the item whose event id is 42, and
                // every other row keeps its current POI.
                if (changedPoiEventId != null && changedPoiEventId == eventId && changedPoi != null) {
                    item.updatePoi(changedPoi)
                }

                ReviewRequestItem(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                    ),
                    data = item,
                    viewActions = viewActions,
                    animationData = animationData,
                )
            }
        }
    }
}

/**
 * Full-width row padded 16 dp horizontally and 24 dp vertically that shows the
 * suggestions-loading-failed message; retryAction is passed unchanged to PublicProfileError.
 */
@Composable
internal fun ErrorItem(
    retryAction: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        PublicProfileError(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.mymaps_review_suggestions_loading_failed),
            retryAction = retryAction,
        )
    }
}

/**
 * Full-width row with 24 dp vertical padding; the indicator's own align modifier centres it
 * despite the box's TopStart alignment.
 */
@Composable
internal fun LoadingItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        PublicProfileLoading(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * The caller's modifier comes first, then 16 dp top and 8 dp bottom padding are added; dateText
 * fills the placeholder of the last-visit string, and the text takes the remaining row width
 * through weight 1f.
 */
@Composable
internal fun LabelItem(
    modifier: Modifier = Modifier,
    dateText: String,
) {
    Row(
        modifier = modifier
            .padding(
                top = 16.dp,
                bottom = 8.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier
                .weight(
                    weight = 1f,
                )
                .align(Alignment.CenterVertically),
            text = stringResource(id = R.string.rating_last_visit, dateText),
            color = MapyTheme.colors.tertiaryText,
            fontSize = 14.sp,
        )
    }
}

@Preview
@Composable
private fun LabelItemPreview() {
    MapyTheme {
        LabelItem(
            dateText = "January 2024",
        )
    }
}

@Preview
@Composable
private fun LabelItemWithMapButtonPreview() {
    MapyTheme {
        LabelItem(
            dateText = "January 2024",
        )
    }
}

@Preview
@Composable
private fun LoadingItemPreview() {
    MapyTheme {
        LoadingItem()
    }
}

@Preview
@Composable
private fun ErrorItemPreview() {
    MapyTheme {
        ErrorItem(
            retryAction = {},
        )
    }
}
