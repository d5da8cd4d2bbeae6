/*
 * Binds the native user gallery provider, created against an existing NMapApplication. Its queries
 * take an account by value and return TResult wrappers: a single photo by PhotoId, an author by
 * public key, an author's gallery with sorting plus offset and count, or a POI's gallery with
 * sorting. Sort orders are passed as plain ints from GallerySortType and cast to the native enum
 * at the call.
 */
package cz.obrirel.mapapp.usergallery;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.NAccount;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(library = "mapcontrol_jni", include = "MapApplication/UserGallery/CUserGalleryProvider.h")
@Name("MapApp::UserGallery::CUserGalleryProvider")
public class UserGalleryProvider extends NPointer {

    /**
     * Gallery photo sort types, mirrors native EGallerySortType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GallerySortType {
        /**
         * [-1] ...no sort type
         */
        int NONE = -1;
        /**
         * [0] ...default sort type
         */
        int DEFAULT = 0;
        /**
         * [1] ...sort gallery photos by creation date
         */
        int CREATEDATE = 1;
        /**
         * [2] ...sort gallery photos by take date
         */
        int TAKEDATE = 2;
        /**
         * [3] ...sort gallery photos by like count
         */
        int LIKECOUNT = 3;
        /**
         * [4] ...sort gallery photos by vote count
         */
        int VOTECOUNT = 4;
        /**
         * [5] ...sort gallery photos by view count
         */
        int VIEWCOUNT = 5;
    }

    public UserGalleryProvider(NMapApplication mapApplication) {
        allocate(mapApplication);
    }

    /**
     * Takes the application by reference, so the native provider is built on the caller's instance
     * rather than on a copy.
     */
    public native void allocate(@ByRef NMapApplication mapApplication);

    public native void cancel();

    @ByVal
    public native GalleryPhotoResult getPhoto(@ByVal NAccount account, @ByVal PhotoId photoId);

    @ByVal
    public native GalleryAuthorResult getAuthor(@ByVal NAccount account, @StdString String authorPublicKey);

    /**
     * The cast lets any int reach the native enum, so callers must keep to GallerySortType values;
     * for example, VIEWCOUNT passes 5.
     */
    @ByVal
    public native GalleryPhotoBaseVectorResult getAuthorGallery(@ByVal NAccount account, @StdString String publicKey, @Cast("MapApp::UserGallery::EGallerySortType") int sortType, int offset, int count);

    /**
     * Takes no offset or count, only the POI and a sort type cast the same way as in
     * getAuthorGallery.
     */
    @ByVal
    public native GalleryPhotoBaseVectorResult getGallery(@ByVal NAccount account, @ByVal PoiId poiId, @Cast("MapApp::UserGallery::EGallerySortType") int sortType);
}
