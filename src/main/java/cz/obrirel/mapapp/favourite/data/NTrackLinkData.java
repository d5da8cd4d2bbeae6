/*
 * Typed view of favourite data as a native CFavouriteTrackLink, exposing the linked track's
 * database id, its distance, its duration and its type.
 */
package cz.obrirel.mapapp.favourite.data;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CFavouriteTrackLink")
@Platform(include = "MapApplication/Favourite/Data/CFavouriteTrackLink.h", library = "mapcontrol_jni")
public class NTrackLinkData extends NFavouriteData {
    public NTrackLinkData(NFavouriteData data) {
        super(data);
    }

    public native long getTrackDatabaseId();
    public native double getDistance();
    public native double getDuration();
    /**
     * The native track type is cast to int, matching how NTrackInfo.getTrackType returns its own
     * value.
     */
    public native @Cast("int")
    int getTrackType();
}
