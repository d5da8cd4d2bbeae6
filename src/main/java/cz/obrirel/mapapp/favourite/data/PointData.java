/*
 * Typed view of a single-point favourite. It is built either from a record that passed asPoint or
 * from a location that the native allocate receives by value.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CPointData")
@Platform(include = {"MapApplication/Favourite/Data/CPointData.h"}, library = "mapcontrol_jni")
public class PointData extends FavouriteData {
    public PointData(FavouriteData data) {
        super(data);
    }

    public PointData(NLocation location) {
        allocate(location);
    }

    private native void allocate(@ByVal NLocation location);

    @ByVal
    public native NLocation getMark();
}
