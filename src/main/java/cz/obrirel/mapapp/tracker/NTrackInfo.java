/*
 * Reads a native snapshot of a track: its id, elapsed time, timestamp, length, number of track
 * parts and state. The native state enum is cast to int so it can be compared with the
 * TRACK_STATE_ constants.
 */
package cz.obrirel.mapapp.tracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Tracker/CTrackInfo.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CTrackInfo")
public class NTrackInfo extends Pointer {
    public static final int TRACK_STATE_INITIALIZED = 0;
    public static final int TRACK_STATE_STARTED     = 1;
    public static final int TRACK_STATE_PAUSED      = 2;
    public static final int TRACK_STATE_AUTOPAUSED  = 3;
    public static final int TRACK_STATE_UNDEFINED   = 4;

    public native int getId();
    public native int getTime();
    public native long getTimestamp();
    public native double getLength();
    public native int getPartTrackCount();
    public native @Cast("int") int getTrackState();

    /**
     * Source-only marker for int values holding a TRACK_STATE_ code; it is not kept in class
     * files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackState {}
}
