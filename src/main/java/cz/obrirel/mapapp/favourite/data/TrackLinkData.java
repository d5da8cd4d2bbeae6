/*
 * Typed view of a favourite that refers to a track through a link id string. It is built from a
 * FavouriteData such as the one asTrackLink returns, and it exposes only the link id and the mark
 * location.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Favourite::CTrackLinkData")
@Platform(include = {"MapApplication/Favourite/Data/CTrackLinkData.h"}, library = "mapcontrol_jni")
public class TrackLinkData extends FavouriteData {
    public TrackLinkData(FavouriteData data) {
        super(data);
    }

    @StdString
    public native String getLinkId();

    @ByVal
    public native NLocation getMark();
}
