/*
 * Attaches popup context menus to views through data binding, using one of three sources: a menu
 * resource with a listener, a ContextMenuBuilder asked about a view model, or a list of
 * MenuItemData. Each adapter either shows the view and sets a click listener that opens a
 * PopupMenu anchored to it, or hides the view and removes the listener. Menu item clicks go to the
 * OnPopupMenuClickListener, which the private helpers register on the popup.
 */
package cz.obrirel.mapy.viewbinding

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.BindingAdapter
import cz.obrirel.kommons.mvvm.IViewModel

@BindingAdapter(value = [ "contextMenuResource", "contextMenuListener" ], requireAll = true)
fun View.contextMenu(menuResource: Int, menuListener: OnPopupMenuClickListener?) {
    // Both a positive resource id and a listener are needed; otherwise the view is hidden and its
    // click listener removed, so it cannot open an empty menu.
    if(menuResource > 0 && menuListener != null) {
        setOnClickListener {
            // onMenuClicked runs before the popup is built, on every click.
            menuListener.onMenuClicked()
            showPopupMenu(this, menuResource, menuListener)
        }

        visibility = View.VISIBLE
    }
    else {
        visibility = View.GONE
        setOnClickListener(null)
    }
}

@BindingAdapter(value = [ "contextMenuBuilder", "contextMenuViewModel" ], requireAll = true)
fun View.contextMenuBuilder(builder: ContextMenuBuilder?, viewModel: IViewModel?) {
    // A null builder leaves the view's visibility and click listener as they were from any earlier
    // bind.
    if(builder == null) {
        return
    }

    if (builder.hasMenu(viewModel)) {
        setOnClickListener {
            // hasMenu is checked at bind time, but the resource id is read at click time with the
            // same view model, so the builder should give a valid id whenever hasMenu was true.
            showPopupMenu(this, builder.getMenuResId(viewModel),
                object : OnPopupMenuClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        builder.onMenuItemClicked(item.itemId, viewModel)
                        // Every item click is reported as handled, whatever the builder does with
                        // it.
                        return true
                    }
                }
            )
        }

        visibility = View.VISIBLE
    }
    else {
        visibility = View.GONE
        setOnClickListener(null)
    }
}

@BindingAdapter(value = [ "contextMenuData", "contextMenuListener" ], requireAll = true)
fun View.contextMenu(menuData: List<MenuItemData>?, menuListener: OnPopupMenuClickListener?) {
    // An empty or null list hides the view just as a missing listener does.
    if (menuData != null && menuData.isNotEmpty() && menuListener != null) {
        setOnClickListener {
            menuListener.onMenuClicked()
            showPopupMenu(this, menuData, menuListener)
        }

        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
        setOnClickListener(null)
    }
}

private fun showPopupMenu(view: View, menuResource: Int, menuListener: OnPopupMenuClickListener) {
    PopupMenu(view.context, view)
        .apply {
            menuInflater.inflate(menuResource, menu)
            setOnMenuItemClickListener(menuListener)
            show()
        }
}

private fun showPopupMenu(view: View, menuData: List<MenuItemData>, menuListener: OnPopupMenuClickListener) {
    val resources = view.resources
    PopupMenu(view.context, view)
        .apply {
            menuData.forEachIndexed { index, item ->
                menu.add(Menu.NONE, item.idRes, index, resources.getString(item.textRes))
            }
            setOnMenuItemClickListener(menuListener)
            show()
        }
}
