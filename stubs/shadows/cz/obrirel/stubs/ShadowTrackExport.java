/*
 * Turns lists of fixes, each {lon, lat, altitude, timestamp ms}, into exports by writing every
 * non-empty part as three ';'-terminated strings on a Part shadow; fixes and decodeTrackPartInfo
 * split them back. Time runs from the first fix of the first non-empty part to the last fix of the
 * last one, in seconds, and one speed, length / seconds * 3.6, fills the average, minimum and
 * maximum. So 1000 m over 600 s gives 6.0 km/h and a getPaceAvg of 10. With no fixes, the time,
 * speed and start timestamp are 0. vector copies parts into a TrackPartVector shadow, which
 * ShadowTrackData also uses.
 */
package cz.obrirel.stubs;

import cz.obrirel.mapapp.elevation.NElevationProfile;
import cz.obrirel.mapapp.favourite.data.TrackPartVector;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.tracker.NPoint;
import cz.obrirel.mapapp.tracker.NTrackExport;
import cz.obrirel.mapapp.tracker.NTrackPart;
import cz.obrirel.mapapp.tracker.NTrackPartInfo;
import cz.obrirel.mapapp.tracker.NTrackStats;
import cz.obrirel.mapapp.tracker.NTrackerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's track export, which can't be had: the fixes that the tracker presenter
 * recorded, one part for each run between a start and a pause. A part is written as plain text (";"-separated
 * "lon,lat" pairs, timestamps in ms and altitudes), which decodeTrackPartInfo reads back into points; the stats
 * hold the values they are made from (length in m, time in s, speeds in km/h as the app reads them). Nothing is
 * compressed or stored.
 */
public final class ShadowTrackExport {

    private ShadowTrackExport() {
    }

    /** The export of the parts, each fix {lon, lat, altitude, timestamp ms}, and their length in metres. */
    static NTrackExport export(List<List<double[]>> parts, double length) {
        NTrackExport export = new NTrackExport();
        NativeHandles.allocate(export);
        Export shadow = Shadow.extract(export);
        double first = Double.NaN;
        double last = Double.NaN;
        for (List<double[]> fixes : parts) {
            if (fixes.isEmpty()) continue;
            StringBuilder track = new StringBuilder();
            StringBuilder timestamps = new StringBuilder();
            StringBuilder altitudes = new StringBuilder();
            for (double[] fix : fixes) {
                track.append(fix[0]).append(',').append(fix[1]).append(';');
                altitudes.append(fix[2]).append(';');
                timestamps.append((long) fix[3]).append(';');
            }
            NTrackPart part = new NTrackPart();
            NativeHandles.allocate(part);
            Part partShadow = Shadow.extract(part);
            partShadow.track = track.toString();
            partShadow.timestamps = timestamps.toString();
            partShadow.altitude = altitudes.toString();
            shadow.parts.add(part);
            if (Double.isNaN(first)) first = fixes.get(0)[3];
            last = fixes.get(fixes.size() - 1)[3];
        }
        double seconds = Double.isNaN(first) ? 0 : (last - first) / 1000;
        double speed = seconds > 0 ? length / seconds * 3.6 : 0;
        shadow.timestampS = Double.isNaN(first) ? 0 : (long) (first / 1000);
        shadow.info = new NTrackStats(length, seconds, speed, speed, speed);
        return export;
    }

    @Implements(NTrackExport.class)
    public static class Export {
        private final List<NTrackPart> parts = new ArrayList<>();
        private long timestampS;
        private NTrackStats info;

        @Implementation
        protected int getTrackPartCount() {
            return parts.size();
        }

        @Implementation
        protected NTrackPart getTrackPart(int index) {
            return parts.get(index);
        }

        @Implementation
        protected NTrackStats getInfo() {
            return info;
        }

        @Implementation
        protected long getTimestampInSec() {
            return timestampS;
        }

        @Implementation
        protected TrackPartVector getEncodedTrackParts() {
            return vector(parts);
        }
    }

    /** A vector of the parts. */
    static TrackPartVector vector(List<NTrackPart> parts) {
        TrackPartVector vector = new TrackPartVector();
        NativeHandles.allocate(vector);
        ((Vector) Shadow.extract(vector)).parts.addAll(parts);
        return vector;
    }

