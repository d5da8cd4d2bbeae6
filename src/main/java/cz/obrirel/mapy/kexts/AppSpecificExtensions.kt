/*
 * Gives a PopupWindow a themed background drawable: on newer platforms the dialog background plus
 * an elevation, otherwise a separate background.
 */
package cz.obrirel.mapy.kexts

import android.content.Context
import android.os.Build
import android.widget.PopupWindow

import androidx.core.content.res.ResourcesCompat

import cz.obrirel.mapy.R

fun PopupWindow.setRoundedPopup(context: Context) {
    val res = context.resources

    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
        setBackgroundDrawable(ResourcesCompat.getDrawable(res, R.drawable.bg_dialog, context.theme))
        // PopupWindow elevation exists only from API 21, hence the version check.
        elevation = res.getDimensionPixelSize(R.dimen.map_card_elevation).toFloat()
    } else {
        setBackgroundDrawable(ResourcesCompat.getDrawable(res, R.drawable.popup_window_background, context.theme))
    }
}
