/*
 * Gives Java access to the native logger singleton and lets it install a Java handler for
 * application log output.
 */
package cz.obrirel.libmapy.core.jni.log;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "Utils/Logging/CPlatformLogger.h", library = "mapcontrol_jni")
@Name("Utils::Logging::CPlatformLogger")
public class PlatformLogger extends Pointer {

    public static @ByRef @Name("instance") native PlatformLogger getInstance();

    private native void setAppCallbacks(AndroidAppLoggingCallbacks callbacks);

    private AndroidAppLoggingCallbacks mCallbaks;

    public void setCallbacks(IAppLoggingCallbacks callbacks) {
        // Holding the wrapper in a field keeps it reachable from Java while native code uses it; a
        // second call replaces the previous wrapper.
        mCallbaks = new AndroidAppLoggingCallbacks(callbacks);
        setAppCallbacks(mCallbaks);
    }
}
