/*
 * Builds and reads a native vector of packed requests from Java. The constructor allocates it
 * empty, push_back appends to it, and at reads by index.
 */
package cz.obrirel.mapapp.net.requests;

import androidx.annotation.NonNull;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(cinclude = {"vector", "utility"}, library = "mapcontrol_jni")
@Name({"std::vector<MapApp::Net::CPackedRequest>"})
public class PackedRequestVector extends NPointer implements NMutableStdVector<PackedRequest> {

    public PackedRequestVector() { allocate(); }
    private native void allocate();

    // The request is passed by value, so the vector stores its own copy.
    @Override
    public native void push_back(@ByVal @NonNull PackedRequest request);

    @Override
    public native int size();

    // Returns a copy of the element, not a view into the vector.
    @NonNull
    @Override
    public native @ByVal PackedRequest at(int i);
}
