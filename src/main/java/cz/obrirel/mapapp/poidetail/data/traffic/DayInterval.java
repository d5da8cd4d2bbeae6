/*
 * Reads the fields of a native day interval straight from the C++ struct through member getters:
 * day index, start and end seconds, and the whole-day flag. toString formats them as one line for
 * debugging.
 */
package cz.obrirel.mapapp.poidetail.data.traffic;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Navigation::SDayInterval")
@Platform(include = "MapApplication/submodules/Navigation/CClosureData.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class DayInterval extends NPointer {
    @Override
    public String toString() {
        return "DayInterval {dayIndex: " + getDayIndex() + ", start: " + getStartInSeconds() +
                ", end: " + getEndInSeconds() + ", wholeDay: " + isWholeDay() + "}";
    }

    @MemberGetter
    @Name("DayIndex")
    public native int getDayIndex();

    @MemberGetter
    @Name("StartInSeconds")
    public native int getStartInSeconds();

    @MemberGetter
    @Name("EndInSeconds")
    public native int getEndInSeconds();

    @MemberGetter
    @Name("WholeDay")
    public native boolean isWholeDay();
}
