/*
 * Wraps a native three-component double vector. It serves as a map position and as the element
 * type of Vector3dStdVector, and after construction it is read-only from Java.
 */
package cz.obrirel.libmapy.core.jni.datatype;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Utils::CVector3d")
@Platform(library = "mapcontrol_jni", include = "Utils/TVector3.h")
public class Vector3d extends NPointer
{
    public Vector3d()
    {
        allocate();
    }

    /**
     * Allocates native storage holding the three coordinates. The no-argument constructor instead
     * allocates the native default.
     */
    public Vector3d(double x, double y, double z)
    {
        allocate(x, y, z);
    }

    private native void allocate();

    private native void allocate(double x, double y, double z);

    /**
     * The getters read the public native fields X, Y and Z directly.
     */
    public native @MemberGetter @Name("X") double getX();

    public native @MemberGetter @Name("Y") double getY();

    public native @MemberGetter @Name("Z") double getZ();

    @Override
    public String toString()
    {
        return "Vector3d{" + "x=" + getX() + ", y=" + getY() + ", z="+ getZ() + '}';
    }
}
