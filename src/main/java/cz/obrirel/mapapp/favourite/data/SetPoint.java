/*
 * One titled point of a point set, created from a title, a description and a location. It is
 * stored in a SetPointVector, which takes elements by value.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Favourite::CPointSetPoint")
@Platform(include = {"MapApplication/Favourite/Data/CPointSetData.h"}, library = "mapcontrol_jni")
public class SetPoint extends FavouriteData {
    // Builds a new native point. The location is passed by value, and the title and description
    // are passed as plain Java strings.
    public SetPoint(String title, String description, NLocation location) {
        allocate(title, description, location);
    }

    private native void allocate(String title, String description, @ByVal NLocation location);

    @StdString
    public native String getDescription();

    @ByVal
    public native NLocation getMark();

    @StdString
    public native String getTitle();
}
