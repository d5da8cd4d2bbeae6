/*
 * Native TResult that carries a gallery author, returned by UserGalleryProvider.getAuthor; getData
 * yields the author as a by-value GalleryAuthor copy.
 */
package cz.obrirel.mapapp.usergallery;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(library = "mapcontrol_jni", include = "MapApplication/Common/TResult.h")
@Name(value = "MapApp::Common::TResult<MapApp::UserGallery::CGalleryAuthor>")
public class GalleryAuthorResult extends GenericResult<GalleryAuthor> {

    @ByVal
    public native GalleryAuthor getData();

}
