/*
 * Native map object drawn from an image, built either from a decoded Android bitmap or from an
 * existing native texture, optionally with a frame layout and an arrow mapping. Every constructor
 * ends by registering the object for native click callbacks. After that, position, offset, scale,
 * angles, size and the texture or bitmap are changed through native calls.
 */
package cz.obrirel.libmapy.core.jni.mapobject;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cz.obrirel.libmapy.core.jni.resource.NTexture;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(include = "Android/MapControl/MapObject/TexturedMapObject.h", library = "mapcontrol_jni", not = { "android/graphics/Bitmap" })
@Name("MapControl::Android::TexturedMapObject")
public class NTexturedObject extends NMapObject {

    private native void allocate(NTexture texturePtr, int objectMode, boolean usePerspective, float displayDpi);
    private native void allocate(NTexture texturePtr,
                                 int objectMode,
                                 boolean usePerspective,
                                 float displayDpi,
                                 FrameDescriptor layout,
                                 ArrowMapping arrowMapping);

    // Takes the bitmap as a plain Object, so native code receives the Java Bitmap reference
    // directly.
    private native void allocate(Object bitmap, int objectMode, boolean usePerspective, float displayDpi);

    public native void setTexture(NTexture texturePtr);

    public native void setPosition(double x, double y);
    public native void setOffset(float offsetX, float offsetY);
    public native void setScale(float scale);
    public native void setAngle(float angleDegrees);
    public native void setArrowAngle(float angleDegrees);
    public native void setRotation(float rotationDegrees);

    public native void setSize(int widthPixels, int heightPixels);

    public native int getWidth();
    public native int getHeight();
    public native float getScale();

    public native void setBitmap(Object bitmap);

    public native void setCollisionSetup(@SharedPtr CollisionSetup setup);

    // Only the ordinal reaches native code, so declaration order is part of the contract:
    // Map_PixelSize is 0, Map_MapSize 1, Map_PixelPerspective 2 and Screen_PixelSize 3; reordering
    // or inserting constants changes what native code receives.
    public enum ObjectMode {
        Map_PixelSize,      // Displays in fixed size in pixels, but its positioned on map coordinates.
        Map_MapSize,        // Changes its size according to current zoom factor.
        Map_PixelPerspective,
        Screen_PixelSize   // Displays as a pixel based image.
    }

    public NTexturedObject(Context context, int texResId) {
        // Defaults to Map_PixelSize with perspective enabled.
        this(context, texResId, ObjectMode.Map_PixelSize, true);
    }


    public NTexturedObject(Context context, int texResId, ObjectMode objMode, boolean usePerspective) {

        Resources res = context.getResources();
        // The density scale from the display metrics, for example 2.0, is passed as the displayDpi
        // argument; if the resource cannot be decoded, decodeResource returns null and that null
        // is passed on to allocate.
        float densityDpi = res.getDisplayMetrics().density;
        Bitmap bmp = BitmapFactory.decodeResource(res, texResId);

        allocate(bmp, objMode.ordinal(), usePerspective, densityDpi);
        setOnClickListener(this);
    }

    public NTexturedObject(Bitmap bmp, ObjectMode objMode, boolean usePerspective, float densityDpi) {
        allocate(bmp, objMode.ordinal(), usePerspective, densityDpi);
        setOnClickListener(this);
    }


    public NTexturedObject(Bitmap bmp, float densityDpi) {
        this(bmp, ObjectMode.Map_PixelSize, true, densityDpi);
    }

    public NTexturedObject(NTexture texture, ObjectMode objMode, boolean usePerspective, float densityDpi, FrameDescriptor layout, ArrowMapping arrowMapping) {
        allocate(texture, objMode.ordinal(), usePerspective, densityDpi, layout, arrowMapping);
        setOnClickListener(this);
    }
}
