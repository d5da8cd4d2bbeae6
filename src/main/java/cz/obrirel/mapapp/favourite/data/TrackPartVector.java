/*
 * Read-only view of a native vector of encoded track parts, as returned by the getTrackParts
 * methods of TrackData and PathData. It declares no allocate, and each at call returns a part by
 * value.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.tracker.NTrackPart;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Tracker::CEncodedTrackPart>")
@Platform(include = { "MapApplication/Tracker/CEncodedTrackPart.h" },
        cinclude = { "vector", "memory" },
        library = "mapcontrol_jni")
public class TrackPartVector extends NPointer implements NImmutableStdVector<NTrackPart> {
    @ByVal
    @Override
    public native NTrackPart at(int index);

    @Override
    public native int size();
}
