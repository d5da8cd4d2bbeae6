/*
 * Holds composable lambdas as properties of an object, so each is created once and reused instead
 * of being rebuilt on every recomposition. lambda_1 is row content for a label, and lambda_3 shows
 * lambda_2's thank-you view, which is built with dummy actions, on the theme background.
 */
package cz.obrirel.mapy.poirating.suggestion.view.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poirating.suggestion.view.DummyReviewSuggestionDialogViewActions
import cz.obrirel.mapy.ui.theme.MapyTheme
import java.util.Locale

internal object ReviewSuggestionScreenSingletons {
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.rating_next_place).uppercase(Locale.ROOT),
            style = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Medium, fontSize = 14.sp)
        )
    }
    val lambda_2: @Composable () -> Unit = {
        ThankYou(
            actions = DummyReviewSuggestionDialogViewActions(),
            drawableSrc = R.drawable.ic_thanks,
            textSrc = R.string.rating_thank_you_place_feedback
        )
    }
    val lambda_3: @Composable () -> Unit = {
        Surface(
            color = MapyTheme.colors.background,
            content = lambda_2
        )
    }
}
