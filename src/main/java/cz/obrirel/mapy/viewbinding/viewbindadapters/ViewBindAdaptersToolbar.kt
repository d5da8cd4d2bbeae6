/*
 * Toolbar adapters that tint the current navigation icon, by color or by theme attribute, and send
 * navigation clicks to a nullable listener.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import androidx.annotation.AttrRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.mapy.utils.TintUtils
import android.view.View

@BindingAdapter("navigationIconTint")
fun Toolbar.setNavigationIconTint(color: Int) {
    // When no navigation icon is set yet, nothing is tinted, and an icon assigned later stays
    // untinted.
    navigationIcon?.let {
        this.navigationIcon = TintUtils.getTintedDrawableByColor(context, it, color, true)
    }
}

@BindingAdapter("navigationIconTintAttr")
fun Toolbar.setNavigationIconTintAttr(@AttrRes attr: Int) {
    setNavigationIconTint(context.getThemeColor(attr))
}

@BindingAdapter("onNavigationClick")
fun Toolbar.setOnNavigationIconClick(onClick: View.OnClickListener?) {
    // The listener receives the Toolbar itself, not the navigation button; a null listener turns
    // clicks into no-ops.
    setNavigationOnClickListener { onClick?.onClick(this) }
}
