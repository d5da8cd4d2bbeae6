package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.route.MultiRouteResult;
import cz.obrirel.mapapp.route.MultiRouteVector;
import cz.obrirel.mapapp.route.PopupPositionVector;
import cz.obrirel.mapapp.route.RoutePart;
import cz.obrirel.mapapp.route.RoutePartVector;
import cz.obrirel.mapapp.route.RoutePlanner;
import cz.obrirel.mapapp.route.RoutePlannerListener;
import cz.obrirel.mapapp.route.RouteSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the native map core's route planner, which can't be had: a schedule of stops, and a plan that joins
 * them by straight lines: the length is the great-circle distance, the time that of a car at 50 km/h. One route, no
 * alternatives, no map data.
 */
@Implements(RoutePlanner.class)
public class ShadowRoutePlanner {

    @RealObject
    private RoutePlanner real;
    private RoutePlannerListener listener;
    private final List<RoutePart> parts = new ArrayList<>();
    private RouteSettings settings = new RouteSettings(0, false, Collections.emptyList());
    private MultiRoute route;

    @Implementation
    protected void allocate(NAppSetup appSetup) {
        NativeHandles.allocate(real);
        route = new MultiRoute(parts, MultiRoute.ROUTE_SOURCE_NOTPLANNED);
    }

