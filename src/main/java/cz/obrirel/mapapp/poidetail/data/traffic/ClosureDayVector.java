/*
 * Wraps a native std::vector of closure opening days as a read-only indexed list. size and at call
 * straight into the native vector, and toString is built only from those two calls.
 */
package cz.obrirel.mapapp.poidetail.data.traffic;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::PoiDetail::SClosureOpeningDay>")
@Platform(cinclude = {"vector", "memory"}, include = "MapApplication/PoiDetail/Data/CPoiDetailClosure.h",
        library = "mapcontrol_jni")
public class ClosureDayVector extends NPointer implements NImmutableStdVector<ClosureDay> {
    @Override
    public String toString() {
        // Appends each element's toString followed by a comma and a newline. An empty vector
        // yields only the opening line and the closing brace.
        String res = "DayIntervalVector {\n";
        for (int i = 0; i < size(); i++) {
            res = res + at(i).toString() + ",\n";
        }
        res = res + "}";
        return res;
    }

    @Override
    @ByVal
    public native ClosureDay at(int pos);

    @Override
    public native int size();
}
