package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.datatype.Vector3d;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's Utils::CVector3d, which can't be had: holds its three values, which a
 * conversion of the camera (ShadowNMapControlCore) writes into it.
 */
@Implements(Vector3d.class)
public class ShadowVector3d {

    @RealObject
    private Vector3d real;
    private double x;
    private double y;
    private double z;

    @Implementation
    protected void allocate() {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected void allocate(double x, double y, double z) {
        NativeHandles.allocate(real);
        set(x, y, z);
    }

    @Implementation
    protected double getX() {
        return x;
    }

    @Implementation
    protected double getY() {
        return y;
    }

    @Implementation
    protected double getZ() {
        return z;
    }

    void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
