/*
 * Typed view of the native multiroute summary, produced by Summary.asRoute when the data type is
 * 4.
 */
package cz.obrirel.mapapp.favourite.summary;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include ={"MapApplication/Favourite/DataSummary/CMultirouteSummary.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CMultirouteSummary")
public class RouteSummary extends Summary {

    public RouteSummary(Summary summary) {
        super(summary);
    }

    public native @ByVal NLocation getMark();

    public native int getTotalTime();

    public native int getTotalLength();

    // The native route type is cast to int at the boundary, so callers compare it against integer
    // codes.
    public native @Cast("int") int getRouteType();

}
