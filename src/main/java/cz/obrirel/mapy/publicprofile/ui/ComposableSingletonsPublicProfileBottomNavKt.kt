/*
 * Keeps one composable lambda that renders PublicProfileBottomNav for the Reviews tab with an
 * empty trailing callback.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.publicprofile.PublicProfileTab

object `ComposableSingletons$PublicProfileBottomNavKt` {
    internal val lambda_1: @Composable () -> Unit = {
        PublicProfileBottomNav(PublicProfileTab.Reviews){}
    }
}
