/*
 * Renders rating licence text from a string resource, fills in the privacy agreement URL, and
 * sends link taps to an IRatingLicenceViewActions. RatingLicenceText formats the text and styles
 * it with the theme subtitle colour. It then hands the text to TextWithLinks, whose link handler
 * picks an action from the tapped link string. A no-op actions object lets the tablet preview
 * render six resource variants without reacting to taps.
 */
package cz.obrirel.mapy.ui.widgets.rating

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.text.TextWithLinks
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * No-op actions used by the preview, so tapping a link there does nothing.
 */
private val dummyRatingLicenceViewActions = object : IRatingLicenceViewActions {
	override fun openPrivacyAgreement(url: String) {
	}

	override fun showLicenceAgreement() {
	}
}

/**
 * A text that provides licence information
 *
 * **Behavior**
 * - On click of the licence link, [IRatingLicenceViewActions.showLicenceAgreement] is called,
 * on click of any other link, [IRatingLicenceViewActions.openPrivacyAgreement] is called
 */
@Composable
fun RatingLicenceText(
	modifier: Modifier = Modifier,
	viewActions: IRatingLicenceViewActions,
	@StringRes textRes: Int,
	fontSize: TextUnit = 12.sp,
) {
	val licenceUrl = stringResource(R.string.rating_privacy_agreement_url)
	// The URL is passed as the first format argument of textRes, so a link in the formatted text
	// can point at it.
	val text = stringResource(textRes, licenceUrl)
	// The link check is exact string equality. A link such as "/licenceRating?x" would therefore
	// go to openPrivacyAgreement with that whole string.
	TextWithLinks(
		text = text,
		style = TextStyle(
			color = MapyTheme.colors.subtitle,
			fontSize = fontSize,
			fontWeight = FontWeight.Normal,
			fontFamily = FontFamily.Default
		),
		modifier = modifier,
		linkHandler = {
			when (it) {
				"/licenceRating" -> viewActions.showLicenceAgreement()
				else -> viewActions.openPrivacyAgreement(it)
			}
		},
	)
}

/**
 * Stacks the six text resources vertically, 8 dp apart, on a tablet-sized preview so their layouts
 * can be compared.
 */
@Preview(device = Devices.TABLET)
@Composable
private fun RatingLicenceTextPreview() {
	MapyTheme {
		Column(
			modifier = Modifier.padding(16.dp),
			verticalArrangement = Arrangement.spacedBy(8.dp)
		) {
			RatingLicenceText(
				textRes = R.string.rate_place_text,
				viewActions = dummyRatingLicenceViewActions
			)
			RatingLicenceText(
				textRes = R.string.rate_place_text_app,
				viewActions = dummyRatingLicenceViewActions
			)
			RatingLicenceText(
				textRes = R.string.rate_place_dialog_description,
				viewActions = dummyRatingLicenceViewActions
			)
			RatingLicenceText(
				textRes = R.string.rating_privacy_agreement,
				viewActions = dummyRatingLicenceViewActions
			)
			RatingLicenceText(
				textRes = R.string.rating_review_text_privacy_agreement,
				viewActions = dummyRatingLicenceViewActions
			)
			RatingLicenceText(
				textRes = R.string.rate_place_review_dialog_description,
				viewActions = dummyRatingLicenceViewActions
			)
		}
	}
}
