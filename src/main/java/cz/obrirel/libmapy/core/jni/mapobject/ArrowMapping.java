/*
 * Builds a native arrow-mapping value from four content edge positions and two points, a root and
 * a hot point, all in pixels, by forwarding the constructor arguments in the same order to the
 * native allocate.
 */
package cz.obrirel.libmapy.core.jni.mapobject;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.datatype.Vector2f;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Location arrow mapping
 */
@Platform(include = "MapControl/MapObject/CTexturedMapObject.h", library = "mapcontrol_jni")
@Name("MapControl::MapObject::SArrowMapping")
public class ArrowMapping extends NPointer {

    public ArrowMapping(float contentLeftPx,
                           float contentRightPx,
                           float contentTopPx,
                           float contentBottomPx,
                           Vector2f contentRootPx,
                           Vector2f contentHotPointPx) {
        // The two Vector2f arguments are passed by value, so the native struct receives their
        // contents rather than the Java wrappers.
        allocate(contentLeftPx, contentRightPx, contentTopPx, contentBottomPx, contentRootPx, contentHotPointPx);
    }

    private native void allocate(float contentLeftPx,
            float contentRightPx,
            float contentTopPx,
            float contentBottomPx,
            @ByVal Vector2f contentRootPx,
            @ByVal Vector2f contentHotPointPx);
}
