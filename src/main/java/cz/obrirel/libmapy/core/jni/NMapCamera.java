/*
 * Java binding through JavaCPP to a native map camera, whose methods move, zoom, scale and rotate
 * the view, run animations and convert between pixel, mercator and WGS coordinates. Almost every
 * method forwards straight to native code on the wrapped pointer. getMapSpaceInfo is the one
 * method with Java logic: it combines several native queries into a single MapSpaceInfo snapshot.
 * The conversion methods take a caller-created object and write their result into it.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.core.RectD;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@NativeCallbackClass
@Name("MapControl::Android::CMapCamera")
@Platform(include = "Android/MapControl/CAndroidMapCamera.h",
        library = "mapcontrol_jni")
public class NMapCamera extends Pointer {

    NMapCamera(Pointer p) {
        super(p);
    }

    public static native float zoomToMercatorsPerPixel(float zoom);

    /**
     * Returns a whole zoom level, unlike the fractional value from getFloatZoom.
     */
    public static native int mercatorsPerPxToZoom(float mercatorsPerPx);

    public native void setCenter(double x, double y);

    public native void moveTo(double x, double y, int time);

    public native void moveTo(double x, double y, float zoom, int time);

    public native void setZoom(float zoom, float fx, float fy);

    public native void setZoom(int zoom);

    public native void scaleZoomBy(float zoomFactor, float fx, float fy);

    public native void startKineticMove(float speedX, float speedY, float animationTime);

    public native void setScale(float scale);

    public native float getScale();

    public native void scaleBy(float scaleFactor, float fx, float fy);

    public native float getMercatorsPerPx();

    public native void setMercatorsPerPx(float mercatorsPerPx);

    public native float getFloatZoom();

    public native int getZoom();

    public native int getMinZoom();

    public native int getMaxZoom();

    public native double getRotation();

    public native void setRotation(double rotation);

    public native void rotateBy(double rotation, float fx, float fy);

    private native void getMapSpace(@Raw Object rect);

    /**
     * Viewport size is divided by mapScale and truncated: a 1080 x 1917 viewport at scale 2 gives
     * 540 x 958. A mapScale of 0 yields infinity, which the int cast turns into Integer.MAX_VALUE.
     */
    public MapSpaceInfo getMapSpaceInfo(float mapScale) {
        RectD rect = new RectD();
        getMapSpace(rect);
        return new MapSpaceInfo(
                (int) (getViewportWidth() / mapScale),
                (int) (getViewportHeight() / mapScale),
                rect,
                mapScale,
                getZoom(),
                getFloatZoom(),
                getMercatorsPerPx(),
                getRotation(),
                0 // this camera has no tilt
        );
    }

    public native boolean isMoveAnimationRunning();

    public native boolean isZoomAnimationRunning();

    public native void pxToWgs(double x, double y, @Raw Object result);

    public native void mercatorToPx(double x, double y, @Raw Object result);

    public native void moveBy(float dx, float dy);

    public native void onTouchStart();

    public native double getViewportWidth();

    public native double getViewportHeight();

    public native void zoomIn(float cx, float cy);

    public native void zoomOut(float cx, float cy);
}
