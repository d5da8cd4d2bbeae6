/*
 * Typed view of a measure favourite. It either wraps an existing record or allocates a new native
 * one around a shared Measure.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.sharing.data.Measure;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Favourite::CMeasureData")
@Platform(include = {"MapApplication/Favourite/Data/CMeasureData.h"}, library = "mapcontrol_jni")
public class MeasureData extends FavouriteData {
    public MeasureData(FavouriteData data) {
        super(data);
    }

    public MeasureData(Measure measure) {
        allocate(measure);
    }

    private native void allocate(@SharedPtr Measure measure);

    @ByVal
    public native NLocation getMark();

    // The Java name getMeasure is bound through @Name to the native method createMeasure, and its
    // result comes back as a shared pointer.
    @Name("createMeasure")
    @SharedPtr
    public native  Measure getMeasure();
}
