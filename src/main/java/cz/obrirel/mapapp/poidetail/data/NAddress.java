/*
 * Exposes the three address strings of a native point-of-interest detail. Each getter makes its
 * own native call and converts the std::string result into a new Java String.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Proxy class for native CPoiDetailAddress
 */
@NativeCallbackClass
@Name({"MapApp::PoiDetail::CPoiDetailAddress"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailAddress.h", library = "mapcontrol_jni")
public class NAddress extends NPointer {

    // No Java-side state is kept, so repeated calls go back to native code each time.
    @StdString
    public native String getAddressNote();

    @StdString
    public native String getFullAddress();

    @StdString
    public native String getSubAddress();

}
