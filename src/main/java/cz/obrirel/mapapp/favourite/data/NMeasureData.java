/*
 * Typed view of generic favourite data as a native CFavouriteMeasure, exposing its total length
 * and the measure itself.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.sharing.data.NMeasure;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Favourite::CFavouriteMeasure")
@Platform(include = "MapApplication/Favourite/Data/CFavouriteMeasure.h", library = "mapcontrol_jni")
public class NMeasureData extends NFavouriteData {
    public NMeasureData(NFavouriteData data) {
        super(data);
    }

    public native double getTotalLength();
    /**
     * Returns the measure as a shared_ptr-held NMeasure, the same type that insertFavouriteMeasure
     * accepts.
     */
    public native @SharedPtr NMeasure getMeasure();
}
