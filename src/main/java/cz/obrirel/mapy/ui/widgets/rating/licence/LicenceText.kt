/*
 * Builds a localized rating notice whose text embeds the privacy-agreement URL, styles it with the
 * theme's subtitle colour, and renders it through TextWithLinks. A single click handler,
 * remembered across recompositions, routes each tapped link either to the licence callback or to
 * the privacy callback with the link string.
 */
package cz.obrirel.mapy.ui.widgets.rating.licence

import androidx.annotation.StringRes
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.text.TextWithLinks
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun RatingLicenceText(
    modifier: Modifier = Modifier,
    openPrivacyAgreement: (String) -> Unit,
    showLicenceAgreement: () -> Unit,
    @StringRes textRes: Int,
    fontSize: TextUnit = 12.sp
) {
    // The inner stringResource resolves the URL first, and it is passed as the format argument, so
    // textRes should be a format string with one placeholder for it.
    val privacyPolicyTextWithUrl = stringResource(textRes, stringResource(R.string.rating_privacy_agreement_url))
    // A new TextStyle is built on every recomposition, so theme colour changes and a different
    // fontSize take effect immediately.
    val textStyle = TextStyle(
        color = MapyTheme.colors.subtitle,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default
    )
    // The "/licenceRating" link shows the licence agreement, any other link is passed on as the privacy agreement.
    val onLinkClick = remember(showLicenceAgreement, openPrivacyAgreement) {
        { link: String ->
            if (link == "/licenceRating") showLicenceAgreement()
            else openPrivacyAgreement(link)
        }
    }
    // The caller's modifier goes straight to the text, with no wrapping layout.
    TextWithLinks(
        text =  privacyPolicyTextWithUrl,
        style = textStyle,
        modifier = modifier,
        linkHandler = onLinkClick
    )
}

@Preview(name = "RatingLicenceText")
@Composable
private fun RatingLicenceTextPreview() = MapyTheme {
    // The white Surface gives the subtitle-coloured text a fixed backdrop in the preview.
    Surface(color = Color.White) {
        // No-op callbacks make link taps in the preview do nothing.
        RatingLicenceText(
            openPrivacyAgreement = { },
            showLicenceAgreement = { },
            textRes = R.string.rating_comment_privacy_agreement
        )
    }
}
