/*
 * Track metadata bound to native CTrackInfo. It holds the source POI id, the start time, the
 * anonymous flag, a copy of the track stats, and an int track type that the TRACK_TYPE_* constants
 * name.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.tracker.NTrackStats;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CTrackInfo")
@Platform(include = "MapApplication/Favourite/Data/CTrackInfo.h", library = "mapcontrol_jni")
public class NTrackInfo extends NFavouriteData {
    /**
     * A source-only marker; its constant records the C++ enum type that these int codes are cast
     * to.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackType {
        /**
         * A field in an annotation type is implicitly public static final, so this name is a
         * compile-time constant.
         */
        String NATIVE_ENUM = "MapApp::Favourite::ETrackType";
    }

    /**
     * The codes run from 0 to 6 and are plain values, not bits, so they cannot be ORed together
     * the way FAVOURITE_TYPE_* can, e.g. WALK is 3.
     */
    public static final int TRACK_TYPE_NONE = 0;
    public static final int TRACK_TYPE_AUTOMOTO = 1;
    public static final int TRACK_TYPE_CYCLO = 2;
    public static final int TRACK_TYPE_WALK = 3;
    public static final int TRACK_TYPE_RUN = 4;
    public static final int TRACK_TYPE_SLOPESKI = 5;
    public static final int TRACK_TYPE_SKI = 6;

    public native long getPoiId();
    public native long getStartTime();
    /**
     * Reads the enum cast to int. setTrackType casts the int back to ETrackType with no check in
     * Java, so an out-of-range value reaches the native side.
     */
    public native @Cast("int")
    int getTrackType();
    public native void setTrackType(@Cast("MapApp::Favourite::ETrackType") int trackType);
    public native boolean isAnonymous();
    public native void setAnonymous(boolean anonymous);
    /**
     * The stats are returned by value, so the NTrackStats is a copy that does not change with the
     * track.
     */
    public native @ByVal
    NTrackStats getTrackStats();
}
