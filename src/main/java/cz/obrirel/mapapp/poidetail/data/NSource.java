/*
 * Holds one native data source as a name and a URL string. It is an element reached through
 * NSources.getSourceAt.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name({"MapApp::PoiDetail::CSource"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailSource.h", library = "mapcontrol_jni")
public class NSource extends NPointer {

    @StdString
    public native String getName();

    // Each call converts the native std::string into a new Java String.
    @StdString
    public native String getUrl();

}
