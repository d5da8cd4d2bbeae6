/*
 * Draws ReviewsTabs with the Reviewed tab selected and an empty trailing callback, and lambda2
 * places that on a Surface filled with the theme background color.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cz.obrirel.mapy.ui.theme.MapyTheme

object ComposableSingletons_ReviewsTabsKt {
  internal val lambda1: @Composable () -> Unit = {
    ReviewsTabs(Modifier, MyReviewsTab.Reviewed) {}
  }

  internal val lambda2: @Composable () -> Unit = {
    Surface(color = MapyTheme.colors.background, content = lambda1)
  }
}
