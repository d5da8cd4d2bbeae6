/*
 * Wraps a native statistics client that is built once from the app setup, identity strings and an
 * int id. After that it is driven only by timestamped calls that start a session, send requests
 * and end a session.
 */
package cz.obrirel.mapapp.stats;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Stats/CWindyStats.h", library = "mapcontrol_jni")
@Name("MapApp::Stats::CWindyStats")
public class WindyStats extends NPointer {
    /**
     * Each String is converted to a std::string and the setup is passed by value, so the native
     * object is created in a single step during construction.
     */
    public WindyStats(NAppSetup setup, String appName, String appVersion, String appId, String deviceId, int gaId) {
        allocate(setup, appName, appVersion, appId, deviceId, gaId);
    }
    private native void allocate(@ByVal NAppSetup setup, @StdString String appName, @StdString String appVersion, @StdString String appId, @StdString String deviceId, int gaId);

    public native void sendRequests(long timestamp);
    public native void startSession(long timestamp, boolean sendStartRequest);
    public native void endSession(long timestamp, boolean sendEndRequest);

}
