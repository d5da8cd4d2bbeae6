/*
 * Wraps a native std::vector of floats. It offers append, size and indexed read, and the
 * constructor allocates an empty vector.
 */
package cz.obrirel.libmapy.core.jni.datatype;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<float>")
@Platform(library = "mapcontrol_jni", cinclude = "vector")
public class FloatStdVector extends NPointer
{
    public FloatStdVector()
    {
        allocate();
    }

    public native void allocate();

    public native void push_back(float value);
    /**
     * The native element count is returned as a Java int.
     */
    public native int size();
    public native float at(int index);
}
