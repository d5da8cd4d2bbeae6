package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NBBoxD;
import cz.obrirel.libmapy.core.jni.camera.MapCamera;
import cz.obrirel.libmapy.core.jni.datatype.Vector2f;
import cz.obrirel.libmapy.core.jni.helpers.IBoundingObjectStdVector;
import cz.obrirel.libmapy.core.jni.helpers.MapViewHelper;
import cz.obrirel.libmapy.core.jni.helpers.ShowElementsResult;
import cz.obrirel.libmapy.core.jni.helpers.VisibilityInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's view helper, which can't be had: the visible box is the part
 * of the map that the camera shows on the host (its position alone while the host has no size);
 * showing elements and their visibility are ShadowShowElements'.
 */
@Implements(MapViewHelper.class)
public class ShadowMapViewHelper {

    @Implementation
    protected static NBBoxD getVisibleMapBBox(MapCamera mapCamera) {
        ShadowNMapControlCore core = ShadowNMapControlCore.of(mapCamera);
        if (core == null) return new NBBoxD(0, 0, 0, 0);
        return new NBBoxD(core.mapX(0), core.mapY(core.getHeight()), core.mapX(core.getWidth()), core.mapY(0));
    }

    @Implementation
    protected static ShowElementsResult showElements(int showMode, MapCamera mapCamera, IBoundingObjectStdVector elements,
            Vector2f marginLeftTopPx, Vector2f marginRightBottomPx, boolean fillVisibilityInfo, boolean currentCameraInAni) {
        return ShadowShowElements.show(showMode, mapCamera, elements, marginLeftTopPx, marginRightBottomPx, fillVisibilityInfo);
    }

    @Implementation
    protected static VisibilityInfo createVisibilityInfo(MapCamera mapCamera, Vector2f marginLeftTopPx,
            Vector2f marginRightBottomPx, IBoundingObjectStdVector elements) {
        return ShadowShowElements.visibility(mapCamera, marginLeftTopPx, marginRightBottomPx, elements);
    }
}
