/*
 * Keeps one composable lambda that stacks three PublicProfileSectionHeader calls in a 300.dp wide
 * column. Each header fills that width with 16.dp padding on every side.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$PublicProfileSectionHeaderKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Column(modifier = Modifier.width(300.dp), verticalArrangement = Arrangement.Top) {
            PublicProfileSectionHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                title = "Hodnoceni"
            )
            PublicProfileSectionHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                title = "Fotografie"
            )
            // The third title is much longer than the other two. With 32.dp of horizontal padding
            // out of 300.dp, it shows how the header handles text that may not fit on one line.
            PublicProfileSectionHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                title = "Velmi dlouhy nazev sekce pro testovaci ucely"
            )
        }
    }
}
