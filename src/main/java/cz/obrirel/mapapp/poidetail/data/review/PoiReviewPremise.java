/*
 * Binds the native description of the place a review refers to, giving its title, subtitle,
 * address, description, location, id, icon source and image URL. Getters that return objects copy
 * their value out. The native side answers isEmpty, which tells whether these fields describe a
 * real place.
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.image.NImageSource;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poi.PoiDescription;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CPoiReviewPremise")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CPoiReview.h"
)
public class PoiReviewPremise extends NPointer {

    public native @StdString String getTitle();
    public native @StdString String getAddress();
    public native @ByVal PoiDescription getDescription();
    public native @StdString String getSubtitle();
    public native @ByVal NLocation getLocation();
    public native @ByVal PoiId getPoiId();
    public native @ByVal NImageSource getIconSource();
    public native @StdString String getImageUrl();
    public native boolean isEmpty();
}
