package cz.obrirel.stubs;

import cz.obrirel.mapapp.favourite.FolderRouteStatsResult;
import cz.obrirel.mapapp.favourite.data.FolderRouteStats;
import cz.obrirel.mapapp.favourite.data.RouteData;
import cz.obrirel.mapapp.favourite.summary.RouteSummary;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.route.RoutePart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the native map core's route favourite data and its summary, which can't be had: the route it is made
 * of (ShadowRoutePlanner's plan), its position the route's start, its type the route's criterion, its length and time
 * the route's; a folder's route statistics, the sums of the lengths and times of the routes it holds.
 */
public final class ShadowRouteData {

    /** The route of each favourite's values (ShadowFavouriteData), which its summary shares. */
    private static final Map<ShadowFavouriteData.Values, MultiRoute> ROUTES = Collections.synchronizedMap(new WeakHashMap<>());

    private ShadowRouteData() {
    }

    static MultiRoute route(org.bytedeco.javacpp.Pointer data) {
        return ROUTES.get(ShadowFavouriteData.of(data));
    }

    private static int routeType(MultiRoute route) {
        return route == null || route.getRouteParts().size() == 0 ? 0 : route.getRouteParts().at(0).getRouteSettings().getCriterion();
    }

    @Implements(RouteData.class)
    public static class Data extends ShadowFavouriteData {
        @RealObject
        private RouteData real;

        @Implementation
        protected void allocate(MultiRoute route) {
            NLocation start = route.getRouteParts().size() > 0 ? route.getRouteParts().at(0).getPoi().getLocation() : null;
            ROUTES.put(make(real, 4, start), route);
        }

        @Implementation
        protected NLocation getMark() {
            return of(real).mark;
        }

        /** A copy of the kept route with stops of its own, as the core reads it from its store. */
        @Implementation
        protected MultiRoute getMultiRoute() {
            MultiRoute route = route(real);
            List<RoutePart> parts = new ArrayList<>();
            for (int i = 0; route != null && i < route.getRouteParts().size(); i++) {
                RoutePart stop = route.getRouteParts().at(i), part = new RoutePart(stop.getPoi());
                part.setRouteSettings(stop.getRouteSettings());
                if (route.isTrip()) part.setTripSettings(stop.getTripSettings());
                parts.add(part);
            }
            return route == null ? null : new MultiRoute(parts, route.getRouteSource());
        }

        @Implementation
        protected int getRouteType() {
            return routeType(route(real));
        }

        @Implementation
        protected int getTotalLength() {
            MultiRoute route = route(real);
            return route == null ? 0 : (int) route.getLength();
        }

        @Implementation
        protected int getTotalTime() {
            MultiRoute route = route(real);
            return route == null ? 0 : (int) route.getDuration();
        }
    }

    @Implements(RouteSummary.class)
    public static class Summary extends ShadowFavourites.Item {
        @RealObject
        private RouteSummary real;

        @Implementation
        protected NLocation getMark() {
            return ShadowFavouriteData.of(real).mark;
        }

        @Implementation
        protected int getRouteType() {
            return routeType(route(real));
        }

        @Implementation
        protected int getTotalLength() {
            MultiRoute route = route(real);
            return route == null ? 0 : (int) route.getLength();
        }

        @Implementation
        protected int getTotalTime() {
            MultiRoute route = route(real);
            return route == null ? 0 : (int) route.getDuration();
        }
    }

    /** A folder's route statistics: the totals of the routes given. */
    static FolderRouteStats stats(Iterable<MultiRoute> routes) {
        FolderRouteStats stats = ReflectionHelpers.callConstructor(FolderRouteStats.class);
        NativeHandles.allocate(stats);
        Stats totals = Shadow.extract(stats);
        for (MultiRoute route : routes) {
            totals.length += route.getLength();
            totals.time += route.getDuration();
        }
        return stats;
    }

    @Implements(FolderRouteStats.class)
    public static class Stats {
        double length;
        double time;

        @Implementation
        protected double getTotalLength() {
            return length;
        }

        @Implementation
        protected double getTotalTime() {
            return time;
        }
    }

    @Implements(FolderRouteStatsResult.class)
    public static class StatsResult extends ShadowGenericResult {
        @Implementation
        protected FolderRouteStats getData() {
            return (FolderRouteStats) data;
        }
    }
}
