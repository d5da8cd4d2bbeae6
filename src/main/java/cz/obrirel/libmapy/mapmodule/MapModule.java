/*
 * Base for a map module, a group of native map objects that is handled as one unit on a map
 * control. createNativeObjects wraps the subclass hook. It marks the objects as registered and
 * disables them if the module was disabled beforehand. When the module is clickable, it also
 * routes their clicks to one module-level listener. destroyNativeObjects clears the registered
 * flag before the subclass teardown runs. Between those two calls, enable and disable reach the
 * native objects; outside them, the state is only recorded for the next creation.
 */
package cz.obrirel.libmapy.mapmodule;

import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;

import java.util.List;

/**
 * Map module represents group of overlays on map.
 *
 */
public abstract class MapModule {

    /**
     * True from createNativeObjects until destroyNativeObjects, and it guards enable and disable
     * from calling getNativeObjects when no objects exist.
     */
    private boolean mNativeObjectRegisterAvailable;


    /**
     * Object's tag to recognize them later
     */
    private Object mTag;

    protected MapModule.OnMapModuleClickListener mOnMapModuleClickListener;

    /**
     * Kept even while no native objects exist, so a disable issued before creation is applied to
     * the objects created later.
     */
    private boolean mEnabled = true;

    /**
     * Click listener is assigned in this method
     */
    public final List<? extends NMapObject> createNativeObjects(NMapControl mapControl) {

        // Set before the subclass hook runs, so an enable or disable made inside
        // onCreateNativeObjects already reaches getNativeObjects.
        mNativeObjectRegisterAvailable = true;

        List<? extends NMapObject> nativeObjects = onCreateNativeObjects(mapControl);

        if (!mEnabled && nativeObjects != null)
            for (NMapObject nMapObject : nativeObjects) {
                nMapObject.disable();
            }

        if (nativeObjects != null && isClickable()) {

            // One listener is shared by every object, and it reports the module, not the clicked
            // object, to the module listener.
            InternalClickListener listener = new InternalClickListener();
            for (NMapObject nMapObject : nativeObjects) {
                nMapObject.setOnNativeObjectClickListener(listener);
            }
        }

        return nativeObjects;
    }

    public final void destroyNativeObjects(NMapControl mapControl) {

        // Cleared before teardown so that enable and disable no longer reach objects that are
        // being destroyed.
        mNativeObjectRegisterAvailable = false;

        onDestroyNativeObject(mapControl);
    }

    public boolean isNativeObjectRegisterAvailable() {
        return mNativeObjectRegisterAvailable;
    }


    public void onAddedToMapControl() {
        // for override by children
    }
    public void onRemovedFromMapControl() {
        // for override by children
    }


    /**
     * Called after module registration on the map control
     */
    public abstract List<? extends NMapObject> onCreateNativeObjects(NMapControl mapControl);

    /**
     * Called after module unregistration from the map control
     */
    public abstract void onDestroyNativeObject(NMapControl mapControl);


    public void setOnMapModuleClickListener(MapModule.OnMapModuleClickListener listener) {
        mOnMapModuleClickListener = listener;
    }

    /**
     * Indicates if module is clickable
     */
    public abstract boolean isClickable();

    /**
     * Set order.
     */
    public abstract void setOrder(short order);


    protected class InternalClickListener implements NMapObject.OnNativeObjectClickListener {

        @Override
        public boolean onClick(NMapObject nativeMapObject, double x, double y) {
            // Returns false, meaning not handled, when no module listener is set.
            return mOnMapModuleClickListener != null && mOnMapModuleClickListener.onClick(MapModule.this, x, y);
        }

        @Override
        public boolean onLongClick(NMapObject nativeMapObject, double x, double y) {
            return mOnMapModuleClickListener != null && mOnMapModuleClickListener.onLongClick(MapModule.this, x, y);
        }
    }


    public interface OnMapModuleClickListener {
        boolean onClick(MapModule mapModule, double x, double y);
        boolean onLongClick(MapModule mapModule, double x, double y);

    }

    /**
     * Sets tag to the map object
     */
    public void setTag(Object tag) {
        // Because a null tag is rejected here, getTag returns null only before any tag has been
        // set.
        if (tag == null)
            throw new RuntimeException("TAG IS NULL!");

        this.mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public abstract List<? extends NMapObject> getNativeObjects();

    public void enable() {
        mEnabled = true;
        if (mNativeObjectRegisterAvailable) {
            for (NMapObject nMapObject : getNativeObjects()) {
                nMapObject.enable();
            }
        }
    }

    public void disable() {
        mEnabled = false;
        if (mNativeObjectRegisterAvailable) {
            for (NMapObject nMapObject : getNativeObjects()) {
                nMapObject.disable();
            }
        }
    }
}
