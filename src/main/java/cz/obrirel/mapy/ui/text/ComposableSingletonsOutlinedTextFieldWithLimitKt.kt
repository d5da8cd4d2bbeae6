/*
 * Holds fixed composable lambdas for the limited outlined text field: a themed delete icon, a
 * field with default settings, and a column of RemainText samples. Each lambda is stored once as a
 * val on the object, so every use shares the same instance instead of building a new one.
 */
package cz.obrirel.mapy.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$OutlinedTextFieldWithLimitKt` {

    /**
     * Draws the delete-cross drawable with a localized content description, tinted with the
     * theme's icon color so it follows the active theme.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_delete_cross), contentDescription = stringResource(R.string.desc_delete_text), tint = MapyTheme.colors.icon)
    }

    /**
     * Only label and onValueChange are given, and onValueChange ignores input, so the field shows the
     * default state.
     */
    internal val lambda_2: @Composable () -> Unit = {
        OutlinedTextFieldWithLimit(label = "label", onValueChange = {})
    }

    /**
     * Stacks eleven RemainText rows, one for each text length from 0 to 10, all against a limit of
     * 10; the last row, "0000000000", has length 10 and sits exactly at the limit.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Column {
            RemainText(text = "", limit = 10)
            RemainText(text = "1", limit = 10)
            RemainText(text = "22", limit = 10)
            RemainText(text = "333", limit = 10)
            RemainText(text = "4444", limit = 10)
            RemainText(text = "55555", limit = 10)
            RemainText(text = "666666", limit = 10)
            RemainText(text = "7777777", limit = 10)
            RemainText(text = "88888888", limit = 10)
            RemainText(text = "999999999", limit = 10)
            RemainText(text = "0000000000", limit = 10)
        }
    }
}
