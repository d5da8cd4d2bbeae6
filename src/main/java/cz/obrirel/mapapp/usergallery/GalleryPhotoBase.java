package cz.obrirel.mapapp.usergallery;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.likes.Like;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Class representing photo object suitable for display in photo-gallery.
 * Contains info for representation in gallery cell, eg. {@link #getPhotoId()}, {@link #getLike()}.
 */
@Platform(library = "mapcontrol_jni", include = "MapApplication/UserGallery/CGalleryPhoto.h")
@Name("MapApp::UserGallery::CGalleryPhotoBase")
public class GalleryPhotoBase extends NPointer {

    /**
     * @return {@link PhotoId}  -{@link PhotoId#getId()} and {@link PhotoId#getSource()}
     */
    @ByVal
    public native PhotoId getPhotoId();

    /**
     * @return photo author info, simple version
     */
    @ByVal
    public native PhotoAuthorSimple getPhotoAuthorSimple();

    /**
     * @return true if photo has url
     */
    public native boolean hasUrl();

    /**
     * @return url for image with specified sizes.
     * @param width desired width
     * @param height desired height
     */
    @StdString
    public native String getImageUrl(int width, int height);

    /**
     * @return create date as a string
     */
    @StdString
    public native String getCreateDate();

    /**
     * @return take date as a string
     */
    @StdString
    public native String getTakeDate();

    /**
     * @see Like
     * @return {@link Like} - object that holds photo "vote" information
     */
    @ByVal
    public native Like getLike();

    /**
     * @return true if photo is from sequence
     */
    public native boolean isSequence();

    /**
     * @return true if photo is approved
     */
    public native boolean isApproved();
}
