/*
 * Builds a bounding object from a list of 3D points. Because it extends IBoundingObject, its
 * points can be read back through getPoints.
 */
package cz.obrirel.libmapy.core.jni.helpers;

import cz.obrirel.libmapy.core.jni.datatype.Vector3dStdVector;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("SharedPtr<MapControl::Helpers::CPointCloud>")
@Platform(library = "mapcontrol_jni", include = "MapControl/Helpers/CPointCloud.h")
public class PointCloud extends IBoundingObject
{
    public PointCloud(Vector3dStdVector points)
    {
        allocate(points);
    }

    /**
     * The points are passed to the native allocation by reference, and the resulting object is
     * held through a shared pointer.
     */
    private native void allocate(@ByRef Vector3dStdVector points);
}
