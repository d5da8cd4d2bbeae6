/*
 * Forwards each animated value, cast to Int, to a callback, so the animator must animate Ints.
 */
package cz.obrirel.mapy.kexts

import android.animation.ValueAnimator

fun ValueAnimator.addIntUpdateListener(onUpdate: (animation: Int) -> Unit) {
    this.addUpdateListener { valueAnimator ->
        onUpdate(valueAnimator.animatedValue as Int)
    }
}
