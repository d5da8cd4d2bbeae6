/*
 * Binds the native rating block of a place detail, combining the place's overall PoiRating, the
 * current user's own review and an admin-login flag, each read by its own native call.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.poi.data.PoiRating;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@NativeCallbackClass
@Name("MapApp::PoiDetail::CPoiDetailRating")
@Platform(
    library = "mapcontrol_jni",
    include = "MapApplication/PoiDetail/Data/CPoiDetailRating.h"
)
public class NPoiRating extends NPointer {

    public native @ByVal PoiRating getPoiRating();
    public native @ByVal NMyReview getMyReview();
    public native boolean isLoggedAdmin();
}
