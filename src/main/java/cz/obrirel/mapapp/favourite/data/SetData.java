/*
 * Typed view of a favourite holding a set of points. It is allocated from a SetPointVector passed
 * by reference, and getPoints returns the points as a vector by value.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CPointSetData")
@Platform(include = {"MapApplication/Favourite/Data/CPointSetData.h"}, library = "mapcontrol_jni")
public class SetData extends FavouriteData {
    public SetData(FavouriteData data) {
        super(data);
    }

    public SetData(SetPointVector points) {
        allocate(points);
    }

    private native void allocate(@ByRef SetPointVector points);

    @ByVal
    public native NLocation getMark();

    @ByVal
    public native SetPointVector getPoints();
}
