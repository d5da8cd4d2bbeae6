package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's Utils::CVector2d, which can't be had: holds its two values, which
 * a conversion of the camera (ShadowNMapControlCore) writes into it.
 */
@Implements(Vector2d.class)
public class ShadowVector2d {

    @RealObject
    private Vector2d real;
    private double x;
    private double y;

    @Implementation
    protected void allocate() {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected void allocate(double x, double y) {
        NativeHandles.allocate(real);
        set(x, y);
    }

    void set(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Implementation
    protected double getX() {
        return x;
    }

    @Implementation
    protected double getY() {
        return y;
    }
}
