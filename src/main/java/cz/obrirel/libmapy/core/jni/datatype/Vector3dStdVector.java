/*
 * Wraps a native std::vector of three-component double vectors. It is filled from Java by
 * push_back and is handed to PointCloud, or returned from IBoundingObject.getPoints, as the points
 * of a bounding object.
 */
package cz.obrirel.libmapy.core.jni.datatype;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<Utils::CVector3d>")
@Platform(library = "mapcontrol_jni", cinclude = "vector")
public class Vector3dStdVector extends NPointer implements NMutableStdVector<Vector3d>
{
    public Vector3dStdVector()
    {
        allocate();
    }

    public native void allocate();

    /**
     * The element comes back by value, so changing the returned object does not alter the one
     * stored in the vector.
     */
    public native @ByVal Vector3d at(int index);

    /**
     * The item is passed by reference, and the native push_back stores its own copy in the vector.
     */
    public native void push_back(@ByRef Vector3d item);

    public native int size();
}
