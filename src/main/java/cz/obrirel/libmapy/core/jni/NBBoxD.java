/*
 * Wraps a native double-precision bounding box. Coordinates are read through private native
 * getters. Width and height are derived on the Java side from those getters, while validity,
 * emptiness and the centre come from native code.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/submodules/Utils/TBoundingBox.h", library = "mapcontrol_jni")
@Name("::Utils::CBoundingBoxd")
public class NBBoxD extends NPointer {

    /**
     * Allocates a degenerate box with all four sides at zero.
     */
    public NBBoxD() {
        allocate(0, 0, 0, 0);
    }

    public NBBoxD(double minX, double minY, double maxX, double maxY) {
        allocate(minX, minY, maxX, maxY);
    }

    /**
     * Bounding box X position of left side
     */
    public double getMinX() {
        return GetMinX();
    }

    /**
     * Bounding box X position of right side
     */
    public double getMaxX() {
        return GetMaxX();
    }

    /**
     * Bounding box Y position of top side
     */
    public double getMinY() {
        return GetMinY();
    }

    /**
     * Bounding box Y position on bottom side
     */
    public double getMaxY() {
        return GetMaxY();
    }

    /**
     * Subtracts the left edge from the right edge with no clamping, so minX 2 and maxX 5 give 3,
     * and a box with minX above maxX gives a negative width.
     */
    public double getWidth() {
        return getMaxX() - getMinX();
    }

    /**
     * Works like getWidth on the Y axis, so minY 1 and maxY 4 give 3.
     */
    public double getHeight() {
        return getMaxY() - getMinY();
    }

    public boolean isValid() {
        return IsValid();
    }

    public boolean isEmpty() {
        return IsEmpty();
    }

    /**
     * The centre is computed natively and returned as a new Vector2d copied by value.
     */
    @ByVal
    @Name("GetCenter")
    public native Vector2d getCenter();

    private native void allocate(double minX, double minY, double maxX, double maxY);

    private native double GetMinX();

    private native double GetMaxX();

    private native double GetMinY();

    private native double GetMaxY();

    private native boolean IsValid();

    private native boolean IsEmpty();
}
