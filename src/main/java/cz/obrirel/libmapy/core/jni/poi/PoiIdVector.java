/*
 * Exposes a native std::vector of point-of-interest identifiers through the NMutableStdVector
 * interface. The constructor allocates an empty vector, push_back passes an identifier in by
 * value, and at returns the element at an index by value.
 */
package cz.obrirel.libmapy.core.jni.poi;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include="MapApplication/Poi/CPoiId.h", cinclude="vector", library="mapcontrol_jni")
@Name("std::vector<MapApp::Poi::CPoiId>")
public class PoiIdVector extends NPointer implements NMutableStdVector<PoiId> {
    public PoiIdVector() {
        allocate();
    }

    private native void allocate();

    @Override
    @ByVal
    public native PoiId at(int index);

    @Override
    public native void push_back(@ByVal PoiId id);

    @Override
    public native int size();
}
