/*
 * Builds elevation data for a saved track from its parts. The provider joins each part's track
 * positions and altitudes into two strings, with "|" between parts. It turns those strings into a
 * profile and returns an ok result. That result holds an NElevation made from the two strings and
 * from the profile's length, lowest and highest heights with their indices, gain and loss. The
 * Elevation shadow stores its constructor values and hands them back. Each call to
 * getElevationProfile rebuilds the profile from the stored geometry and profile strings: it pairs
 * each "lon,lat" point with its ";"-separated altitude and sets every timestamp to 0.
 */
package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.elevation.ElevationProvider;
import cz.obrirel.mapapp.elevation.ElevationResult;
import cz.obrirel.mapapp.elevation.NElevation;
import cz.obrirel.mapapp.elevation.NElevationProfile;
import cz.obrirel.mapapp.favourite.data.TrackData;
import cz.obrirel.mapapp.favourite.data.TrackPartVector;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's elevation provider and the elevation it gives, which can't be had: a saved
 * track's elevation is that of its recorded fixes, its profile made as the tracker's (ShadowElevationProfile) with
 * its length, gain, loss and lowest and highest points. The elevation's strings are the stand-in's own: the geometry
 * the parts' positions, the profile their altitudes (each part as the track export writes it, a "|" between parts),
 * from which the elevation made anew from its strings (the app's Elevation) builds its profile again. Paths, routes
 * and measures get no elevation (a result that is not ok).
 */
public final class ShadowElevation {

    private ShadowElevation() {
    }

    @Implements(ElevationProvider.class)
    public static class Provider {
        @RealObject
        private ElevationProvider real;

        @Implementation
        protected void allocate(NAppSetup appSetup) {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected ElevationResult resolveElevation(TrackData trackData) {
            TrackPartVector parts = trackData.getTrackParts();
            StringBuilder geometry = new StringBuilder();
            StringBuilder altitudes = new StringBuilder();
            for (int i = 0; i < parts.size(); i++) {
                geometry.append(i == 0 ? "" : "|").append(parts.at(i).getTrack());
                altitudes.append(i == 0 ? "" : "|").append(parts.at(i).getAltitude());
            }
            NElevationProfile profile = Elevation.profile(geometry.toString(), altitudes.toString());
            return ShadowGenericResult.of(ElevationResult.class, new NElevation(geometry.toString(), altitudes.toString(), "", "",
                    profile.getMaxX(), profile.getMinY(), profile.getMaxY(), profile.getMinYIndex(), profile.getMaxYIndex(),
                    profile.getComputedGain(), profile.getComputedLoss()));
        }
    }

    @Implements(NElevation.class)
    public static class Elevation {
        @RealObject
        private NElevation real;
        private String geometry = "";
        private String profile = "";
        private String profileHighPrecision = "";
        private String pointDistances = "";
        private double totalLength;
        private double minHeight;
        private double maxHeight;
        private int minHeightIndex;
        private int maxHeightIndex;
        private double gain;
        private double loss;

        /** The profile of the parts' positions ("lon,lat;" each) and altitudes (";"-separated), a "|" between parts. */
        static NElevationProfile profile(String geometry, String altitudes) {
            List<List<double[]>> parts = new ArrayList<>();
            String[] positions = geometry.split("\\|", -1);
            String[] heights = altitudes.split("\\|", -1);
            for (int i = 0; i < positions.length; i++) {
                List<double[]> fixes = new ArrayList<>();
                String[] points = positions[i].isEmpty() ? new String[0] : positions[i].split(";");
                String[] partHeights = heights[i].split(";");
                for (int j = 0; j < points.length; j++) {
                    String[] lonLat = points[j].split(",");
                    fixes.add(new double[] {Double.parseDouble(lonLat[0]), Double.parseDouble(lonLat[1]), Double.parseDouble(partHeights[j]), 0});
                }
                parts.add(fixes);
            }
            return ShadowElevationProfile.profile(parts);
        }

        @Implementation
        protected void allocate() {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected void allocate(String geometryStr, String profileStr, String profileHighPrecisionStr, String pointDistancesStr,
                double totalLength, double minHeight, double maxHeight, int minHeightIndex, int maxHeightIndex,
                double elevationGain, double elevationLoss) {
            NativeHandles.allocate(real);
            this.geometry = geometryStr;
            this.profile = profileStr;
            this.profileHighPrecision = profileHighPrecisionStr;
            this.pointDistances = pointDistancesStr;
            this.totalLength = totalLength;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.minHeightIndex = minHeightIndex;
            this.maxHeightIndex = maxHeightIndex;
            this.gain = elevationGain;
            this.loss = elevationLoss;
        }

        @Implementation
        protected String getGeometryString() {
            return geometry;
        }

        @Implementation
        protected String getGeometryPointDistancesString() {
            return pointDistances;
        }

        @Implementation
        protected String getProfileHighPrecisionString() {
            return profileHighPrecision;
        }

        @Implementation
        protected String getProfileString() {
            return profile;
        }

        @Implementation
        protected int getMinHeightIdx() {
            return minHeightIndex;
        }

        @Implementation
        protected int getMaxHeightIdx() {
            return maxHeightIndex;
        }

        @Implementation
        protected double getMinHeight() {
            return minHeight;
        }

        @Implementation
        protected double getMaxHeight() {
            return maxHeight;
        }

        @Implementation
        protected double getTotalLength() {
            return totalLength;
        }

        @Implementation
        protected double getElevationGain() {
            return gain;
        }

        @Implementation
        protected double getElevationLoss() {
            return loss;
        }

        @Implementation
        protected NElevationProfile getElevationProfile() {
            return profile(geometry, profile);
        }
    }

    /** An elevation result. */
    @Implements(ElevationResult.class)
    public static class Result extends ShadowGenericResult {
        @Implementation
        protected NElevation getData() {
            return (NElevation) data;
        }
    }
}
