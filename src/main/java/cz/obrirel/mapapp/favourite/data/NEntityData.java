/*
 * Typed view of favourite data as a native CFavouriteEntity, which ties a favourite to a POI id
 * with a title, subtitle and location.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CFavouriteEntity")
@Platform(include = "MapApplication/Favourite/Data/CFavouriteEntity.h", library = "mapcontrol_jni")
public class NEntityData extends NFavouriteData {
    /**
     * Creates a new native entity through allocate; the location is passed by value, so the native
     * object gets its own copy.
     */
    public NEntityData(long poiId, String title, String subtitle, NLocation location) {
        allocate(poiId, title, subtitle, location);
    }

    private native void allocate(long poiId, String title, String subtitle, @ByVal NLocation location);

    /**
     * Re-types existing generic data as entity data through the superclass constructor, so that
     * getPoiId can be called on it.
     */
    public NEntityData(NFavouriteData data) {
        super(data);
    }

    public native long getPoiId();
}
