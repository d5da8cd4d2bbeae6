/*
 * Describes one bottom navigation entry for a profile tab, holding its label and a pair of icons
 * that getIcon chooses between by selection state.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cz.obrirel.mapy.publicprofile.PublicProfileTab

internal class BottomNavInfo(
    val tab: PublicProfileTab,
    @StringRes val text: Int,
    @DrawableRes private val icon: Int,
    @DrawableRes private val iconSelected: Int
) {
    @DrawableRes
    fun getIcon(selected: Boolean): Int = if(selected) iconSelected else icon
}
