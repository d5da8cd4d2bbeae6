/*
 * Read-only Java view over a native vector of int pairs, as returned by Trip.getRouteVariants; at
 * copies one pair into an IntPair, and size gives the element count.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.datatype.IntPair;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<std::pair<int, int>>")
@Platform(cinclude = {"vector", "utility"}, library = "mapcontrol_jni")
public class TripVariantVector extends NPointer implements NImmutableStdVector<IntPair> {

    @ByVal
    @Override
    public native IntPair at(int index);

    @Override
    public native int size();

}
