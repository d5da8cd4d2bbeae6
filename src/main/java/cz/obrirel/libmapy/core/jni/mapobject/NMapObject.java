/*
 * Base for native map objects that routes clicks to a Java listener: subclasses hand themselves to
 * native code through setOnClickListener, and onClick and onLongClick forward the coordinates to
 * the listener set with setOnNativeObjectClickListener. Enabled, order and registration state live
 * on the native side.
 */
package cz.obrirel.libmapy.core.jni.mapobject;

import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@NativeCallbackClass
@Platform(include = "Android/MapControl/MapObject/MapObject.h",library = "mapcontrol_jni")
@Name("MapControl::Android::MapObject")
public class NMapObject extends Pointer {


    public interface OnNativeObjectClickListener{
        boolean onClick(NMapObject pObj, double dLon, double dLat);
        boolean onLongClick(NMapObject pObj, double dLon, double dLat);
    }

    private OnNativeObjectClickListener mClickListener;

    @Raw(withEnv = false)
    protected native void setOnClickListener(Object listener);

    /**
     * Returns false when no listener is set, otherwise whatever the listener returns.
     */
    protected boolean onClick(double dLon, double dLat) {
        if (mClickListener != null) {
            return mClickListener.onClick(this, dLon, dLat);
        }
        return false;
    }

    protected boolean onLongClick(double dLon, double dLat){
        if (mClickListener != null) {
            return mClickListener.onLongClick(this, dLon, dLat);
        }
        return false;
    }

    public void setOnNativeObjectClickListener(OnNativeObjectClickListener listener){
        mClickListener = listener;
    }

    public native void enable();
    public native void disable();

    public native boolean isEnabled();

    public native boolean isRegistered();

    public native void setOrder(short order);

    public void destroy() {
        // Releases the native object at once instead of waiting for garbage collection; the
        // instance should not be used afterwards.
        deallocate(true);
    }
}
