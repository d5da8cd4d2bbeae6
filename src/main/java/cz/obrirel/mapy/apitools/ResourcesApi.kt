package cz.obrirel.mapy.apitools

import android.content.res.Resources
import android.os.Build
import androidx.annotation.ColorRes

/**
 * Color provider compatible with deprecated api.
 *
 * @param id ID of the color
 * @param theme Theme used to resolve the color
 * @return Color value
 */
fun Resources.getColorCompat(@ColorRes id: Int, theme: Resources.Theme? = null): Int {
    // Before API 23, there is no theme parameter, so the theme argument is ignored.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        this.getColor(id, theme)
    else
        @Suppress("DEPRECATION") this.getColor(id)
}
