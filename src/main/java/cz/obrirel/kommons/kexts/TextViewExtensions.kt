/*
 * Provides TextView helpers for the text size from a dimension resource, text from a formatted
 * string resource, and the leading compound drawable.
 */
package cz.obrirel.kommons.kexts

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * getDimension already resolves sp and dp to pixels, so giving the size as pixels keeps it from
 * being scaled a second time.
 */
fun TextView.setTextSizePx(@DimenRes id: Int) = setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(id))

fun TextView.setText(@StringRes id: Int, vararg args: Any?) {
    text = context.getString(id, *args)
}

/**
 * Replaces the start drawable and keeps the others.
 */
fun TextView.setDrawableLeft(drawable: Drawable?) {
    // compoundDrawables is left, top, right and bottom, so indexes 1 to 3 keep the top, right and
    // bottom drawables.
    val drawables = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
}
