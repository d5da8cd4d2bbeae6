/*
 * Handles the end of the tracker foot animation: while the button's label is visible it restarts
 * the animation, giving a loop; otherwise it resets the start button's drawable to the static
 * tracker icon.
 */
package cz.obrirel.mapy.appwindow

import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import cz.obrirel.mapy.R
import cz.obrirel.mapy.widget.LabelButton

/**
 * Loops tracking foot or restores button to not tracking state.
 */
private class TrackerFootAnimationCallback(
    private val button: LabelButton,
    private val footAnim: AnimatedVectorDrawableCompat,
    private val fragment: ApplicationWindowFragment
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        if (button.isLabelVisible()) {
            footAnim.start()
        } else {
            // Reached through the fragment's current view, so nothing is set when that view or its
            // start button is null.
            fragment.fragmentView?.trackerStartButton?.setButtonDrawable(
                ResourcesCompat.getDrawable(button.resources, R.drawable.ic_tracker, button.context?.theme))
        }
    }
}