    @Implementation
    protected void addListener(RoutePlannerListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void addCheckpoint(Poi poi) {
        RoutePart part = new RoutePart(poi);
        part.setRouteSettings(settings);
        parts.add(part);
        changed();
    }

    @Implementation
    protected void clearCheckpoints() {
        parts.clear();
        changed();
    }

    @Implementation
    protected void changeRouteSettings(RouteSettings routeSettings) {
        settings = routeSettings;
        for (RoutePart part : parts) part.setRouteSettings(routeSettings);
        changed();
    }

    @Implementation
    protected MultiRoute getRoute() {
        return route;
    }

    @Implementation
    protected void computeRoute(boolean bestQuality, boolean isNetworkAvailable, boolean triggerPoiResolution,
            boolean beepAfterFinished, int triggersMask, int imageWidth, int imageHeight) {
        MultiRouteVector routes = new MultiRouteVector();
        routes.push_back(new MultiRoute(parts,
                isNetworkAvailable ? MultiRoute.ROUTE_SOURCE_ONLINE : MultiRoute.ROUTE_SOURCE_OFFLINE));
        MultiRouteResult result = new MultiRouteResult();
        NativeHandles.allocate(result);
        Shadow.<Result>extract(result).routes = routes;
        if (listener != null) {
            Shadow.<Listener>extract(listener).result = result;
            ReflectionHelpers.callInstanceMethod(listener, "onMultirouteFinalized");
        }
    }

    private void changed() {
        route = new MultiRoute(parts, MultiRoute.ROUTE_SOURCE_NOTPLANNED);
        if (listener != null) {
            Shadow.<Listener>extract(listener).route = route;
            ReflectionHelpers.callInstanceMethod(listener, "onMultirouteChanged");
        }
    }

    /** The core's listener wrapper: hands the planner's last schedule and result to the callbacks. */
    @Implements(RoutePlannerListener.class)
    public static class Listener {
        @RealObject
        private RoutePlannerListener real;
        private MultiRoute route;
        private MultiRouteResult result;

        @Implementation
        protected void allocate(Object handler) {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected MultiRoute getRoute() {
            return route;
        }

        @Implementation
        protected MultiRouteResult getRouteResult() {
            return result;
        }
    }

    /** A schedule or a planned route: its stops, and once planned its length and time over straight lines. */
    @Implements(MultiRoute.class)
    public static class Route {
        @RealObject
        private MultiRoute real;
        private final List<RoutePart> parts = new ArrayList<>();
        private int source;
        private long length;

        @Implementation
        protected void allocate() {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected void addRoutePart(RoutePart part) {
            parts.add(part);
        }

        @Implementation
        protected RoutePartVector getRouteParts() {
            RoutePartVector vector = new RoutePartVector();
            NativeHandles.allocate(vector);
            Shadow.<PartVector>extract(vector).parts = new ArrayList<>(parts);
            return vector;
        }

        @Implementation
        protected boolean isPlannable() {
            return parts.size() >= 2;
        }

        @Implementation
        protected void computeRoute(int routeSource) {
            source = isPlannable() ? routeSource : MultiRoute.ROUTE_SOURCE_NOTPLANNED;
            length = 0;
            for (int i = 1; i < parts.size(); i++) {
                length += Math.round(distance(parts.get(i - 1).getPoi(), parts.get(i).getPoi()));
            }
        }

        @Implementation
        protected int getRouteSource() {
            return source;
        }

        @Implementation
        protected boolean isPlanned() {
            return source != MultiRoute.ROUTE_SOURCE_NOTPLANNED;
        }

        @Implementation
        protected long getLength() {
            return isPlanned() ? length : 0;
        }

        @Implementation
        protected long getDuration() {
            return isPlanned() ? Math.round(length / (50 / 3.6)) : 0;
        }

        private static double distance(Poi a, Poi b) {
            double lat1 = Math.toRadians(a.getLocation().getLat()), lat2 = Math.toRadians(b.getLocation().getLat());
            double dLon = Math.toRadians(b.getLocation().getLon() - a.getLocation().getLon());
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
            return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
        }
    }

    /** A stop: its place and its route settings. */
    @Implements(RoutePart.class)
    public static class Part {
        @RealObject
        private RoutePart real;
        private Poi poi;
        private RouteSettings settings;

        @Implementation
        protected void allocate(Poi startPoi) {
            NativeHandles.allocate(real);
            poi = startPoi;
        }

        @Implementation
        protected Poi getPoi() {
            return poi;
        }

        @Implementation
        protected RouteSettings getRouteSettings() {
            return settings != null ? settings : new RouteSettings(0, false, Collections.emptyList());
        }

        @Implementation
        protected void setRouteSettings(RouteSettings routeSettings) {
            settings = routeSettings;
        }
    }

    @Implements(RoutePartVector.class)
    public static class PartVector {
        private List<RoutePart> parts = new ArrayList<>();

        @Implementation
        protected int size() {
            return parts.size();
        }

        @Implementation
        protected RoutePart at(int index) {
            return parts.get(index);
        }
    }

    @Implements(MultiRouteVector.class)
    public static class RouteVector {
        @RealObject
        private MultiRouteVector real;
        private final List<MultiRoute> routes = new ArrayList<>();

        @Implementation
        protected void allocate() {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected int size() {
            return routes.size();
        }

        @Implementation
        protected MultiRoute at(int index) {
            return routes.get(index);
        }

        @Implementation
        protected void push_back(MultiRoute route) {
            routes.add(route);
        }
    }

    /** A plan: its routes, the first one selected, no popup points. */
    @Implements(MultiRouteResult.class)
    public static class Result {
        private MultiRouteVector routes;

        @Implementation
        protected boolean isWithGeometryAndItinerary() {
            return true;
        }

        @Implementation
        protected int getSelectedIndex() {
            return 0;
        }

        @Implementation
        protected MultiRouteVector getMultiroutes() {
            return routes;
        }

        @Implementation
        protected MultiRoute getSelectedRoute() {
            return routes.at(0);
        }

        @Implementation
        protected PopupPositionVector getPopupPoints() {
            PopupPositionVector none = new PopupPositionVector();
            NativeHandles.allocate(none);
            return none;
        }
    }

    /** Route settings: the criterion and the traffic flag they are made with. */
    @Implements(RouteSettings.class)
    public static class Settings {
        @RealObject
        private RouteSettings real;
        private int criterion;
        private boolean useTraffic;

        @Implementation
        protected void allocate(int criterion, boolean useTraffic) {
            NativeHandles.allocate(real);
            this.criterion = criterion;
            this.useTraffic = useTraffic;
        }

        @Implementation
        protected int getCriterion() {
            return criterion;
        }

        @Implementation
        protected boolean getUseTraffic() {
            return useTraffic;
        }
    }
}
