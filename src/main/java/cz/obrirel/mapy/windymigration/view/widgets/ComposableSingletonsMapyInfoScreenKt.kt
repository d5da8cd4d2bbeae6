/*
 * Holds two shared composable lambdas for the info screen. The first shows HeaderSplash inside an
 * AnimatedVisibility scope. The second renders the continue-button label in a RowScope.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R

internal object `ComposableSingletons$MapyInfoScreenKt` {
  internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = { HeaderSplash() }

  /**
   * The localized string is upper-cased at composition time, so the resource itself needs no
   * capitalized variant.
   */
  internal val `lambda-2`: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.dialog_continue).uppercase(), fontSize = 14.sp, fontWeight = FontWeight.Medium) }
}
