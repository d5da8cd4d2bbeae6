/*
 * Tracks the popup module this object placed on the map and swaps it in and out of the map object
 * controller. showPopup and restorePopup each first call hidePopup, which removes and dismisses
 * the current module, then add the new one and keep its reference for getPopup, hidePopup and
 * isPopupVisible.
 */
package cz.obrirel.libmapy.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.core.RectD;
import cz.obrirel.libmapy.mapmodule.PopupDescription;
import cz.obrirel.libmapy.mapmodule.PopupModule;

public class Popup {

    private final Context mContext;
    private final MapContext mMapContext;
    private PopupModule mPopupObject;


    public Popup(@NonNull Context context, @NonNull MapContext mapContext) {
        this.mContext = context;
        this.mMapContext = mapContext;
    }


    public void showPopup(@NonNull PopupBuilder popupBuilder) {
        hidePopup();
        mPopupObject = popupBuilder.build();
        mMapContext.getMapObjectController().addMapModule(mPopupObject);
    }

    @NonNull
    public PopupModule restorePopup(@NonNull PopupDescription description, float offsetX, float offsetY, float arrowOffset,  @Nullable PopupModule.ActionIcon actionIcon, boolean arrowVisible){

        hidePopup();

        MapSpaceInfo mapSpaceInfo = mMapContext.getMapSpaceController().getMapSpaceInfo();

        // Unlike PopupBuilder.build, this path cancels no camera animation and moves no map; false
        // goes in the slot where the builder passes its center flag.
        mPopupObject = new PopupModule(mContext, description, false, offsetX, offsetY, mapSpaceInfo, actionIcon, arrowVisible);
        mPopupObject.setArrowOffsetX(arrowOffset);

        mMapContext.getMapObjectController().addMapModule(mPopupObject);
        return mPopupObject;
    }

    public void hidePopup() {

        if (mPopupObject != null) {
            mMapContext.getMapObjectController().removeMapModule(mPopupObject);
            // The module is removed from the controller before it is dismissed, and the field is
            // cleared so a second hidePopup call does nothing.
            mPopupObject.dismiss();
            mPopupObject = null;
        }

    }

    /**
     * Replaces the reference only; a module held before is neither removed from the controller nor
     * dismissed.
     */
    void setPopup(PopupModule popupObject) {
        mPopupObject = popupObject;
    }

    public PopupModule getPopup() {
        return mPopupObject;
    }

    public boolean isPopupVisible() {
        if (mPopupObject == null) {
            return false;
        } else {

            final MapSpaceInfo mapSpaceInfo = mMapContext.getMapSpaceController().getMapSpaceInfo();
            // The popup's space is measured against the same map space info it is tested against,
            // read fresh on each call.
            final RectD popupSpace = mPopupObject.getPopupSpace(mapSpaceInfo);

            return popupSpace.intersect(mapSpaceInfo.getMapSpace());
        }


    }

}
