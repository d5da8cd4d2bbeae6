/*
 * Static bridge to the native map view helper. Its calls take a camera and pixel margins given as
 * left-top and right-bottom vectors. showElements computes a view setup that brings a list of
 * bounding objects into the margins. createVisibilityInfo reports how many of those objects are
 * visible. getVisibleMapBBox returns the map area the camera currently shows.
 */
package cz.obrirel.libmapy.core.jni.helpers;

import cz.obrirel.libmapy.core.jni.NBBoxD;
import cz.obrirel.libmapy.core.jni.camera.MapCamera;
import cz.obrirel.libmapy.core.jni.datatype.Vector2f;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapControl::Helpers::CMapViewHelper")
@Platform(library = "mapcontrol_jni", include = "MapControl/Helpers/CMapViewHelper.h")
public class MapViewHelper extends Pointer
{
    /**
     * Ordinals are cast to the native show mode, so the order here fixes the numbers sent: Move is
     * 0 and HeadingTiltZoom is 5.
     */
    public enum ShowElementsMode
    {
        Move,
        ZoomKeepWindowCenter,
        MoveZoom,
        MoveZoomStickBottom,
        HeadingTilt,
        HeadingTiltZoom
    }

    /**
     * Passes checkVisibility on as the request to fill visibility info, and always sends false for
     * the camera-in-animation flag, which Java callers therefore cannot set.
     */
    public static ShowElementsResult showElements(ShowElementsMode elementsShowMode, MapCamera mapCamera, IBoundingObjectStdVector elements, Vector2f marginLeftTopPx, Vector2f marginRightBottomPx, boolean checkVisibility)
    {
        return showElements(elementsShowMode.ordinal(), mapCamera, elements, marginLeftTopPx, marginRightBottomPx, checkVisibility, false);
    }

    private static native @ByVal @Name("ShowElements") ShowElementsResult showElements(
            @Cast("MapControl::Helpers::EShowElementsMode") int showMode,
            @ByRef MapCamera mapCamera,
            @ByRef IBoundingObjectStdVector elements,
            @ByRef Vector2f marginLeftTopPx,
            @ByRef Vector2f marginRightBottomPx,
            boolean fillVisibilityInfo,
            boolean currentCameraInAni);

    /**
     * Counts how many elements fall fully, partly or not at all inside the camera view reduced by
     * the margins.
     */
    public static native @ByVal @Name("CreateVisibilityInfo") VisibilityInfo createVisibilityInfo(
            @ByRef MapCamera mapCamera,
            @ByRef Vector2f marginLeftTopPx,
            @ByRef Vector2f marginRightBottomPx,
            @ByRef IBoundingObjectStdVector elements);

    /**
     * Returns by value the map bounding box seen by the given camera.
     */
    public static native @ByVal @Name("GetVisibleMapBBox") NBBoxD getVisibleMapBBox(@ByRef MapCamera mapCamera);
}
