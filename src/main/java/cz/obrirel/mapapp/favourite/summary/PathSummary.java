/*
 * Typed view of a native path summary, produced by Summary.asPath when the data type is 2048; like
 * the track view it exposes a PoiId, a mark, TrackInfo and a sized picture URL, each read through
 * a native call.
 */
package cz.obrirel.mapapp.favourite.summary;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.common.StringResult;
import cz.obrirel.mapapp.favourite.data.TrackInfo;
import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include ={"MapApplication/Favourite/DataSummary/CPathSummary.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CPathSummary")
public class PathSummary extends Summary {

    public PathSummary(Summary summary) {
        super(summary);
    }

    public native @ByVal PoiId getPoiId();

    public native @ByVal NLocation getMark();

    public native @ByVal TrackInfo getTrackInfo();

    public native @ByVal StringResult getPictureUrl(int width, int height);
}
