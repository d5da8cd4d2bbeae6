/*
 * Typed view of a native track link summary, produced by Summary.asTrackLink when the data type is
 * 128.
 */
package cz.obrirel.mapapp.favourite.summary;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include ={"MapApplication/Favourite/DataSummary/CTrackLinkSummary.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CTrackLinkSummary")
public class TrackLinkSummary extends Summary {

    public TrackLinkSummary(Summary summary) {
        super(summary);
    }

    public native @ByVal NLocation getMark();

    // Bound to native getTotalTimeS and returned as a double number of seconds.
    @Name("getTotalTimeS")
    public native double getTotalTimeInSec();

    public native double getTotalLength();

    public native @Cast("int") int getTrackType();

    // Bound to native getStartTimeS; the start time comes back as a long.
    @Name("getStartTimeS")
    public native long getStartTimeInSec();
}
