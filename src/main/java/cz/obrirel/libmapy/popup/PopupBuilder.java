package cz.obrirel.libmapy.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.core.RectD;
import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.mapmodule.PopupDescription;
import cz.obrirel.libmapy.mapmodule.PopupModule;

/**
 * The builder class to create map popup with given parameters.
 */
public class PopupBuilder {

    private final Context mContext;
    private final MapContext mMapContext;
    private final PopupDescription mPopupDescription;

    private boolean mCenter = false;
    private float mOffsetX = 0;
    private float mOffsetY = 0;
    private int mLeftScreenPaddingPx = 0;
    private int mTopScreenPaddingPx = 0;
    private int mRightScreenPaddingPx = 0;
    private PopupModule.ActionIcon mActionIcon = null;
    private boolean mCheckPopupInViewport = true;
    private boolean mPopupArrowVisible = true;

    public PopupBuilder(@NonNull MapContext mapContext, @NonNull Context context, @NonNull PopupDescription popupDescription) {
        this.mMapContext = mapContext;
        this.mContext = context;
        this.mPopupDescription = popupDescription;
    }

    /**
     * Sets the popup to be centered; the map is moved to the popup location.
     */
    public PopupBuilder center() {
        mCenter = true;
        return this;
    }

    /**
     * Horizontal offset of the popup from its standard position.
     */
    public PopupBuilder offsetX(float offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    /**
     * Vertical offset of the popup from its standard position.
     */
    public PopupBuilder offsetY(float offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    /**
     * The padding in pixels added to the left side of map screen.
     */
    public PopupBuilder viewportPaddingLeft(int px) {
        mLeftScreenPaddingPx = px;
        return this;
    }

    /**
     * The padding in pixels added to the right side of map screen.
     */
    public PopupBuilder viewportPaddingRight(int px) {
        mRightScreenPaddingPx = px;
        return this;
    }

    /**
     * The padding in pixels added to the top side of map screen.
     */
    public PopupBuilder viewportPaddingTop(int px) {
        mTopScreenPaddingPx = px;
        return this;
    }

    /**
     * Adds action icon with custom listener.
     */
    public PopupBuilder actionIcon(PopupModule.ActionIcon actionIcon) {
        this.mActionIcon = actionIcon;
        return this;
    }

    /**
     * Disables rendering of arrow.
     */
    public PopupBuilder withoutArrow() {
        this.mPopupArrowVisible = false;
        return this;
    }

    /**
     * Disables checking if entire popup should be visible on map viewport.
     *
     * This check evaluates popup space against the visible map space. If the popup
     * does not fit, the map view is moved.
     *
     * If moving the map with created popup is undesired, this method
     * can be called to skip that check.
     */
    public PopupBuilder withoutPopupInViewportCheck() {
        mCheckPopupInViewport = false;
        return this;
    }


    /**
     * Creates the popup and moves the map if the popup should be brought into view.
     */
    public PopupModule build() {

        // Stop camera animations first so the map space read below matches where the map will
        // stay.
        mMapContext.getMapSpaceController().cancelCameraAnims();

        float dips = mMapContext.getMapSpaceController().getDensity();

        MapSpaceInfo info = mMapContext.getMapSpaceController().getMapSpaceInfo();
        float px = info.getMetersPerPx();

        // Pixel paddings become map units as px * metersPerPx / density, e.g. 60 px at 10 m/px and
        // density 2 gives 300.
        final float leftPadding = mLeftScreenPaddingPx * px / dips;
        final float rightPadding = mRightScreenPaddingPx * px / dips;

        //remember center location (because of popup offsetting)
        final double centerX = info.getMapSpace().centerX();
        // The center is read before the paddings shrink the map space, because unequal left and
        // right paddings would shift it.
        final double centerY = info.getMapSpace().centerY();

        //shrink map space by horizontal paddings
        info.getMapSpace().right -= rightPadding;
        info.getMapSpace().left += leftPadding;

        // The popup is laid out against the map space narrowed by the horizontal paddings.
        PopupModule popupObject = new PopupModule(mContext, mPopupDescription, mCenter, mOffsetX, mOffsetY, info, mActionIcon, mPopupArrowVisible);

        // Only non-centered popups are nudged into view; centered ones move the map to their
        // location instead, and with the check disabled the map is never moved.
        if (!mCenter && mCheckPopupInViewport) {
            RectD popupSpace = popupObject.getPopupSpace(info);
            RectD mapSpace = info.getMapSpace();

            // This padding is subtracted from the bottom edge of the map space in the comparison
            // below.
            double additionalTopPadding = mTopScreenPaddingPx * px / dips;

            double diffx = 0;

            // The left edge is checked first, so a popup wider than the space is aligned to the
            // left, e.g. map left 1000 and popup left 900 give diffx 100.
            if (mapSpace.left > popupSpace.left) {
                diffx = mapSpace.left - popupSpace.left;
            } else if (mapSpace.right < popupSpace.right) {
                diffx = mapSpace.right - popupSpace.right;
            }

            double diffy = 0;

            // The top edge is checked first, in the same way as the horizontal case.
            if (mapSpace.top > popupSpace.top) {
                diffy = mapSpace.top - popupSpace.top;
            } else if (mapSpace.bottom - additionalTopPadding < popupSpace.bottom) {
                diffy = (mapSpace.bottom - additionalTopPadding) - popupSpace.bottom;
            }

            // The map moves only on overflow, and the shift is applied to the center read before
            // padding.
            if (diffx != 0 || diffy != 0) {

                final double newCenterX = centerX - diffx;
                final double newCenterY = centerY - diffy;

                AnuLocation newLocation = AnuLocation.createLocationFromMercator(newCenterX, newCenterY, 0);
                mMapContext.getMapSpaceController().moveTo(newLocation);
            }
        } else if(mCenter && mCheckPopupInViewport){
            // A centered popup sets the map location to the popup's own location.
            mMapContext.getMapSpaceController().setLocation(mPopupDescription.location);
        }


        return popupObject;
    }


}
