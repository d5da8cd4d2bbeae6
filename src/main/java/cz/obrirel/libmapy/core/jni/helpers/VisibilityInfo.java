/*
 * Exposes the visible, partly visible and invisible element counts from the native visibility
 * result, plus a Java check that combines two of them.
 */
package cz.obrirel.libmapy.core.jni.helpers;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapControl::Helpers::CVisibilityInfo")
@Platform(library = "mapcontrol_jni", include = "MapControl/Helpers/CVisibilityInfo.h")
public class VisibilityInfo extends Pointer
{
    public native @Name("IsEmpty") boolean isEmpty();

    public native @Name("GetVisibleCount") int getVisibleCount();

    public native @Name("GetPartialyVisibleCount") int getPartialyVisibleCount();

    public native @Name("GetInvisibleCount") int getInvisibleCount();

    /**
     * Ignores the visible count, so 0 visible with 0 partial and 0 invisible returns true. 5
     * visible with 1 invisible returns false.
     */
    public boolean isAllVisible()
    {
        return getInvisibleCount() == 0 && getPartialyVisibleCount() == 0;
    }
}
