/*
 * Builds the header row above the reviews: a creation-date sort dropdown on the leading side and a
 * go-to-map button on the trailing side. A new choice is only forwarded to onSortByChanged, and
 * the row keeps no sort state of its own. The shown selection changes only when the caller passes
 * a new selected value back in.
 */
package cz.obrirel.mapy.publicprofile.reviews.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mymaps.screen.myreviews.GoToMapButton
import cz.obrirel.mapy.poirating.UserReviewSortType
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.ui.SortByDropdown
import cz.obrirel.mapy.ui.widgets.resources

@Composable
fun UserReviewsSortBy(
    modifier: Modifier,
    selected: UserReviewSortType,
    reviewsViewActions: IUserReviewsViewActions,
    closeCardAction: () -> Unit
) {
    // Resources are read once per composition and captured by the string mapper below.
    val resources = resources()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only newest-first and oldest-first by creation date are offered, in that order. The
        // mapper knows just these two, and any other UserReviewSortType passed to it throws
        // IllegalStateException.
        SortByDropdown(
            values = listOf(
                UserReviewSortType.CreateDateDescending,
                UserReviewSortType.CreateDateAscending,
            ),
            selectedValue = selected,
            stringMapper = {
                resources.getString(
                    when (it) {
                        UserReviewSortType.CreateDateDescending -> R.string.mymaps_review_sort_date_desc
                        UserReviewSortType.CreateDateAscending -> R.string.mymaps_review_sort_date_asc
                        else -> throw IllegalStateException("Unsupported type")
                    }
                )
            },
            onValueSelected = { type ->
                reviewsViewActions.onSortByChanged(type)
            },
            dropdownAlignment = Alignment.BottomEnd,
        )
        // The weighted spacer takes all leftover width, pushing the go-to-map button to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        GoToMapButton(
            closeCardAction = closeCardAction
        )
    }
}
