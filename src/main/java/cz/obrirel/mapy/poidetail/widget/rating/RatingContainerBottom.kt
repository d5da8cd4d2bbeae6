/*
 * Builds the lower part of a place's rating section, choosing among an average-rating summary, a
 * star bar, a "not many reviews" note, a rate button and the user's own review. The overload
 * taking IRatingViewModel reads state from the view model and turns the review request state into
 * pending and loading flags. It then calls the stateless overload, forwarding each user action to
 * IPoiDetailViewActions with the analytics position attached. The stateless overload only branches
 * on its parameters, so previews can drive it directly.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.UserInfo
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.IRatingViewModel
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState
import cz.obrirel.mapy.poirating.poireviews.ui.MyReviewWidget
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer
import cz.obrirel.mapy.ui.widgets.rating.BigRatingBadge
import cz.obrirel.mapy.ui.widgets.rating.rememberRatingBarState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun RatingContainerBottom(
    poiRating: PoiRating,
    isPoiActive: Boolean,
    hasTempMyRating: Boolean,
    isAdminLogged: Boolean,
    isReviewLoading: Boolean,
    userInfo: UserInfo,
    myReview: MyReview,
    onAverageRatingInfoClick: () -> Unit,
    onRateStarsClicked: (Float) -> Unit,
    onRateButtonClicked: () -> Unit,
    openPrivacyAgreement: (String) -> Unit,
    showLicenceAgreement: () -> Unit,
    onEditMyReview: (MyReview) -> Unit,
    onDeleteMyReview: (MyReview) -> Unit,
    openMyReviews: () -> Unit,
) {
    // An own review hides both the star bar and the rate button, and it shows MyReviewWidget
    // instead.
    val hasMyReview = !myReview.isEmpty
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        /* Reviews. */
        if (poiRating.isReviewCountSufficient) {
            RatingSummary(rating = poiRating, onInfoClicked = onAverageRatingInfoClick)
        }

        // The star bar requires isReviewCountSufficient and the rate button requires it to be
        // false, so the two never appear together.
        if (isPoiActive && poiRating.isReviewCountSufficient && !hasMyReview && !isAdminLogged) {
            // The bar starts empty at 0.0; its state is dropped whenever this branch leaves
            // composition.
            val ratingBarState = rememberRatingBarState(0.0)
            val coroutineScope = rememberCoroutineScope()
            // Let the selected stars show briefly before reporting the rating, then clear the bar.
            val onRatingBarClick: (rating: Double) -> Unit = { rating ->
                coroutineScope.launch {
                    delay(300L)
                    onRateStarsClicked(rating.toFloat())
                    // If the branch leaves composition mid-way, rememberCoroutineScope cancels the
                    // job, so a pending report or reset is dropped.
                    delay(100L)
                    ratingBarState.reset()
                }
            }
            AddRatingStars(
                state = ratingBarState,
                openPrivacyAgreement = openPrivacyAgreement,
                showLicenceAgreement = showLicenceAgreement,
                onRatingBarClick = onRatingBarClick
            )
        }

        // With zero reviews the note appears only while a rating request is running or has
        // succeeded. For example, reviewCount 0 with hasTempMyRating true shows it, and
        // reviewCount 0 with hasTempMyRating false shows nothing here.
        if (isPoiActive && !poiRating.isReviewCountSufficient && (poiRating.reviewCount != 0 || hasTempMyRating)) {
            NotManyReviews(hasMyRating = hasMyReview)
        }

        // Unlike the note, the button needs at least one existing review and no pending rating. So
        // with zero reviews neither the button nor the star bar is offered.
        if (isPoiActive && !poiRating.isReviewCountSufficient && poiRating.reviewCount != 0 && !hasMyReview && !isAdminLogged && !hasTempMyRating) {
            RatingButton(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally),
                isLoading = isReviewLoading,
                onClick = onRateButtonClicked
            )
        }

        if (hasMyReview) {
            Spacer(size = 16.dp)

            MyReviewWidget(
                modifier = Modifier.padding(horizontal = 16.dp),
                myReview = myReview,
                userInfo = userInfo,
                isPoiActive = isPoiActive,
                isLoading = isReviewLoading,
                onEdit = onEditMyReview,
                onDelete = onDeleteMyReview,
                onTitleClick = openMyReviews
            )

            // The divider is drawn only when reviewCount exceeds 1; a count of 1 adds none.
            if (poiRating.reviewCount > 1) {
                Divider(
                    color = MapyTheme.colors.divider
                )
            }
        }
    }
}

