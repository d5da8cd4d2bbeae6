/*
 * Draws the back drawable for the review edit toolbar, tinted with the theme's icon colour and
 * with an empty description.
 */
package cz.obrirel.mapy.poirating.reviewedit.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

internal val ComposableSingletonsReviewEditViewKt2: @Composable () -> Unit = {
  Icon(painter = painterResource(id = R.drawable.ic_back_white), contentDescription = "",
      tint = MapyTheme.colors.icon)
}
