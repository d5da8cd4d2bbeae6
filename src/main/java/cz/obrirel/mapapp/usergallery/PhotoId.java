/*
 * Java handle to a native photo id made of a numeric id and a source string, with value equality
 * so that ids work as hash map keys or set members.
 */
package cz.obrirel.mapapp.usergallery;

import java.util.Objects;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Class represents identification of photo media file.
 * Contains media file id and source id.
 */
@Platform(library = "mapcontrol_jni", include = "MapApplication/UserGallery/CPhotoId.h")
@Name("MapApp::UserGallery::CPhotoId")
public class PhotoId extends PhotoAuthorSimple {

    public native long getId();

    @StdString
    public native String getSource();

    public native boolean isEmpty();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PhotoId)) {
            return false;
        }
        PhotoId photoId = (PhotoId) o;

        // Two ids are equal when their source strings match and their numeric ids match, whichever
        // native objects back them; each getter call crosses into native code.
        if (!getSource().equals(photoId.getSource())) {
            return false;
        }

        return getId() == photoId.getId();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal ids always hash alike.
        return Objects.hash(getSource(), getId());
    }
}
