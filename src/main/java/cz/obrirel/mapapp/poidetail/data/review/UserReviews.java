/*
 * Binds one user's native review summary: display name, total review count, a vector of their
 * reviews and an avatar URL. getTotalReviewsCount is its own native value and is not taken from
 * the size of getReviews().
 */
package cz.obrirel.mapapp.poidetail.data.review;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.account.UserAvatarUrl;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CUserReviews")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CUserReviews.h"
)
public class UserReviews extends NPointer {

    public native @StdString String getUserName();
    public native int getTotalReviewsCount();
    public native @ByVal PoiReviewVector getReviews();
    public native @ByVal UserAvatarUrl getUserAvatarUrl();
}
