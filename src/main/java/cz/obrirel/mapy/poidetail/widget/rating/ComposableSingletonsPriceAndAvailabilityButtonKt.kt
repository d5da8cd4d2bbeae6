/*
 * Keeps two composable lambdas as object fields, so each is created once: a bare
 * PriceAndAvailabilityButton and a themed wrapper around it.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$PriceAndAvailabilityButtonKt` {
    internal val lambda_1: @Composable () -> Unit =
        {
            PriceAndAvailabilityButton({})
        }
    internal val lambda_2: @Composable () -> Unit =
        {
            Surface(color = MapyTheme.colors.background, content = lambda_1)
        }
}
