/*
 * Read-only view of one route closure: its type code and the position of its popup.
 */
package cz.obrirel.mapapp.route.closure;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.route.PopupPosition;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Route::CRouteClosure")
@Platform(include = "MapApplication/Route/Data/CRouteClosure.h", library = "mapcontrol_jni")
public class RouteClosure extends NPointer {

    /**
     * The native enum is cast to int, so compare the result against the ROUTE_CLOSURE_TYPE_
     * constants below.
     */
    @Cast("int")
    public native int getType();

    @ByVal
    public native PopupPosition getPopupPosition();

    /**
     * The type codes are sparse rather than a sequence, with -1 for unknown and 999 well outside
     * the small-number range; an unlisted value from getType matches none of them.
     */
    public static final int ROUTE_CLOSURE_TYPE_CLOSURE = 999;
    public static final int ROUTE_CLOSURE_TYPE_UNKNOWN = -1;
    public static final int ROUTE_CLOSURE_TYPE_CLOSEDCOMPOUD = 9;
    public static final int ROUTE_CLOSURE_TYPE_NOENTRYWITHTABLE = 7;
    public static final int ROUTE_CLOSURE_TYPE_PARTOFSERVICEROAD = 11;
    public static final int ROUTE_CLOSURE_TYPE_PEDESTRIANZONE = 14;
    public static final int ROUTE_CLOSURE_TYPE_BIKEETA = 17;
    public static final int ROUTE_CLOSURE_TYPE_MILITARYAREA = 18;
    public static final int ROUTE_CLOSURE_TYPE_NATIONALPARK = 20;
    public static final int ROUTE_CLOSURE_TYPE_NATIONALNATURERESERVATION = 21;

}
