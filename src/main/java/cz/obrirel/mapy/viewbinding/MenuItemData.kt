/*
 * Pairs a menu item's id resource with its text string resource.
 */
package cz.obrirel.mapy.viewbinding

import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class MenuItemData(
    @IdRes val idRes: Int,
    @StringRes val textRes: Int
)
