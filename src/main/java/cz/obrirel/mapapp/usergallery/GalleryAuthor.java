/*
 * Extends the photo author record with native view and like totals, both returned as plain ints.
 */
package cz.obrirel.mapapp.usergallery;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(library = "mapcontrol_jni", include = "MapApplication/UserGallery/CGalleryAuthor.h")
@Name("MapApp::UserGallery::CGalleryAuthor")
public class GalleryAuthor extends PhotoAuthor {

    public native int getViewCount();

    public native int getLikeSum();
}
