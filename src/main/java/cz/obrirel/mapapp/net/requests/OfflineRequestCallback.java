package cz.obrirel.mapapp.net.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

/**
 * Java/Native bridge callback handler for {@link IOfflineRequestCallbacksHandler}
 */
@NativeCallbackClass
@Platform(include = "Android/MapApplication/Net/Requests/CAndroidOfflineRequestCallback.h", library = "mapcontrol_jni")
@Name("MapApp::Net::CAndroidOfflineRequestCallback")
public class OfflineRequestCallback extends Pointer {

    // Handler the native callbacks are forwarded to
    private IOfflineRequestCallbacksHandler mCallbacks;

    /**
     * Constructs a new instance OfflineRequestCallback with the specified callbacks
     *
     * @param callbacks The callbacks to set
     */
    public OfflineRequestCallback(@NonNull IOfflineRequestCallbacksHandler callbacks) {
        // Set before allocate so the handler is in place before the native object holds this
        // instance.
        mCallbacks = callbacks;
        allocate(this);
    }
    private native void allocate(@Raw Object androidOfflineRequestCallback);


    /** Must be called when the instance is no longer needed */
    public synchronized void release() {
        // A zero address means the native object is already gone, so release may be called twice;
        // synchronized keeps two threads from freeing it together.
        if(address() != 0) deallocate();
        // Any callback arriving after this throws NullPointerException.
        mCallbacks = null;
    }


    /** Invoked when a request has started */
    public void onRequestStart() {
        // Called from native code; the request is read from the native object, not passed as an
        // argument.
        PackedRequest request = getRequest();
        mCallbacks.onRequestStart(request);
    }

    /** Invoked when a request has successfully completed */
    public void onRequestSuccessful() {
        PackedRequest request = getRequest();
        mCallbacks.onRequestSuccessful(request);
    }

    /**
     * Invoked when a request has failed to successfully execute
     *
     * @param finalAttempt Indicates whether this was the final attempt for this request
     */
    public void onRequestError(boolean finalAttempt) {
        PackedRequest request = getRequest();
        // May be null, which the handler accepts through its @Nullable parameter.
        GenericResult<?> errorMessage = getRequestResult();

        mCallbacks.onRequestError(request, finalAttempt, errorMessage);
    }


    /**
     * Returned by value, so each call gives a new copy.
     */
    public native @ByVal @Nullable PackedRequest getRequest();

    public native @ByVal @Nullable GenericResult<?> getRequestResult();
}
