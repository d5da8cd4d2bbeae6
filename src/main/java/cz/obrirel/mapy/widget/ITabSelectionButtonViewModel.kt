/*
 * Supplies a tab button's icon resource, gravity, padding, tint and context-resolved text.
 */
package cz.obrirel.mapy.widget

import android.content.Context

interface ITabSelectionButtonViewModel {
    val iconGravity: Int
    val iconPaddingDp: Int
    val iconRes: Int
    fun getIconTintColor(context: Context): Int
    fun getText(context: Context): CharSequence
}
