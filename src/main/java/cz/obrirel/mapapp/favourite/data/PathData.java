/*
 * Typed view of a path favourite that holds a description, a POI id, track info and track parts.
 * It either wraps a record that asPath has checked or allocates a new one from those four values.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Favourite::CPathData")
@Platform(include = {"MapApplication/Favourite/Data/CPathData.h"}, library = "mapcontrol_jni")
public class PathData extends FavouriteData {
    public PathData(FavouriteData data) {
        super(data);
    }

    public PathData(String description, PoiId poiId,
                    TrackInfo trackInfo, TrackPartVector trackParts) {
        allocate(description, poiId, trackInfo, trackParts);
    }

    // The POI id, track info and part vector are passed to native code by reference, and the
    // description as a std::string.
    private native void allocate(@StdString String description, @ByRef PoiId poiId,
                                 @ByRef TrackInfo trackInfo, @ByRef TrackPartVector trackParts);
    
    @StdString
    public native String getDescription();

    @ByVal
    public native NLocation getMark();

    @ByVal
    public native PoiId getPoiId();

    public native double getTotalLength();
    
    @ByVal
    public native TrackInfo getTrackInfo();

    // Returns the parts vector by value. Java cannot grow it, since TrackPartVector offers only at
    // and size.
    @ByVal
    public native TrackPartVector getTrackParts();
}
