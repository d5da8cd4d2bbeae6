/*
 * JavaCPP wrapper of a native std::vector<double>: the constructor allocates an empty vector that
 * push_back grows and that size and at read.
 */
package cz.obrirel.libmapy.core.jni.datatype;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<double>")
@Platform(library = "mapcontrol_jni", cinclude = "vector")
public class DoubleStdVector extends NPointer {

    public DoubleStdVector() {
        allocate();
    }

    public native void allocate();

    public native void push_back(double value);

    public native int size();

    public native double at(int index);
}
