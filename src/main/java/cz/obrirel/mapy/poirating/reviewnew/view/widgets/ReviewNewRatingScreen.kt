/*
 * Builds the rating step for writing a new review: a scrollable column with a close button, a
 * prompt naming the author, a star rating bar and a licence notice. The author name comes from the
 * view model as a flow collected into Compose state, so the prompt recomposes when it changes.
 * User input flows the other way. The close button and licence text report to the view actions. A
 * star click first reports the chosen rating to the view actions and then asks the controller to
 * start the fullscreen animation.
 */
package cz.obrirel.mapy.poirating.reviewnew.view.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poirating.reviewnew.controller.IReviewNewController
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewViewActions
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel
import cz.obrirel.mapy.ui.button.CloseButton
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.htmlAnnotatedStringResource
import cz.obrirel.mapy.ui.widgets.rating.IRatingLicenceViewActions
import cz.obrirel.mapy.ui.widgets.rating.RatingBar
import cz.obrirel.mapy.ui.widgets.rating.RatingLicenceText
import cz.obrirel.mapy.ui.widgets.rating.rememberRatingBarState

// Minimum height of the screen content
private const val DIALOG_HEIGHT = 334

/**
 * The three dependencies are only read or called here. The screen keeps no state of its own beyond
 * scroll position.
 */
@Composable
fun ReviewNewRatingScreen(
    viewModel: IReviewNewViewModel,
    viewActions: IReviewNewViewActions,
    controller: IReviewNewController
) {
    // Remembered so the scroll position survives recomposition.
    val state = rememberScrollState()
    // Reading author.value below ties recomposition of this screen to each new author emitted by
    // the view model.
    val author = viewModel.author.collectAsState()

    // With heightIn(min = 334.dp), content shorter than that still takes 334 dp. Taller content is
    // not cut off, because verticalScroll lets it scroll.
    Column(
        modifier = Modifier
            .heightIn(min = DIALOG_HEIGHT.dp)
            .verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Alignment.End overrides the column's Start alignment for this child only, placing the
        // button at the end edge.
        CloseButton(
            modifier = Modifier.align(Alignment.End),
            actions = viewActions
        )

        RateAuthor(
            modifier = Modifier.padding(horizontal = 16.dp),
            author = author.value
        )

        Spacer(modifier = Modifier.height(20.dp))

        RatingBarItem(
            modifier = Modifier.padding(horizontal = 16.dp),
            actions = viewActions,
            controller = controller
        )

        Spacer(modifier = Modifier.height(24.dp))

        RatingLicence(
            modifier = Modifier.padding(horizontal = 16.dp),
            actions = viewActions
        )
    }
}

@Composable
private fun RatingBarItem(
    modifier: Modifier,
    actions: IReviewNewViewActions,
    controller: IReviewNewController
) {
    // The rating bar state is created and kept here, not in the view model. The chosen value
    // leaves this composable only through the onClick callback.
    val ratingBarState = rememberRatingBarState()

    val itemCornerRadius = RoundedCornerShape(8.dp)
    Box(
        modifier = modifier
            .clip(itemCornerRadius)
            .background(MapyTheme.colors.secondaryBackground)
    ) {
        Column {
            // Equal 36 dp spacers above and below centre the bar vertically inside the rounded
            // background.
            Spacer(modifier = Modifier.height(36.dp))

            RatingBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                state = ratingBarState,
                size = 40.dp,
                onClick = {
                    actions.onRatingBarClicked(it)
                    controller.startFullscreenAnimation()
                }
            )

            Spacer(modifier = Modifier.height(36.dp))
        }
    }
}

@Composable
private fun CloseButton(modifier: Modifier, actions: IReviewNewViewActions) {
    // The positional arguments, a lambda and then a modifier, match the imported CloseButton
    // rather than this private wrapper. So the call delegates instead of recursing.
    CloseButton({ actions.onCloseCrossClicked() }, modifier.padding(12.dp))
}

@Composable
private fun RateAuthor(modifier: Modifier, author: String) {
    // Long author names are cut to at most two lines, ending with an ellipsis.
    Text(
        modifier = modifier,
        text = htmlAnnotatedStringResource(
            R.string.rating_rating_as,
            author
        ),
        color = MapyTheme.colors.primaryText,
        fontSize = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * The screen passes its IReviewNewViewActions here, so that type must also be an
 * IRatingLicenceViewActions for this call to compile.
 */
@Composable
private fun RatingLicence(
    modifier: Modifier,
    actions: IRatingLicenceViewActions
) {
    RatingLicenceText(
        modifier = modifier,
        viewActions = actions,
        textRes = R.string.rating_starts_privacy_agreement
    )
}

@Preview(showBackground = true)
@Composable
private fun ReviewNewRatingScreenPreview() {
    MapyTheme {
    }
}
