/*
 * Builds GPX 1.1 text in three buffers for waypoints, routes and tracks, which the add calls
 * append to. getGpxString wraps them in one gpx root in that order, whatever order the adds came
 * in. Each add returns a result made with null data. Track fixes are read as longitude, latitude,
 * elevation and epoch milliseconds. The buffers are not cleared in this class, so repeated adds
 * accumulate.
 */
package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.common.StringResult;
import cz.obrirel.mapapp.favourite.data.SetData;
import cz.obrirel.mapapp.favourite.data.SetPoint;
import cz.obrirel.mapapp.favourite.data.SetPointVector;
import cz.obrirel.mapapp.favourite.data.TrackData;
import cz.obrirel.mapapp.gpx.GpxProvider;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.route.RoutePart;

import java.time.Instant;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's GPX writer, which can't be had: a set of points becomes GPX 1.1 waypoints (position,
 * name, description), a route a route of its stops (the stand-in's route is the straight line through them:
 * ShadowRoutePlanner), a track a track of a segment for each part, a point for each recorded fix (position, altitude,
 * time: ShadowTrackData). Paths and measures are not written (their add fails).
 */
@Implements(GpxProvider.class)
public class ShadowGpxProvider {

    @RealObject
    private GpxProvider real;
    private final StringBuilder waypoints = new StringBuilder();
    private final StringBuilder routes = new StringBuilder();
    private final StringBuilder tracks = new StringBuilder();

    @Implementation
    protected void allocate(NAppSetup appSetup) {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected GenericResult<?> addPointSetData(SetData setData) {
        SetPointVector points = setData.getPoints();
        for (int i = 0; i < points.size(); i++) {
            SetPoint point = points.at(i);
            waypoints.append(String.format(Locale.ROOT, "  <wpt lat=\"%.7f\" lon=\"%.7f\">", point.getMark().getLat(), point.getMark().getLon()))
                    .append("<name>").append(escape(point.getTitle())).append("</name>");
            if (!point.getDescription().isEmpty()) waypoints.append("<desc>").append(escape(point.getDescription())).append("</desc>");
            waypoints.append("</wpt>\n");
        }
        return ShadowGenericResult.of(GenericResult.class, null);
    }

    @Implementation
    protected GenericResult<?> addRoute(String name, MultiRoute multiRoute) {
        routes.append("  <rte><name>").append(escape(name)).append("</name>\n");
        for (int i = 0; i < multiRoute.getRouteParts().size(); i++) {
            RoutePart part = multiRoute.getRouteParts().at(i);
            if (part.isEmpty()) continue;
            routes.append(String.format(Locale.ROOT, "    <rtept lat=\"%.7f\" lon=\"%.7f\">", part.getPoi().getLocation().getLat(),
                    part.getPoi().getLocation().getLon())).append("<name>").append(escape(part.getPoi().getTitle())).append("</name></rtept>\n");
        }
        routes.append("  </rte>\n");
        return ShadowGenericResult.of(GenericResult.class, null);
    }

    @Implementation
    protected GenericResult<?> addTrackData(String name, TrackData trackData) {
        tracks.append("  <trk><name>").append(escape(name)).append("</name>\n");
        for (List<double[]> fixes : ShadowTrackExport.fixes(trackData.getTrackParts())) {
            tracks.append("    <trkseg>\n");
            for (double[] fix : fixes) {
                tracks.append(String.format(Locale.ROOT, "      <trkpt lat=\"%.7f\" lon=\"%.7f\"><ele>%.1f</ele><time>%s</time></trkpt>\n",
                        fix[1], fix[0], fix[2], Instant.ofEpochMilli((long) fix[3])));
            }
            tracks.append("    </trkseg>\n");
        }
        tracks.append("  </trk>\n");
        return ShadowGenericResult.of(GenericResult.class, null);
    }

    @Implementation
    protected StringResult getGpxString() {
        return ShadowGenericResult.of(StringResult.class, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<gpx version=\"1.1\" creator=\"Mapy\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n" + waypoints + routes + tracks + "</gpx>\n");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A text result. */
    @Implements(StringResult.class)
    public static class Text extends ShadowGenericResult {
        @Implementation
        protected String getData() {
            return (String) data;
        }
    }
}
