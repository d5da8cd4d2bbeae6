/*
 * Shows a location arrow as one native LocationArrowObject whose texture is loaded from an asset
 * chosen by the active state. Position, draw order, enabled state and a list of obstacle points
 * are kept in fields. onCreateNativeObjects replays them onto a new native object, and each setter
 * also forwards to that object when it exists. Obstacles are given in screen pixels and divided by
 * display density before they reach the native side.
 */
package cz.obrirel.libmapy.mapmodule;

import android.content.Context;
import android.content.res.AssetManager;

import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.datatype.Vector2f;
import cz.obrirel.libmapy.core.jni.mapobject.LocationArrowObject;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.core.jni.resource.NTexture;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LocationArrowModule extends MapModule {

    private static final String LOCATION_ARROW_IMAGE_INACTIVE = "tx_location_arrow_inactive.png";
    private static final String LOCATION_ARROW_IMAGE = "tx_location_arrow.png";

    private double mLat;
    private double mLon;

    private Context mContext;
    private float mDensity;

    private LocationArrowObject mLocationArrowObject;

    private short mOrder;

    private boolean mEnabled = true;
    /**
     * Starts with the inactive image, matching mActive = false.
     */
    private String mArrowRes = LOCATION_ARROW_IMAGE_INACTIVE;
    private boolean mActive = false;

    /**
     * Obstacles are kept in screen pixels so they can be replayed on a newly created native
     * object.
     */
    private List<Obstacle> mObstacles = new LinkedList<>();

    public LocationArrowModule(Context context) {
        mContext = context;
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Set order of objects. Greater first.
     *
     * @param order
     */
    @Override
    public void setOrder(short order) {
        mOrder = order;

        if (mLocationArrowObject != null) {
            mLocationArrowObject.setOrder(order);
        }
    }

    @Override
    public List<? extends NMapObject> onCreateNativeObjects(NMapControl nativeMapControl) {
        // The texture is loaded only to obtain its pointer. After the arrow object is built from
        // it, both the pointer wrapper and the texture wrapper are deallocated.
        NTexture locationArrow = new NTexture(getAssetManager(), mArrowRes);
        mLocationArrowObject = new LocationArrowObject(locationArrow.getTexturePointer());
        locationArrow.getTexturePointer().deallocate();
        locationArrow.deallocate();

        mLocationArrowObject.setPosition(mLat, mLon);
        Vector2f arrowSize = new Vector2f(45f, 33f);
        mLocationArrowObject.setupArrow(arrowSize, 0, 0, 90, 66);

        Vector2f arrowIconSize = new Vector2f(13, 13);
        Vector2f arrowIconCenterOffset = new Vector2f(28.5f, 16.5f);
        mLocationArrowObject.setupArrowIcon(arrowIconSize, arrowIconCenterOffset, 90, 40, 116, 66);
        mLocationArrowObject.setOrder(mOrder);

        for (Obstacle o : mObstacles) {
            // Stored pixels are converted with the density, e.g. an obstacle at x = 300 on a
            // density-2 screen is sent as 150.
            mLocationArrowObject.addObstacle(o.x / mDensity, o.y / mDensity);
        }

        // Only the disabled case is sent; no enable call is made on a new object.
        if (!mEnabled) {
            mLocationArrowObject.disable();
        }

        List<NMapObject> objects = new ArrayList<>(1);
        objects.add(mLocationArrowObject);
        return objects;
    }

    @Override
    public void onDestroyNativeObject(NMapControl nativeMapControl) {
        if (mLocationArrowObject != null) {
            mLocationArrowObject.destroy();
            mLocationArrowObject = null;
        }
    }

    @Override
    public List<? extends NMapObject> getNativeObjects() {
        // Returns null, not an empty list, while no native object exists.
        if (mLocationArrowObject != null) {
            List<NMapObject> objects = new ArrayList<>(1);
            objects.add(mLocationArrowObject);
            return objects;
        }

        return null;
    }

    /**
     * @param lat
     * @param lon
     */
    public void setPosition(double lat, double lon) {
        mLat = lat;
        mLon = lon;

        if (mLocationArrowObject != null)
            mLocationArrowObject.setPosition(lat, lon);
    }

    /**
     * Adds obstacle to which the location arrow can be moved. Coordinations must correspond to screen coordinations
     * (gl coordinations).
     *
     * @param x
     * @param y
     */
    public void addObstacle(float x, float y) {
        // The obstacle is stored in pixels for later recreation and, if the object exists, sent at
        // once after density scaling.
        mObstacles.add(new Obstacle(x, y));

        if (mLocationArrowObject != null)
            mLocationArrowObject.addObstacle(x / mDensity, y / mDensity);
    }

    /**
     * Clears obstacles previously added by #addObstacle.
     */
    public void clearObstacles() {
        // Clears both the stored list and the live object's obstacles, so a recreated object
        // starts with none.
        mObstacles.clear();
        if (mLocationArrowObject != null)
            mLocationArrowObject.clearObstacles();
    }

    public void applyObstacles() {
        // Only forwards to the live object and records nothing, so it has no effect while the
        // native object is absent.
        if (mLocationArrowObject != null)
            mLocationArrowObject.applyObstacles();
    }

    public void setActive(boolean active) {
        // Returns early when the state is unchanged, so the asset is not loaded again.
        if (mActive == active)
            return;

        mActive = active;

        if (active) {
            mArrowRes = LOCATION_ARROW_IMAGE;
        } else {
            mArrowRes = LOCATION_ARROW_IMAGE_INACTIVE;
        }

        if (mLocationArrowObject != null) {
            // Same load, hand-over and deallocate sequence as at creation, using the newly chosen
            // asset.
            NTexture locationArrow = new NTexture(getAssetManager(), mArrowRes);
            mLocationArrowObject.setTexture(locationArrow.getTexturePointer());
            locationArrow.getTexturePointer().deallocate();
            locationArrow.deallocate();
        }
    }

    private AssetManager getAssetManager() {
        return mContext.getResources().getAssets();
    }

    /**
     * Enable displaying location marker (default behaviour).
     */
    @Override
    public void enable() {
        mEnabled = true;

        if (mLocationArrowObject != null) {
            mLocationArrowObject.enable();
        }
    }

    /**
     * Set location marker disabled. Location marker is kept in memory and can be changed,
     * but it's not visible.
     */
    @Override
    public void disable() {
        mEnabled = false;

        if (mLocationArrowObject != null) {
            mLocationArrowObject.disable();
        }
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    private static class Obstacle {
        private final float x;
        private final float y;

        private Obstacle(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
