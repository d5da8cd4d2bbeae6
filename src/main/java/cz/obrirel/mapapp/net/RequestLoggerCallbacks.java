/*
 * Connects a Java logging handler to a native callbacks object. The constructor creates the native
 * side for this instance, and logRequest and logResponse pass calls straight to the handler until
 * release clears it.
 */
package cz.obrirel.mapapp.net;

import androidx.annotation.NonNull;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

/**
 * Java/Native bridge for {@link IAndroidLoggerCallbacks}
 */
@Platform(include = "Utils/Logging/CRequestLoggerCallbacks.h", library = "mapcontrol_jni")
@Name("Utils::Logging::CRequestLoggerCallbacks")
public class RequestLoggerCallbacks extends Pointer {

    // Handler the native callbacks are forwarded to
    private IAndroidLoggerCallbacks mCallbacks;

    public RequestLoggerCallbacks(IAndroidLoggerCallbacks loggerCallbacks) {
        mCallbacks = loggerCallbacks;
        // The handler is stored first, so it is already set when the native object exists, having
        // received this instance as a raw Java reference.
        allocate(this);
    }
    private native void allocate(@Raw Object loggerCallbacks);

    /**
     * Frees the native object and drops the handler. Calling either log method afterwards throws
     * NullPointerException.
     */
    public void release() {
        deallocate();
        mCallbacks = null;
    }

    public void logRequest(@NonNull String requestId, @NonNull String data) { mCallbacks.logRequest(requestId, data); }

    public void logResponse(@NonNull String requestId, @NonNull String data) { mCallbacks.logResponse(requestId, data); }
}
