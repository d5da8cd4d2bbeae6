package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Wraps a native vector of 64-bit integers. Indexing, appending and size go straight to native
 * code. The constructor allocates an empty vector on the native side.
 */
@Platform(cinclude = "vector", library = "mapcontrol_jni")
@Name("std::vector<int64_t>")
public class NLongVector extends NPointer {

    public native void allocate();
    public native long at(int i);
    public native void push_back(long v);
    public native int size();

    public NLongVector() {
        allocate();
    }
}
