/*
 * Typed view of a native point summary, produced by Summary.asPoint when the data type is 1; its
 * one extra accessor returns the mark location by value.
 */
package cz.obrirel.mapapp.favourite.summary;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include ={"MapApplication/Favourite/DataSummary/CPointSummary.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CPointSummary")
public class PointSummary extends Summary {

    public PointSummary(Summary summary) {
        super(summary);
    }

    public native @ByVal NLocation getMark();
}
