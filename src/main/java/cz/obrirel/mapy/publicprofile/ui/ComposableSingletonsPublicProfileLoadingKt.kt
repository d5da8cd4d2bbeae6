/*
 * Keeps one composable lambda that renders PublicProfileLoading 250.dp wide. The padding comes
 * after the width, so the 24.dp insets the content within those 250.dp.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$PublicProfileLoadingKt` {
    internal val lambda_1: @Composable () -> Unit = {
        PublicProfileLoading(modifier = Modifier
            .width(250.dp)
            .padding(24.dp))
    }
}
