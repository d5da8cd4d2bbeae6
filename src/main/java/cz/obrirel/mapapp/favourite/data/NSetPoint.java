/*
 * One titled, described location inside a favourite set, created in Java and collected in an
 * NSetPointVector. It binds native CSetPoint, declared in the CFavouriteSet header, and extends
 * NFavouriteData.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Favourite::CSetPoint")
@Platform(include = "MapApplication/Favourite/Data/CFavouriteSet.h", library = "mapcontrol_jni")
public class NSetPoint extends NFavouriteData {
    /**
     * Creates the native point through allocate; the location is passed by value, so the point
     * owns a copy of it.
     */
    public NSetPoint(String title, String description, NLocation location) {
        allocate(title, description, location);
    }

    private native void allocate(String title, String description, @ByVal NLocation location);

    public native @StdString
    String getTitle();
    public native @StdString
    String getDescription();
    public native @ByVal
    NLocation getLocation();
}
