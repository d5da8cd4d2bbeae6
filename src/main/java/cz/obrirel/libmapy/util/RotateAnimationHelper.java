/*
 * Applies a normalized map rotation to the MapSpaceController and remembers the last value it set,
 * starting from the controller's rotation at construction.
 */
package cz.obrirel.libmapy.util;

import cz.obrirel.libmapy.controller.MapSpaceController;

public class RotateAnimationHelper {

    private MapSpaceController mMapSpaceController;
    private double mCurrentRotation;

    public RotateAnimationHelper(MapSpaceController mapSpaceController) {
        this.mMapSpaceController = mapSpaceController;
        mCurrentRotation = mapSpaceController.getRotation();
    }

    public void setRotation(final float r) {
        // The angle is normalized and narrowed to float precision before being stored and applied.
        mCurrentRotation = (float) RotateAnimationUtils.normalizeAngle(r);
        mMapSpaceController.setRotation(mCurrentRotation);
    }

    /**
     * Returns the cached value, which does not follow rotation changes made through the controller
     * directly.
     */
    public float getRotation() {
        return (float) mCurrentRotation;
    }
}
