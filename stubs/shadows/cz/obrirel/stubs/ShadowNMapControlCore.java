/*
 * Keeps the camera state in plain fields and draws nothing. The animTo calls ignore duration and
 * easing and jump straight to the target, and getMapViewSetup ignores setupMode. Pixel conversions
 * use only position, scale, pivot and host size, leaving heading and tilt out. Scale is clamped
 * between MAX_MPP, the equator's length over 256 pixels, and that value divided by 2^20.
 * getMapCamera makes one camera per core on its first call and records it in the weak map CAMERAS,
 * so of() can find the core from its camera.
 */
package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.libmapy.core.jni.camera.MapCamera;
import cz.obrirel.libmapy.core.jni.camera.MapViewSetup;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.libmapy.core.jni.datatype.Vector3d;

import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's map control core, which can't be had: a camera that holds
 * the position, scale, heading and tilt it is given, and the host's size in dp that its renderer
 * learns (ShadowNMapRender); nothing is drawn. Scales run from zoom 0 to 20 (ShadowGeoMath).
 * The map position shows at the pivot (the host's centre unless set); a host pixel is the map
 * position that many pixels from it at the camera's scale, north up (heading and tilt left out).
 * Animations end at once, at their target.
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
    private double width;
    private double height;
    private double pivotX = 0.5;
    private double pivotY = 0.5;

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
        return new Vector2d(width, height);
    }

    void setHostSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Implementation
    protected void setRelativePivotPosition(Vector2d relativePivot) {
        pivotX = relativePivot.getX();
        pivotY = relativePivot.getY();
    }

    @Implementation
    protected void hostPixelToMapPosition(Vector2d hostPixel, Vector2d mapPosition) {
        Shadow.<ShadowVector2d>extract(mapPosition).set(mapX(hostPixel.getX()), mapY(hostPixel.getY()));
    }

    @Implementation
    protected void hostPixelToMapPosition(Vector2d hostPixel, double height, Vector3d mapPosition) {
        Shadow.<ShadowVector3d>extract(mapPosition).set(mapX(hostPixel.getX()), mapY(hostPixel.getY()), height);
    }

    @Implementation
    protected void hostPixelToMapPosition3d(Vector2d hostPixel, Vector3d mapPosition) {
        hostPixelToMapPosition(hostPixel, 0, mapPosition);
    }

    @Implementation
    protected void mapPositionToHostPixel(Vector2d mapPosition, Vector2d hostPixel) {
        Shadow.<ShadowVector2d>extract(hostPixel).set(pivotX * width + (mapPosition.getX() - x) / mercatorsPerPixel,
                pivotY * height - (mapPosition.getY() - y) / mercatorsPerPixel);
    }

    double mapX(double hostX) {
        return x + (hostX - pivotX * width) * mercatorsPerPixel;
    }

    double mapY(double hostY) {
        return y - (hostY - pivotY * height) * mercatorsPerPixel;
    }

    /** Scales by the factor about the host pixel, which keeps its map position. */
    void zoomAbout(Vector2d hostPixel, double factor) {
        double px = mapX(hostPixel.getX());
        double py = mapY(hostPixel.getY());
        double before = mercatorsPerPixel;
        setMercatorsPerPixel(mercatorsPerPixel * factor);
        double scale = mercatorsPerPixel / before;
        x = px + (x - px) * scale;
        y = py + (y - py) * scale;
    }

    @Implementation
    protected MapViewSetup getMapViewSetup(int setupMode) {
        return ShadowMapViewSetup.of(x, y, mercatorsPerPixel, heading, tilt);
    }

    @Implementation
    protected void setMapViewSetup(MapViewSetup setup) {
        x = setup.getPosition().getX();
        y = setup.getPosition().getY();
        setMercatorsPerPixel(setup.getMercatorsPerPixel());
        heading = Math.toDegrees(setup.getHeadingAngleRad());
        tilt = Math.toDegrees(setup.getTiltAngleRad());
    }

    @Implementation
    protected void animTo(MapViewSetup setup, int duration) {
        setMapViewSetup(setup);
    }

    @Implementation
    protected void animTo(MapViewSetup setup, int duration, int easing) {
        setMapViewSetup(setup);
    }

    @Implementation
    protected void animToPosition(Vector2d position, int duration) {
        setMapPosition(position);
    }

    @Implementation
    protected void animToPosAndMercatorsPerPixel(Vector2d position, double mercatorsPerPixel, int duration) {
        setMapPositionAndMpp(position, mercatorsPerPixel);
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

    double getMercatorsPerPixelValue() {
        return mercatorsPerPixel;
    }

    double getPivotX() {
        return pivotX;
    }

    double getPivotY() {
        return pivotY;
    }

    double getWidth() {
        return width;
    }

    double getHeight() {
        return height;
    }
}
