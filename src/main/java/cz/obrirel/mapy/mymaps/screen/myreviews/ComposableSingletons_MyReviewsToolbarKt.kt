/*
 * Holds one shared composable lambda that draws the refresh icon, tinted with the theme's icon
 * color and labelled with the sync-request text for accessibility.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

object ComposableSingletons_MyReviewsToolbarKt {
  /**
   * As a val on an object, the same lambda instance is returned on every read.
   */
  internal val lambda1: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_refresh), contentDescription = stringResource(R.string.request_sync_cd), tint = MapyTheme.colors.icon)
  }
}
