/*
 * Draws the device location as two native objects: an accuracy circle, and a bitmap mark one order
 * above it. setPosition stores the target fix and either applies it at once or, with animation on,
 * runs a 250 ms AnimatorSet. That set moves both objects from the last drawn point and resizes the
 * circle, holding the map's render-draw lock while it runs. Both objects are created and destroyed
 * together, so a null check on mAccuracyObject guards both. Azimuth, scale and icon choice are
 * stored in fields and also pushed to the mark when it exists.
 */
package cz.obrirel.libmapy.mapmodule;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.mapobject.NCircleObject;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.core.jni.mapobject.NTexturedObject;
import cz.obrirel.libmapy.util.DoubleArrayEvaluator;
import cz.obrirel.maps.R;

import java.util.ArrayList;
import java.util.List;

public class GpsLocationModule extends MapModule {

    /**
     * Offset for the direction icon before density scaling, e.g. 19 * 2.0 = 38 px at density 2.
     */
    private static final float GPS_MARK_OFFSET = 19.0f;

    private double mLat;
    private double mLon;
    private double mAzimuth;

    /**
     * Last position actually drawn; the next animation starts here. It is reset to mLat/mLon
     * whenever an animation is cancelled or skipped, so a later animation never starts from a
     * stale point.
     */
    private double mAnimLat;
    private double mAnimLon;

    private float mAccuracy;

    private Context mContext;
    private MapContext mMapContext;
    private float mDensity;

    private NCircleObject mAccuracyObject;
    private NTexturedObject mMarkObject;

    /** Scale of gps location mark. */
    private float mScale = 1f;

    private short mOrder;
    /**
     * Vertical anchor for the mark. A positive value is used as given; otherwise (the default 0,
     * or -1 after turning the indicator off) half the bitmap height is used.
     */
    private float mMarkIconOffset;
    private AnimatorSet mAnimation;
    private boolean mAnimationEnabled;

    private boolean mEnabled = true;
    private boolean mActive = true;

    private int mMarkIcon = R.drawable.tx_gps_location_mark;
    private int mMarkIconInactive = R.drawable.tx_gps_location_mark_gray;

    public GpsLocationModule(Context context, MapContext mapContext) {
        mContext = context;
        mMapContext = mapContext;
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

        if (mAccuracyObject != null) {
            mAccuracyObject.setOrder(order);
            // The mark stays one order above the circle; mMarkObject is non-null whenever
            // mAccuracyObject is, because both are set and cleared together.
            mMarkObject.setOrder((short) (order + 1));
        }
    }

    private static final int COMPASS_SECTOR_OFFSET = 6;
    private static final int DEACTIVATED_FILL_COLOR = 0x339A9A9A;
    private static final int DEACTIVATED_STROKE_COLOR = 0x009A9A9A;
    private static final int DEACTIVATED_STROKE_WIDTH = 1;

    @Override
    public List<? extends NMapObject> onCreateNativeObjects(NMapControl nativeMapControl) {
        mAccuracyObject = new NCircleObject(0);
        mAccuracyObject.setOrder(mOrder);
        mAccuracyObject.setPosition(mLat, mLon);
        mAccuracyObject.setSize(mAccuracy);
        // Circle colours come from the DEACTIVATED constants whatever mActive is; only the mark's
        // bitmap follows mActive.
        mAccuracyObject.setColor(DEACTIVATED_FILL_COLOR, DEACTIVATED_STROKE_COLOR, DEACTIVATED_STROKE_WIDTH);

        if (mActive) {
            mMarkObject = new NTexturedObject(mContext, mMarkIcon, NTexturedObject.ObjectMode.Map_PixelSize, false);
        } else {
            mMarkObject = new NTexturedObject(mContext, mMarkIconInactive, NTexturedObject.ObjectMode.Map_PixelSize, false);
        }
        mMarkObject.setScale(mScale);
        mMarkObject.setOrder((short) (mOrder + 1));
        mMarkObject.setPosition(mLat, mLon);
        // Horizontal anchor is the bitmap's centre; vertical anchor is mMarkIconOffset when
        // positive, else half the height.
        mMarkObject.setOffset(mMarkObject.getWidth() / 2, mMarkIconOffset > 0 ? mMarkIconOffset : mMarkObject.getHeight() / 2);
        // Rotation is 360 minus the azimuth, e.g. azimuth 90 gives 270.
        mMarkObject.setRotation((float) (360 - mAzimuth));

        if (!mEnabled) {
            mMarkObject.disable();
            mAccuracyObject.disable();
        } else {
            mMarkObject.enable();
            mAccuracyObject.enable();
        }

        List<NMapObject> objects = new ArrayList<>(2);
        objects.add(mAccuracyObject);
        objects.add(mMarkObject);
        return objects;
    }

