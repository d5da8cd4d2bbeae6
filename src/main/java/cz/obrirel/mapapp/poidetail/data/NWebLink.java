/*
 * Binds the native web-link type through JavaCPP; both getters call into native code each time and
 * convert the stored std::string to a new Java String.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name("MapApp::PoiDetail::CWebLink")
@Platform(
    library = "mapcontrol_jni",
    include = "MapApplication/PoiDetail/Data/CPoiDetailContact.h"
)
public class NWebLink extends NPointer {

    @StdString
    public native String getTitle();

    @StdString
    public native String getUrl();
}
