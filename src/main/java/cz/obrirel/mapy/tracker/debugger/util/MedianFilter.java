/*
 * Median of the latest bufferSize inputs. It sorts a copy so the buffer keeps its arrival order.
 */
package cz.obrirel.mapy.tracker.debugger.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedianFilter {

    private Buffer<Float> buffer;

    public MedianFilter(int bufferSize) {
        buffer = new Buffer<>(bufferSize);
    }


    public float filter(float value) {
        buffer.addValue(value);
        List<Float> values = new ArrayList<>();
        values.addAll(buffer.getValues());
        Collections.sort(values);
        // With an even count this picks the upper middle: [1,3,5,7] gives index 2, which is 5.
        return values.get(values.size() / 2);
    }

}
