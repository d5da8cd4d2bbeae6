/*
 * Builds the header of the review suggestions tab: a caption in the theme's subtitle colour, then
 * a 16 dp gap, then a rating licence text, both at 14 sp. A preview renders it inside MapyTheme
 * with a public no-op IRatingLicenceViewActions object.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.rating.IRatingLicenceViewActions
import cz.obrirel.mapy.ui.widgets.rating.RatingLicenceText

/**
 * The caller's modifier applies only to the outer column, while the children build their own
 * modifiers; viewActions is only handed on to RatingLicenceText.
 */
@Composable
fun SuggestedHeader(
    modifier: Modifier = Modifier,
    viewActions: IRatingLicenceViewActions
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.mymaps_reviews_suggestions_header),
            color = MapyTheme.colors.subtitle,
            fontSize = 14.sp
        )

        Spacer(modifier = Modifier.height(16.dp))

        RatingLicenceText(
            viewActions = viewActions,
            textRes = R.string.rating_starts_privacy_agreement,
            fontSize = 14.sp
        )
    }
}

@Preview
@Composable
private fun SuggestedHeaderPreview() {
    // The theme wrapper is needed because the caption reads MapyTheme.colors.
    MapyTheme {
        SuggestedHeader(
            viewActions = dummyRatingLicenceViewActions
        )
    }
}

/**
 * Both callbacks do nothing, so using the links in a preview has no effect.
 */
val dummyRatingLicenceViewActions = object : IRatingLicenceViewActions {
    override fun openPrivacyAgreement(url: String) {
        // ignore
    }

    override fun showLicenceAgreement() {
        // ignore
    }
}
