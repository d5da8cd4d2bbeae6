/*
 * Gives Java read access, through JavaCPP, to one native closure opening day: its interval pairs
 * and whether the whole day is open or closed.
 */
package cz.obrirel.mapapp.poidetail.data.traffic;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.datatype.IntPairStdVector;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::PoiDetail::SClosureOpeningDay")
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailClosure.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class ClosureDay extends NPointer {

    @ByVal
    public native IntPairStdVector getDayIntervals();

    public native boolean isWholeDayOpen();

    public native boolean isWholeDayClosed();
}
