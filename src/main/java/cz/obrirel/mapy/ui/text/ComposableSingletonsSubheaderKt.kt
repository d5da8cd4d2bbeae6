/*
 * Centers one Subheader with sample text in a full-size column (lambda_1), then shows that same
 * lambda inside a white Surface (lambda_2).
 */
package cz.obrirel.mapy.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$SubheaderKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Subheader(text = "Nadpis nejake sekce")
        }
    }

    /**
     * lambda_1 must already be set when this runs; it is declared above, and object properties are
     * initialized in declaration order.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(color = Color.White, content = lambda_1)
    }
}
