/*
 * Exposes a native std::vector of 2D points through the NMutableStdVector interface. The
 * no-argument constructor allocates an empty vector. Elements are copied in and out by value.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@SuppressWarnings("unused")
@Platform(cinclude = {"vector", "memory"},
    include = "MapApplication/submodules/Utils/TVector2.h",
    library = "mapcontrol_jni")
@Name("std::vector<Utils::CVector2d>")
public class NPointVector extends Pointer implements NMutableStdVector<Vector2d> {

    public NPointVector() {
        allocate();
    }

    // Returns a copy, so changes to the returned Vector2d do not alter the stored point. Bounds
    // are checked only as far as the native at does.
    @Override
    @ByVal
    public native Vector2d at(int n);

    @Override
    public native int size();

    /**
     * Adds a new point to the end of the vector.
     *
     * @param item the point to add
     */
    @Override
    public native void push_back(@ByVal Vector2d item);

    private native void allocate();

}
