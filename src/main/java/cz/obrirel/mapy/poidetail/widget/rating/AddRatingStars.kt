/*
 * Builds the Compose section that asks a user to rate a place: a rounded, tinted box with a
 * centered prompt and a 36dp star bar, followed by privacy and licence text. AddRatingStars passes
 * the caller's RatingBarState and callbacks down through RatingStarsContainer to RatingBarItem,
 * and star clicks come back up as a Double through onRatingBarClick. No state is kept here; the
 * caller owns the rating state.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer
import cz.obrirel.mapy.ui.widgets.rating.RatingBar
import cz.obrirel.mapy.ui.widgets.rating.RatingBarState
import cz.obrirel.mapy.ui.widgets.rating.licence.RatingLicenceText

/**
 * Renders the section with a clickable sample state (4.0 rating, totalNumber 100) and callbacks
 * that do nothing.
 */
@Preview
@Composable
private fun AddRatingStarsPreview() {
    MapyTheme {
        AddRatingStars(
            RatingBarState(
                ratingNumber = 4.0,
                totalNumber = 100,
                starColor = MapyTheme.colors.primary,
                clickable = true
            ),
            openPrivacyAgreement = {},
            showLicenceAgreement = {},
            onRatingBarClick = {}
        )
    }
}

/**
 * The star box and the licence text sit in one centered column, with 16dp above the box and 8dp
 * between and below.
 */
@Composable
fun AddRatingStars(
    ratingBarState: RatingBarState,
    openPrivacyAgreement: (ratingToSend: String) -> Unit,
    showLicenceAgreement:() -> Unit,
    onRatingBarClick: (Double) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(16.dp)

        RatingStarsContainer(onRatingBarClick, ratingBarState)

        Spacer(8.dp)
        // The privacy and licence callbacks are passed on unchanged, so the String that
        // openPrivacyAgreement receives comes from RatingLicenceText.
        RatingLicenceText(
            onPrivacyAgreementClicked = openPrivacyAgreement,
            onLicenceAgreementClicked = showLicenceAgreement,
            textRes = R.string.rating_starts_privacy_agreement
        )

        Spacer(8.dp)
    }
}

@Composable
private fun RatingBarItem(ratingBarState: RatingBarState, onRatingBarClick: (Double) -> Unit) {
    RatingBar(
        modifier = Modifier.fillMaxWidth(),
        state = ratingBarState,
        size = 36.dp,
        onRatingBarClick = { onRatingBarClick(it) }
    )
}

@Composable
private fun RatingStarsContainer(
    onRatingBarClick: (Double) -> Unit,
    ratingBarState: RatingBarState
) {
    // clip comes before background so the tint is painted inside the rounded 8dp corners; in the
    // other order the corners would stay square.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(MapyTheme.colors.secondaryBackground)
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(24.dp)

            // The column aligns its children to the start, so the prompt is centered by filling
            // the width and centering its text.
            Text(
                text = stringResource(id = R.string.poidetail_rating_add_your_rating),
                modifier = Modifier.fillMaxWidth(),
                color = MapyTheme.colors.primaryText,
                textAlign = TextAlign.Center
            )

            Spacer(16.dp)

            RatingBarItem(ratingBarState, onRatingBarClick)

            Spacer(24.dp)
        }
    }
}
