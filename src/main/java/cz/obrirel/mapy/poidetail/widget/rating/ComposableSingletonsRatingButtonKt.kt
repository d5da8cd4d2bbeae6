/*
 * Stores composable lambdas that draw RatingButton in three setups (disabled at its own width,
 * disabled filling the width, and enabled), each paired with a lambda that hosts it inside a
 * Surface on the theme background. A further lambda shows the rating_sending_tooltip string as
 * text. Every click handler is empty, so pressing a button does nothing.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$RatingButtonKt` {
    internal val lambda_1: @Composable () -> Unit =
        {
            Text(stringResource(R.string.rating_sending_tooltip))
        }
    internal val lambda_2: @Composable () -> Unit =
        {
            RatingButton(enabled = false, onClick = {})
        }
    internal val lambda_3: @Composable () -> Unit =
        {
            Surface(color = MapyTheme.colors.background, content = lambda_2)
        }
    internal val lambda_4: @Composable () -> Unit =
        {
            RatingButton(Modifier.fillMaxWidth(), enabled = false, onClick = {})
        }
    internal val lambda_5: @Composable () -> Unit =
        {
            Surface(color = MapyTheme.colors.background, content = lambda_4)
        }
    internal val lambda_6: @Composable () -> Unit =
        {
            RatingButton(
                enabled = true,
                onClick = { }
            )
        }
    internal val lambda_7: @Composable () -> Unit =
        {
            Surface(color = MapyTheme.colors.background, content = lambda_6)
        }
}
