package cz.obrirel.libmapy.controller;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Log;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.RenderStateController;
import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.core.RectD;
import cz.obrirel.libmapy.core.jni.GeoMath;
import cz.obrirel.libmapy.core.jni.GestureProcessor;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.libmapy.core.jni.camera.MapCamera;
import cz.obrirel.libmapy.core.jni.camera.MapViewSetup;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.libmapy.core.jni.datatype.Vector2f;
import cz.obrirel.libmapy.core.jni.datatype.Vector3d;
import cz.obrirel.libmapy.core.jni.datatype.Vector3dStdVector;
import cz.obrirel.libmapy.core.jni.helpers.IBoundingObjectStdVector;
import cz.obrirel.libmapy.core.jni.helpers.MapViewHelper;
import cz.obrirel.libmapy.core.jni.helpers.PointCloud;
import cz.obrirel.libmapy.core.jni.helpers.ShowElementsResult;
import cz.obrirel.libmapy.core.jni.helpers.VisibilityInfo;
import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.util.RotateAnimationHelper;
import cz.obrirel.libmapy.util.RotateAnimationUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Bridges Android callers, who work in screen pixels, and the native map core, which works in dp.
 * Access to the core and the gesture processor goes through mMutex. While no map control is
 * connected, every method does nothing or returns a fallback value.
 */
public class MapSpaceController implements INativeController {

    private static final String LOGTAG = "MapSpaceController";

    /**
     * Max map control's tilt
     */
    public static final double MAX_TILT_ANGLE = 65.0;

    /**
     * Default animation duration;
     */
    private static final int DEFAULT_ANIM_DURATION = 300;


    /**
     * Animations identifiers
     */
    private final HashMap<String, Animator> mAnimations = new HashMap<String, Animator>();

    /**
     * Native map control
     */
    private NMapControlCore mMapControl;

    /**
     * Gesture processor
     */
    private GestureProcessor mGestureProcessor;

    /**
     * Listeners for map space changes
     */
    private final LinkedList<MapContext.OnMapSpaceChangedListener> mOnMapSpaceChangedListeners = new LinkedList<>();

    /**
     * Internal listener for native layer
     */
    private final OnMapSpaceChangeListener mNativeListener = new OnMapSpaceChangeListener();

    /**
     * Synchronization mutex object
     */
    private final Object mMutex = new Object();

    /**
     * Render state controler for communication between this class and GL surface
     */
    private final RenderStateController mRenderStateController;

    /**
     * Pixel scaling (display density)
     */
    private final float mDensity;
    /**
     * Cached reciprocal of mDensity that turns screen pixels into dp with a multiply. At density
     * 2, 300 px becomes 150 dp.
     */
    private final float mInvDensity;

    public MapSpaceController(RenderStateController renderStateController, float density) {
        this.mRenderStateController = renderStateController;
        this.mDensity = density;
        // Density must be non-zero. 1.0f / 0 yields Infinity, which would turn every px-to-dp
        // conversion into Infinity or NaN.
        this.mInvDensity = 1.0f / density;
    }

    /**
     * Wraps all points into one PointCloud lying at z = 0. An empty list gives a set holding one
     * empty cloud.
     */
    public static IBoundingObjectStdVector createBoundingObjects(List<Vector2d> points) {

        IBoundingObjectStdVector boundingSet = new IBoundingObjectStdVector();

        Vector3dStdVector arrPoints = new Vector3dStdVector();
        for (Vector2d point : points) {
            arrPoints.push_back(new Vector3d(point.getX(), point.getY(), 0.0));
        }
        boundingSet.push_back(new PointCloud(arrPoints));

        return boundingSet;
    }

    @Override
    public void connectMapControl(NMapControl mapControl) {
        synchronized (mMutex) {
            this.mMapControl = mapControl.getMapControl();
            // The processor is built on the same core. The two px-only moveTo variants and the
            // gesture methods do nothing until it exists.
            this.mGestureProcessor = new GestureProcessor(mMapControl);

            // Setup listener for OnMapSpaceChangedListener
            mapControl.setOnMapSpaceChangedListener(this.mNativeListener);
        }
    }

