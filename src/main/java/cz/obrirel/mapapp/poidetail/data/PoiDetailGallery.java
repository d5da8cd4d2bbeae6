/*
 * Binds the native gallery type and exposes only its size, which getGallerySize reads from native
 * code on each call with no caching on the Java side.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@NativeCallbackClass
@Name("MapApp::PoiDetail::CPoiDetailGallery")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CPoiDetailGallery.h"
)
public class PoiDetailGallery extends NPointer {

    public native int getGallerySize();

}
