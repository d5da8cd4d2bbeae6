/*
 * Wraps the native tracker presenter. It is built from a tracker database path, converted with
 * NPath.fromUtf8, and an NTrackerView it reports to. Java forwards tracker control, locations and
 * motion activities to it, switches path and altitude chart drawing on or off, and asks for
 * exports or state. Replies come back through the view, whose callbacks are set with setCallbacks.
 */
package cz.obrirel.mapapp.tracker;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.utils.filesystem.NPath;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Tracker/presenter/CTrackerPresenter.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CTrackerPresenter")
public class NTrackerPresenter extends NPointer {
    /**
     * Held in a field so the view passed to native code stays reachable for as long as this
     * presenter is.
     */
    private NTrackerView mView;

    public NTrackerPresenter(String dbPath) {
        mView = new NTrackerView();

        allocate(NPath.fromUtf8(dbPath), mView);
    }

    /**
     * Releases the view after the superclass finalizer and then clears the field, so the null
     * check keeps the release from running a second time.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        if (mView != null) {
            mView.release();
            mView = null;
        }
    }

    /**
     * allocate native presenter
     */
    private native void allocate(@ByVal NPath trackerDbPath, NTrackerView listener);

    /**
     * API
     */
    public native void startTracker(long timestamp);

    public native void pauseTracker();

    public native void updateTracker(long timestamp);

    public native void setAutopauseEnabled(long timestamp, boolean enabled);

    public native void addLocation(@ByRef NLocation location, double altitude, float accuracy, float lastSpeed, float lastCog, long timestamp, long currentTimestamp);

    /**
     * The vector is passed by value, so the native side gets its own copy of the activities. Both
     * timestamps are passed alongside it, as in addLocation.
     */
    public native void addMotionActivity(@ByVal NMotionActivityVector vector, long timestamp, long currentTimestamp);

    public native void enablePathDrawing();

    public native void disablePathDrawing();

    public native void enableAltitudeChartDrawing();

    public native void disableAltitudeChartDrawing();

    public native void resetTrack();

    public native void exportTrack();

    public native void requestTrackerState();

    /**
     * Only forwards to the view; callbacks set here receive what the native presenter reports
     * through that view.
     */
    public void setCallbacks(NTrackerView.ITrackerViewCallbacks callbacks) {
        mView.setCallbacks(callbacks);
    }
}
