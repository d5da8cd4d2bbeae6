/*
 * Wraps the shared GreenButton as the price-and-availability action. It supplies the localized
 * booking label and a fixed 13sp medium-weight text style, and leaves only the click callback and
 * an optional modifier to the caller.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.button.GreenButton
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun PriceAndAvailabilityButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes straight to GreenButton. The text style is fixed here, so callers
    // cannot change it.
    GreenButton(
        text = stringResource(R.string.booking_price_availability),
        onClick = onClick,
        modifier = modifier,
        textStyle = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.Default
        )
    )
}

/**
 * Shows the button in the default theme and in night mode, each wrapped in MapyTheme.
 */
@Preview(name = "01 Default", group = "PriceAndAvailabilityButton", showSystemUi = false)
@Preview(name = "02 Dark mode", group = "PriceAndAvailabilityButton", showSystemUi = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PriceAndAvailabilityButtonPreview() {
    MapyTheme {
        PriceAndAvailabilityButton(onClick = {})
    }
}
