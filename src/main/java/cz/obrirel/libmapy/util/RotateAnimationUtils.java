package cz.obrirel.libmapy.util;

/**
 * Angle helpers for map and compass rotation, in degrees.
 */
public final class RotateAnimationUtils {

    private RotateAnimationUtils() {
    }

    /**
     * Maps any angle into [0, 360), e.g. -10 to 350 and 370 to 10.
     */
    public static double normalizeAngle(double angle) {
        double result = angle % 360.0;
        return result < 0 ? result + 360.0 : result;
    }

    /**
     * Signed shortest turn from one angle to another, in [-180, 180): from 350 to 10 is +20,
     * from 10 to 350 is -20.
     */
    public static double getMinAngleDifference(double from, double to) {
        double diff = normalizeAngle(to - from);
        return diff >= 180.0 ? diff - 360.0 : diff;
    }
}
