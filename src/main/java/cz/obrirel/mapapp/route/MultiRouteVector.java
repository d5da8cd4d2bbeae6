/*
 * Binds a native vector of shared multi-route pointers that Java can create empty, read and append
 * to.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("std::vector<MapApp::Route::CSMultiRoute>")
@Platform(
        cinclude = {"vector", "utility"},
        library = "mapcontrol_jni"
)
public class MultiRouteVector extends NPointer
        implements NMutableStdVector<MultiRoute> {

    public MultiRouteVector() { allocate(); }

    @Override
    public native int size();

    // Elements travel as shared pointers, so at and push_back share the native route with the
    // vector rather than copying it.
    @SharedPtr
    @Override
    public native MultiRoute at(int index);

    @Override
    public native void push_back(@SharedPtr MultiRoute route);

    private native void allocate();
}
