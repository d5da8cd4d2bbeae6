/*
 * Holds the outcome of MapViewHelper.showElements. It pairs the computed view setup with
 * visibility counts and adds a Java check that all elements fit.
 */
package cz.obrirel.libmapy.core.jni.helpers;

import cz.obrirel.libmapy.core.jni.camera.MapViewSetup;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapControl::Helpers::SShowElementsResult")
@Platform(library="mapcontrol_jni", include="MapControl/Helpers/CMapViewHelper.h")
public class ShowElementsResult extends Pointer
{
    public native @ByVal @MemberGetter @Name("MapViewSetup") MapViewSetup getMapViewSetup();

    public native @ByVal @MemberGetter @Name("VisibilityInfo") VisibilityInfo getVisibilityInfo();

    /**
     * True only when no element is partly visible or invisible. For example, 3 visible and 1
     * partly visible gives false, and an empty element list gives true.
     */
    public boolean isVisible()
    {
        VisibilityInfo visibilityInfo = getVisibilityInfo();
        return visibilityInfo.getPartialyVisibleCount() == 0 && visibilityInfo.getInvisibleCount() == 0;
    }
}
