/*
 * Typed view of favourite data as a native CFavouritePoint, built from a single location; setHome
 * and setWork accept it.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CFavouritePoint")
@Platform(include = "MapApplication/Favourite/Data/CFavouritePoint.h", library = "mapcontrol_jni")
public class NPointData extends NFavouriteData {

    /**
     * Creates a new native point through allocate, which receives the location by value, as a
     * copy.
     */
    public NPointData(NLocation location) {
        allocate(location);
    }

    private native void allocate(@ByVal NLocation location);

    public NPointData(NFavouriteData data) {
        super(data);
    }
}
