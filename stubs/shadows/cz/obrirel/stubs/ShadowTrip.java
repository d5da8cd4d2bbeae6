package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.datatype.IntPair;
import cz.obrirel.mapapp.route.Trip;
import cz.obrirel.mapapp.route.TripSettings;
import cz.obrirel.mapapp.route.TripVariantVector;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's round trip, which can't be had: the lengths it offers for the trip's route type
 * (its variants: on foot 3, 5, 10, 15 and 20 km, by bike 10, 20, 30, 50 and 80 km, on skis 5, 10, 15, 20 and 30 km,
 * each with its time at ShadowRoutePlanner's plain speed), the chosen one (the middle one while none is chosen); the
 * trip goes out and back from its start over that length. No places on the way, no lines.
 */
public final class ShadowTrip {

    private static final int[] FOOT = {3_000, 5_000, 10_000, 15_000, 20_000};
    private static final int[] BIKE = {10_000, 20_000, 30_000, 50_000, 80_000};
    private static final int[] SKI = {5_000, 10_000, 15_000, 20_000, 30_000};

    private ShadowTrip() {
    }

    private static int[] lengths(int criterion) {
        return criterion == 121 || criterion == 122 ? BIKE : criterion == 141 ? SKI : FOOT;
    }

    /** The trip that the settings ask for. */
    static Trip of(TripSettings settings) {
        Trip trip = new Trip();
        Values values = Shadow.extract(trip);
        int[] lengths = lengths(settings.getCriterion());
        double speed = ShadowRoutePlanner.speed(settings.getCriterion());
        for (int length : lengths) values.variants.add(new int[] {length, (int) Math.round(length / speed)});
        values.index = settings.getVariant() >= 0 && settings.getVariant() < lengths.length ? settings.getVariant() : lengths.length / 2;
        return trip;
    }

    /** A stop's trip while it is no round trip: no variants, no length. */
    static Trip none() {
        return new Trip();
    }

    /** The trip's length in metres for the settings. */
    static long length(TripSettings settings) {
        return Shadow.<Values>extract(of(settings)).chosen()[0];
    }

    @Implements(Trip.class)
    public static class Values {
        @RealObject
        private Trip real;
        final List<int[]> variants = new ArrayList<>();
        int index;

        int[] chosen() {
            return variants.isEmpty() ? new int[] {0, 0} : variants.get(index);
        }

        @Implementation
        protected void allocate() {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected long getLength() {
            return chosen()[0];
        }

        @Implementation
        protected long getDuration() {
            return chosen()[1];
        }

        @Implementation
        protected int getTripIndex() {
            return index;
        }

        @Implementation
        protected int getRoutePoisSize() {
            return 0;
        }

        @Implementation
        protected long getTripLineCount() {
            return 0;
        }

        @Implementation
        protected TripVariantVector getRouteVariants() {
            TripVariantVector vector = new TripVariantVector();
            NativeHandles.allocate(vector);
            for (int[] variant : variants) {
                IntPair pair = new IntPair();
                NativeHandles.allocate(pair);
                Shadow.<Pair>extract(pair).values = variant;
                Shadow.<Variants>extract(vector).items.add(pair);
            }
            return vector;
        }
    }

    /** The variants: each a length and a time. */
    @Implements(TripVariantVector.class)
    public static class Variants {
        final List<IntPair> items = new ArrayList<>();

        @Implementation
        protected IntPair at(int index) {
            return items.get(index);
        }

        @Implementation
        protected int size() {
            return items.size();
        }
    }

    /** A length and a time. */
    @Implements(IntPair.class)
    public static class Pair {
        int[] values = {0, 0};

        @Implementation
        protected int getFirst() {
            return values[0];
        }

        @Implementation
        protected int getSecond() {
            return values[1];
        }
    }
}
