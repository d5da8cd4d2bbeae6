/*
 * Carries summary numbers for a track: total length and time, and average, minimum and maximum
 * speed. It also offers an average pace, which is produced on the native side because no pace is
 * passed in.
 */
package cz.obrirel.mapapp.tracker;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Tracker/CTrackStats.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CTrackStats")
public class NTrackStats extends NPointer {

    public NTrackStats(double totalLength, double totalTime, double speedAvg, double speedMin, double speedMax) {
        allocate(totalLength, totalTime, speedAvg, speedMin, speedMax);
    }

    private native void allocate(double totalLength, double totalTime, double speedAvg, double speedMin, double speedMax);

    public native double getTotalLength();
    /**
     * Maps to the native getTotalTimeS, returning seconds.
     */
    public native @Name("getTotalTimeS")
    double getTotalTimeInSec();
    public native double getSpeedAvg();
    public native double getPaceAvg();
    public native double getSpeedMin();
    public native double getSpeedMax();
}
