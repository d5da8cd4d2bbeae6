/*
 * Preview content for BadgeNumber: lambda_1 stacks five badges in a top-start column, each padded
 * 8 dp, and lambda_2 places that same column on a Surface filled with the theme background colour.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$BadgeNumberKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BadgeNumber(5, modifier = Modifier.padding(8.dp))
            BadgeNumber(34, modifier = Modifier.padding(8.dp))
            BadgeNumber(345, modifier = Modifier.padding(8.dp))
            BadgeNumber(999, modifier = Modifier.padding(8.dp))
            // 1000 is one past 999, so the last two rows compare the badge at the largest
            // three-digit count and at the first four-digit one.
            BadgeNumber(1000, modifier = Modifier.padding(8.dp))
        }
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(color = MapyTheme.colors.background, content = lambda_1)
    }
}
