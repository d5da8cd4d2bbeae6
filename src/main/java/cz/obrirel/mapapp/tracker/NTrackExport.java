/*
 * Represents a track export on the native side: a timestamp, a mark point, summary stats and the
 * encoded track parts. The parts can be read back either as a count with indexed access or as one
 * whole vector.
 */
package cz.obrirel.mapapp.tracker;

import cz.obrirel.mapapp.favourite.data.TrackPartVector;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(include = "MapApplication/Tracker/CTrackExport.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CTrackExport")
public class NTrackExport extends Pointer {

    /**
     * Creates only the Java wrapper, with no native export allocated.
     */
    public NTrackExport() {}

    /**
     * The motion activity type is always MOTION_ACTIVITY_UNKNOWN here. The parts vector is handed
     * over as a shared pointer, while the mark and the stats are copied by value.
     */
    public NTrackExport(long timestamp, NPoint mark, NTrackStats info, NEncodedTrackPartVector data) {
        allocate(timestamp, mark, info, data, NMotionActivity.MOTION_ACTIVITY_UNKNOWN);
    }

    private native void allocate(long timestamp, @ByVal NPoint mark, @ByVal NTrackStats info, @SharedPtr NEncodedTrackPartVector data, @Cast("MapApp::Tracker::CMotionActivity::EMotionActivityType") int type);

    public native @Cast("int") int getMotionActivityType();
    /**
     * Maps to the native getTimestampS, giving the timestamp in seconds.
     */
    public native @ByVal @Name("getTimestampS") long getTimestampInSec();
    public native @ByVal NPoint getMark();
    public native @ByVal NTrackStats getInfo();

    public native int getTrackPartCount();
    public native @ByVal NTrackPart getTrackPart(int index);
    public native @ByVal TrackPartVector getEncodedTrackParts();

}
