package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.datatype.DoubleStdVector;
import cz.obrirel.mapapp.elevation.NElevationProfile;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's elevation profile, which can't be had: the profile of the fixes that the
 * tracker presenter recorded, one graph point a fix, x the great-circle distance along the track (m, no gap between
 * runs), y its altitude (m); the gain and loss sum the altitude steps up and down, min and max are the lowest and
 * highest altitude (the first of each) and the sections are the distances where each run between a start and a pause
 * ends. A profile made empty holds no point.
 */
public final class ShadowElevationProfile {

    private ShadowElevationProfile() {
    }

    /** The profile of the runs, each fix {lon, lat, altitude, timestamp ms}. */
    static NElevationProfile profile(List<List<double[]>> parts) {
        NElevationProfile profile = new NElevationProfile();
        Profile shadow = Shadow.extract(profile);
        for (List<double[]> fixes : parts) {
            for (int i = 0; i < fixes.size(); i++) {
                double[] fix = fixes.get(i);
                int size = shadow.x.size();
                double x = size == 0 ? 0 : shadow.x.get(size - 1);
                if (i > 0) x += ShadowGeoMath.distance(fixes.get(i - 1)[1], fixes.get(i - 1)[0], fix[1], fix[0]);
                if (size > 0) {
                    double step = fix[2] - shadow.y.get(size - 1);
                    if (step > 0) shadow.gain += step; else shadow.loss -= step;
                    if (fix[2] < shadow.y.get(shadow.minYIndex)) shadow.minYIndex = size;
                    if (fix[2] > shadow.y.get(shadow.maxYIndex)) shadow.maxYIndex = size;
                }
                shadow.x.add(x);
                shadow.y.add(fix[2]);
            }
            if (!fixes.isEmpty()) shadow.sections.add(shadow.x.get(shadow.x.size() - 1));
        }
        return profile;
    }

    @Implements(NElevationProfile.class)
    public static class Profile {
        @RealObject
        private NElevationProfile real;
        private final List<Double> x = new ArrayList<>();
        private final List<Double> y = new ArrayList<>();
        private final List<Double> sections = new ArrayList<>();
        private double gain;
        private double loss;
        private int minYIndex;
        private int maxYIndex;

        @Implementation
        protected void allocate() {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected double getComputedGain() {
            return gain;
        }

        @Implementation
        protected double getComputedLoss() {
            return loss;
        }

        @Implementation
        protected int getGraphSize() {
            return x.size();
        }

        @Implementation
        protected double getGraphX(int idx) {
            return x.get(idx);
        }

        @Implementation
        protected double getGraphY(int idx) {
            return y.get(idx);
        }

        @Implementation
        protected int getMinYIndex() {
            return minYIndex;
        }

        @Implementation
        protected int getMaxYIndex() {
            return maxYIndex;
        }

        @Implementation
        protected double getMinY() {
            return y.isEmpty() ? 0 : y.get(minYIndex);
        }

        @Implementation
        protected double getMaxY() {
            return y.isEmpty() ? 0 : y.get(maxYIndex);
        }

        @Implementation
        protected double getMaxX() {
            return x.isEmpty() ? 0 : x.get(x.size() - 1);
        }

        @Implementation
        protected DoubleStdVector getSections() {
            DoubleStdVector vector = new DoubleStdVector();
            NativeHandles.allocate(vector);
            ((Vector) Shadow.extract(vector)).values.addAll(sections);
            return vector;
        }
    }

    /** A vector of the profile's sections. */
    @Implements(DoubleStdVector.class)
    public static class Vector {
        private final List<Double> values = new ArrayList<>();

        @Implementation
        protected int size() {
            return values.size();
        }

        @Implementation
        protected double at(int index) {
            return values.get(index);
        }
    }
}
