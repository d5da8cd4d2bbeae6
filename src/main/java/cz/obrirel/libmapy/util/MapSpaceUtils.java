/*
 * Map space helpers: one shifts a center location to make room for screen offsets at a target
 * zoom, the other two project mercator areas or WGS points to a pixel bounding rectangle through
 * the MapSpaceController.
 */
package cz.obrirel.libmapy.util;

import android.graphics.Rect;

import cz.obrirel.libmapy.controller.MapSpaceController;
import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.core.RectD;
import cz.obrirel.libmapy.core.jni.utils.Point;
import cz.obrirel.libmapy.location.AnuLocation;

import java.util.List;

public class MapSpaceUtils {

    public static AnuLocation computeNewCenterLocation(AnuLocation currentLocation, float toMetersPerPx, MapSpaceInfo mapSpaceInfo, Rect offsets) {

        //*************compute new center*****************
        int width = mapSpaceInfo.getViewportWidth();
        // Integer halves of width and height are used, so an odd viewport size drops half a pixel.
        int height = mapSpaceInfo.getViewportHeight();

        int widthHalf = width / 2;
        int heightHalf = height / 2;

        final float density = mapSpaceInfo.getDensityScale();

        // Despite its name this holds the current meters per pixel.
        float mapWidthPx = mapSpaceInfo.getMetersPerPx();

        //the viewport center in px after applying the offsets
        double afterShiftY = heightHalf - ((offsets.bottom - offsets.top) * 0.5f / density);
        // Both shifts reduce to minus half the offset span divided by density; with offsets right
        // 200, left 0 and density 2, afterShiftX is -50 px.
        double afterShiftX = (double) (widthHalf - ((offsets.right - offsets.left) * 0.5f / density)) - widthHalf;

        double mapMetersShiftX = afterShiftX * mapWidthPx;
        double mapMetersShiftY = (afterShiftY - heightHalf) * mapWidthPx;

        //**************convert map shift to the target scale
        float toMapWidthPx = toMetersPerPx;
        float fromMapWidthPx = mapWidthPx;

        // The meter shift is rescaled to the target zoom: with 10 current and 5 target meters per
        // pixel, -500 m becomes -250 m.
        double mercatorShiftX = mapMetersShiftX * (toMapWidthPx / fromMapWidthPx);
        double mercatorShiftY = mapMetersShiftY * (toMapWidthPx / fromMapWidthPx);

        // The shift is truncated to whole mercator units before it is added, so fractions are
        // lost.
        double newCenterMercatorX = currentLocation.getMercatorX() + (int) mercatorShiftX;
        double newCenterMercatorY = currentLocation.getMercatorY() + (int) mercatorShiftY;

        return AnuLocation.createLocationFromMercator(newCenterMercatorX, newCenterMercatorY, 0);
    }


    /**
     * Converts mercator rect space to px space.
     *
     * @param space mercator rect
     * @return pixel rect
     */
    public static RectD computeViewportSpace(MapSpaceController mapSpaceController, RectD space) {

        final double[] p1 = mapSpaceController.convertMercatorToPx(space.left, space.top);
        final double[] p2 = mapSpaceController.convertMercatorToPx(space.left, space.bottom);
        final double[] p3 = mapSpaceController.convertMercatorToPx(space.right, space.top);
        final double[] p4 = mapSpaceController.convertMercatorToPx(space.right, space.bottom);

        RectD result = new RectD();
        result.setUnset();

        // All four corners must project; if any conversion returns null the rectangle stays unset.
        if (p1 != null && p2 != null && p3 != null && p4 != null) {
            result.setOrUnion(p1[0], p1[1]);
            result.setOrUnion(p2[0], p2[1]);
            result.setOrUnion(p3[0], p3[1]);
            result.setOrUnion(p4[0], p4[1]);
        }

        return result;
    }


    /**
     * Converts list of location to px rect.
     */
    public static RectD computeViewportSpace(MapSpaceController mapSpaceController, List<Point> locations) {

        RectD result = new RectD();
        result.setUnset();

        // Each point is converted from WGS to mercator before projection; points that fail to
        // project are skipped, and an empty list leaves the rectangle unset.
        for (Point location : locations) {

            final AnuLocation alocation = AnuLocation.createLocationFromWGS(location.lat, location.lon, 0);

            final double[] result1 = mapSpaceController.convertMercatorToPx(alocation.getMercatorX(), alocation.getMercatorY());
            if (result1 != null) {
                result.setOrUnion(result1[0], result1[1]);
            }
        }
        return result;
    }

}
