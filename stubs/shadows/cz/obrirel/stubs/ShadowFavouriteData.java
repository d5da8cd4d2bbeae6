/*
 * Each native favourite-data object's values are kept in a Java map keyed by its handle address,
 * filled when allocate runs, where make allocates the handle and sets the type and mark. The
 * shadows of places, set points, sets, the point vector and summaries all read and write that
 * shared entry in place of native memory. A summary made in ShadowFavourites is entered under its
 * own handle, so it reads the data it was made from. getPoints copies the set's points into a new
 * vector.
 */
package cz.obrirel.stubs;

import cz.obrirel.mapapp.favourite.data.FavouriteData;
import cz.obrirel.mapapp.favourite.data.PointData;
import cz.obrirel.mapapp.favourite.data.SetData;
import cz.obrirel.mapapp.favourite.data.SetPoint;
import cz.obrirel.mapapp.favourite.data.SetPointVector;
import cz.obrirel.mapapp.favourite.summary.PointSummary;
import cz.obrirel.mapapp.location.NLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bytedeco.javacpp.Pointer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's favourite data, which can't be had: a place (its position), a set of points (each
 * with a title, a description and a position) and the list that holds them. Values belong to the native object, so a
 * wrapper made over the same object (asSet(), a summary's asPoint()) reads them too.
 */
@Implements(FavouriteData.class)
public class ShadowFavouriteData {

    /** The values of each native object, by its handle. */
    static final Map<Long, Values> VALUES = new ConcurrentHashMap<>();

    static final class Values {
        int type;
        NLocation mark;
        String title = "";
        String description = "";
        final List<SetPoint> points = new ArrayList<>();
    }

    @RealObject
    private FavouriteData real;

    static Values of(Pointer pointer) {
        return VALUES.computeIfAbsent(pointer.address(), address -> new Values());
    }

    static Values make(Pointer pointer, int type, NLocation mark) {
        NativeHandles.allocate(pointer);
        Values values = of(pointer);
        values.type = type;
        values.mark = mark;
        return values;
    }

    @Implementation
    protected int getDataType() {
        return of(real).type;
    }

    @Implements(PointData.class)
    public static class Point extends ShadowFavouriteData {
        @RealObject
        private PointData real;

        @Implementation
        protected void allocate(NLocation location) {
            make(real, 1, location);
        }

        @Implementation
        protected NLocation getMark() {
            return of(real).mark;
        }
    }

    @Implements(SetData.class)
    public static class Set extends ShadowFavouriteData {
        @RealObject
        private SetData real;

        @Implementation
        protected void allocate(SetPointVector points) {
            make(real, 8, points.size() > 0 ? points.at(0).getMark() : null).points.addAll(of(points).points);
        }

        @Implementation
        protected NLocation getMark() {
            return of(real).mark;
        }

        @Implementation
        protected SetPointVector getPoints() {
            SetPointVector vector = new SetPointVector();
            of(vector).points.addAll(of(real).points);
            return vector;
        }
    }

    @Implements(SetPoint.class)
    public static class Item extends ShadowFavouriteData {
        @RealObject
        private SetPoint real;

        @Implementation
        protected void allocate(String title, String description, NLocation location) {
            Values values = make(real, 0, location);
            values.title = title == null ? "" : title;
            values.description = description == null ? "" : description;
        }

        @Implementation
        protected String getTitle() {
            return of(real).title;
        }

        @Implementation
        protected String getDescription() {
            return of(real).description;
        }

        @Implementation
        protected NLocation getMark() {
            return of(real).mark;
        }
    }

    @Implements(SetPointVector.class)
    public static class Vector {
        @RealObject
        private SetPointVector real;

        @Implementation
        protected void allocate() {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected SetPoint at(int index) {
            return of(real).points.get(index);
        }

        @Implementation
        protected void push_back(SetPoint element) {
            of(real).points.add(element);
        }

        @Implementation
        protected int size() {
            return of(real).points.size();
        }
    }

    /** A place's summary: the position of its data. */
    @Implements(PointSummary.class)
    public static class Summary extends ShadowFavourites.Item {
        @RealObject
        private PointSummary real;

        @Implementation
        protected NLocation getMark() {
            return of(real).mark;
        }
    }
}
