/*
 * Renders a review-suggestion dialog in Compose, driven by a view model, a set of view actions and
 * a controller. The entry composable wraps everything in the theme and a surface, then picks the
 * thank-you view or the suggestion view from the controller's current state. The suggestion view
 * stacks a title row with a close button over animated content: the place-rating container, an
 * optional next-place button and the licence text. A single review-result listener is built once
 * and registered with the view actions, so results from the wrong-place flow update the view model
 * or the controller. Every animation in the content follows one transition created from the
 * controller's state.
 */
package cz.obrirel.mapy.poirating.suggestion.view.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.suggestion.DummyReviewSuggestionDialogController
import cz.obrirel.mapy.poirating.suggestion.view.DummyReviewSuggestionDialogViewActions
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogController
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogViewActions
import cz.obrirel.mapy.poirating.suggestion.viewmodel.DummyReviewSuggestionViewModel
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel
import cz.obrirel.mapy.ui.button.CloseButton
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.rating.PoiRatingContainer
import cz.obrirel.mapy.ui.widgets.rating.RatingLicenceText

/**
 * Duration in milliseconds passed to every tween here: the content slide-in, its slide-out and the
 * licence fade-out. The licence fade-in keeps the default spec.
 */
private const val ANIMATION_LENGTH = 300
/**
 * Minimum height in dp shared by the suggestion view and the thank-you view, so swapping one for
 * the other never shrinks the dialog below this height.
 */
private const val DIALOG_HEIGHT = 420

@Composable
fun ReviewSuggestionScreen(
    viewModel: IReviewSuggestionViewModel,
    viewActions: IReviewSuggestionDialogViewActions,
    controller: IReviewSuggestionDialogController
) {
    MapyTheme {
        Surface(color = MapyTheme.colors.background) {
            reviewSuggestionContent(controller, viewActions, viewModel)
        }
    }
}

/**
 * Request key of the review results that the wrong-place screen sends back to this dialog.
 */
private const val REVIEW_RESULT_REQUEST_KEY = "reviewSuggestionResult"

/**
 * The request with its rating bar and the licence text show only in the Suggestion state; in Rate they leave, and
 * ThankYou replaces the whole view.
 */
private val contentVisibility: (SuggestionState) -> Boolean = { it == SuggestionState.Suggestion }
/**
 * Same predicate as the content's, kept as its own value so the licence text can get a different
 * rule from the request block.
 */
private val privacyVisibility: (SuggestionState) -> Boolean = { it == SuggestionState.Suggestion }
/**
 * Gives the entering content a starting x offset of its own full width. Content 360 px wide starts
 * at x = 360 and slides left into place.
 */
private val contentEnterOffset: (Int) -> Int = { fullWidth -> fullWidth }
/**
 * Gives the leaving content a target y offset of minus its full height. Content 200 px tall moves
 * up to y = -200 as it slides out.
 */
private val contentExitOffset: (Int) -> Int = { fullHeight -> -fullHeight }

/**
 * Switches between the suggestion and the thank-you for a place feedback as the controller's state changes. A
 * wrong-place result sets the chosen POI; an unknown place gets the thank-you.
 */
@Composable
private fun reviewSuggestionContent(
    controller: IReviewSuggestionDialogController,
    actions: IReviewSuggestionDialogViewActions,
    model: IReviewSuggestionViewModel
) {
    // Recomposes on each new state the controller emits. The delegate reads the current value.
    val suggestionState by controller.currentSuggestionState.collectAsState()
    // The transition's target follows suggestionState. The AnimatedVisibility blocks in Content
    // read this transition, so they animate together on each state change.
    val transition = updateTransition(suggestionState, label = "suggestion")
    // Created and registered only on the first composition, because remember has no keys. The
    // lambda keeps the model and controller from that composition, even if later recompositions
    // pass different ones.
    val listener = remember {
        // Result types other than the two matched below fall to the else branch and are ignored.
        ReviewResultListener(REVIEW_RESULT_REQUEST_KEY) { result ->
            when (result) {
                is ReviewResult.WrongPoi -> model.updatePoi(result.poi)
                is ReviewResult.UnknownPoi -> controller.startFeedbackAnimation()
                else -> Unit
            }
        }.also { actions.setReviewResultListener(it) }
    }
    // The ThankYou branch drops SuggestionView from the tree at once. The slide and fade exits in
    // Content therefore play only on changes between states other than ThankYou.
    if (suggestionState == SuggestionState.ThankYou) {
        ThankYou(actions, R.drawable.ic_thanks, R.string.rating_thank_you_place_feedback)
    } else {
        // The same transition goes down to Content so its visibility animations track the
        // controller's state.
        SuggestionView(model, actions, listener, transition)
    }
}

