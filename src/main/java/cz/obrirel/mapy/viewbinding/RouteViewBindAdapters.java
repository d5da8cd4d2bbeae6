/*
 * Binding adapters for route widgets. One writes a route part's total length and travel time into
 * a TextView, formatted with the application's unit settings. The other registers a route type
 * change listener on a RouteTypeSwitch.
 */
package cz.obrirel.mapy.viewbinding;

import android.widget.TextView;

import cz.obrirel.mapapp.route.RoutePart;
import cz.obrirel.mapy.MapAndroidApplication;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.utils.unit.ContextUnitFormats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;
import cz.obrirel.mapy.widget.RouteTypeSwitch;

@SuppressWarnings("unused")
public class RouteViewBindAdapters {

    public static void setRoutePartDurationInfo(TextView textView, RoutePart routePart) {

        // A null route part leaves whatever text the view already shows untouched.
        if (routePart == null) {
            return;
        }

        // The cast requires the application context to be a MapAndroidApplication; any other type
        // throws ClassCastException before any text is set.
        MapAndroidApplication application = (MapAndroidApplication) textView.getContext().getApplicationContext();
        IUnitFormats unitFormats = new ContextUnitFormats(application, application.appSettings);

        // The trip and route line values are summed before formatting, so 600 s of trip plus 300 s
        // of route line shows as a single 900-second duration; length is formatted with 1 as its
        // second argument.
        textView.setText(application.getString(
                R.string.route_duration_info_plain,
                unitFormats.getLength(
                        routePart.getTrip().getLength() + routePart.getRouteLine().getLength(),
                        1).toString(),
                unitFormats.getDuration(
                        routePart.getTrip().getDuration() + routePart.getRouteLine().getDuration(),
                        IUnitFormats.TimeUnit.Second).toString()));
    }

    public static void setRouteTypeChangedCallback(RouteTypeSwitch routeTypeSwitch, RouteTypeSwitch.OnRouteTypeChangedListener listener) {
        routeTypeSwitch.addOnRouteTypeChangedListener(listener);
    }
}
