package cz.obrirel.mapy.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

/**
 * Custom material button displaying icon image based on MaterialButton
 * This is a workaround to make iconTint work for API level < 21.
 */
class CustomMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        // under API 21 override the drawable
        if (Build.VERSION.SDK_INT < 21) {
            val drawable = icon
            val tint = iconTint
            if (drawable != null && tint != null) {
                // mutate the original to not lose the attributes in sources
                val mutated = drawable.mutate()
                // SRC_ATOP paints the tint colour only over the icon's opaque pixels. Only
                // defaultColor is used, so per-state tint colours such as pressed or disabled are
                // ignored below API 21.
                mutated.setColorFilter(tint.defaultColor, PorterDuff.Mode.SRC_ATOP)
                // set back the drawable with the same attributes
                icon = mutated
            }
        }
    }

    /**
     * From API 21 on, or when no tint is set, the icon is passed through unchanged.
     */
    override fun setIcon(icon: Drawable?) {
        // under API 21 override the drawable before setting it
        if (Build.VERSION.SDK_INT < 21 && icon != null) {
            val tint = iconTint
            if (tint != null) {
                // mutate the original to not lose the attributes in sources
                val drawable = icon.mutate()
                drawable.setColorFilter(tint.defaultColor, PorterDuff.Mode.SRC_ATOP)
                super.setIcon(drawable)
            } else super.setIcon(icon)
        } else super.setIcon(icon)
    }
}
