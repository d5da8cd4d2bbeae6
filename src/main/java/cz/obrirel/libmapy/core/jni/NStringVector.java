/*
 * JavaCPP wrapper of a native std::vector<std::string>. The constructor allocates an empty vector,
 * push_back converts a Java string and appends it, at converts an element back, and size counts
 * them, filling the NMutableStdVector contract.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("std::vector<std::string>")
@Platform(cinclude = {"vector", "string"}, library = "mapcontrol_jni")
public class NStringVector extends NPointer implements NMutableStdVector<String> {

    public NStringVector() {
        allocate();
    }

    private native void allocate();

    @Override
    public native @StdString String at(int index);

    @Override
    public native void push_back(@StdString String item);

    @Override
    public native int size();
}
