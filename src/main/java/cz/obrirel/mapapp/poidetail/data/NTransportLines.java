/*
 * Exposes the native list of transport lines grouped by transport type. Callers read
 * getTransportTypeCount() and fetch each NTransportType by index, and can compare type names with
 * the constants below.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@NativeCallbackClass
@Name({"MapApp::PoiDetail::CPoiDetailLines"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailLine.h", library = "mapcontrol_jni")
public class NTransportLines extends NPointer {

    // These are fixed string values for comparison with equals against native type names. Each
    // native string arrives as a new Java String, so == would not match.
    public static final String TRANSPORT_TYPE_BUS = "autobus";
    public static final String TRANSPORT_TYPE_METRO = "metro";
    public static final String TRANSPORT_TYPE_TRAM = "tramvaj";

    public native int getTransportTypeCount();

    // Returns the type by value through @ByVal. Keep the index below getTransportTypeCount(),
    // because the Java side does not check it.
    public native @ByVal
    NTransportType getTransportTypeAt(int index);

}