/**
 * A tap on the stars logs them and opens the comment screen with that rating.
 */
private fun ratingChangedCallback(model: IReviewSuggestionViewModel): (Double) -> Unit = { rating ->
    model.logStars(rating)
    model.setCommentScreen(rating)
}

/**
 * Reports the shown request as a wrong place; the result comes back to [listener].
 */
private fun ratingSubmittedCallback(
    model: IReviewSuggestionViewModel,
    actions: IReviewSuggestionDialogViewActions,
    listener: ReviewResultListener,
    reviewRequestState: State<ReviewRequest>
): () -> Unit = {
    model.logClick(IReviewRequestStats.ReviewRequestClick.WrongPlace)
    actions.onWrongPlaceClicked(reviewRequestState.value, listener)
}

/**
 * The header text depends on whether the dialog came from a notification. Only a value of exactly
 * true picks the account-name text.
 */
@Composable
private fun Title(model: IReviewSuggestionViewModel, modifier: Modifier = Modifier) {
    val isFromNotification = model.isFromNotification.collectAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One line with an ellipsis keeps a long account name from wrapping into the row shared
        // with the close button.
        Text(
            text = if (isFromNotification.value == true) {
                // accountName is collected only inside this branch, so its state is read only
                // while isFromNotification is true.
                stringResource(R.string.rating_rating_as_no_format, model.accountName.collectAsState().value)
            } else stringResource(id = R.string.rating_waiting_to_rate),
            color = MapyTheme.colors.primaryText,
            fontSize = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The last-visit value is formatted into the resource string on every emission of
        // lastVisit.
        Text(
            text = stringResource(R.string.rating_last_visit, model.lastVisit.collectAsState().value),
            color = MapyTheme.colors.tertiaryText,
            fontSize = 14.sp
        )
    }
}

@Composable
internal fun SuggestionView(
    model: IReviewSuggestionViewModel,
    actions: IReviewSuggestionDialogViewActions,
    listener: ReviewResultListener,
    transition: Transition<SuggestionState>
) {
    Column(
        modifier = Modifier
            .heightIn(min = DIALOG_HEIGHT.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the title take whatever width the close button leaves in the row.
            Title(model = model, modifier = Modifier.weight(1f))
            // The click handler reads .value when the tap happens, so it acts on the latest
            // isFromNotification value.
            val isFromNotification = model.isFromNotification.collectAsState()
            // From a notification, the close button offers the rate-later dialog instead of
            // closing the screen directly.
            CloseButton(onClick = {
                if (isFromNotification.value == true) {
                    actions.showRateLaterDialog()
                } else {
                    actions.closeScreen(true)
                }
            })
        }

        Spacer(Modifier.height(12.dp))
        // Content receives an empty Modifier, so the Column adds only its own sizing.
        Content(model, actions, listener, Modifier, transition)
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
internal fun ThankYou(actions: IReviewSuggestionDialogViewActions, drawableSrc: Int, textSrc: Int) {
    Box(
        modifier = Modifier
            .heightIn(min = DIALOG_HEIGHT.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The 20 dp top padding matches SuggestionView's 20 dp top spacer, so the close button
        // sits at the same height in both views.
        CloseButton(onClick = { actions.closeScreen(true) }, modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 20.dp)
        )
        // Alignment.Center here centres the image and text column within the box, which is at
        // least DIALOG_HEIGHT tall.
        ThankYouContent(modifier = Modifier.align(Alignment.Center), drawableSrc = drawableSrc, textSrc = textSrc)
    }
}

@Composable
private fun ThankYouContent(modifier: Modifier, drawableSrc: Int, textSrc:Int) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Besides its own size and alignment, the image takes the modifier passed to
        // ThankYouContent, with the box's centre alignment.
        Image(
            painter = painterResource(drawableSrc),
            contentDescription = "",
            modifier = modifier
                .fillMaxWidth()
                .height(44.dp)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(textSrc),
            color = MapyTheme.colors.tertiaryText,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default
            )
        )
    }
}

