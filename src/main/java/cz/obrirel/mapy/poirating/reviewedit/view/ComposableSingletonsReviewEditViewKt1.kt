/*
 * Shows the localized "your rating" string as the review edit toolbar title, styled with the
 * theme's toolbar typography.
 */
package cz.obrirel.mapy.poirating.reviewedit.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

internal val ComposableSingletonsReviewEditViewKt1: @Composable () -> Unit = {
  Text(text = stringResource(id = R.string.your_rating), style = MapyTheme.typography.toolbarTitle)
}