    @Override
    public void disconnectMapControl(NMapControl mapControl) {
        synchronized (mMutex) {

            // Remove listener for OnMapSpaceChangedListener
            mapControl.setOnMapSpaceChangedListener(null);

            // Must run while mMapControl is still set, because cancelCameraAnims reaches the
            // native side only through it. The nested lock on mMutex is reentrant.
            this.cancelCameraAnims();
            this.cancelAnims();

            // Only a processor whose native side still exists is deallocated.
            if (mGestureProcessor != null && !mGestureProcessor.isNull()) {
                mGestureProcessor.deallocate();
            }

            this.mGestureProcessor = null;
            this.mMapControl = null;
        }
    }

    /**
     * Retrun current density for which map props should be calculated
     *
     * @return
     */
    public float getDensity() {
        return this.mDensity;
    }

    /**
     * Returns camera of the native map control
     *
     * @return Map camera, null if no map control is connected
     */
    private MapCamera getMapCamera() {
        // Reads mMapControl without locking, so callers must hold mMutex.
        NMapControlCore nativeCore = this.mMapControl;
        if (nativeCore != null && !nativeCore.isNull()) {
            return nativeCore.getMapCamera();
        }

        return null;
    }

    /**
     * Set explicitly map control's setup
     *
     * @param mapViewSetup
     */
    public void setMapViewSetup(MapViewSetup mapViewSetup) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                nativeCore.setMapViewSetup(mapViewSetup);
            }
        }
    }

    /**
     * Animate current map to given setup
     *
     * @param mapViewSetup Target mapSetup
     * @param duration     Animation duration in mS
     */
    public void animTo(MapViewSetup mapViewSetup, int duration) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                nativeCore.animTo(mapViewSetup, duration);
            }
        }
    }

    /**
     * Returns current heading angle
     */
    public double getRotation() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null) {
                return nativeCore.getHeadingAngle();
            } else {
                return 0;
            }
        }
    }

    /**
     * Sets rotation
     *
     * @param heading
     */
    public void setRotation(double heading) {
        // Running camera animations are stopped first so they cannot override the new heading.
        // That call takes and releases mMutex before this block takes it again.
        this.cancelCameraAnims();
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                nativeCore.setHeadingAngle(heading);
            }
        }
    }

    /**
     * Returns current map's size, visible area, zoom, rotation and tilt
     *
     * @return
     */
    public MapSpaceInfo getMapSpaceInfo() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                Vector2d size = nativeCore.getHostSize();
                double mpp = nativeCore.getMercatorsPerPixel();
                MapCamera mapCamera = nativeCore.getMapCamera();

                // Set rect for current visible map frame.
                RectD rect = new RectD(MapViewHelper.getVisibleMapBBox(mapCamera));

                return new MapSpaceInfo(
                        (int) size.getX(),
                        (int) size.getY(),
                        rect,
                        this.mDensity,
                        GeoMath.mercatorsPerPixelToZoom(mpp),
                        (float) GeoMath.mercatorsPerPixelToFloatZoom(mpp),
                        (float) mpp,
                        nativeCore.getHeadingAngle(),
                        nativeCore.getTiltAngle()
                );
            } else {
                RectD rect = new RectD(0d, 0d, 0d, 0d);
                Log.w(LOGTAG, "Map space info request while map controller is not created!!!!!");
                // Placeholder so callers need not check for null. Zero width and height and an
                // empty rect mark that no map control is connected.
                return new MapSpaceInfo(0, 0, rect, this.mDensity, 16, 16, this.mDensity, 0, 0);
            }
        }
    }

    /**
     * Get currently minimal possible zoom value
     *
     * @return
     */
    public double getMinimalZoom() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                // The largest mercators-per-pixel value is the farthest-out view, so it maps to
                // the minimal zoom. getMaximalZoom mirrors this with the smallest value.
                return GeoMath.mercatorsPerPixelToFloatZoom(nativeCore.getMaxMercatorsPerPixel());
            } else {
                return 4.0;
            }
        }
    }

    /**
     * Get currently biggest possible zoom/scale value
     *
     * @return
     */
    public double getMaximalZoom() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                return GeoMath.mercatorsPerPixelToFloatZoom(nativeCore.getMinMercatorsPerPixel());
            } else {
                return 18.0;
            }
        }
    }

    /**
     * Get currently maximal possible mercators per pixel value
     *
     * @return
     */
    public float getMaxMercatorsPerPx() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                return (float) nativeCore.getMaxMercatorsPerPixel();
            } else {
                return 0;
            }
        }
    }

    /**
     * Get currently minimal possible mercators per pixel value
     *
     * @return
     */
    public float getMinMercatorsPerPx() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                return (float) nativeCore.getMinMercatorsPerPixel();
            } else {
                return 0;
            }
        }
    }

    /**
     * Converts screen coordinates to WGS84 coordinates.
     *
     * @param x
     * @param y
     * @return
     */
    public Vector2d convertPxToWgs(double x, double y) {
        Vector3d mercator = this.convertPxToMapPosition(x, y);
        if (mercator != null) {
            // The height component is dropped before the conversion to WGS84.
            return GeoMath.mercatorToWGS(new Vector2d(mercator.getX(), mercator.getY()));
        } else {
            return null;
        }
    }

    /**
     * Converts screen coordinates to map position, which can handle, above all, geometries (buildings, shapes, lines, ...)
     *
     * @param x
     * @param y
     * @return map position in Mercator projection, <code>null</code> if converting was not successful
     */
    public Vector3d convertPxToMapPosition(double x, double y) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                // Convert input points to dp (for given display density)
                Vector2d screenPosition = new Vector2d(x * this.mInvDensity,
                        y * this.mInvDensity);
                Vector3d mapPosition = new Vector3d();
                // Hits rendered geometry in 3D, so the result can lie above the ground plane.
                nativeCore.hostPixelToMapPosition3d(screenPosition, mapPosition);
                return mapPosition;
            } else {
                return null;
            }
        }
    }

    /**
     * Converts screen coordinates to map position by using flat map plane scaled to certain height, which can handle above all lines or various graphics.
     *
     * @param x
     * @param y
     * @param z
     * @return map position in Mercator projection, <code>null</code> if converting was not successful
     */
    public Vector3d convertPxToMapPosition(double x, double y, double z) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                // Convert input points to dp (for given display density)
                Vector2d screenPosition = new Vector2d(x * this.mInvDensity,
                        y * this.mInvDensity);
                Vector3d mapPosition = new Vector3d();
                // Intersects a flat plane lifted to height z instead of the rendered geometry.
                nativeCore.hostPixelToMapPosition(screenPosition, z, mapPosition);
                return mapPosition;
            } else {
                return null;
            }
        }
    }

    /**
     * Returns current center of screen
     *
     * @return
     */
    public Vector2d getMapPosition() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                return nativeCore.getMapPosition();
            } else {
                return null;
            }
        }
    }

    /**
     * Sets new position to center of screen.
     *
     * @param x
     * @param y
     */
    public void setMapPosition(double x, double y) {
        // Stops camera animations so they cannot move the map away from the new centre.
        this.cancelCameraAnims();
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                Vector2d centerPosition = new Vector2d(x, y);
                nativeCore.setMapPosition(centerPosition);
            }
        }
    }

    /**
     * Converts map coordinates (in mercator, x,y) to screen coordinates (in pixels)
     *
     * @param x
     * @param y
     * @return
     */
    public double[] convertMercatorToPx(double x, double y) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                Vector2d mapPosition = new Vector2d(x, y);
                Vector2d screePosition = new Vector2d();
                // The native core answers in dp, and scaling by mDensity gives pixels. At density
                // 3, (100, 50) dp becomes (300, 150) px.
                nativeCore.mapPositionToHostPixel(mapPosition, screePosition);

                return new double[]{
                        screePosition.getX() * this.mDensity,
                        screePosition.getY() * this.mDensity
                };
            } else {
                return null;
            }
        }
    }

    /**
     * Cancels framework's camera moving animations/actions
     */
    public void cancelCameraAnims() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                nativeCore.stopMapAnimations();
            }
        }
    }

    /**
     * Get currently mercators per pixel value
     *
     * @return
     */
    public double getMercatorsPerPx() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                return nativeCore.getMercatorsPerPixel();
            } else {
                return 0;
            }
        }
    }

    /**
     * Sets new mercators per pixel value
     *
     * @param mpp
     */
    public void setMercatorsPerPx(float mpp) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                nativeCore.setMercatorsPerPixel(mpp);
            }
        }
    }

    /**
     * Set location to center of the screen
     *
     * @param position
     */
    public void setLocation(AnuLocation position) {
        // Stops camera animations so they cannot move the map away from the new centre.
        this.cancelCameraAnims();
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                Vector2d centerPosition = new Vector2d(
                        position.getMercatorX(),
                        position.getMercatorY());
                nativeCore.setMapPosition(centerPosition);
            }
        }
    }

    /**
     * Set location to center of the screen with zoom to set specific scale
     *
     * @param position
     * @param zoom
     */
    public void setLocation(AnuLocation position, int zoom) {
        // Stops camera animations so they cannot override the new centre and scale.
        this.cancelCameraAnims();
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                Vector2d centerPosition = new Vector2d(
                        position.getMercatorX(),
                        position.getMercatorY());
                nativeCore.setMapPosition(centerPosition);
                // The integer zoom level is converted to mercators per pixel.
                nativeCore.setMercatorsPerPixel(GeoMath.zoomToMercatorsPerPixel(zoom));
            }
        }
    }

    /**
     * Move to given location with animation
     *
     * @param position
     */
    public void moveTo(AnuLocation position) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            GestureProcessor nativeGestureProcessor = this.mGestureProcessor;
            if (nativeCore != null && !nativeCore.isNull() && nativeGestureProcessor != null && !nativeGestureProcessor.isNull()) {
                // Stops any running camera animation so the new one starts from the current view.
                // The gesture processor must also exist, even though only the core is used here.
                nativeCore.stopMapAnimations();
                Vector2d targetPosition = new Vector2d(
                        position.getMercatorX(),
                        position.getMercatorY());
                nativeCore.animToPosition(targetPosition, DEFAULT_ANIM_DURATION);
            }
        }
        // A redraw is requested even when no map control was connected.
        this.mRenderStateController.requestRenderDraw();
    }

    /**
     * Move to given location with animation
     *
     * @param positionX
     * @param positionY
     */
    public void moveTo(double positionX, double positionY) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            GestureProcessor nativeGestureProcessor = this.mGestureProcessor;
            if (nativeCore != null && !nativeCore.isNull() && nativeGestureProcessor != null && !nativeGestureProcessor.isNull()) {
                nativeCore.stopMapAnimations();
                Vector2d targetPosition = new Vector2d(positionX, positionY);
                nativeCore.animToPosition(targetPosition, DEFAULT_ANIM_DURATION);
            }
        }
        this.mRenderStateController.requestRenderDraw();
    }

    /**
     * Moves smoothly to given position and mercators per pixel
     *
     * @param positionX     Mercator x
     * @param positionY     Mercator y
     * @param nTargetMpp    Mercators per pixel
     */
    public void moveTo(double positionX, double positionY, float nTargetMpp) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                Vector2d targetPosition = new Vector2d(positionX, positionY);
                nativeCore.animToPosAndMercatorsPerPixel(targetPosition, nTargetMpp, DEFAULT_ANIM_DURATION);
                // Here a redraw is requested only when the animation was started.
                this.mRenderStateController.requestRenderDraw();
            }
        }
    }

    /**
     * Moves smoothly to given location and mercators per pixel
     *
     * @param position      Location to move to
     * @param nTargetMpp    Mercators per pixel
     */
    public void moveTo(AnuLocation position, float nTargetMpp) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                Vector2d targetPosition = new Vector2d(
                        position.getMercatorX(),
                        position.getMercatorY());
                nativeCore.animToPosAndMercatorsPerPixel(targetPosition, nTargetMpp, DEFAULT_ANIM_DURATION);
                this.mRenderStateController.requestRenderDraw();
            }
        }
    }

    /**
     * Moves smoothly to given position an preferred pixel offset
     *
     * @param position      Position to move to
     * @param nTargetMpp    Extends in mercators per pixels
     * @param offset        Offset in pixels where position should be displayed
     */
    public void moveTo(AnuLocation position, float nTargetMpp, RectD offset) {

        MapSpaceInfo spaceInfo = this.getMapSpaceInfo();
        double[] currentPx = this.convertMercatorToPx(position.getMercatorX(), position.getMercatorY());
        Vector3d mapOrigin = this.convertPxToMapPosition(0, 0);

        // Nothing moves when no map control is connected, because both conversions return null
        // then.
        if (currentPx != null && mapOrigin != null) {
            // Ratio of the current scale to the target scale. A current value of 4 and a target of
            // 2 give 2.
            double scaleFactor = spaceInfo.getMetersPerPx() / nTargetMpp;
            // Half the offset span, converted to pixels at the current zoom, is added to the
            // point's screen position. With scaleFactor 2 and an offset from left 0 to right 200,
            // the point moves 50 px right.
            double targetPosX = currentPx[0] + ((offset.right - offset.left) / scaleFactor) * 0.5;
            double targetPosY = currentPx[1] + ((offset.bottom - offset.top) / scaleFactor) * 0.5;
            // The shifted pixel is projected at the height of the map point under the screen
            // origin. That spot is then centred with the target scale.
            Vector3d targetMercator = this.convertPxToMapPosition(targetPosX, targetPosY, mapOrigin.getZ());
            if (targetMercator != null) {
                this.moveTo(AnuLocation.createLocationFromMercator(targetMercator.getX(), targetMercator.getY(), 0.0f), nTargetMpp);
            }
        }
    }

    /**
     * This method animates zoom in/out using a vector (point touched)
     *
     * @param x
     * @param y
     * @param doZoomBy positive value zooms in, otherwise zooms out
     */
    public void animateZoom(float x, float y, int doZoomBy) {
        synchronized (mMutex) {
            GestureProcessor nativeGestureProcessor = this.mGestureProcessor;
            if (nativeGestureProcessor != null && !nativeGestureProcessor.isNull()) {
                // A positive amount runs the double-tap gesture to zoom in, and zero or negative
                // runs the two-finger tap. Only the sign matters, not the magnitude.
                if (doZoomBy > 0) {
                    nativeGestureProcessor.onDoubleTap(new Vector2d(x * this.mInvDensity, y
                            * this.mInvDensity));
                } else {
                    nativeGestureProcessor.onTwoFingerTap(new Vector2d(x * this.mInvDensity,
                            y * this.mInvDensity));
                }
            }
        }
    }

    /**
     * Rotate the map
     *
     * @param angle
     * @param duration
     */
    public Animator rotateTo(double angle, int duration) {

        // Look for existing
        Animator rotationAnimation = this.mAnimations.get("rotation");
        // Cancelling a running animator makes Android call onAnimationEnd. That listener unlocks
        // rendering and removes "rotation" from mAnimations. This has to happen before the new
        // animator is stored, or that removal would drop the new entry.
        if (rotationAnimation != null) {
            rotationAnimation.cancel();
            rotationAnimation = null;
        }
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                RotateAnimationHelper rotateAnimHelper = new RotateAnimationHelper(this);
                double current_rotation = nativeCore.getHeadingAngle();
                float currentAngle = (float) current_rotation;
                double shortestAngle = RotateAnimationUtils.getMinAngleDifference(current_rotation, angle);
                // ObjectAnimator drives the helper through its setRotation setter. The end value
                // is the current heading plus the signed shortest difference, so it can leave
                // 0..360. For example, from 350 with a difference of +20 the animation runs from
                // 350 to 370 instead of turning back 340 degrees.
                rotationAnimation = ObjectAnimator.ofFloat(rotateAnimHelper, "rotation", currentAngle, (float) (current_rotation + shortestAngle));
                rotationAnimation.setDuration(duration);
                rotationAnimation.addListener(new MapAnimationListener("rotation"));
                rotationAnimation.start();
                this.mAnimations.put("rotation", rotationAnimation);
            }
        }
        // Returns null when no map control is connected, though any previous rotation has still
        // been cancelled.
        return rotationAnimation;
    }

    /**
     * Starts kinetic
     *
     * @param position
     * @param velocityX
     * @param velocityY
     * @param angularVelocity
     */
    public void startKineticMove(Vector2d position, float velocityX, float velocityY, float angularVelocity) {
        synchronized (mMutex) {
            GestureProcessor nativeGestureProcessor = this.mGestureProcessor;
            if (nativeGestureProcessor != null && !nativeGestureProcessor.isNull()) {
                // Only the velocity is scaled from px to dp. Position and angular velocity are
                // passed unchanged.
                nativeGestureProcessor.manipulationCompleted(position, new Vector2d(velocityX * this.mInvDensity, velocityY
                        * this.mInvDensity), angularVelocity);
            }
        }
    }

    public void showPointsInViewPort(List<Vector2d> points, float leftOffsetPx, float topOffsetPx, float rightOffsetPx, float bottomOffsetPx) {
        final IBoundingObjectStdVector boundingPointSet = this.createBoundingObjects(points);
        this.showPointsInViewPort(boundingPointSet, leftOffsetPx, topOffsetPx, rightOffsetPx, bottomOffsetPx);
    }

    /**
     * Shows points on the display if possible with animation
     *
     * @param points
     * @param leftOffsetPx
     * @param topOffsetPx
     * @param rightOffsetPx
     * @param bottomOffsetPx
     */
    public void showPointsInViewPort(IBoundingObjectStdVector points, float leftOffsetPx, float topOffsetPx, float rightOffsetPx, float bottomOffsetPx) {
        synchronized (mMutex) {
            final MapCamera mapCamera = this.getMapCamera();
            final float density = this.getDensity();

            if (mapCamera != null && !mapCamera.isNull()) {
                ShowElementsResult result = MapViewHelper.showElements(
                        MapViewHelper.ShowElementsMode.MoveZoom,
                        mapCamera,
                        points,
                        new Vector2f(leftOffsetPx / density, topOffsetPx / density),
                        new Vector2f(rightOffsetPx / density, bottomOffsetPx / density),
                        false);

                MapViewSetup view = result.getMapViewSetup();
                // Animates over 200 ms rather than DEFAULT_ANIM_DURATION. animTo re-enters mMutex.
                this.animTo(view, 200);
            }
        }
    }

    public VisibilityInfo computeCurrentViewportVisibility(List<Vector2d> points, float leftOffsetPx, float topOffsetPx, float rightOffsetPx, float bottomOffsetPx) {
        IBoundingObjectStdVector objs = this.createBoundingObjects(points);
        return this.computeCurrentViewportVisibility(objs, leftOffsetPx, topOffsetPx, rightOffsetPx, bottomOffsetPx);
    }

    /**
     * Computes current viewport visibility for given points
     *
     * @param points
     * @param leftOffsetPx
     * @param topOffsetPx
     * @param rightOffsetPx
     * @param bottomOffsetPx
     * @return
     */
    public VisibilityInfo computeCurrentViewportVisibility(IBoundingObjectStdVector points, float leftOffsetPx, float topOffsetPx, float rightOffsetPx, float bottomOffsetPx) {
        synchronized (mMutex) {
            final MapCamera mapCamera = this.getMapCamera();
            final float density = this.getDensity();

            if (mapCamera != null && !mapCamera.isNull()) {

                // Offsets become dp by dividing by density, so at density 2, 40 px becomes 20 dp.
                final float top = topOffsetPx / density;
                final float left = leftOffsetPx / density;
                final float right = rightOffsetPx / density;
                final float bottom = bottomOffsetPx / density;

                return MapViewHelper.createVisibilityInfo(
                        mapCamera,
                        new Vector2f(left, top),
                        new Vector2f(right, bottom),
                        points);
            }
        }

        // Returns null when no map camera is available.
        return null;
    }

    public ShowElementsResult computeShowPointsInViewPort(IBoundingObjectStdVector points, float leftOffsetPx,
                                                          float topOffsetPx, float rightOffsetPx, float bottomOffsetPx, MapViewHelper.ShowElementsMode showMode) {

        synchronized (mMutex) {
            final MapCamera mapCamera = this.getMapCamera();
            final float density = this.getDensity();

            if (mapCamera != null && !mapCamera.isNull()) {

                final float top = topOffsetPx / density;
                final float left = leftOffsetPx / density;
                final float right = rightOffsetPx / density;
                final float bottom = bottomOffsetPx / density;

                ShowElementsResult result = MapViewHelper.showElements(
                        showMode,
                        mapCamera,
                        points,
                        new Vector2f(left, top),
                        new Vector2f(right, bottom),
                        true);
                return result;
            }
        }

        // Returns null when no map camera is available.
        return null;
    }

    public ShowElementsResult computeShowPointsInViewPort(List<Vector2d> points, float leftOffsetPx,
                                                          float topOffsetPx, float rightOffsetPx, float bottomOffsetPx, MapViewHelper.ShowElementsMode showMode) {
        final IBoundingObjectStdVector boundingPointSet = this.createBoundingObjects(points);
        return this.computeShowPointsInViewPort(boundingPointSet, leftOffsetPx, topOffsetPx, rightOffsetPx, bottomOffsetPx, showMode);
    }

    /**
     * Moves the map with animation by given offset in pixels
     *
     * @param x
     * @param y
     */
    public void moveByAnim(double x, double y) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                Vector2d nativeViewportSize = nativeCore.getHostSize();
                // Takes the pixel offset from the viewport centre by -x, -y and animates it to the
                // centre, so content moves by (x, y). A 360x640 dp host at density 2 has its
                // centre at (360, 640) px, and x = 100 targets (260, 640), shifting the map 100 px
                // right. The nested calls re-enter mMutex.
                Vector3d center = this.convertPxToMapPosition(
                        (nativeViewportSize.getX() * this.mDensity) * 0.5 - x, (nativeViewportSize
                                .getY() * this.mDensity)
                                * 0.5 - y);
                if (center != null) {
                    this.moveTo(center.getX(), center.getY());
                }
            }
        }
    }

    /**
     * Returns current tilt angle
     *
     * @return current tilt angle
     */
    public double getTiltAngle() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                double tiltAngle = nativeCore.getTiltAngle();
                return tiltAngle;
            } else {
                return 0d;
            }
        }
    }

    /**
     * Sets tilt angle to map surface
     *
     * @param angle
     */
    public void setTiltAngle(double angle) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            // Clamped to 0..MAX_TILT_ANGLE before it reaches the native side, so 80 becomes 65 and
            // -5 becomes 0. The clamp runs even with no map control.
            if (angle > MAX_TILT_ANGLE) {
                angle = MAX_TILT_ANGLE;
            } else if (angle < 0) {
                angle = 0;
            }

            if (nativeCore != null && !nativeCore.isNull()) {
                nativeCore.setTiltAngle(angle);
            }
        }
    }

    /**
     * @return widest mercator extent the viewport can show
     */
    public long getMaxMercatorWidth() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;

            long nMax = 0;
            if (nativeCore != null && !nativeCore.isNull()) {
                // Host width is in dp, so the product is in mercators. A 400 dp width at a maximum
                // of 1000 mercators per pixel gives 400000, truncated to long.
                nMax = (long)(nativeCore.getHostSize().getX() * nativeCore.getMaxMercatorsPerPixel());
            }

            return nMax;
        }
    }

    /**
     * @return highest mercator extent the viewport can show
     */
    public long getMaxMercatorHeight() {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;

            long nMax = 0;
            if (nativeCore != null && !nativeCore.isNull()) {
                nMax = (long)(nativeCore.getHostSize().getY() * nativeCore.getMaxMercatorsPerPixel());
            }

            return nMax;
        }
    }

    /**
     * @param boundingRect bounding box in mercators
     * @return true if the box fits into the viewport at the lowest zoom
     */
    public boolean canFitViewport(RectD boundingRect) {
        // Each bound is read under its own lock. With no map control both maxima are 0, so only a
        // valid box of zero size fits.
        return boundingRect.isValid() &&
                boundingRect.width() <= this.getMaxMercatorWidth() &&
                boundingRect.height() <= this.getMaxMercatorHeight();
    }

    /**
     * @return viewport width in pixels
     */
    public double getViewportWidth() {
        double nVpWidth = 0;
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                // Host size is in dp, and multiplying by density yields pixels.
                nVpWidth = nativeCore.getHostSize().getX() * this.mDensity;
            }
        }

        return nVpWidth;
    }

    /**
     * @return viewport height in pixels
     */
    public double getViewportHeight() {
        double nVpHeight = 0;
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                nVpHeight = nativeCore.getHostSize().getY() * this.mDensity;
            }
        }

        return nVpHeight;
    }

    /**
     * Cancels all animations
     */
    public void cancelAnims() {
        for (Animator anim : this.mAnimations.values()) {
            anim.cancel();
        }
        this.mAnimations.clear();
    }

    /**
     * Sets relative center for zoom and rotation
     *
     * @param x
     * @param y
     */
    public void setRelativeCenter(float x, float y) {
        synchronized (mMutex) {
            NMapControlCore nativeCore = this.mMapControl;
            if (nativeCore != null && !nativeCore.isNull()) {
                nativeCore.setRelativePivotPosition(new Vector2d(x, y));
            }
        }
    }

    /**
     * Add the listener for map space changes
     *
     * @param listener OnMapSpaceChangedListener implementation
     */
    public void addOnMapSpaceChangedListener(MapContext.OnMapSpaceChangedListener listener) {
        synchronized (mOnMapSpaceChangedListeners) {
            // Locks the list itself rather than mMutex, so registering never waits on native
            // calls.
            this.mOnMapSpaceChangedListeners.add(listener);
        }
    }

    /**
     * Removes the listener for map space changes
     *
     * @param listener OnMapSpaceChangedListener implementation
     */
    public void removeOnMapSpaceChangedListener(MapContext.OnMapSpaceChangedListener listener) {
        synchronized (mOnMapSpaceChangedListeners) {
            this.mOnMapSpaceChangedListeners.remove(listener);
        }
    }

    /**
     * Adapter class for handling events from framework layer
     */
    private class OnMapSpaceChangeListener implements NMapControl.OnMapSpaceChangedListener {

        @Override
        public void onMapSpaceChanged() {
            // Returns early without taking the lock when nobody listens.
            if (mOnMapSpaceChangedListeners.isEmpty()) {
                return;
            }

            // Listeners are called while holding the list's lock, so add and remove calls from
            // other threads wait until dispatch finishes.
            synchronized (mOnMapSpaceChangedListeners) {
                for (MapContext.OnMapSpaceChangedListener listener : new LinkedList<MapContext.OnMapSpaceChangedListener>(mOnMapSpaceChangedListeners)) {
                    listener.onMapSpaceChanged();
                }
            }
        }
    }


    /**
     * Keeps rendering active while a map animation runs
     */
    private class MapAnimationListener implements Animator.AnimatorListener {

        private String mAnimType;

        private MapAnimationListener(String animType) {
            this.mAnimType = animType;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            // Rendering stays locked on for the whole animation, and the first frame is requested
            // at once.
            mRenderStateController.lockRenderDraw();
            mRenderStateController.requestRenderDraw();
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Android also calls onAnimationEnd after a cancel, so the lock taken in
            // onAnimationStart is always released here.
            mRenderStateController.unlockRenderDraw();
            // Forgets this animation so that cancelAnims no longer sees it.
            mAnimations.remove(this.mAnimType);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
