/*
 * Declares how a view model-driven context menu is chosen and handled: hasMenu decides at bind
 * time whether the view shows at all, getMenuResId supplies the menu resource when it is clicked,
 * and onMenuItemClicked receives the chosen item id with the same view model.
 */
package cz.obrirel.mapy.viewbinding

import androidx.annotation.MenuRes
import cz.obrirel.kommons.mvvm.IViewModel

interface ContextMenuBuilder {

    fun onMenuItemClicked(itemId: Int, viewModel: IViewModel?)

    fun hasMenu(viewModel: IViewModel?) : Boolean

    @MenuRes
    fun getMenuResId(viewModel: IViewModel?) : Int
}
