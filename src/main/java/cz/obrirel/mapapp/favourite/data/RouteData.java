/*
 * Typed view of a stored multi-route favourite. A new record is allocated around a shared
 * MultiRoute, and getMultiRoute hands one back as a shared pointer.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.route.MultiRoute;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Favourite::CMultirouteData")
@Platform(include = {"MapApplication/Favourite/Data/CMultirouteData.h"}, library = "mapcontrol_jni")
public class RouteData extends FavouriteData {
    public RouteData(FavouriteData data) {
        super(data);
    }

    public RouteData(MultiRoute route) {
        allocate(route);
    }

    private native void allocate(@SharedPtr MultiRoute route);

    @ByVal
    public native NLocation getMark();

    @SharedPtr
    public native MultiRoute getMultiRoute();

    // The native route type is cast to int. The total length and time below are also returned as
    // int, while PathData and TrackData report length as double.
    @Cast("int")
    public native int getRouteType();
    
    public native int getTotalLength();
    
    public native int getTotalTime();
}
