/*
 * Wraps a native std::vector of day intervals as a read-only indexed list. size and at are bound
 * to the native vector, and toString walks them to print every DayInterval.
 */
package cz.obrirel.mapapp.poidetail.data.traffic;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<Navigation::SDayInterval>")
@Platform(include = "MapApplication/submodules/Navigation/CClosureData.h", library = "mapcontrol_jni",
cinclude = {"vector", "memory"})
public class DayIntervalVector extends NPointer implements NImmutableStdVector<DayInterval> {
    @Override
    public String toString() {
        // Calls size() on each pass and at(i) for each element, adding a comma and newline after
        // each. With zero elements only the header and closing brace remain.
        String res = "DayIntervalVector {\n";
        for (int i = 0; i < size(); i++) {
            res = res + at(i).toString() + ",\n";
        }
        res = res + "}";
        return res;
    }

    @Override
    @ByVal
    public native DayInterval at(int pos);

    @Override
    public native int size();
}