    /** The fixes of each part, each {lon, lat, altitude, timestamp ms}. */
    static List<List<double[]>> fixes(TrackPartVector parts) {
        List<List<double[]>> fixes = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            NTrackPart part = parts.at(i);
            fixes.add(fixes(part.getTrack(), part.getTimestamps(), part.getAltitude()));
        }
        return fixes;
    }

    private static List<double[]> fixes(String track, String timestamps, String altitude) {
        List<double[]> fixes = new ArrayList<>();
        String[] positions = track.isEmpty() ? new String[0] : track.split(";");
        String[] times = timestamps.split(";");
        String[] heights = altitude.split(";");
        for (int i = 0; i < positions.length; i++) {
            String[] lonLat = positions[i].split(",");
            fixes.add(new double[] {Double.parseDouble(lonLat[0]), Double.parseDouble(lonLat[1]), Double.parseDouble(heights[i]),
                    Long.parseLong(times[i])});
        }
        return fixes;
    }

    /** The tracker view, which hands on the export and the elevation profile that its presenter made. */
    @Implements(NTrackerView.class)
    public static class View {
        NTrackExport track;
        NElevationProfile profile;

        @Implementation
        protected NTrackExport getTrack() {
            return track;
        }

        @Implementation
        protected NElevationProfile getElevationProfile() {
            return profile;
        }
    }

    @Implements(TrackPartVector.class)
    public static class Vector {
        private final List<NTrackPart> parts = new ArrayList<>();

        @Implementation
        protected int size() {
            return parts.size();
        }

        @Implementation
        protected NTrackPart at(int index) {
            return parts.get(index);
        }
    }

    @Implements(NTrackPart.class)
    public static class Part {
        private String track = "";
        private String timestamps = "";
        private String altitude = "";

        @Implementation
        protected String getTrack() {
            return track;
        }

        @Implementation
        protected String getTimestamps() {
            return timestamps;
        }

        @Implementation
        protected String getAltitude() {
            return altitude;
        }
    }

    @Implements(NTrackPartInfo.class)
    public static class PartInfo {
        private final List<NPoint> points = new ArrayList<>();

        @Implementation
        protected static NTrackPartInfo decodeTrackPartInfo(String track, String timestamps, String altitude) {
            NTrackPartInfo info = new NTrackPartInfo();
            NativeHandles.allocate(info);
            PartInfo shadow = Shadow.extract(info);
            for (double[] fix : fixes(track, timestamps, altitude)) {
                NPoint point = new NPoint();
                NativeHandles.allocate(point);
                Point pointShadow = Shadow.extract(point);
                pointShadow.location = NLocation.fromWgs(fix[0], fix[1], 0);
                pointShadow.timestamp = (long) fix[3];
                pointShadow.altitude = fix[2];
                shadow.points.add(point);
            }
            return info;
        }

        @Implementation
        protected int getPointCount() {
            return points.size();
        }

        @Implementation
        protected NPoint getPoint(int index) {
            return points.get(index);
        }
    }

    @Implements(NPoint.class)
    public static class Point {
        private NLocation location;
        private double altitude;
        private long timestamp;

        @Implementation
        protected NLocation getLocation() {
            return location;
        }

        @Implementation
        protected double getAltitude() {
            return altitude;
        }

        @Implementation
        protected long getTimestamp() {
            return timestamp;
        }
    }

    @Implements(NTrackStats.class)
    public static class Stats {
        @RealObject
        private NTrackStats real;
        private double totalLength;
        private double totalTime;
        private double speedAvg;
        private double speedMin;
        private double speedMax;

        @Implementation
        protected void allocate(double totalLength, double totalTime, double speedAvg, double speedMin, double speedMax) {
            NativeHandles.allocate(real);
            this.totalLength = totalLength;
            this.totalTime = totalTime;
            this.speedAvg = speedAvg;
            this.speedMin = speedMin;
            this.speedMax = speedMax;
        }

        @Implementation
        protected double getTotalLength() {
            return totalLength;
        }

        @Implementation
        protected double getTotalTimeInSec() {
            return totalTime;
        }

        @Implementation
        protected double getSpeedAvg() {
            return speedAvg;
        }

        /** Minutes a kilometre. */
        @Implementation
        protected double getPaceAvg() {
            return speedAvg > 0 ? 60 / speedAvg : 0;
        }

        @Implementation
        protected double getSpeedMin() {
            return speedMin;
        }

        @Implementation
        protected double getSpeedMax() {
            return speedMax;
        }
    }
}
