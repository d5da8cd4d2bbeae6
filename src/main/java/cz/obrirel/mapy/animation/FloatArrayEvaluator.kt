package cz.obrirel.mapy.animation

import android.animation.TypeEvaluator

/**
 * A support class for animating arrays of floats. Returns a float array with fractional values
 * where the linear interpolation method has been applied.
 *
 */
class FloatArrayEvaluator : TypeEvaluator<FloatArray> {

    private var array: FloatArray? = null

    /**
     * No-arg constructor for FloatArrayEvaluator that tells the evaluator that it
     * has to allocate its own FloatArray to return the result of the interpolation on.
     */
    constructor()

    /**
     * Constructor that accepts a float array which will be used as the target to modify directly.
     *
     * @param reuseArray float array whose values to change in order to return
     *                   each intermediate evaluation fraction.
     */
    constructor(reuseArray: FloatArray) {
        array = reuseArray
    }

    /**
     * This function returns the result of linear interpolation between the start and end
     * float arrays, with fraction being the interpolation between 0.0 and 1.0 inclusive.
     * @param fraction          requested value for which to compute the float array values.
     * @param startValue        float array to linearly interpolate from.
     * @param endValue          float array to linearly interpolate to.
     *
     * @return A FloatArray where each element is an interpolation computed for the corresponding
     * index of the start and end arrays inputs.
     */
    override fun evaluate(fraction: Float, startValue: FloatArray, endValue: FloatArray): FloatArray {
        // With a reuse array, the same instance is returned on every call, so callers must copy it
        // to keep a value.
        var target: FloatArray? = array

        // Without a reuse array, a new array is allocated on each call.
        if (target == null) {
            // This is the version with no reusable FloatArray passed in, so we need to create
            // the array we want to return.

            target = FloatArray(startValue.size)
        }

        // The loop length follows the target, so inputs shorter than a reused array throw, and
        // extra input elements are ignored.
        val endSize = target.size

        for (i in 0 until endSize) {
            // Example: start 2, end 6, fraction 0.25 gives 2 + 0.25 * 4 = 3.
            target[i] = startValue[i] + (fraction * (endValue[i] - startValue[i]))
        }

        return target
    }
}
