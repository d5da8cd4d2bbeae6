/*
 * Binds the native trail-data record, giving its source text and URL, its age in days, a timestamp
 * in seconds and a vehicle type as a plain int.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CWhiteTrailData")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CWhiteTrailData.h"
)
public class WhiteTrailData extends NPointer {

    /**
     * The VEHICLE_TYPE_ constants run from 0 to 4 as plain ints, the same type getVehicleType
     * returns after its int cast.
     */
    public static final int VEHICLE_TYPE_UNKNOWN = 4;
    public static final int VEHICLE_TYPE_TRACTOR = 3;
    public static final int VEHICLE_TYPE_SCOOTER = 2;
    public static final int VEHICLE_TYPE_QUADBIKE = 1;
    public static final int VEHICLE_TYPE_GROOMER = 0;

    @StdString
    public native String getSourceText();

    @StdString
    public native String getSourceUrl();

    public native int getAgeInDays();

    @Name("getTimestampS")
    public native long getTimestampInSec();

    public native @Cast("int") int getVehicleType();
}
