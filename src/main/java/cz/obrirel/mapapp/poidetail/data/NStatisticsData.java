/*
 * Passes a native statistics payload to Java as one string. The structure and parsing are left to
 * the caller.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Proxy class for native CPoiDetailStatistics
 */
@NativeCallbackClass
@Name({"MapApp::PoiDetail::CPoiDetailStatistics"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailStatistics.h", library = "mapcontrol_jni")
public class NStatisticsData extends NPointer {

    // The whole payload arrives as a single Java String built by the native side. This class does
    // no parsing or validation.
    @StdString
    public native String getStatisticsJson();

}
