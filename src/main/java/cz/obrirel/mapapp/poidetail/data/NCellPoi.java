/*
 * Describes one point-of-interest cell in a generic table. Callers reach it through
 * NGenericTable.getPoi after getCellType reports TYPE_POI, and it provides a title, a location and
 * an id.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name({"MapApp::PoiDetail::CCellPoi"})
@Platform(include = "MapApplication/PoiDetail/Data/CGenericExtra.h", library = "mapcontrol_jni")
public class NCellPoi extends NPointer {

    @StdString
    public native String getTitle();

    // The location and the id are both returned by value through @ByVal rather than as pointers
    // into the cell.
    public native @ByVal
    NLocation getLocation();

    public native @ByVal
    PoiId getId();

}
