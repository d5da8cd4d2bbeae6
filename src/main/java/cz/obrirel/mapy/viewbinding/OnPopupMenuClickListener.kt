package cz.obrirel.mapy.viewbinding

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

/**
 * Uses as popup menu click listener.
 */
interface OnPopupMenuClickListener : PopupMenu.OnMenuItemClickListener {

    /**
     * Method when some menu item is clicked.
     *
     * @param item Menu item
     */
    override fun onMenuItemClick(item: MenuItem): Boolean

    /**
     * Method when the menu is clicked. Does nothing by default.
     */
    fun onMenuClicked() {}
}
