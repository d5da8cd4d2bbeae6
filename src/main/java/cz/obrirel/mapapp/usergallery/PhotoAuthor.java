package cz.obrirel.mapapp.usergallery;

import cz.obrirel.mapapp.account.UserAvatarUrl;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Class representing photo author, inherits from {@link PhotoAuthorSimple}.
 */
@Platform(library = "mapcontrol_jni", include = "MapApplication/UserGallery/CGalleryAuthor.h")
@Name("MapApp::UserGallery::CPhotoAuthor")
public class PhotoAuthor extends PhotoAuthorSimple {

    /**
     * @return author avatar url
     */
    @ByVal
    public native UserAvatarUrl getAuthorAvatarUrl();

    /**
     * @return mediafile count
     */
    public native int getMediaCount();
}
