/*
 * Keeps one composable lambda in a singleton object, so the close icon content is built once and
 * reused instead of being created anew on each composition.
 */
package cz.obrirel.mapy.mymaps.screen.login

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$MyMapsLoginViewKt` {

    // Close icon shared by the login view.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -985532210,
        false,
        @Composable {
            // The painter and description are read from resources and the tint from the current
            // MapyTheme at each composition, so the icon follows the active theme and
            // configuration.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.txt_close),
                tint = MapyTheme.colors.icon
            )
        }
    ) as @Composable () -> Unit
}
