/*
 * Typed view of favourite data as a native CFavouriteMultiroute, which holds a MultiRoute together
 * with its type and its time and length totals.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.mapapp.route.MultiRoute;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Favourite::CFavouriteMultiroute")
@Platform(include = "MapApplication/Favourite/Data/CFavouriteMultiroute.h", library = "mapcontrol_jni")
public class NRouteData extends NFavouriteData {
    /**
     * The route goes to allocate as a shared_ptr, so the new native data shares that MultiRoute
     * rather than copying it.
     */
    public NRouteData(MultiRoute multiRoute) {
        allocate(multiRoute);
    }

    private native void allocate(@SharedPtr MultiRoute multiRoute);

    public NRouteData(NFavouriteData data) {
        super(data);
    }

    public native @SharedPtr
    MultiRoute getMultiRoute();
    /**
     * The native route type is cast to int. Its totals are ints here, while NFolderMultirouteStats
     * reports its totals as doubles.
     */
    public native @Cast("int")
    int getRouteType();
    public native int getTotalTime();
    public native int getTotalLength();
}
