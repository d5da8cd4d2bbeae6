/*
 * Wraps one native departure: a terminus plus an indexed list of time strings. It adds a Java-side
 * helper that joins those times into one comma-separated line for display.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name({"MapApp::PoiDetail::CDeparture"})
@Platform(include = "MapApplication/PoiDetail/Data/CPoiDetailLine.h", library = "mapcontrol_jni")
public class NTransportDeparture extends NPointer {

    @StdString
    public native String getTerminus();

    // Pair this count with getTimeAt(i) for i from 0 to count - 1.
    public native int getTimeCount();

    @StdString
    public native String getTimeAt(int index);

    // Builds the joined string by calling getTimeAt once per index. Times "10:05", "10:20" and
    // "10:35" become "10:05, 10:20, 10:35".
    public String getTimeString() {
        StringBuilder builder = new StringBuilder();
        int timeCount = getTimeCount();
        // With no times this returns an empty string instead of calling getTimeAt(0) on an empty
        // list.
        if (timeCount == 0) {
            return "";
        }
        // The first time is appended without a separator, so the loop starts at 1 and puts ", "
        // only between entries.
        builder.append(getTimeAt(0));
        for (int i = 1; i < timeCount; i++) {
            builder.append(", ");
            builder.append(getTimeAt(i));
        }
        return builder.toString();
    }

}
