package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.mapobject.NCircleObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's circle object, which can't be had: holds its position and
 * size; nothing is drawn.
 */
@Implements(NCircleObject.class)
public class ShadowNCircleObject {

    @RealObject
    private NCircleObject real;
    private double x;
    private double y;
    private float size;

    /**
     * The fill colour, stroke colour, stroke width and size mode are dropped in this stub, unlike
     * the native circle object, which is made with them.
     */
    @Implementation
    protected void allocate(int fillColor, int strokeColor, int strokeWidth, int sizeMode) {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Implementation
    protected void setSize(float radius) {
        size = radius;
    }

    @Implementation
    protected float getSize() {
        return size;
    }

    public double getPositionX() {
        return x;
    }

    public double getPositionY() {
        return y;
    }
}
