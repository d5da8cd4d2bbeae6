package cz.obrirel.libmapy;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.OvershootInterpolator;

import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.core.RectD;
import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.mapmodule.PopupModule;
import cz.obrirel.libmapy.poi.IPoi;

/**
 * Collects popup options; show() builds a PopupModule from them, adds it to the map and registers
 * it as the current popup.
 */
public class PopupBuilder {
    private boolean mCenter = false;
    private boolean mCheckPopupInViewport = true;
    private float mOffsetX = 0f;
    private float mOffsetY = 0f;
    private int mLeftScreenPaddingPx = 0;
    private int mTopScreenPaddingPx = 0;
    private int mRightScreenPaddingPx = 0;
    private MapController mMapController;
    private Context mContext;
    private IPoi mPoi;
    private PopupModule.ActionIcon mActionIcon = null;
    private boolean mPopupArrowVisible = true;

    /**
     * Package-private, so only code in cz.obrirel.libmapy creates builders.
     */
    PopupBuilder(MapController mapController, Context context, IPoi poi) {
        mMapController = mapController;
        mContext = context;
        mPoi = poi;
    }

    public PopupBuilder center() {
        mCenter = true;
        return this;
    }

    /**
     * Sets horizontal offset for drawing popup.
     *
     * @param offsetX x offset
     * @return this instance
     */
    public PopupBuilder offsetX(float offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    /**
     * Sets vertical offset for drawing popup.
     *
     * @param offsetY y offset
     * @return this instance
     */
    public PopupBuilder offsetY(float offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    /**
     * Sets viewport padding for left edge of the screen.
     *
     * @param leftScreenPadding padding in pixels
     * @return this instance
     */
    public PopupBuilder viewportPaddingLeft(int leftScreenPadding) {
        mLeftScreenPaddingPx = leftScreenPadding;
        return this;
    }

    /**
     * Sets viewport padding for right edge of the screen.
     *
     * @param rightScreenPadding padding in pixels
     * @return this instance
     */
    public PopupBuilder viewportPaddingRight(int rightScreenPadding) {
        mRightScreenPaddingPx = rightScreenPadding;
        return this;
    }

    /**
     * Sets viewport padding for upper edge of the screen.
     *
     * @param topScreenPadding padding in pixels
     * @return this instance
     */
    public PopupBuilder viewportPaddingTop(int topScreenPadding) {
        mTopScreenPaddingPx = topScreenPadding;
        return this;
    }

    /**
     * Shows action button on popup.
     *
     * @param actionIcon action icon to show in popup.
     * @return this instance
     */
    public PopupBuilder actionIcon(PopupModule.ActionIcon actionIcon) {
        mActionIcon = actionIcon;
        return this;
    }

    /**
     * Do not show arrow in popup.
     *
     * @return this instance
     */
    public PopupBuilder withoutArrow() {
        mPopupArrowVisible = false;
        return this;
    }

    /**
     * Do not move camera to make popup visible, if required.
     *
     * @return this instance
     */
    public PopupBuilder withoutPopupInViewportCheck() {
        mCheckPopupInViewport = false;
        return this;
    }

    /**
     * Shows PopupModule
     * Removes existing PopupModule.
     *
     * @return instance of created PopupModule.
     */
    public PopupModule show() {
        // Camera animations are stopped and the existing popup is hidden before the map space is
        // measured and the new popup is added.
        mMapController.cancelCameraAnims();
        mMapController.hidePopup(false);

        float dp2ppx = mMapController.getDensity();
        MapSpaceInfo mapSpaceInfo = mMapController.getMapSpaceInfo();
        float mpp = mapSpaceInfo.getMetersPerPx();
        // Screen pixels become map meters as px * metersPerPx / density, e.g. 48 px at 2 m/px and
        // density 2 gives 48 m.
        float paddingLeftMeters = mLeftScreenPaddingPx * mpp / dp2ppx;
        float paddingRightMeters = mRightScreenPaddingPx * mpp / dp2ppx;
        // The center is read before the left and right edges are narrowed by the padding, so
        // moveTo below starts from the unpadded center.
        double cx = mapSpaceInfo.getMapSpace().centerX();
        double cy = mapSpaceInfo.getMapSpace().centerY();
        mapSpaceInfo.getMapSpace().right -= paddingRightMeters;
        mapSpaceInfo.getMapSpace().left += paddingLeftMeters;

        PopupModule popupModule = new PopupModule(mContext, mPoi, mCenter, mOffsetX, mOffsetY, mapSpaceInfo, mActionIcon, mPopupArrowVisible);
        mMapController.addMapModule(popupModule);

        // Only a popup that is not centered is checked against the viewport; a centered popup
        // moves the map to the POI instead.
        if(!mCenter && mCheckPopupInViewport) {
            RectD popupVisibleSpace = popupModule.getPopupSpace(mapSpaceInfo);
            RectD mapVisibleSpace = mapSpaceInfo.getMapSpace();

            double dx = 0;
            double dy = 0;
            float paddingTopMeters = mTopScreenPaddingPx * mpp / dp2ppx;

            // If poi is outside viewport then try to move camera to bring it a little bit back to view
            // It would result moving map center to opposite direction of popup
            if (mapVisibleSpace.left > popupVisibleSpace.left) {
                // Example: map left 100, popup left 90 gives dx = 10, and the new center lands at
                // cx - 10.
                dx = mapVisibleSpace.left - popupVisibleSpace.left;
            } else if (mapVisibleSpace.right < popupVisibleSpace.right) {
                dx = mapVisibleSpace.right - popupVisibleSpace.right;
            }

            // The top screen padding is subtracted from the rect's bottom edge, not its top.
            if (mapVisibleSpace.top > popupVisibleSpace.top) {
                dy = mapVisibleSpace.top - popupVisibleSpace.top;
            } else if (mapVisibleSpace.bottom - paddingTopMeters < popupVisibleSpace.bottom) {
                dy = mapVisibleSpace.bottom - paddingTopMeters - popupVisibleSpace.bottom;
            }

            // The camera moves only when the popup overflows an edge, shifting the center by the
            // overflow as (cx - dx, cy - dy).
            if (dx != 0 || dy != 0) {
                AnuLocation newPoiLocation = AnuLocation.createLocationFromMercator(cx - dx, cy - dy, 0);
                mMapController.moveTo(newPoiLocation);
            }
        } else if (mCenter && mCheckPopupInViewport) {
            mMapController.setLocation(mPoi.getLocation());
        }

        // Scales from 0.3 to 1.0 over 250 ms. The overshoot briefly exceeds 1.0. ObjectAnimator
        // needs PopupModule to have a setScale(float) setter.
        ObjectAnimator anim = ObjectAnimator.ofFloat(popupModule, "scale", 0.3f, 1.0f);
        anim.setDuration(250);
        anim.setInterpolator(new OvershootInterpolator());
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Render drawing stays locked while the animation runs. Android calls
                // onAnimationEnd after a cancel too, so the unlock also runs when the animation is
                // cancelled.
                mMapController.lockRenderDraw();
                mMapController.requestRenderDraw();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mMapController.unlockRenderDraw();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();

        // Registered as the current popup after the animation starts. It is also returned so the
        // caller can reach it.
        mMapController.setPopup(popupModule);
        return popupModule;
    }
}
