/*
 * Holds a track's type, statistics and start time. It is allocated from all three, and the type is
 * its only value that can change afterwards, through setTrackType. TrackData and PathData take it
 * by reference when they are created.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.tracker.NTrackStats;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CTrackInfo")
@Platform(include = {"MapApplication/Favourite/Data/CTrackInfo.h"}, library = "mapcontrol_jni")
public class TrackInfo extends FavouriteData {
    /**
     * types of tracks
     */
    public final static int TRACK_TYPE_NONE = 0x00;
    // The TRACK_TYPE values 0 to 6 are the ints accepted by the constructor and setTrackType, and
    // each is cast to the native ETrackType enum.
    public final static int TRACK_TYPE_AUTOMOTO = 0x01;
    public final static int TRACK_TYPE_CYCLO = 0x02;
    public final static int TRACK_TYPE_WALK = 0x03;
    public final static int TRACK_TYPE_RUN = 0x04;
    public final static int TRACK_TYPE_SLOPESKI = 0x05;
    public final static int TRACK_TYPE_SKI = 0x06;

    // Kept in source only, this marker documents which int arguments and results are track types,
    // and NATIVE_ENUM names the matching native enum.
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackType {
        String NATIVE_ENUM = "MapApp::Favourite::ETrackType";
    }

    public TrackInfo(@TrackType @Cast("MapApp::Favourite::ETrackType") int type,
                     NTrackStats trackStats, long startTimeInSec) {
        allocate(type, trackStats, startTimeInSec);
    }

    private native void allocate(@TrackType @Cast("MapApp::Favourite::ETrackType") int type,
                                 @ByRef NTrackStats trackStats, long startTimeInSec);

    // Bound to the native getStartTimeS, it returns the long seconds value given to the
    // constructor.
    @Name("getStartTimeS")
    public native long getStartTimeInSec();

    @ByVal
    public native NTrackStats getTrackStats();

    @Cast("int")
    @TrackType
    public native int getTrackType();

    public native void setTrackType(@TrackType @Cast("MapApp::Favourite::ETrackType") int type);
}
