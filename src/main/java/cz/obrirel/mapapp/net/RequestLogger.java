package cz.obrirel.mapapp.net;

import androidx.annotation.NonNull;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Utility class that allows logging of web requests and their responses
 *
 * Use {@link RequestLoggerCallbacks} to add callbacks to the logger
 */
@Platform(include = "Utils/Logging/CRequestLogger.h", library = "mapcontrol_jni")
@Name("Utils::Logging::CRequestLogger")
public class RequestLogger extends Pointer {

    /** Returns an instance to the request logger */
    @ByRef @NonNull
    public static native RequestLogger instance();

    /**
     * Sets logger callbacks
     *
     * @param callbacks The callbacks to set
     */
    public native void setCallbacks(@NonNull RequestLoggerCallbacks callbacks);
}
