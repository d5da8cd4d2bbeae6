/*
 * Read-only Java view over a native std::vector of base gallery photos, exposing only its size and
 * indexed access.
 */
package cz.obrirel.mapapp.usergallery;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(library = "mapcontrol_jni", include = "MapApplication/UserGallery/CGalleryPhoto.h",
        cinclude = {"vector", "memory"})
@Name("std::vector<MapApp::UserGallery::CGalleryPhotoBase>")
public class GalleryPhotoBaseVector extends NPointer implements NImmutableStdVector<GalleryPhotoBase> {
    // Returns a copy of the element; valid indexes run from 0 to size() minus 1, so an empty
    // vector has none.
    @ByVal
    public native GalleryPhotoBase at(int index);

    public native int size();
}