    @Override
    public void onDestroyNativeObject(NMapControl nativeMapControl) {
        // Cancelling first stops the update listener from writing to objects about to be
        // destroyed. The drawn position is snapped to the stored fix so a recreated mark does not
        // animate from an old point.
        if (mAnimation != null) {
            mAnimation.cancel();
            mAnimation = null;
        }

        mAnimLat = mLat;
        mAnimLon = mLon;

        if (mAccuracyObject != null) {
            mAccuracyObject.destroy();
            mAccuracyObject = null;
            mMarkObject.destroy();
            mMarkObject = null;
        }
    }

    @Override
    public List<? extends NMapObject> getNativeObjects() {
        if (mAccuracyObject != null) {
            List<NMapObject> objects = new ArrayList<>(2);
            objects.add(mAccuracyObject);
            objects.add(mMarkObject);
            return objects;
        }

        return null;
    }

    /**
     * @param lat
     * @param lon
     * @param accuracy Accuracy in meters.
     */
    public void setPosition(double lat, double lon, float accuracy) {
        mAccuracy = accuracy;
        mLat = lat;
        mLon = lon;

        if (mAnimation != null) {
            mAnimation.cancel();
            mAnimation = null;
        }

        // With no native objects, or while disabled, only the target is stored; enable or
        // onCreateNativeObjects applies it later.
        if (mAccuracyObject == null || !mEnabled) {
            mAnimLat = mLat;
            mAnimLon = mLon;

            return;
        }

        if (!mAnimationEnabled) {
            mAnimLat = mLat;
            mAnimLon = mLon;

            mMarkObject.setPosition(mLat, mLon);
            mAccuracyObject.setPosition(mLat, mLon);
            mAccuracyObject.setSize(mAccuracy);
            return;
        }

        // DoubleArrayEvaluator interpolates the {lat, lon} pair from the last drawn point to the
        // new fix. An update arriving mid-animation therefore continues from where the mark was
        // instead of jumping.
        ValueAnimator latLonAnim = ValueAnimator.ofObject(new DoubleArrayEvaluator(),
                new double[] {mAnimLat, mAnimLon},
                new double[] {lat, lon});
        latLonAnim.addUpdateListener(new PositionChangeAnimationListener());

        // ObjectAnimator drives the circle's setSize through the property name "size", starting
        // from the size the native circle reports.
        ObjectAnimator accuracyAnim = ObjectAnimator.ofFloat(mAccuracyObject, "size", mAccuracyObject.getSize(), accuracy);

        mAnimation = new AnimatorSet();
        mAnimation.playTogether(latLonAnim, accuracyAnim);
        mAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The lock is taken here and released in onAnimationEnd. Android's
                // Animator.cancel() also calls onAnimationEnd, so cancelling from setPosition,
                // disable or onDestroyNativeObject releases it too.
                mMapContext.lockRenderDraw();
                mMapContext.requestRenderDraw();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mMapContext.unlockRenderDraw();
                mAnimation = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        mAnimation.setDuration(250);
        mAnimation.start();
    }

