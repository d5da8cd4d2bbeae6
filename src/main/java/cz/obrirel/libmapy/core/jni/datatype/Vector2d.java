/*
 * Wraps a native two-component double vector. It can be built at the origin or from coordinates
 * and is read-only from Java after construction.
 */
package cz.obrirel.libmapy.core.jni.datatype;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Utils::CVector2d")
@Platform(library = "mapcontrol_jni", include = "Utils/TVector2.h")
public class Vector2d extends NPointer
{
    public Vector2d()
    {
        allocate();
    }

    public Vector2d(double x, double y)
    {
        allocate(x, y);
    }

    private native void allocate();

    private native void allocate(double x, double y);

    /**
     * Reads the public native field X directly rather than calling a method. Getters need a
     * constructed native object to read from.
     */
    public native @MemberGetter @Name("X") double getX();

    public native @MemberGetter @Name("Y") double getY();

    @Override
    public String toString()
    {
        // Each call fetches both coordinates from native memory again, so the text always reflects
        // the current native values.
        return "Vector2d{" + "x=" + getX() + ", y=" + getY() +  '}';
    }
}
