/*
 * Shows paged review requests inside MyMapsPager, each as a pager item with the POI title,
 * specification subtitle and circular POI image. The caller supplies the pager state and the lazy
 * paging items. A click on an item forwards that item's POI to reviewsViewActions.openPoiDetail.
 * Entries that are not a ReviewRequestItemViewModel render nothing.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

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
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.data.IReviewRequestItem
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel
import cz.obrirel.mapy.ui.widgets.PoiCircleImage

@Composable
fun ReviewRequestPager(
    modifier: Modifier,
    state: MyMapsPagerState,
    reviews: LazyPagingItems<IReviewRequestItem>,
    reviewsViewActions: IUserReviewsViewActions
) {
    // The caller's modifier comes after fillMaxWidth, so it can narrow the width, and the bottom
    // padding is applied after it.
    MyMapsPager(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .padding(bottom = 8.dp),
        state = state
    ) {
        // A single item takes the full width, otherwise items are narrower so the next one is partly visible
        val fillFraction = if(reviews.itemCount == 1) 1f else 0.85f
        // Entries can be null placeholders while pages load, and the type check below skips them.
        items(reviews) {
            if(it is ReviewRequestItemViewModel) {
                // The cast throws ClassCastException if the state value is not a ReviewRequest.
                val reviewRequest = it.reviewRequest.value as ReviewRequest
                MyMapsPagerItem(
                    modifier = Modifier.fillParentMaxWidth(fillFraction),
                    title = reviewRequest.poi.title,
                    subtitle = reviewRequest.poi.titleVars.specification,
                    onClick = { reviewsViewActions.openPoiDetail(reviewRequest.poi) },
                    image = {
                        PoiCircleImage(
                            source = PoiImageSourceCreator().createDetailImageSource(reviewRequest.poi.poiImage)
                        )
                    }
                )
            }
        }
    }
}
