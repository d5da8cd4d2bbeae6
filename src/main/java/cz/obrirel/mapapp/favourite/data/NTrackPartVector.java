/*
 * Exposes a native C++ vector of encoded track parts to Java as a read-only vector. The native
 * `at` and `size` members do the work, so callers read parts by index from 0 to size()-1.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.tracker.NTrackPart;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Vector of track parts.
 *
 * Every part of track can have different description.
 */
@Name("std::vector<MapApp::Tracker::CEncodedTrackPart>")
@Platform(
        cinclude = {
                "vector",
                "memory"
        },
        include = {
                "MapApplication/Tracker/CEncodedTrackPart.h",
        },
        library = "mapcontrol_jni"
)
public class NTrackPartVector extends NPointer implements NImmutableStdVector<NTrackPart> {

    // Returns the part at index as an NTrackPart held by value. Callers should keep index below
    // size().
    @Override
    @ByVal
    public native NTrackPart at(int index);

    @Override
    public native int size();
}
