/*
 * Read-only wrapper of a native std::vector of CStyleSet. at returns by reference, so the
 * NStyleSet points into the vector and stays valid only while the vector's storage does.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapControl::CStyleSet>")
@Platform(include = "MapControl/StyleSet.h", cinclude = "vector", library = "mapcontrol_jni")
public class NStyleSetVector extends NPointer implements NImmutableStdVector<NStyleSet> {

    @Override
    public native @ByRef NStyleSet at(int index);

    @Override
    public native int size();
}
