/*
 * Keeps the schedule as a list of stops on the planner's shadow. Every edit, from adding a
 * checkpoint to reversing or replacing the route, ends in changed(). That call builds a fresh
 * unplanned route from the stops and, when a listener is set, stores it on the listener's shadow
 * before calling onMultirouteChanged, so getRoute answers inside the callback. computeRoute checks
 * that last route: with fewer than two filled stops (one for a trip) it reports onException with
 * the few-waypoints error. Otherwise it wraps one route of the stops in a result, stores that on
 * the listener's shadow and calls onMultirouteFinalized. allocate clears the stops first, so the
 * two empty slots and a route exist before any other call.
 */
package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;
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
import cz.obrirel.mapapp.route.TripSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the native map core's route planner, which can't be had: a schedule of stops that keeps a start and
 * an end slot (an empty slot is filled first), and a plan that joins the stops by straight lines: the length is the
 * great-circle distance, the time comes from a plain speed of the route type; a round trip is its one stop and the
 * chosen length out and back (ShadowTrip). One route, no alternatives, no map data.
 */
@Implements(RoutePlanner.class)
public class ShadowRoutePlanner {

    /** Plain speeds in m/s: car 50 km/h, bike 15 km/h, ski 10 km/h, walk and the rest 4.5 km/h. */
    static double speed(int criterion) {
        if (criterion >= 111 && criterion <= 114) return 50 / 3.6;
        if (criterion == 121 || criterion == 122) return 15 / 3.6;
        if (criterion == 141) return 10 / 3.6;
        return 4.5 / 3.6;
    }

    @RealObject
    private RoutePlanner real;
    private RoutePlannerListener listener;
    private final List<RoutePart> parts = new ArrayList<>();
    private RouteSettings settings = new RouteSettings(0, false, Collections.emptyList());
    private MultiRoute route;

    @Implementation
    protected void allocate(NAppSetup appSetup) {
        NativeHandles.allocate(real);
        clearCheckpoints();
    }

