package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
    include = "Sharing/Data/ISharedUrl.h",
    library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::ISharedUrl")
public class NSharedUrl extends NPointer {

    /**
     * These values must match the native type returned by getSharedType(). Use them to choose the
     * as...() view before reading type-specific data.
     */
    public static final int SHARED_URL_TYPE_DETAIL = 0; ///< Native type of detail url
    public static final int SHARED_URL_TYPE_3D = 1; ///< Native type of 3D url
    public static final int SHARED_URL_TYPE_PANORAMA = 2; ///< Native type of panorama url
    public static final int SHARED_URL_TYPE_SEARCH = 3; ///< Native type of search url
    public static final int SHARED_URL_TYPE_ROUTE = 4; ///< Native type of route url
    public static final int SHARED_URL_TYPE_MEASURE = 5; ///< Native type of measure url
    public static final int SHARED_URL_TYPE_POINTS = 6; ///< Native type of points url
    public static final int SHARED_URL_TYPE_MYFOLDER = 7; ///< Native type for my folder content
    public static final int SHARED_URL_TYPE_MYLIKE = 8; ///< Native type for my likes content
    public static final int SHARED_URL_TYPE_ERROR = 9; ///< Native type for sharing error
    public static final int SHARED_URL_TYPE_MAP = 10; ///< Native type for map (location) share
    public static final int SHARED_URL_TYPE_REVIEW_REQUEST = 11; ///< Native type for review request url
    public static final int SHARED_URL_TYPE_PUBLIC_PROFILE = 12; ///< Native type public user profile
    public static final int SHARED_URL_TYPE_GALLERY = 13; ///< Native type for public gallery share

    NSharedUrl() {}

    /**
     * Used by the as...() views to wrap this same native object under a more specific type.
     */
    NSharedUrl(NSharedUrl base) {
      super(base);
    }

    /**
     * None of these as...() helpers check getSharedType(); each one wraps this object in the named
     * view regardless of its actual type.
     */
    public NMapInfo asMapInfo() {
        return new NMapInfo(this);
    }

    public NSharedDetail asDetail() {
        return new NSharedDetail(this);
    }

    public NSharedString asString() {
        return new NSharedString(this);
    }

    public NSharedRoute asRoute() {
        return new NSharedRoute(this);
    }

    public NSharedPoints asPoints() {
        return new NSharedPoints(this);
    }

    public NSharedMeasure asMeasure() {
        return new NSharedMeasure(this);
    }

    public NSharedFolder asFolder() {
        return new NSharedFolder(this);
    }

    public NSharedError asError() {
        return new NSharedError(this);
    }

    public NSharedFavourite asFavourite() {
        return new NSharedFavourite(this);
    }

    public SharedSearch asSearchData() {
        return new SharedSearch(this);
    }

    public NSharedReviewRequest asReviewRequest() {
        return new NSharedReviewRequest(this);
    }

    public SharedPublicUserProfile asPublicUserProfile() {
        return new SharedPublicUserProfile(this);
    }

    /**
     * SharedGallery binds CSharedItem<std::string>, the same native type as asString(), and
     * differs only in having no getMapInfo().
     */
    public SharedGallery asGallery() {
        return new SharedGallery(this);
    }

    /**
     * The native type enum is cast to int; compare it with the SHARED_URL_TYPE_ constants above.
     */
    public native @Cast("int") int getSharedType();
}
