/*
 * Typed view of favourite data as a native CFavouriteTrack, which holds a mood with its
 * description, a track info block, elevation data and the track's parts. The mood and the track
 * info can be read and replaced; elevation and parts are read-only here.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.elevation.NElevation;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Favourite::CFavouriteTrack")
@Platform(include = "MapApplication/Favourite/Data/CFavouriteTrack.h", library = "mapcontrol_jni")
public class NTrackData extends NFavouriteData {
    public NTrackData(NFavouriteData data) {
        super(data);
    }

    /**
     * The native ETrackMood is cast to int on read.
     */
    public native @Cast("int")
    int getMood();
    /**
     * The int is cast to ETrackMood without any range check in Java.
     */
    public native void setMood(@Cast("MapApp::Favourite::ETrackMood") int mood);
    public native @StdString
    String getMoodDescription();
    public native void setMoodDescription(@StdString String description);
    /**
     * Both track info accessors work with shared_ptr, so setTrackInfo shares the given NTrackInfo
     * instead of copying it.
     */
    public native @SharedPtr
    NTrackInfo getTrackInfo();
    public native void setTrackInfo(@SharedPtr NTrackInfo trackInfo);
    public native @SharedPtr
    NElevation getElevation();
    public native @SharedPtr
    NTrackPartVector getTrackParts();
}
