/*
 * Holds one reusable composable lambda for the error screen. It draws the go-to-Windy button label
 * in a RowScope, using the same 14sp medium-weight uppercase style as the other migration screens.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R

internal object `ComposableSingletons$MigrationErrorScreenKt` {
  /**
   * Kotlin's uppercase() is locale-invariant, so the label is capitalized the same way whatever
   * the device language.
   */
  internal val `lambda-1`: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.migration_go_to_windy).uppercase(), fontSize = 14.sp, fontWeight = FontWeight.Medium) }
}
