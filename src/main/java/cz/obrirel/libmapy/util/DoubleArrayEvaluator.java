package cz.obrirel.libmapy.util;

import android.animation.TypeEvaluator;

/**
 * Interpolates each element of two double arrays of the same length.
 */
public class DoubleArrayEvaluator implements TypeEvaluator<double[]> {

    @Override
    public double[] evaluate(float fraction, double[] startValue, double[] endValue) {
        double[] result = new double[startValue.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = startValue[i] + fraction * (endValue[i] - startValue[i]);
        }
        return result;
    }
}