    private class PositionChangeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The fields are updated even after the native objects are gone, which keeps the drawn
            // position right for the next animation.
            double animLatLon[] = (double[]) animation.getAnimatedValue();
            mAnimLat = animLatLon[0];
            mAnimLon = animLatLon[1];

            if (mAccuracyObject == null)
                return;

            mMarkObject.setPosition(mAnimLat, mAnimLon);
            mAccuracyObject.setPosition(mAnimLat, mAnimLon);
        }
    }

    public void setAzimuth(double azimuth) {
        mAzimuth = azimuth;

        if (mMarkObject != null)
            mMarkObject.setRotation((float) (360 - mAzimuth));
    }

    public void setScale(float scale) {
        mScale = scale;

        if (mMarkObject != null)
            mMarkObject.setScale(scale);
    }

    /**
     * Enable displaying location marker (default behaviour).
     */
    @Override
    public void enable() {
        mEnabled = true;

        // Position and accuracy are pushed again because setPosition only stores values while the
        // module is disabled.
        if (mAccuracyObject != null) {
            mMarkObject.enable();
            mMarkObject.setPosition(mLat, mLon);
            mAccuracyObject.enable();
            mAccuracyObject.setPosition(mLat, mLon);
            mAccuracyObject.setSize(mAccuracy);
        }
    }

    /**
     * Set location marker disabled. Location marker is kept in memory and can be changed,
     * but it's not visible.
     */
    @Override
    public void disable() {
        mEnabled = false;

        // The animation is stopped and the drawn position snapped to the target, so re-enabling
        // shows the latest fix without gliding.
        if (mAnimation != null) {
            mAnimation.cancel();
            mAnimation = null;
        }

        mAnimLat = mLat;
        mAnimLon = mLon;

        if (mAccuracyObject != null) {
            mAccuracyObject.disable();
            mMarkObject.disable();
        }
    }

    @Override
    public void setOnMapModuleClickListener(OnMapModuleClickListener registerCallback) {
        super.setOnMapModuleClickListener(registerCallback);
    }

    public void setActive(boolean active) {
        // Does nothing when the state is unchanged, which avoids decoding the bitmap again.
        if (active == mActive)
            return;
        
        mActive = active;

        if (mMarkObject != null) {
            if (active) {
                mMarkObject.setBitmap(BitmapFactory.decodeResource(mContext.getResources(), mMarkIcon));
            } else {
                mMarkObject.setBitmap(BitmapFactory.decodeResource(mContext.getResources(), mMarkIconInactive));
            }
            mMarkObject.setScale(mScale);
        }
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public void setAzimutIndicatorEnabled(boolean enabled) {
        // Switching icons also switches the vertical anchor. The direction icon uses the
        // density-scaled offset; the plain mark uses -1, so half the height applies.
        if (enabled) {
            mMarkIcon = R.drawable.tx_gps_location_direction;
            mMarkIconInactive = R.drawable.tx_gps_location_direction_gray;
            mMarkIconOffset = GPS_MARK_OFFSET * mDensity;
        } else {
            mMarkIcon = R.drawable.tx_gps_location_mark;
            mMarkIconInactive = R.drawable.tx_gps_location_mark_gray;
            mMarkIconOffset = -1f;
        }

        if (mMarkObject != null) {
            // The live mark gets the bitmap for the current active state, and its offset is
            // recomputed from the new bitmap's size.
            Bitmap b = BitmapFactory.decodeResource(mContext.getResources(), mActive ? mMarkIcon : mMarkIconInactive);
            mMarkObject.setBitmap(b);
            mMarkObject.setOffset(mMarkObject.getWidth() / 2, mMarkIconOffset > 0 ? mMarkIconOffset : mMarkObject.getHeight() / 2);
            mMarkObject.setScale(mScale);
        }
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        // Read only in setPosition, so an animation already running is not affected.
        mAnimationEnabled = animationEnabled;
    }
}
