/*
 * Native TResult that carries one full gallery photo, returned by UserGalleryProvider.getPhoto;
 * getData yields it as a by-value GalleryPhoto.
 */
package cz.obrirel.mapapp.usergallery;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(library = "mapcontrol_jni", include = "MapApplication/Common/TResult.h")
@Name(value = "MapApp::Common::TResult<MapApp::UserGallery::CGalleryPhoto>")
public class GalleryPhotoResult extends GenericResult<GalleryPhoto> {

    @ByVal
    public native GalleryPhoto getData();
}
