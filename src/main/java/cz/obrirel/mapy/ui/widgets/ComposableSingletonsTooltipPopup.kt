/*
 * Preview content for the tooltip widgets: lambda_3 spreads seven TooltipButtons across a
 * full-width row with SpaceBetween, and each one shows the lambda_1 settings icon as its
 * IconButton content and the lambda_2 text as its tooltip.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$TooltipPopupKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Default.Settings,
            null
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text(text = "Tooltip Popup preview")
    }

    internal val lambda_3: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            repeat(7) {
                // rememberTooltipPopupState runs once in each repeat pass, so each button holds
                // its own state, and a tap calls show only on the state of the button that was
                // tapped.
                val state = rememberTooltipPopupState()
                TooltipButton(
                    state = state,
                    content = {
                        IconButton(
                            onClick = { state.show() },
                            content = lambda_1
                        )
                    },
                    tooltip = lambda_2
                )
            }
        }
    }
}
