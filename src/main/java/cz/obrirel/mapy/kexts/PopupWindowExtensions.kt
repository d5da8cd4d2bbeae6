package cz.obrirel.mapy.kexts

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import cz.obrirel.mapy.R

/**
 * Creates floating window.
 *
 * @param view The content view to be displayed in this window.
 * @param onDismissListener The dismiss listener to use during destroying this window.
 * @return Newly created window.
 */
inline fun PopupWindow.createFloatingWindow(
    view: View,
    noinline onDismissListener: (() -> Unit)? = null
): PopupWindow {
    // Create and setup window
    val resources = view.resources

    // Always replaces any earlier dismiss listener; with a null callback, dismissing runs nothing
    // extra.
    setOnDismissListener { onDismissListener?.invoke() }
    setOutsideTouchable(false)
    setContentView(view)
    width = ViewGroup.LayoutParams.WRAP_CONTENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    // Focusable so the window takes key events such as back while shown.
    isFocusable = true
    setBackgroundDrawable(
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_dialog,
            view.context.theme
        )
    )
    // The dimension is given in pixels and used directly as elevation.
    elevation = resources.getDimensionPixelSize(R.dimen.map_card_elevation).toFloat()

    return this
}

/**
 * Displays this window at the specified location and position offset.
 *
 * This is the same as [PopupWindow.showAtLocation] but for bottom gravity the y offset is increased by the part
 * of the decor view that lies below the visible display frame.
 *
 * @param activity Activity to get window decor view screen offset from.
 * @param parent a parent view to get the [android.view.View.getWindowToken] token from
 * @param gravity the gravity which controls the placement of the popup window
 * @param x the popup's x location offset
 * @param y the popup's y location offset
 */
fun PopupWindow.showAtLocationWithWindowOffsets(
    activity: Activity,
    parent: View,
    gravity: Int,
    x: Int,
    y: Int
) {
    // The caller's y offset is kept and the bottom correction is added on top.
    var yOffset = 0 + y

    if ((gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
        val rect = Rect()
        val decorView = activity.window.decorView
        decorView.getWindowVisibleDisplayFrame(rect)
        // Adds the part of the decor view below the visible frame. For example, a decor height of
        // 2000 and a visible bottom of 1850 raise the offset by 150.
        yOffset += decorView.height - rect.bottom
    }

    showAtLocation(parent, gravity, x, yOffset)
}