    @Implementation
    protected void addListener(RoutePlannerListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void removeListener(RoutePlannerListener listener) {
        this.listener = null;
    }

    @Implementation
    protected void addCheckpoint(Poi poi) {
        addCheckpoint(parts.size(), poi);
    }

    @Implementation
    protected void addCheckpoint(int index, Poi poi) {
        if (index < parts.size() && parts.get(index).isEmpty()) {
            parts.set(index, part(poi));
        } else {
            parts.add(Math.min(index, parts.size()), part(poi));
        }
        changed();
    }

    @Implementation
    protected void addEndCheckpoint(Poi poi) {
        int last = parts.size() - 1;
        if (last >= 0 && parts.get(last).isEmpty()) {
            parts.set(last, part(poi));
        } else {
            parts.add(part(poi));
        }
        changed();
    }

    @Implementation
    protected void removeCheckpoint(int index) {
        parts.remove(index);
        while (parts.size() < 2) parts.add(part(new Poi()));
        changed();
    }

    @Implementation
    protected void changeRoutePartPoi(int index, Poi poi) {
        parts.set(index, part(poi));
        changed();
    }

    @Implementation
    protected void clearCheckpoints() {
        parts.clear();
        parts.add(part(new Poi()));
        parts.add(part(new Poi()));
        changed();
    }

    @Implementation
    protected void changeRouteDirection() {
        Collections.reverse(parts);
        changed();
    }

    @Implementation
    protected void changeRouteSettings(RouteSettings routeSettings) {
        settings = routeSettings;
        for (RoutePart part : parts) part.setRouteSettings(routeSettings);
        changed();
    }

    @Implementation
    protected void changeTripPartSettings(int index, TripSettings tripSettings) {
        parts.get(index).setTripSettings(tripSettings);
        changed();
    }

    @Implementation
    protected void setRoute(MultiRoute route) {
        parts.clear();
        RoutePartVector given = route.getRouteParts();
        for (int i = 0; i < given.size(); i++) parts.add(given.at(i));
        if (!parts.isEmpty()) settings = parts.get(0).getRouteSettings();
        changed();
    }

    @Implementation
    protected MultiRoute getRoute() {
        return route;
    }

    @Implementation
    protected void computeRoute(boolean bestQuality, boolean isNetworkAvailable, boolean triggerPoiResolution,
            boolean beepAfterFinished, int triggersMask, int imageWidth, int imageHeight) {
        int source = isNetworkAvailable ? MultiRoute.ROUTE_SOURCE_ONLINE : MultiRoute.ROUTE_SOURCE_OFFLINE;
        if (!route.isPlannable()) {
            call("onException", RoutePlannerListener.ROUTE_ERROR_FEWWAYPOINTS, isNetworkAvailable ? 2 : 1);
            return;
        }
        MultiRouteVector routes = new MultiRouteVector();
        routes.push_back(new MultiRoute(parts, source));
        MultiRouteResult result = new MultiRouteResult();
        NativeHandles.allocate(result);
        ((Result) Shadow.extract(result)).routes = routes;
        if (listener != null) {
            ((Listener) Shadow.extract(listener)).result = result;
            ReflectionHelpers.callInstanceMethod(listener, "onMultirouteFinalized");
        }
    }

    @Implementation
    protected void computeDistanceAndTime(boolean bestQuality, boolean isNetworkAvailable, int algorithm) {
        computeRoute(bestQuality, isNetworkAvailable, false, false, Integer.MAX_VALUE, 0, 0);
    }

    private RoutePart part(Poi poi) {
        RoutePart part = new RoutePart(poi);
        part.setRouteSettings(settings);
        return part;
    }

    private void changed() {
        route = new MultiRoute(parts, MultiRoute.ROUTE_SOURCE_NOTPLANNED);
        if (listener != null) {
            ((Listener) Shadow.extract(listener)).route = route;
            ReflectionHelpers.callInstanceMethod(listener, "onMultirouteChanged");
        }
    }

    private void call(String callback, int errorCode, int source) {
        if (listener != null) {
            ReflectionHelpers.callInstanceMethod(listener, callback,
                    ReflectionHelpers.ClassParameter.from(int.class, errorCode),
                    ReflectionHelpers.ClassParameter.from(int.class, source));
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
        private String waypoints = "";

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
            ((PartVector) Shadow.extract(vector)).parts = new ArrayList<>(parts);
            return vector;
        }

        @Implementation
        protected boolean isPlannable() {
            int filled = 0;
            for (RoutePart part : parts) filled += part.isEmpty() ? 0 : 1;
            return filled >= 2 || isTrip() && filled == 1;
        }

        @Implementation
        protected void computeRoute(int routeSource) {
            source = isPlannable() ? routeSource : MultiRoute.ROUTE_SOURCE_NOTPLANNED;
            length = isTrip() && isPlannable() ? ShadowTrip.length(parts.get(0).getTripSettings()) : 0;
            Poi last = null;
            for (RoutePart part : parts) {
                if (part.isEmpty()) continue;
                if (last != null) length += Math.round(distance(last, part.getPoi()));
                last = part.getPoi();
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
        protected boolean isTrip() {
            return parts.size() == 1 && Shadow.<Part>extract(parts.get(0)).trip != null;
        }

        @Implementation
        protected long getLength() {
            return isPlanned() ? length : 0;
        }

        @Implementation
        protected long getDuration() {
            return isPlanned() && !parts.isEmpty() ? Math.round(length / speed(isTrip()
                    ? parts.get(0).getTripSettings().getCriterion() : parts.get(0).getRouteSettings().getCriterion())) : 0;
        }

        @Implementation
        protected String getWaypoints() {
            return waypoints;
        }

        @Implementation
        protected void setWaypoints(String waypoints) {
            this.waypoints = waypoints;
        }

        /** The core's stored form, here plain lines: the source, then each stop's criterion, latitude, longitude and title. */
        @Implementation
        protected String serialize() {
            StringBuilder text = new StringBuilder(String.valueOf(source));
            for (RoutePart part : parts) {
                NLocation at = part.getPoi().getLocation();
                text.append('\n').append(part.getRouteSettings().getCriterion())
                        .append(part.isEmpty() ? "" : ";" + at.getLat() + ";" + at.getLon() + ";" + part.getPoi().getTitle());
            }
            return text.toString();
        }

        @Implementation
        protected static MultiRoute deserialize(String text) {
            String[] lines = text.split("\n");
            List<RoutePart> stops = new ArrayList<>();
            for (int i = 1; i < lines.length; i++) {
                String[] stop = lines[i].split(";", 4);
                RoutePart part = new RoutePart(stop.length < 4 ? new Poi() : new Poi(PoiId.CoorId(), stop[3], "", "", "",
                        NLocation.fromWgs(Double.parseDouble(stop[2]), Double.parseDouble(stop[1]), 0), 0, null, null, "", "",
                        "", "", 0, 0, false, false));
                part.setRouteSettings(new RouteSettings(Integer.parseInt(stop[0]), false, null));
                stops.add(part);
            }
            return new MultiRoute(stops, Integer.parseInt(lines[0]));
        }

        private static double distance(Poi a, Poi b) {
            return ShadowGeoMath.distance(a.getLocation().getLat(), a.getLocation().getLon(),
                    b.getLocation().getLat(), b.getLocation().getLon());
        }
    }

    /** A stop: its place and its route and trip settings; empty while it has no place. */
    @Implements(RoutePart.class)
    public static class Part {
        @RealObject
        private RoutePart real;
        private Poi poi;
        private RouteSettings settings;
        private TripSettings trip;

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
        protected boolean isEmpty() {
            return !Shadow.<ShadowPoi>extract(poi).hasPlace();
        }

        @Implementation
        protected RouteSettings getRouteSettings() {
            return settings != null ? settings : new RouteSettings(0, false, Collections.emptyList());
        }

        @Implementation
        protected void setRouteSettings(RouteSettings routeSettings) {
            settings = routeSettings;
        }

        @Implementation
        protected TripSettings getTripSettings() {
            return trip != null ? trip : new TripSettings(0, 0, "");
        }

        @Implementation
        protected void setTripSettings(TripSettings tripSettings) {
            trip = tripSettings;
        }

        @Implementation
        protected cz.obrirel.mapapp.route.Trip getTrip() {
            return trip != null ? ShadowTrip.of(trip) : ShadowTrip.none();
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

    /** A plan: its routes, the first one selected. */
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

    /** Trip settings: the criterion, variant and waypoints they are made with. */
    @Implements(TripSettings.class)
    public static class Trip {
        @RealObject
        private TripSettings real;
        private int criterion;
        private int variant;
        private String waypoints;

        @Implementation
        protected void allocate(int criterion, int variantIndex, String waypoints) {
            NativeHandles.allocate(real);
            this.criterion = criterion;
            this.variant = variantIndex;
            this.waypoints = waypoints;
        }

        @Implementation
        protected int getCriterion() {
            return criterion;
        }

        @Implementation
        protected int getVariant() {
            return variant;
        }

        @Implementation
        protected String getWaypoints() {
            return waypoints;
        }
    }
}
