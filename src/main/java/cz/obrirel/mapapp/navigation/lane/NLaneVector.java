/*
 * Gives read-only, indexed access to a native vector of lane records through the size and at
 * methods of the immutable vector interface.
 */
package cz.obrirel.mapapp.navigation.lane;

import androidx.annotation.NonNull;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Navigation/Lanes/CLaneInfo.h", cinclude = "vector", library = "mapcontrol_jni")
@Name({"std::vector<MapApp::Navigation::CLaneInfo>"})
public class NLaneVector extends NPointer implements NImmutableStdVector<LaneInfo> {
    @Override
    public native int size();

    // Returns the lane at the given index by value, so each call yields a separate copy of the
    // native record.
    @Override
    @NonNull
    public native @ByVal LaneInfo at(int index);
}
