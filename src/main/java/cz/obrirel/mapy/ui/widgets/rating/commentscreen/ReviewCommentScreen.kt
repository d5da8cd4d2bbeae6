/*
 * Builds a scrollable Compose screen where a user who has already given a star rating can add a
 * text comment and then confirm or close. ReviewCommentScreen collects the current review from
 * viewActions.myReview. It shows the stars, a thank-you text, a length-limited text field, a
 * confirm button and licence text, and sends every edit and click back to viewActions. It hands
 * its scroll state to the card's CardScrollState. It also records the column height and the
 * confirm button's bottom edge, so it can scroll the button into view above the soft keyboard.
 * Private helper composables each wrap one item with its own padding and alignment.
 */
package cz.obrirel.mapy.ui.widgets.rating.commentscreen

import android.view.View
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.imePadding
import com.google.accompanist.insets.statusBarsPadding
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.ui.button.CloseButton
import cz.obrirel.mapy.ui.button.GreenButton
import cz.obrirel.mapy.ui.button.LightGreenButton
import cz.obrirel.mapy.ui.text.OutlinedTextFieldWithLimit
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.rating.IRatingLicenceViewActions
import cz.obrirel.mapy.ui.widgets.rating.RatingLicenceText
import cz.obrirel.mapy.ui.widgets.rating.RatingStars
import cz.obrirel.mapy.ui.widgets.rating.rememberRatingBarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Gap kept between the confirm button's bottom and the visible bottom edge when auto-scrolling.
 */
private val KEYBOARD_PADDING_DP = 16.dp

@Composable
fun ReviewCommentScreen(
    viewActions: IReviewCommentScreenViewActions,
    cardScrollState: ComposeCardView.CardScrollState,
) {
    // Converted with the current density, so at density 2.0 the 16dp gap becomes 32px.
    val keyboardPaddingPx = with(LocalDensity.current) {
        KEYBOARD_PADDING_DP.roundToPx()
    }
    val scrollState = rememberScrollState()
    // Both values start at 0 and are filled in by layout callbacks, so before the first layout the
    // scroll effect computes from zeros.
    var rootHeight by remember { mutableStateOf(0) }
    var confirmButtonYPos by remember { mutableStateOf(0) }

    // Lets the surrounding card read this column's scroll position; the effect runs again if
    // either object changes.
    LaunchedEffect(cardScrollState, scrollState) {
        cardScrollState.scrollState = scrollState
    }

    // Used as a key of the scroll effect, so opening or closing the keyboard triggers a new
    // scroll.
    val isImeVisible = LocalWindowInsets.current.ime.isVisible
    val myReview by viewActions.myReview.collectAsState()

    MapyTheme {
        ProvideWindowInsets {

            // Scrolls so that the bottom of the confirm button stays keyboardPaddingPx above the visible bottom edge
            LaunchedEffect(confirmButtonYPos, isImeVisible, scrollState.maxValue) {
                // Example: maxValue 300, rootHeight 800, confirmButtonYPos 700, padding 32 gives
                // 800-700-32=68 and a target of 300-68=232. When the space below the button
                // exceeds maxValue, the result is negative and is clamped to 0.
                val newScrollPosY =
                    max(
                        scrollState.maxValue - (rootHeight - confirmButtonYPos - keyboardPaddingPx),
                        0
                    )
                // A key change relaunches the effect and cancels any running animation. rootHeight
                // is not a key, so a change in height alone does not rescroll.
                scrollState.animateScrollTo(newScrollPosY, tween(100))
            }

            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .imePadding()
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .onSizeChanged {
                        // Read by the scroll effect on its next run.
                        rootHeight = it.height
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                CloseButtonItem(
                    modifier = Modifier.align(Alignment.End),
                    viewActions = viewActions,
                )

                RatingStarsItem(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    rating = myReview.rating.toDouble(),
                )
                Spacer(modifier = Modifier.height(8.dp))

                ThanksTextItem(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(24.dp))

                EditTextItem(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    viewActions = viewActions,
                    review = myReview.review,
                )
                Spacer(modifier = Modifier.height(24.dp))

                ConfirmButton(
                    isReviewBlank = myReview.review.isBlank(),
                    viewActions = viewActions,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.CenterHorizontally)
                        .onGloballyPositioned {
                            // Bottom edge of the button in the column's coordinates, for example
                            // top 600 plus height 48 gives 648. Each change re-triggers the scroll
                            // effect.
                            confirmButtonYPos = it.positionInParent().y.toInt() + it.size.height
                        }
                )
                Spacer(modifier = Modifier.height(20.dp))
                RatingLicenceItem(
                    modifier = Modifier,
                    viewActions = viewActions,
                )
            }
        }
    }
}

