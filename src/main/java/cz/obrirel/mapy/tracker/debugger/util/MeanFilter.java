/*
 * Mean of the latest bufferSize inputs, including the current one.
 */
package cz.obrirel.mapy.tracker.debugger.util;

public class MeanFilter {

    private Buffer<Float> buffer;

    public MeanFilter(int bufferSize) {
        buffer = new Buffer<>(bufferSize);
    }


    public float filter(float value) {
        buffer.addValue(value);
        float sumup = 0;
        for(Float f: buffer.getValues()) {
            sumup += f;
        }
        // Example: window 3 with inputs 1, 2, 6 gives 9/3 = 3.
        return sumup / buffer.size();
    }

}
