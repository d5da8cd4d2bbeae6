/*
 * Reads the fields of a native closure deactivation time: a timestamp read as a long, seconds
 * within the day, and a whole-day flag. TrafficClosure.getClosureNextDeactivateTime returns values
 * of this type.
 */
package cz.obrirel.mapapp.poidetail.data.traffic;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Navigation::SClosureDeactivateTime")
@Platform(include = "MapApplication/submodules/Navigation/CClosureData.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class DeactivateTime extends NPointer {
    @Override
    public String toString() {
        return "DeactivateTime {timestamp: " + getTimestampSecs() + ", secondsInDay: " + getSecondsInDay() +
                ", wholeDay: + " + isWholeDay() + "}";
    }

    /**
     * Read from the C++ field Timestamp. No conversion is applied on the Java side, so callers
     * receive the stored value unchanged.
     */
    @MemberGetter
    @Name("Timestamp")
    public native long getTimestampSecs();

    @MemberGetter
    @Name("SecondsInDay")
    public native int getSecondsInDay();

    @MemberGetter
    @Name("WholeDay")
    public native boolean isWholeDay();
}
