/*
 * Keeps a circle's colours, size, position, size mode, draw order and visibility in fields and
 * mirrors them onto one native circle object. onCreateNativeObjects builds that object from the
 * stored values, and onDestroyNativeObject releases it. Between those two calls each setter writes
 * its field and also pushes the change to the live object; at other times only the field changes.
 * Values set before creation are therefore applied when the object is built.
 */
package cz.obrirel.libmapy.mapmodule;

import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.mapobject.NCircleObject;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;

import java.util.ArrayList;
import java.util.List;

public class CircleModule extends MapModule {

    private int mFillColor;
    private int mStrokeColor;
    private int mStrokeWidth;
    /**
     * Radius passed to the native circle; it stays 0 until setSize is called, and the position
     * likewise defaults to 0, 0.
     */
    private float mSize;
    private double mLat;
    private double mLon;
    /**
     * Handed only to the NCircleObject constructor and has no setter, so it is fixed for the life
     * of the module.
     */
    private int mSizeMode;

    private NCircleObject mCircleObject;
    private short mOrder;
    private boolean mEnabled = true;

    /**
     * Creates a circle object.
     *
     * @param fillColor   ARGB format.
     * @param strokeColor ARGB format.
     * @param strokeWidth Stroke width.
     * @param sizeMode    Can be Map_MeterSize or Map_PixelSize.
     */
    public CircleModule(int fillColor, int strokeColor, int strokeWidth, int sizeMode) {
        mFillColor = fillColor;
        mStrokeColor = strokeColor;
        mStrokeWidth = strokeWidth;
        mSizeMode = sizeMode;
    }

    /**
     * Set order of objects. Greater first.
     *
     * @param order
     */
    @Override
    public void setOrder(short order) {
        mOrder = order;

        if (mCircleObject != null) {
            mCircleObject.setOrder(order);
        }
    }

    @Override
    public List<? extends NMapObject> onCreateNativeObjects(NMapControl nativeMapControl) {
        // Every stored property is replayed onto the fresh object, so any setter called while no
        // native object existed takes effect here.
        mCircleObject = new NCircleObject(mSizeMode);
        mCircleObject.setOrder(mOrder);
        mCircleObject.setPosition(mLat, mLon);
        mCircleObject.setSize(mSize);
        mCircleObject.setColor(mFillColor, mStrokeColor, mStrokeWidth);

        // The visibility state is set explicitly in both branches rather than left to the object's
        // default.
        if (!mEnabled) { mCircleObject.disable(); } else {
            mCircleObject.enable();
        }

        List<NMapObject> objects = new ArrayList<>(2);
        objects.add(mCircleObject);
        return objects;
    }

    @Override
    public void onDestroyNativeObject(NMapControl nativeMapControl) {
        if (mCircleObject != null) {
            mCircleObject.destroy();
            mCircleObject = null;
        }
    }

    @Override
    public List<? extends NMapObject> getNativeObjects() {
        // Returns null, not an empty list, while no native object exists, so callers must check
        // for null.
        if (mCircleObject != null) {
            List<NMapObject> objects = new ArrayList<>(2);
            objects.add(mCircleObject);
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

        if (mCircleObject != null) {
            mCircleObject.setPosition(mLat, mLon);
        }
    }

    /**
     * Enable displaying circle marker (default behaviour).
     */
    @Override
    public void enable() {
        mEnabled = true;

        // Position and size are sent again together with the enable call, so the object shows the
        // latest stored values.
        if (mCircleObject != null) {
            mCircleObject.enable();
            mCircleObject.setPosition(mLat, mLon);
            mCircleObject.setSize(mSize);
        }
    }

    /**
     * Set circle marker disabled. Circle marker is kept in memory and can be changed,
     * but it's not visible.
     */
    @Override
    public void disable() {
        mEnabled = false;

        if (mCircleObject != null) {
            mCircleObject.disable();
        }
    }
  
    @Override
    public void setOnMapModuleClickListener(OnMapModuleClickListener registerCallback) {
        super.setOnMapModuleClickListener(registerCallback);
    }

    /**
     * @param radius Radius in mapy.api units.
     */
    public void setSize(float radius) {
        mSize = radius;

        if (mCircleObject != null) {
            mCircleObject.setSize(radius);
        }
    }

    public float getSize() {
        return mSize;
    }

    public void setFillColor(int color) {
        mFillColor = color;

        if (mCircleObject != null) {
            // The native call takes fill colour, stroke colour and stroke width together, so the
            // stored stroke values are resent unchanged.
            mCircleObject.setColor(color, mStrokeColor, mStrokeWidth);
        }
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
