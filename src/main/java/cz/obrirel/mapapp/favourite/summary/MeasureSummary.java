/*
 * Typed view of a native measure summary, produced by Summary.asMeasure when the data type is 16;
 * the getters return primitives or by-value copies read from native code.
 */
package cz.obrirel.mapapp.favourite.summary;

import cz.obrirel.mapapp.elevation.ElevationResult;
import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include ={"MapApplication/Favourite/DataSummary/CMeasureSummary.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CMeasureSummary")
public class MeasureSummary extends Summary {
    public MeasureSummary(Summary summary) {
        super(summary);
    }

    public native double getTotalLength();

    public native @ByVal NLocation getMark();

    // Elevation comes back by value as an ElevationResult rather than a plain number.
    public native @ByVal ElevationResult getElevation();

    public native boolean isReadonly();
}
