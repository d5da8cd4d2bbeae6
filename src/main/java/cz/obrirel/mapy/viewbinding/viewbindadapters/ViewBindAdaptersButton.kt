/*
 * Binding adapters that fill a Button from an Action or an icon. A MaterialButton gets the icon in
 * its icon slot. Any other Button gets it as a left compound drawable through setDrawableLeft, so
 * both kinds can share the same layouts.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import android.graphics.drawable.Drawable
import android.widget.Button
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import cz.obrirel.kommons.kexts.setDrawableLeft
import cz.obrirel.mapy.app.Action

@BindingAdapter("action")
fun Button.setAction(action: Action?) {
    // A null action or Action.Empty leaves the button untouched, so its previous text, listener
    // and icon stay in place.
    if ((action != null) && (action != Action.Empty)) {

        setText(action.actionTitle)
        setOnClickListener { action.action() }

        if (this is MaterialButton) {
            icon = this.context.resources.getDrawable(action.actionIconRes)
        } else {
            setDrawableLeft(this.context.resources.getDrawable(action.actionIconRes))
        }

    }
}

@BindingAdapter("iconRes")
fun Button.setIconRes(res: Int) {
    if (this is MaterialButton) {
        // A non-positive id clears the icon instead of being looked up; for example, 0 sets the
        // icon to null.
        this.icon = if (res > 0) this.context.resources.getDrawable(res) else null
    } else {
        setDrawableLeft(if (res > 0) this.context.resources.getDrawable(res) else null)
    }
}

@BindingAdapter("iconImageDrawable")
fun Button.setIconDrawable(drawable: Drawable?) {
    if (this is MaterialButton) {
        this.icon = drawable
    } else {
        setDrawableLeft(drawable)
    }
}
