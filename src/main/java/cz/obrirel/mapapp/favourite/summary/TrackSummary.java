/*
 * Typed view of a native track summary, produced by Summary.asTrack when the data type is 32; it
 * exposes the mark, PoiId, TrackInfo and a sized picture URL, each fetched by value from native
 * code.
 */
package cz.obrirel.mapapp.favourite.summary;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.common.StringResult;
import cz.obrirel.mapapp.favourite.data.TrackInfo;
import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = {"MapApplication/Favourite/DataSummary/CTrackSummary.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CTrackSummary")
public class TrackSummary extends Summary {
    public TrackSummary(Summary summary) {
        super(summary);
    }

    public native @ByVal NLocation getMark();

    public native @ByVal PoiId getPoiId();

    public native @ByVal TrackInfo getTrackInfo();

    public native @ByVal StringResult getPictureUrl(int width, int height);
}
