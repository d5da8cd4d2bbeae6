/*
 * Supplies fixed, hand-built elevation graphs through the IElevationProfile interface, and
 * create() hands out four of them in rotation. Each factory builds a list of (x, y) pairs and
 * passes the precomputed extremes and their indices to the private constructor. The getters only
 * read those fields, so the stored max, min and index values must be kept in step with the points
 * by hand. A static counter shared by all callers picks the next profile, and getSections returns
 * null.
 */
package cz.obrirel.mapy.widget.elevation;

import androidx.core.util.Pair;

import cz.obrirel.libmapy.core.jni.datatype.DoubleStdVector;
import cz.obrirel.mapapp.route.IElevationProfile;

import java.util.ArrayList;
import java.util.List;

public class TestElevationProfile implements IElevationProfile {

    /**
     * Which profile the next create() call returns; it runs 0, 1, 2, 3 and back to 0.
     */
    private static int sNextProfile = 0;
    
    /**
     * Points in the order they are added; index i gives getGraphX(i) as first and getGraphY(i) as
     * second.
     */
    public List<Pair<Double, Double>> mPoints;
    public double mMaxX;
    public double mMaxY;
    public double mMinY;
    /**
     * Position in mPoints of the highest point, e.g. 2 in profile 1 for the pair (20, 30).
     */
    public int mMaxYIndex;
    public int mMinYIndex;

    private TestElevationProfile(List<Pair<Double, Double>> points, double maxX, double maxY, double minY, int maxYIndex, int minYIndex) {
        mPoints = points;
        mMaxX = maxX;
        mMaxY = maxY;
        mMinY = minY;
        mMaxYIndex = maxYIndex;
        mMinYIndex = minYIndex;
    }

    // Cycles through the four test profiles on successive calls.
    public static TestElevationProfile create() {
        switch (sNextProfile) {
        case 0:
            sNextProfile++;
            return createTestProfile1();
        case 1:
            sNextProfile++;
            return createTestProfile2();
        case 2:
            sNextProfile++;
            return createTestProfile3();
        case 3:
            // Reset instead of incrementing, so the fifth call starts over with profile 1.
            sNextProfile = 0;
            return createTestProfile4();
        default:
            // Falls back to profile 1 without moving the counter.
            return createTestProfile1();
        }
    }

    @Override
    public int getGraphSize() {
        return mPoints.size();
    }

    @Override
    public double getGraphX(int index) {
        // List.get throws IndexOutOfBoundsException for an index outside 0 to getGraphSize() - 1.
        return mPoints.get(index).first;
    }

    @Override
    public double getGraphY(int index) {
        return mPoints.get(index).second;
    }

    @Override
    public double getMaxX() {
        return mMaxX;
    }

    @Override
    public double getMaxY() {
        return mMaxY;
    }

    @Override
    public double getMinY() {
        return mMinY;
    }

    @Override
    public int getMaxYIndex() {
        return mMaxYIndex;
    }

    @Override
    public int getMinYIndex() {
        return mMinYIndex;
    }

    @Override
    public DoubleStdVector getSections() {
        return null;
    }

    /**
     * Five points in a W shape: the maximum 30 is at index 2, and the minimum 10 is stored as
     * index 1 even though index 3 has the same value.
     */
    public static TestElevationProfile createTestProfile1() {
        List<Pair<Double, Double> > points = new ArrayList<Pair<Double, Double> >();
        points.add(Pair.create(0.0, 20.0));
        points.add(Pair.create(10.0, 10.0));
        points.add(Pair.create(20.0, 30.0));
        points.add(Pair.create(30.0, 10.0));
        points.add(Pair.create(40.0, 20.0));

        return new TestElevationProfile(points, 40, 30, 10, 2, 1);
    }

    /**
     * Eleven points, all at 20, so maximum and minimum coincide and both indices are set to the
     * middle point, 5.
     */
    public static TestElevationProfile createTestProfile2() {
        List<Pair<Double, Double> > points = new ArrayList<Pair<Double, Double> >();
        points.add(Pair.create(0.0, 20.0));
        points.add(Pair.create(10.0, 20.0));
        points.add(Pair.create(20.0, 20.0));
        points.add(Pair.create(30.0, 20.0));
        points.add(Pair.create(40.0, 20.0));
        points.add(Pair.create(50.0, 20.0));
        points.add(Pair.create(60.0, 20.0));
        points.add(Pair.create(70.0, 20.0));
        points.add(Pair.create(80.0, 20.0));
        points.add(Pair.create(90.0, 20.0));
        points.add(Pair.create(100.0, 20.0));

        return new TestElevationProfile(points, 100, 20, 20, 5, 5);
    }

    /**
     * 501 points at 20 from x = 0 to 500, with a dip to 0 at x = 201 followed by a peak of 30 at x
     * = 203. Because x equals the list index, the stored indices match those x values.
     */
    public static TestElevationProfile createTestProfile3() {
        List<Pair<Double, Double> > points = new ArrayList<Pair<Double, Double> >();

        for (int x = 0; x < 200; ++x) {
            points.add(Pair.create((double)x, 20.0));
        }

        points.add(Pair.create(200.0, 10.0));
        points.add(Pair.create(201.0, 0.0));
        points.add(Pair.create(202.0, 10.0));
        points.add(Pair.create(203.0, 30.0));

        for (int x = 204; x <= 500; ++x) {
            points.add(Pair.create((double)x, 20.0));
        }
        
        return new TestElevationProfile(points, 500, 30, 0, 203, 201);
    }

    /**
     * The same flat line, but the peak of 30 at index 200 comes before the dip to 0 at index 202.
     */
    public static TestElevationProfile createTestProfile4() {
        List<Pair<Double, Double> > points = new ArrayList<Pair<Double, Double> >();

        for (int x = 0; x < 200; ++x) {
            points.add(Pair.create((double)x, 20.0));
        }

        points.add(Pair.create(200.0, 30.0));
        points.add(Pair.create(201.0, 10.0));
        points.add(Pair.create(202.0, 0.0));
        points.add(Pair.create(203.0, 10.0));

        for (int x = 204; x <= 500; ++x) {
            points.add(Pair.create((double)x, 20.0));
        }

        return new TestElevationProfile(points, 500, 30, 0, 200, 202);
    }
}
