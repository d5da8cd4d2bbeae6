/*
 * Draws one review-request card driven by a Transition over ReviewRequestItemState. The card and
 * two thank-you panels share one Box, and each is shown or hidden by a visibility test on the
 * transition's state. The per-item state is a MutableState remembered per eventId.
 * ReviewRequestAnimationData turns that state and the id into the transition and a reset-rating
 * value for the card content.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestAnimationData
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * A review request card. The animation data moves the item through its states (a rated or
 * reported place thanks the user, then the card goes away); the card is shown while Visible.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun ReviewRequestItem(
    modifier: Modifier = Modifier,
    data: ReviewRequestItemViewModel,
    viewActions: IUserReviewsViewActions,
    animationData: ReviewRequestAnimationData,
) {
    // Collecting as State makes a newly emitted request recompose the item, which may bring a new
    // eventId.
    val reviewRequest = data.reviewRequest.collectAsState()
    val eventId = reviewRequest.value.eventId
    // Keyed by eventId, so a request with a different id starts again at Visible instead of
    // keeping the previous request's ThankYou or Rate state.
    val currentState = remember(eventId) { mutableStateOf(ReviewRequestItemState.Visible) }
    // The same MutableState is later handed to the animated content, so the transition and the
    // content work on one shared state.
    val transition = animationData.getTransition(eventId, currentState)

    // TopStart stacks the card and both panels at the same top-left corner, so a panel fading in
    // takes the place of the card shrinking away.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The exit both fades and shrinks vertically, so the card's height falls to zero rather
        // than leaving a blank gap.
        transition.AnimatedVisibility(
            visible = IsItemVisible,
            enter = fadeIn(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // The request is passed as a State, not its current value, so the content reads each
            // newer request itself.
            ReviewRequestItemAnimatedContent(
                reviewRequestDelegate = reviewRequest,
                viewActions = viewActions,
                viewModel = data,
                currentState = currentState,
                resetRating = animationData.getResetRating(eventId)
            )
        }
        // ThankYou shows the place-feedback thanks and Rate the rating thanks; their target states
        // differ, so at most one panel matches a settled state.
        ThankYouContent(R.drawable.ic_thanks, R.string.rating_thank_you_place_feedback, transition, ReviewRequestItemState.ThankYou)
        ThankYouContent(R.drawable.ic_thanks, R.string.rating_thank_you, transition, ReviewRequestItemState.Rate)
    }
}

/**
 * The thanks shown while the transition is in [targetState]; it slides in from half its height.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun ThankYouContent(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    transition: Transition<ReviewRequestItemState>,
    targetState: ReviewRequestItemState,
) {
    // The predicate is checked against the transition's states, so the panel enters when the
    // transition moves to targetState and exits when it moves to any other state.
    transition.AnimatedVisibility(
        visible = { it == targetState },
        enter = fadeIn() + slideInVertically(initialOffsetY = ThankYouHalfMapper),
        exit = fadeOut() + shrinkVertically()
    ) {
        // Filling the width lets CenterHorizontally centre icon and text, and the 24 dp vertical
        // padding is added above and below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the height is fixed at 44 dp, and the image has no content description.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.height(44.dp)
            )
            // A fixed 16 dp gap separates the icon from the title.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(title),
                color = MapyTheme.colors.tertiaryText,
                textAlign = TextAlign.Center,
                fontSize = 18.sp
            )
        }
    }
}