@Composable
private fun RatingSummary(rating: PoiRating, onInfoClicked: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The badge is centred in the full-width Box, with 16 dp top padding.
        BigRatingBadge(rating = rating, modifier = Modifier
            .align(Alignment.Center)
            .padding(top = 16.dp))
        // The 4 dp padding sits outside the clickable area, and the 16 dp end padding sits inside
        // it. This widens the tap target toward the edge.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = stringResource(id = R.string.poidetail_rating_average_rating_tooltip),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(4.dp)
                .clickable { onInfoClicked() }
                .padding(end = 16.dp),
            tint = MapyTheme.colors.secondaryText
        )
    }
}

@Composable
fun RatingContainerBottom(
    viewModel: IRatingViewModel,
    viewActions: IPoiDetailViewActions,
) {
    // Nothing is drawn while myReview holds null.
    val myReview = viewModel.myReview.value ?: return
    val ratingRequestState = viewModel.ratingRequestState.collectAsState()
    // Both Running and Success count as a pending own rating, but only Running makes the widgets
    // show loading. Any other state clears both flags.
    val hasTempMyRating =
        ratingRequestState.value is ReviewRequestState.Running || ratingRequestState.value is ReviewRequestState.Success
    val isReviewLoading = ratingRequestState.value is ReviewRequestState.Running
    // Every forwarded action receives this same analytics position.
    val analyticsPosition = viewModel.analyticsPosition
    val userInfo = viewModel.userInfo.collectAsState()

    RatingContainerBottom(
        poiRating = viewModel.poiRating,
        isPoiActive = viewModel.isPoiActive,
        hasTempMyRating = hasTempMyRating,
        isAdminLogged = viewModel.isAdminLogged,
        isReviewLoading = isReviewLoading,
        userInfo = userInfo.value,
        myReview = myReview,
        onAverageRatingInfoClick = viewActions::onAverageRatingInfoClick,
        onRateStarsClicked = { rating ->
            viewActions.onRateStarsClicked(rating, analyticsPosition) {}
        },
        onRateButtonClicked = { viewActions.onRateButtonClicked(analyticsPosition) },
        openPrivacyAgreement = { url -> viewActions.openPrivacyAgreement(url, analyticsPosition) },
        showLicenceAgreement = { viewActions.showLicenceAgreement(analyticsPosition) },
        onEditMyReview = {},
        onDeleteMyReview = {},
        openMyReviews = viewActions::openMyReviews,
    )
}

@Composable
private fun NotManyReviews(hasMyRating: Boolean) {
    // The wording depends only on whether an own review exists, not on the review count.
    val textId = if (hasMyRating) {
        R.string.poidetail_rating_not_many_reviews_rated
    } else {
        R.string.poidetail_rating_not_many_reviews_not_rated
    }
    Text(
        text = stringResource(textId),
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        color = MapyTheme.colors.secondaryText,
        textAlign = TextAlign.Center
    )
}

@Preview(showBackground = true)
@Composable
private fun RatingContainerBottomPreview() {
    MapyTheme {
        // The preview has no own review, an active place and no admin. Which rows render follows
        // from isReviewCountSufficient of the given PoiRating.
        RatingContainerBottom(
            poiRating = PoiRating(5, 42, CONTEXT_ATTRACTIONS, RATING_SCOPE_POI),
            isPoiActive = true,
            hasTempMyRating = false,
            isAdminLogged = false,
            isReviewLoading = false,
            userInfo = UserInfo.empty,
            myReview = MyReview.empty,
            onAverageRatingInfoClick = {},
            onRateStarsClicked = {},
            onRateButtonClicked = {},
            openPrivacyAgreement = { _ -> },
            showLicenceAgreement = {},
            onEditMyReview = {},
            onDeleteMyReview = {},
            openMyReviews = {}
        )
    }
}

@Preview
@Composable
private fun NotManyReviewsPreview() {
    MapyTheme {
        // Previews the wording for a user without an own review.
        NotManyReviews(hasMyRating = false)
    }
}
