/*
 * Shows other users' reviews in a point-of-interest detail by following the view model's review
 * list state and showing a spinner, an error message or the loaded reviews. In the loaded case,
 * each review becomes a widget followed by a divider, and every tap is passed to the view actions.
 * A button to open all ratings appears only when the rating's total review count is above three.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.IReviewListViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListState
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.poireviews.ui.ReviewOtherWidget
import cz.obrirel.mapy.ui.button.OutlinedGreyButton
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer

@Composable
fun ReviewList(viewModel: IReviewListViewModel,
               viewActions: IPoiDetailViewActions) {
    val rating = viewModel.rating
    // collectAsState subscribes to the state flow, so each new value recomposes this function and
    // picks the branch again.
    val state = viewModel.reviewListState.collectAsState()
    when (val value = state.value) {
        ReviewListState.LoadingState -> Loading()
        ReviewListState.ErrorState -> Error()
        is ReviewListState.LoadedState -> Reviews(value.reviews, rating, viewActions)
        else -> { /* no-op */
        }
    }

}

@Composable
private fun Reviews(list: List<ReviewsOtherViewModel>,
                    rating: PoiRating,
                    actions: IPoiDetailViewActions) {
    // The button's threshold is compared with the rating's total count, not with the size of the
    // list, so the button's visibility does not depend on how many reviews were loaded.
    val maxReviewCount = 3
    val ratingsCount = rating.reviewCount
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (item in list) {
            // Each callback captures its own item, so likes, profile opens and reactions act on
            // that review; reply clicks do nothing.
            ReviewOtherWidget(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                viewModel = item,
                onLike = { actions.toggleReviewLike(item) },
                onProfileClick = {
                    actions.openPublicProfile(item)
                },
                onReplyClick = { },
                onReactionClick = { actions.showReviewReaction(item.id, item.replyText, item.isNewReaction) }
            )
            Divider(color = MapyTheme.getColors().divider)
        }
        // For example, a reviewCount of 5 passes 5 > 3, so the button shows with 5 in its label,
        // while a count of 3 hides it.
        if (ratingsCount > maxReviewCount) {
            Spacer(this, 20.dp)
            // The label formats ratingsCount into the string resource, and the click hands the
            // whole rating to showRatings.
            OutlinedGreyButton(
                text = stringResource(R.string.poidetail_rating_all_reviews, ratingsCount),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { actions.showRatings(rating) }
            )
            Spacer(this, 32.dp)
        }
    }
}

@Composable
fun Error() {
    // Full-width row with 24dp vertical padding that holds the error text in the alert colour.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(R.string.poidetail_rating_others_error),
            modifier = Modifier.align(Alignment.Center),
            color = MapyTheme.getColors().alert,
            fontSize = 14.sp
        )
    }
}

@Composable
fun Loading() {
    // The 20dp spinner is centred in a full-width row with 24dp vertical padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(20.dp),
            color = MapyTheme.getColors().listAction,
            strokeWidth = 3.dp
        )
    }

}
