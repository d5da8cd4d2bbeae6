package cz.obrirel.mapy.kexts

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.mapy.BaseFragment

/**
 * Sets item listener of [PopupMenu] guarded by the [fragment].
 *
 * @param fragment [BaseFragment]
 * @param action A block to be executed when menu items are clicked.
 */
inline fun PopupMenu.setGuardedItemListener(fragment: BaseFragment, noinline action: (MenuItem) -> Unit) {
    // Returns true whatever the action does, so every click counts as handled and no other handler
    // sees it.
    this.setOnMenuItemClickListener {
        fragment.guardAction(action).invoke(it)

        // Always consume
        return@setOnMenuItemClickListener true
    }
}
