/*
 * Drives a native tracker backed by a database at the given path. Callers start it, feed it
 * locations, update, pause or reset it, and pull track info, part info or a full export. The
 * NTrackerCallbacks object created in the constructor is passed to native code as its listener.
 */
package cz.obrirel.mapapp.tracker;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Tracker/CTracker.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CTracker")
public class NTracker extends Pointer {
    /**
     * Kept in a field so the callbacks object handed to native code stays reachable from Java for
     * as long as this tracker is.
     */
    private NTrackerCallbacks mCallbacks;

    public NTracker(String dbPath) {
        mCallbacks = new NTrackerCallbacks();
        allocate(dbPath, mCallbacks);
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Runs after the superclass finalizer, so a tracker that was never destroyed explicitly
        // still frees its native object.
        destroy();
    }

    /**
     * Frees the native tracker. The address check skips deallocate when no native object is
     * attached.
     */
    public void destroy() {
        if (address() != 0) {
            deallocate();
        }
    }

    public native void allocate(String dirPath, NTrackerCallbacks listener);
    public native void start(long timestamp);
    public native void update(long timestamp);
    public native void pause();
    public native void reset();

    public native @ByVal NTrackExport exportTrack();
    public native @ByVal NTrackPartInfo getTrackPartInfo(int id);
    public native @ByVal NTrackInfo getTrackInfo();

    /**
     * The location is passed by reference. The two timestamps are kept separate: one for the fix
     * itself and one for the current time.
     */
    public native void addLocation(@ByRef NLocation location, double altitude, float accuracy, float lastSpeed,
                                   float lastCog, long timestamp, long currentTimestamp);

}
