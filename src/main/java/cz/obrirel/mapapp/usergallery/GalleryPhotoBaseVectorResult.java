/*
 * Native TResult that wraps a vector of base gallery photos and is returned by both gallery
 * queries of UserGalleryProvider; getData yields the vector by value.
 */
package cz.obrirel.mapapp.usergallery;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(library = "mapcontrol_jni", include = "MapApplication/Common/TResult.h")
@Name(value = "MapApp::Common::TResult<std::vector<MapApp::UserGallery::CGalleryPhotoBase>>")
public class GalleryPhotoBaseVectorResult extends GenericResult<GalleryPhotoBaseVector> {

    @ByVal
    public native GalleryPhotoBaseVector getData();
}
