/*
 * Bridges native application log events to a Java IAppLoggingCallbacks handler: the instance
 * passes itself raw to native code, and each onLog method reads the current source location and
 * message from its native side and forwards both to the handler.
 */
package cz.obrirel.libmapy.core.jni.log;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "Utils/Logging/CAndroidLoggingCallbacks.h", library = "mapcontrol_jni")
@Name("Utils::Logging::CAndroidLoggingCallbacks")
class AndroidAppLoggingCallbacks extends Pointer {

    private final IAppLoggingCallbacks mHandler;

    AndroidAppLoggingCallbacks(IAppLoggingCallbacks handler) {
        // The handler is stored before allocate hands this object to native code, so it is already
        // set when any callback arrives.
        mHandler = handler;
        allocate(this);
    }

    private native void allocate(@Raw Object callbacks);

    void onLogAppConsole() {
        SourceLocation loc = getSourceLocation();
        String msg = getMessage();
        mHandler.logAppConsole(loc, msg);
    }

    void onLogAppError() {
        SourceLocation loc = getSourceLocation();
        String msg = getMessage();
        mHandler.logAppError(loc, msg);
    }

    private native @ByVal SourceLocation getSourceLocation();

    private native @StdString String getMessage();

}
