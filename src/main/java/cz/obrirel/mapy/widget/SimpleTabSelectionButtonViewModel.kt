/*
 * Holds fixed text and icon settings for one tab button; the text is returned as given and the
 * tint color resource is resolved through the caller's context.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import androidx.annotation.ColorRes
import cz.obrirel.mapy.apitools.getColorCompat

class SimpleTabSelectionButtonViewModel(
    override val iconRes: Int = 0,
    override val iconGravity: Int = 3,
    override val iconPaddingDp: Int = 4,
    @ColorRes val iconTintRes: Int,
    val text: CharSequence = "",
): ITabSelectionButtonViewModel {

    override fun getText(context: Context): CharSequence = text

    override fun getIconTintColor(context: Context): Int {
        return context.resources.getColorCompat(iconTintRes)
    }
}
