package cz.obrirel.mapy.appwindow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cz.obrirel.mapy.map.event.MapDistance

/**
 * Centers [textView] on the center of the [distance].
 */
private class DistanceLabelPositioner(
    private val rootView: View,
    private val textView: TextView,
    private val distance: MapDistance
) : Runnable {
    override fun run() {
        // position only when text view has margin layout params
        (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // Centers on distance.centerX, e.g. centerX 200 and width 80 give 160.
            textView.translationX = (distance.centerX - textView.width / 2).toFloat()
            // Vertical counterpart, e.g. centerY 100 and height 40 give 80.
            textView.translationY = (distance.centerY - textView.height / 2).toFloat()
        }
    }
}
