/*
 * Keeps the corners given to allocate; a box with zero width or height counts as both valid and
 * empty.
 */
package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NBBoxD;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's Utils::CBoundingBoxd, which can't be had: holds its corners.
 */
@Implements(NBBoxD.class)
public class ShadowNBBoxD {

    @RealObject
    private NBBoxD real;
    private double minX;
    private double minY;
    private double maxX;
    private double maxY;

    @Implementation
    protected void allocate(double minX, double minY, double maxX, double maxY) {
        NativeHandles.allocate(real);
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    @Implementation
    protected double GetMinX() {
        return minX;
    }

    @Implementation
    protected double GetMaxX() {
        return maxX;
    }

    @Implementation
    protected double GetMinY() {
        return minY;
    }

    @Implementation
    protected double GetMaxY() {
        return maxY;
    }

    @Implementation
    protected boolean IsValid() {
        return minX <= maxX && minY <= maxY;
    }

    @Implementation
    protected boolean IsEmpty() {
        return minX >= maxX || minY >= maxY;
    }

    @Implementation
    protected Vector2d getCenter() {
        return new Vector2d((minX + maxX) / 2, (minY + maxY) / 2);
    }
}
