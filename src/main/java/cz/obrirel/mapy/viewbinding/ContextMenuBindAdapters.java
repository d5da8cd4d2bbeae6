/*
 * Data-binding adapters that turn a view into a popup-menu button. When a menu applies, the view
 * is shown and a click inflates and opens the menu; otherwise the view is hidden and its click
 * listener removed. One adapter takes a fixed menu resource and a listener, while the other asks a
 * ContextMenuBuilder for each view model.
 */
package cz.obrirel.mapy.viewbinding;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.BindingAdapter;

import cz.obrirel.kommons.mvvm.IViewModel;

public class ContextMenuBindAdapters {

    public interface ContextMenuBuilder {
        
        boolean hasMenu(IViewModel model);
        
        @MenuRes 
        int getMenuResId(IViewModel model);
        
        void onMenuItemClicked(@IdRes int itemId, IViewModel model);
    }
    
    @BindingAdapter({"context_menu", "context_menu_listener"})
    public static void contextMenu(View view, @MenuRes int menuResId, PopupMenu.OnMenuItemClickListener contextClickListener) {
        // A menu resource id of zero or below counts as no menu.
        if (menuResId > 0) {
            
            view.setOnClickListener(v -> showPopupMenu(view, menuResId, contextClickListener));
            view.setVisibility(View.VISIBLE);
            
        } else {
            
            view.setVisibility(View.GONE);
            view.setOnClickListener(null);
        }
    }

    @BindingAdapter({"context_menu_builder", "context_menu_model"})
    public static void contextMenuBuilder(View view, ContextMenuBuilder builder, IViewModel model) {
        if (builder.hasMenu(model)) {

            // The menu resource is looked up from the builder at click time. Item clicks are
            // reported to the builder and always marked handled by returning true.
            view.setOnClickListener(v -> showPopupMenu(view, builder.getMenuResId(model), item -> {
                builder.onMenuItemClicked(item.getItemId(), model);
                return true;
            }));
            view.setVisibility(View.VISIBLE);

        } else {

            view.setVisibility(View.GONE);
            view.setOnClickListener(null);
        }
    }

    private static void showPopupMenu(View view, int menuResId, PopupMenu.OnMenuItemClickListener contextClickListener) {
        // A fresh PopupMenu anchored to the view is built on every click.
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(menuResId, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(contextClickListener);
        popupMenu.show();
    }
}
