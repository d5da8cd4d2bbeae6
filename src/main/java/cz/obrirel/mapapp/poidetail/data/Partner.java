/*
 * Binds the native partner record, reading its image, name and URL as Java Strings converted from
 * std::string. Nothing is cached on the Java side, so each call reaches native code again.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name("MapApp::PoiDetail::CPartner")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CPoiDetailPartner.h"
)
public class Partner extends NPointer {
    public native @StdString String getImage();
    public native @StdString String getName();
    public native @StdString String getUrl();
}
