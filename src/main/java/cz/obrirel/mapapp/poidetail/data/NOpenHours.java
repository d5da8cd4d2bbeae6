/*
 * Exposes native opening hours. A list of seasons is read through getSeasonsSize and getSeasonAt,
 * alongside actual-opening, global and holiday message strings and an int for the current season.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Proxy class for native COpenHours
 */
@NativeCallbackClass
@Name({"MapApp::PoiDetail::COpenHours"})
@Platform(include = "MapApplication/PoiDetail/Data/COpenHours.h", library = "mapcontrol_jni")
public class NOpenHours extends NPointer {

    // Iterate seasons by index from 0 to getSeasonsSize() - 1. Each getSeasonAt call returns an
    // NOpenSeason by value.
    public native int getSeasonsSize();

    public native @ByVal
    NOpenSeason getSeasonAt(int index);

    @StdString
    public native String getActualOpening();

    @StdString
    public native String getGlobalMessage();

    @StdString
    public native String getHolidayMessage();

    // A plain int from native code. The shown code does not tie it to getSeasonAt, so check it
    // against getSeasonsSize() before using it as an index.
    public native int getCurrentSeason();

}
