/*
 * Binds the native entity favourite record to Java. An instance either wraps a FavouriteData that
 * FavouriteData.asEntity has checked, or is a new native record allocated from a POI id and a
 * location.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CEntityData")
@Platform(include = { "MapApplication/Favourite/Data/CEntityData.h" }, library = "mapcontrol_jni")
public class EntityData extends FavouriteData {
    public EntityData(FavouriteData data) {
        super(data);
    }

    // Allocates a fresh native record, and native code receives both arguments by value.
    public EntityData(PoiId poiId, NLocation location) {
        allocate(poiId, location);
    }

    private native void allocate(@ByVal PoiId poiId, @ByVal NLocation location);
    
    @ByVal
    public native NLocation getMark();

    @ByVal
    public native PoiId getPoiId();
}
