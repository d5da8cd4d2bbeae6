package cz.obrirel.mapapp.usergallery;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Class representing photo object suitable for display in full-screen photo-gallery.
 * Contains info about photo-view count and photo-author.
 */
@Platform(library = "mapcontrol_jni", include = "MapApplication/UserGallery/CGalleryPhoto.h")
@Name("MapApp::UserGallery::CGalleryPhoto")
public class GalleryPhoto extends GalleryPhotoBase {

    /**
     * @return photo author info
     */
    @ByVal
    public native PhotoAuthor getPhotoAuthor();

    /**
     * @return photo-view count
     */
    public native int getViewCount();
}
