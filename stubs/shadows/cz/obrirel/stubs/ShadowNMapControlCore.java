package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.libmapy.core.jni.camera.MapCamera;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's map control core, which can't be had: a camera that holds
 * the position, scale, heading and tilt it is given; the host has no size, since nothing is drawn.
 * Scales run from zoom 0 to 20 (ShadowGeoMath).
 */
@Implements(NMapControlCore.class)
public class ShadowNMapControlCore {

    private static final Map<MapCamera, ShadowNMapControlCore> CAMERAS = new WeakHashMap<>();
    private static final double MAX_MPP = 2 * Math.PI * 6378137.0 / 256;
    private static final double MIN_MPP = MAX_MPP / (1 << 20);

    private MapCamera camera;
    private double x;
    private double y;
    private double mercatorsPerPixel = MAX_MPP;
    private double heading;
    private double tilt;

    static ShadowNMapControlCore of(MapCamera camera) {
        synchronized (CAMERAS) {
            return CAMERAS.get(camera);
        }
    }

    @Implementation
    protected Vector2d getMapPosition() {
        return new Vector2d(x, y);
    }

    @Implementation
    protected void setMapPosition(Vector2d position) {
        x = position.getX();
        y = position.getY();
    }

    @Implementation
    protected void setMapPositionAndMpp(Vector2d position, double mercatorsPerPixel) {
        setMapPosition(position);
        setMercatorsPerPixel(mercatorsPerPixel);
    }

    @Implementation
    protected double getMercatorsPerPixel() {
        return mercatorsPerPixel;
    }

    @Implementation
    protected void setMercatorsPerPixel(double mercatorsPerPixel) {
        this.mercatorsPerPixel = Math.max(MIN_MPP, Math.min(MAX_MPP, mercatorsPerPixel));
    }

    @Implementation
    protected double getMaxMercatorsPerPixel() {
        return MAX_MPP;
    }

    @Implementation
    protected double getMinMercatorsPerPixel() {
        return MIN_MPP;
    }

    @Implementation
    protected double getTiltAngle() {
        return tilt;
    }

    @Implementation
    protected void setTiltAngle(double tiltAngle) {
        tilt = tiltAngle;
    }

    @Implementation
    protected double getHeadingAngle() {
        return heading;
    }

    @Implementation
    protected void setHeadingAngle(double headingAngle) {
        heading = headingAngle;
    }

    @Implementation
    protected Vector2d getHostSize() {
        return new Vector2d(0, 0);
    }

    @Implementation
    protected MapCamera getMapCamera() {
        synchronized (CAMERAS) {
            if (camera == null) {
                camera = new MapCamera();
                NativeHandles.allocate(camera);
                CAMERAS.put(camera, this);
            }
            return camera;
        }
    }

    double getX() {
        return x;
    }

    double getY() {
        return y;
    }
}
