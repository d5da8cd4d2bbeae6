/*
 * Only records what it is given. With the texture form of allocate no bitmap is kept, so width and
 * height stay 0. objectMode, usePerspective and displayDpi are ignored.
 */
package cz.obrirel.stubs;

import android.graphics.Bitmap;

import cz.obrirel.libmapy.core.jni.mapobject.ArrowMapping;
import cz.obrirel.libmapy.core.jni.mapobject.FrameDescriptor;
import cz.obrirel.libmapy.core.jni.mapobject.NTexturedObject;
import cz.obrirel.libmapy.core.jni.resource.NTexture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's textured object, which can't be had: holds its position, its
 * offset and the size of its bitmap (none for a shared texture); nothing is drawn.
 */
@Implements(NTexturedObject.class)
public class ShadowNTexturedObject {

    @RealObject
    private NTexturedObject real;
    private double x;
    private double y;
    private int width;
    private int height;
    private float offsetX;
    private float offsetY;

    @Implementation
    protected void allocate(Object bitmap, int objectMode, boolean usePerspective, float displayDpi) {
        NativeHandles.allocate(real);
        setBitmap(bitmap);
    }

    @Implementation
    protected void allocate(NTexture texture, int objectMode, boolean usePerspective, float displayDpi,
            FrameDescriptor layout, ArrowMapping arrowMapping) {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected void setBitmap(Object bitmap) {
        width = ((Bitmap) bitmap).getWidth();
        height = ((Bitmap) bitmap).getHeight();
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    @Implementation
    protected void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Implementation
    protected void setOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public double getPositionX() {
        return x;
    }

    public double getPositionY() {
        return y;
    }
}
