/*
 * Read-only view of a native place photo gallery. getGallerySize gives the photo count, and
 * getPhotoAt returns the photo at a position as an NPhoto by value.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::PoiDetail::CPoiDetailGallery")
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailGallery.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class NGallery extends NPointer {

    public native int getGallerySize();
    @ByVal
    public native NPhoto getPhotoAt(int position);

}
