/*
 * Read-only wrapper of a native vector of int pairs. at returns by value, so each IntPair holds
 * its own copy of the pair, apart from the vector.
 */
package cz.obrirel.libmapy.core.jni.datatype;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<std::pair<int,int> >")
@Platform(library = "mapcontrol_jni", cinclude = {"vector", "utility"})
public class IntPairStdVector extends NPointer implements NImmutableStdVector<IntPair> {

    @Override
    public native @ByVal IntPair at(int index);

    @Override
    public native int size();
}
