/*
 * Holds two preview composables: lambda_1 renders AddRatingStars with a fresh RatingBarState, and
 * lambda_2 places lambda_1 inside a Surface painted with the theme background color.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.rating.RatingBarState

object `ComposableSingletons$AddRatingStarsKt` {

    /**
     * Every callback is an empty lambda, so typing, rating or sending triggers no action.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AddRatingStars(
            ratingBarState = RatingBarState(),
            onTextChange = {},
            onSendClick = {},
            onRatingChange = {},
        )
    }

    // Preview content wrapped in a themed surface
    internal val lambda_2: @Composable () -> Unit = {
        Surface(color = MapyTheme.colors.background, content = lambda_1)
    }
}
