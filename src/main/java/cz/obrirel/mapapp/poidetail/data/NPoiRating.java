/*
 * Read-only native summary of a place's rating: weighted and raw review counts, a sufficiency
 * flag, star count, the user's own rating, an admin flag, and a label and URL as strings.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CPoiDetailRating")
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailRating.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class NPoiRating extends NPointer {

    /**
     * A float that is kept apart from the plain int count returned by getReviewCount.
     */
    public native float getReviewCountWeighted();

    public native boolean isReviewCountSufficient();

    public native int getReviewCount();

    public native float getStarsCount();

    @ByVal
    public native NMyRating getMyRating();

    public native boolean isLoggedAdmin();

    @StdString
    public native String getLabel();

    @StdString
    public native String getUrl();

}
