/*
 * Holds the continue-button label lambda for the migrated screen. It is drawn in a RowScope, such
 * as a button's content slot, and is styled like the info screen's label.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R

internal object `ComposableSingletons$MigrationMigratedScreenKt` {
  /**
   * The text matches the info screen's continue label, since both read R.string.dialog_continue.
   */
  internal val `lambda-1`: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.dialog_continue).uppercase(), fontSize = 14.sp, fontWeight = FontWeight.Medium) }
}
