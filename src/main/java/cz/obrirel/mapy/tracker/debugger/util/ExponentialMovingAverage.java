/*
 * Exponential moving average whose first input seeds the state and passes through unchanged.
 */
package cz.obrirel.mapy.tracker.debugger.util;

/**
 * Filter that applies exponential moving average (EMA)
 */
public class ExponentialMovingAverage {

    private float alpha;
    private Float oldValue = null;
    public ExponentialMovingAverage(float alpha) {
        this.alpha = alpha;
    }

    public float filter(float value) {
        if (oldValue == null) {
            oldValue = value;
        } else {

            // Example: alpha 0.5, previous output 2, input 4 gives 0.5*4 + 0.5*2 = 3.
            oldValue = alpha * value + (1 - alpha) * oldValue;
        }
        return oldValue;
    }
}
