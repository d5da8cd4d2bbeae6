package cz.obrirel.mapy.firstaid.detail.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * Stores singleton instances of composable lambdas.
 */
@Suppress("ClassName")
internal object ComposableSingletonsFirstAidDetailViewKt {
  
  /**
   * Singleton instance of the back icon lambda.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_back_white),
      contentDescription = "",
      tint = MapyTheme.colors.icon,
    )
  }
}