@Composable
private fun NextPlace(model: IReviewSuggestionViewModel, modifier: Modifier = Modifier) {
    // The NextPlace click is logged before the view model moves to the next request.
    TextButton(
        onClick = {
            model.logClick(click = IReviewRequestStats.ReviewRequestClick.NextPlace)
            model.nextReviewRequest()
        },
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(
            contentColor = MapyTheme.colors.tertiaryText,
            disabledContentColor = MapyTheme.colors.tertiaryText,
        )
    ) {
        // The button label comes from ReviewSuggestionScreenSingletons.lambda_1, called with the
        // button's row scope.
        ReviewSuggestionScreenSingletons.lambda_1(this)
    }
}

@Composable
private fun Content(
    model: IReviewSuggestionViewModel,
    actions: IReviewSuggestionDialogViewActions,
    listener: ReviewResultListener,
    modifier: Modifier,
    transition: Transition<SuggestionState>,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // visible is checked against the transition's states, so the block slides in only while
        // the state is Suggestion.
        transition.AnimatedVisibility(
            visible = contentVisibility,
            enter = slideInHorizontally(tween(ANIMATION_LENGTH), contentEnterOffset),
            exit = slideOutVertically(tween(ANIMATION_LENGTH), contentExitOffset)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The State object itself goes to the wrong-place callback, which reads the
                // request at tap time rather than at composition.
                val reviewRequestState = model.reviewRequest.collectAsState()
                PoiRatingContainer(
                    reviewRequest = reviewRequestState.value,
                    onRatingBarClick = ratingChangedCallback(model),
                    onWrongPlaceClicked = ratingSubmittedCallback(
                        model,
                        actions,
                        listener,
                        reviewRequestState
                    )
                )
                // With another request waiting, the next-place button sits between two 8 dp
                // spacers. Otherwise a single 26 dp spacer fills the gap.
                if (model.hasNextReviewRequest.collectAsState().value) {
                    Spacer(modifier = Modifier.height(8.dp))
                    NextPlace(model = model, modifier = Modifier.align(Alignment.CenterHorizontally))
                    Spacer(modifier = Modifier.height(8.dp))
                } else {
                    Spacer(modifier = Modifier.height(26.dp))
                }
            }
        }
        // Fade-in uses the default animation spec. Only the fade-out is tied to ANIMATION_LENGTH.
        transition.AnimatedVisibility(
            visible = privacyVisibility,
            enter = fadeIn(),
            exit = fadeOut(tween(ANIMATION_LENGTH))
        ) {
            RatingLicenceText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                viewActions = actions,
                textRes = R.string.rating_starts_privacy_agreement
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}

@Preview
@Composable
private fun ReviewSuggestionScreenPreview() {
    // Previews the full screen using dummy implementations of all three dependencies.
    ReviewSuggestionScreen(
        viewModel = DummyReviewSuggestionViewModel(),
        viewActions = DummyReviewSuggestionDialogViewActions(),
        controller = DummyReviewSuggestionDialogController()
    )
}

@Preview
@Composable
private fun ThankYouPreview() {
    MapyTheme {
        // Previews the thank-you content supplied by ReviewSuggestionScreenSingletons.lambda_3,
        // inside the theme but without the Surface that ReviewSuggestionScreen adds.
        ReviewSuggestionScreenSingletons.lambda_3()
    }
}
