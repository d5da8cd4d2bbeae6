/*
 * Typed view of a native set summary, produced by Summary.asSet when the data type is 8; it adds
 * the mark location and a point count read from native code.
 */
package cz.obrirel.mapapp.favourite.summary;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include ={"MapApplication/Favourite/DataSummary/CSetSummary.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CSetSummary")
public class SetSummary extends Summary {

    public SetSummary(Summary summary) {
        super(summary);
    }

    public native @ByVal NLocation getMark();

    public native int getPointsCount();
}
