/*
 * Renders a user's paged place reviews as cards inside the shared MyMapsPager. Each card shows the
 * reviewed place's title, subtitle and circular image, and a tap opens that place's detail through
 * IUserReviewsViewActions.
 */
package cz.obrirel.mapy.publicprofile.reviews.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import cz.obrirel.mapy.mymaps.ui.MyMapsPager
import cz.obrirel.mapy.mymaps.ui.MyMapsPagerItem
import cz.obrirel.mapy.mymaps.ui.MyMapsPagerState
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.ui.widgets.PoiCircleImage

@Composable
fun UserReviewsPager(
    modifier: Modifier,
    state: MyMapsPagerState,
    reviews: LazyPagingItems<UserPoiReview>,
    reviewsViewActions: IUserReviewsViewActions
) {
    // The caller's modifier sits between full width and the 8 dp bottom padding, so that padding
    // is added whatever the caller passes.
    MyMapsPager(Modifier
            .fillMaxWidth()
            .then(modifier)
            .padding(bottom = 8.dp), state,
        pagerContent@{
            // A single review takes the full width, otherwise the next one peeks in.
            val widthFraction = if (reviews.itemCount == 1) 1f else 0.85f

            // Each item slot maps to one review; a slot whose review is not loaded yet (null) or
            // has no premise composes nothing.
            items(reviews) { review ->
                val premise = review?.premise
                if (premise == null) return@items
                // The click lambda captures this review's premise and passes its description, not
                // its title, to openPoiDetail.
                MyMapsPagerItem(
                    modifier = Modifier
                        .fillParentMaxWidth(widthFraction),
                    title = premise.title,
                    subtitle = premise.subtitle,
                    onClick = { reviewsViewActions.openPoiDetail(premise.description) }
                ) {
                    PoiCircleImage(
                        source = premise.imageSource,
                    )
                }
            }
        },
    )
}
