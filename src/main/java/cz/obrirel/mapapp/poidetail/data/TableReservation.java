/*
 * Binds the native table-reservation type, which exposes a single reservation URL read from native
 * code and converted from std::string to a Java String on each call.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CPoiDetailTableReservation")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CPoiDetailTableReservation.h"
)
public class TableReservation extends NPointer {

    @StdString
    public native String getReservationUrl();

}
