/*
 * Back-navigation icon that tints the back drawable with MapyTheme's icon color, so the theme
 * rather than the drawable decides its color.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

internal val backNavigationIcon: @Composable () -> Unit = {
  Icon(
    painter = painterResource(id = R.drawable.ic_back_white),
    contentDescription = "",
    tint = MapyTheme.colors.icon
  )
}
