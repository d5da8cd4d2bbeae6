/*
 * Wraps a native std::vector of point-set points as a mutable Java vector used to build SetData.
 * push_back copies each element in and at returns a copy, so changing a SetPoint after adding it
 * does not alter the vector.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Favourite::CPointSetPoint>")
@Platform(include = { "MapApplication/Favourite/Data/CPointSetData.h" },
        cinclude = { "vector", "memory" },
        library = "mapcontrol_jni")
public class SetPointVector extends NPointer implements NMutableStdVector<SetPoint> {
    public SetPointVector() {
        allocate();
    }

    public native void allocate();

    @ByVal
    @Override
    public native SetPoint at(int index);

    @Override
    public native void push_back(@ByVal SetPoint element);

    @Override
    public native int size();
}
