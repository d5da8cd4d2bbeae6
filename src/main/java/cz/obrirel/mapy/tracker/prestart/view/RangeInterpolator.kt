/*
 * Remaps animation progress so the wrapped interpolator runs only between start and end.
 */
package cz.obrirel.mapy.tracker.prestart.view

import android.view.animation.Interpolator

class RangeInterpolator(
        private val parentInterpolator: Interpolator,
        private val start: Float = 0f,
        private val end: Float = 1f
) : Interpolator {

    /**
     * With start 0.2 and end 0.6, an input of 0.4 gives (0.4 - 0.2) * 2.5 = 0.5, and any input at
     * or beyond a bound gives 0 or 1.
     */
    private fun interpolateRange(f: Float): Float = when {
        f <= start -> 0f
        f >= end -> 1f
        else -> (f - start) * (1 / (end - start))
    }

    override fun getInterpolation(f: Float): Float {
        return parentInterpolator.getInterpolation(interpolateRange(f))
    }
}
