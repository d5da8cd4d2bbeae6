package cz.obrirel.mapy.kexts

import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.annotation.ColorRes
import cz.obrirel.mapy.apitools.getColorCompat

/**
 * Sets color filter to the ImageView
 * @param colorRes color resource used as a filter
 * @param mode blending mode (default = SRC_ATOP)
 */
fun ImageView.setTintColorRes(@ColorRes colorRes: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_ATOP) {
    // Color.TRANSPARENT is 0, so a resource id of 0 clears the filter instead of resolving a
    // color.
    if (colorRes != Color.TRANSPARENT) {
        setColorFilter(resources.getColorCompat(colorRes), mode)
    } else {
        clearColorFilter()
    }
}

/**
 * Sets color filter to the ImageView
 * @param colorInt color integer used as a filter
 */
fun ImageView.setTintColor(colorInt: Int) {
    setColorFilter(colorInt)
}
