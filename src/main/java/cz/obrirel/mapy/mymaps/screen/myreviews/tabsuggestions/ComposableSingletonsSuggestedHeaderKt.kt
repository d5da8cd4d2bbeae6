/*
 * Provides two composable lambdas: one renders SuggestedHeader with a bare Modifier and dummy
 * licence actions, and the other shows it on a Surface filled with the theme background color.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.obrirel.mapy.ui.theme.MapyTheme

object ComposableSingletonsSuggestedHeaderKt {

  @JvmField
  val lambda_1: @Composable () -> Unit = @Composable {
    SuggestedHeader(modifier = Modifier,
      ratingLicenceViewActions = dummyRatingLicenceViewActions)
  }

  @JvmField
  val lambda_2: @Composable () -> Unit = @Composable {
    Surface(color = MapyTheme.colors.background, content = ComposableSingletonsSuggestedHeaderKt.lambda_1)
  }
}
