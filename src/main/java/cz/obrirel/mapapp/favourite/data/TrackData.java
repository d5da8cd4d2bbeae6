/*
 * Typed view of a recorded track favourite: its mood and mood description, POI id, anonymous and
 * external flags, track info and encoded parts. A record either wraps data that asTrack has
 * checked or is allocated from all of these at once, since the class declares no setters.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Favourite::CTrackData")
@Platform(include = {"MapApplication/Favourite/Data/CTrackData.h"}, library = "mapcontrol_jni")
public class TrackData extends FavouriteData {
    public TrackData(FavouriteData data) {
        super(data);
    }

    // mood takes one of the TrackMood constants 0 to 3 and is cast to the native ETrackMood enum.
    // trackInfo and trackParts are passed by reference, and the mood description as a std::string.
    public TrackData(@TrackMood.TrackMoodType @Cast("MapApp::Favourite::ETrackMood") int mood,
                     String moodDescription, PoiId poiId, boolean isAnonymous, boolean isExternal,
                     TrackInfo trackInfo, TrackPartVector trackParts) {
        allocate(mood, moodDescription, poiId, isAnonymous, isExternal, trackInfo, trackParts);
    }

    private native void allocate(@TrackMood.TrackMoodType @Cast("MapApp::Favourite::ETrackMood") int mood,
                                 @StdString String moodDescription, @ByRef PoiId poiId, boolean isAnonymous,
                                 boolean isExternal, @ByRef TrackInfo trackInfo, @ByRef TrackPartVector trackParts);

    @ByVal
    public native NLocation getMark();

    @Cast("int")
    @TrackMood.TrackMoodType
    public native int getMood();

    @StdString
    public native String getMoodDescription();

    @ByVal
    public native PoiId getPoiId();

    // Bound to the native getTotalDurationS, so the duration is a double count of seconds.
    @Name("getTotalDurationS")
    public native double getTotalDurationInSec();

    public native double getTotalLength();

    @ByVal
    public native TrackInfo getTrackInfo();

    @ByVal
    public native TrackPartVector getTrackParts();

    public native boolean isAnonymous();

    public native boolean isExternal();
}
