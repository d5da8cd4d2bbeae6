/*
 * Wraps a native std::vector of closure seasons as a read-only indexed list.
 * TrafficClosure.createOpeningSeasonsData returns it, and toString prints each TrafficSeason.
 */
package cz.obrirel.mapapp.poidetail.data.traffic;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::PoiDetail::CPoiDetailClosureSeason>")
@Platform(cinclude = {"vector", "memory"}, include = "MapApplication/PoiDetail/Data/CPoiDetailClosure.h",
        library = "mapcontrol_jni")
public class TrafficSeasonVector extends NPointer implements NImmutableStdVector<TrafficSeason> {
    @Override
    public String toString() {
        // Each element's full nested toString is followed by a comma and a newline. An empty
        // vector prints just the header and the closing brace.
        String res = "TrafficSeasonVector {\n";
        for (int i = 0; i < size(); i++) {
            res = res + at(i).toString() + ",\n";
        }
        res = res + "}";
        return res;
    }

    @Override
    @ByVal
    public native TrafficSeason at(int index);

    @Override
    public native int size();
}
