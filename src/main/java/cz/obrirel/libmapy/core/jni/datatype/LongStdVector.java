/*
 * JavaCPP wrapper of a native std::vector<int64_t>. The constructor allocates it empty, and @Cast
 * maps Java long to int64_t in both push_back and at.
 */
package cz.obrirel.libmapy.core.jni.datatype;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<int64_t>")
@Platform(library = "mapcontrol_jni", cinclude = {"vector", "cstdint"})
public class LongStdVector extends NPointer {

    public LongStdVector() {
        allocate();
    }

    public native void allocate();

    public native void push_back(@Cast("int64_t") long value);

    public native int size();

    public native @Cast("int64_t") long at(int index);
}
