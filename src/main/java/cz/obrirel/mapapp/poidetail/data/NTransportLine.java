/*
 * Wraps one native transport line: designation, vehicle type, a night-line flag and an indexed
 * list of departures. Each departure is read as an NTransportDeparture by count and index.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name({"MapApp::PoiDetail::CTransportLine"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailLine.h", library = "mapcontrol_jni")
public class NTransportLine extends NPointer {

    @StdString
    public native String getDesignation();

    @StdString
    public native String getVehicleType();

    public native boolean isNightLine();

    // Iterate departures from 0 to getDeparturesCount() - 1. Each getDepartureAt call returns an
    // NTransportDeparture by value.
    public native int getDeparturesCount();

    public native @ByVal
    NTransportDeparture getDepartureAt(int index);

}
