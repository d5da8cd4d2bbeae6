/*
 * Wraps a native std::vector of encoded track parts, so Java can build one by appending parts and
 * read them back by index.
 */
package cz.obrirel.mapapp.tracker;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Tracker/CEncodedTrackPart.h",
        cinclude = "vector",
        library = "mapcontrol_jni")
@Name("std::vector<MapApp::Tracker::CEncodedTrackPart>")
public class NEncodedTrackPartVector extends NPointer implements NMutableStdVector<NEncodedTrackPart> {
    public NEncodedTrackPartVector() {
        allocate();
    }

    private native void allocate();

    /**
     * The part is passed by value, so the vector stores its own copy of it.
     */
    public native void push_back(@ByVal NEncodedTrackPart item);

    public native int size();

    /**
     * Returns the element by value, as a copy detached from the vector.
     */
    public native @ByVal NEncodedTrackPart at(int index);
}
