/*
 * Relays native GPS state notifications to a Java callback. The constructor stores the callback
 * and then registers this object and an animator with the native side. Native code later calls
 * onGpsStateChanged, which fetches the current state through getGpsState and passes it to the
 * callback.
 */
package cz.obrirel.mapapp.location;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.navigation.core.NGpsState;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@Name("MapApp::Location::CAndroidGpsStateChangedHandle")
@Platform(include = "Android/MapApplication/Location/CAndroidGpsStateChangedHandle.h", library = "mapcontrol_jni")
public class GpsStateChangedHandle extends NPointer {

    private IGpsStateChangedCallback mCallback;

    public GpsStateChangedHandle(IGpsStateChangedCallback callback, GpsStateAnimator animator) {
        mCallback = callback;
        // mCallback is assigned before allocate so it is already set if native code calls back as
        // soon as it holds this object.
        allocate(this, animator);
    }

    private native void allocate(@Raw Object holder, @ByRef GpsStateAnimator animator);

    private native @ByVal NGpsState getGpsState();

    @SuppressWarnings("unused") // used in native code
    private void onGpsStateChanged() {
        NGpsState state = getGpsState();

        mCallback.onGpsStateChanged(state);
    }

    public interface IGpsStateChangedCallback {
        void onGpsStateChanged(NGpsState state);
    }
}
