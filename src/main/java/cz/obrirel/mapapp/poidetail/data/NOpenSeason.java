/*
 * Wraps one native season of opening hours. Its opening strings form an indexed list, and it adds
 * two message strings, all read by separate native calls.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Proxy class for native CSeason
 */
@NativeCallbackClass
@Name({"MapApp::PoiDetail::CSeason"})
@Platform(include = "MapApplication/PoiDetail/Data/COpenHours.h", library = "mapcontrol_jni")
public class NOpenSeason extends NPointer {

    // Read the count first, then call getOpeningsAt(i) for i from 0 to count - 1. An empty season
    // has count 0, so the loop body never runs.
    public native int getOpeningsSize();

    @StdString
    public native String getOpeningsAt(int index);

    @StdString
    public native String getMessage();

    @StdString
    public native String getSeasonMessage();

}
