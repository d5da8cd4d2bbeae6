/*
 * Binds the native transport-type record through JavaCPP, giving a vehicle type string and two
 * separate indexed line lists, one for its own lines and one for lines nearby.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name("MapApp::PoiDetail::CTransportType")
@Platform(
    library = "mapcontrol_jni",
    include = "MapApplication/PoiDetail/Data/CPoiDetailLine.h"
)
public class NTransportType extends NPointer {

    /**
     * Valid index runs from zero to getLineCount() minus one, and each call returns a copy of the
     * native line; nearby lines pair with getLinesNearbyCount() in the same way.
     */
    @ByVal
    public native NTransportLine getLineAt(int index);
    public native int getLineCount();
    @StdString
    public native String getVehicleType();

    @ByVal
    public native NTransportLine getLineNearbyAt(int index);
    public native int getLinesNearbyCount();
}
