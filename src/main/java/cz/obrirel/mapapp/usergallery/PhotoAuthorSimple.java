/*
 * Base author record whose name and public id are read from native code. PhotoAuthor, and through
 * it GalleryAuthor, add fields to it, and PhotoId also inherits from it.
 */
package cz.obrirel.mapapp.usergallery;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(library = "mapcontrol_jni", include = "MapApplication/UserGallery/CGalleryAuthor.h")
@Name("MapApp::UserGallery::CPhotoAuthorSimple")
public class PhotoAuthorSimple extends NPointer {

    /**
     * @return author name
     */
    @StdString
    public native String getAuthorName();

    /**
     * @return author public id
     */
    @StdString
    public native String getAuthorPublicId();

    /**
     * The answer comes entirely from the native object; PhotoId declares its own isEmpty for its
     * native type.
     */
    public native boolean isEmpty();

}