@Composable
private fun ConfirmButton(
    viewActions: IReviewCommentScreenViewActions,
    isReviewBlank: Boolean,
    modifier: Modifier,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    // Both button variants share this handler. The keyboard is hidden only after
    // onConfirmButtonClicked returns inside the coroutine, and the controller may be null, in
    // which case hiding is skipped.
    val onClick: () -> Unit = {
        scope.launch {
            viewActions.onConfirmButtonClicked()
            keyboard?.hide()
        }
    }

    // Only the label and style differ; both variants run the same action.
    if (isReviewBlank) {
        LightGreenButton(
            text = stringResource(id = R.string.rating_no_comment),
            modifier = modifier,
            onClick = onClick,
        )
    } else {
        GreenButton(
            text = stringResource(id = R.string.rating_add_comment),
            modifier = modifier,
            onClick = onClick,
        )
    }
}


@Composable
private fun EditTextItem(
    modifier: Modifier,
    viewActions: IReviewCommentScreenViewActions,
    review: String,
) {
    val focusRequester = remember { FocusRequester() }

    // The Unit key requests focus once, when the field first enters composition. Effects run after
    // composition, so the focusRequester modifier is already attached by then.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The field is controlled: it displays myReview.review, and each keystroke goes to setReview.
    // New text appears only once the flow emits the updated review, and input is capped at 2500
    // characters.
    OutlinedTextFieldWithLimit(
        value = review,
        onValueChange = { newText: String ->
            viewActions.setReview(newText)
        },
        label = stringResource(id = R.string.rating_add_comment_hint),
        limit = 2500,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(horizontal = 16.dp),
    )
}

/**
 * Wraps a fresh View from the current context so that previews can supply a CardScrollState
 * without a real card.
 */
@Composable
internal fun getDummyCardScrollState() = ComposeCardView.CardScrollState(View(LocalContext.current))

@Composable
private fun CloseButtonItem(
    modifier: Modifier,
    viewActions: IReviewCommentScreenViewActions,
) {
    // The click is forwarded directly to onCloseCrossClicked; the padding enlarges the space
    // around the cross.
    CloseButton(
        onClick = viewActions::onCloseCrossClicked,
        modifier = modifier.padding(12.dp)
    )
}

@Composable
private fun RatingLicenceItem(
    modifier: Modifier,
    viewActions: IRatingLicenceViewActions,
) {
    // Receives the screen's view actions typed as IRatingLicenceViewActions, so the licence text's
    // callbacks go to the same object.
    RatingLicenceText(
        modifier = modifier
            .padding(horizontal = 16.dp),
        viewActions = viewActions,
        textRes = R.string.rating_comment_privacy_agreement
    )
}

@Composable
private fun RatingStarsItem(
    modifier: Modifier,
    rating: Double,
) {
    RatingStars(
        state = rememberRatingBarState(rating),
        size = 20.dp,
        modifier = modifier
    )
}

@Composable
private fun ThanksTextItem(
    modifier: Modifier,
) {
    Text(
        stringResource(R.string.rating_add_comment_will_help_others),
        modifier = modifier
            .padding(horizontal = 16.dp),
        color = MapyTheme.colors.primaryText,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
        ),
    )
}

@Preview
@Composable
private fun ReviewNewCommentScreenOnlyRatingPreview() {
    MapyTheme {
        // Blank review, so this preview shows the light "no comment" button.
        ReviewCommentScreen(
            viewActions = DummyReviewCommentScreenViewActions(MyReview.EMPTY.copy(rating = 4.5f)),
            cardScrollState = getDummyCardScrollState(),
        )
    }
}

@Preview
@Composable
private fun ReviewNewCommentScreenWithCommentPreview() {
    MapyTheme {
        // Non-blank review, so this preview shows the green "add comment" button.
        ReviewCommentScreen(
            viewActions = DummyReviewCommentScreenViewActions(MyReview.EMPTY.copy(rating = 4.5f, review = "Review")),
            cardScrollState = getDummyCardScrollState(),
        )
    }
}
