package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Read-only Java view of a native vector of int pairs, such as the one returned by
 * NTrip.getRouteVariants.
 */
@Name("std::vector<std::pair<int, int>>")
@Platform(cinclude = {"vector", "utility"}, library = "mapcontrol_jni")
public class NTripVariantVector extends NPointer implements NImmutableStdVector<NTripVariant> {

    // @ByVal copies each pair out into a new NTripVariant. The index is not checked on the Java
    // side.
    @Override
    public native
    @ByVal NTripVariant at(int idx);

    @Override
    public native
    int size();

}
