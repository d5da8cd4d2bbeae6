/*
 * Native rating data for a Poi, exposing a float star count and review counts along with label and
 * URL strings.
 */
package cz.obrirel.mapapp.poi.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Poi::CPoiRating")
@Platform(
        library = "mapcontrol_jni",
        include = "Poi/Data/CPoiRating.h"
)
public class PoiRating extends NPointer {

    /**
     * Returned as a float, so fractional star values can come through.
     */
    public native float getStarsCount();
    @StdString public native String getLabel();
    @StdString public native String getUrl();
    public native int getReviewCount();
    public native boolean isReviewCountSufficient();
    @StdString public native String getReviewLabel();
    public native float getReviewCountWeighted();
}
