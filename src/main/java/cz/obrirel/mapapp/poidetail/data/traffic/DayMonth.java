/*
 * Exposes a native day-and-month value by reading its DayInMonth and MonthInYear fields directly.
 * TrafficSeason returns values of this type for its start and end dates.
 */
package cz.obrirel.mapapp.poidetail.data.traffic;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Navigation::SDayMonth")
@Platform(include = "MapApplication/submodules/Navigation/CClosureData.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class DayMonth extends NPointer {
    @Override
    public String toString() {
        // Prints both fields as raw ints, with no formatting or range checks.
        return "DayInMonth {day: " + getDayInMonth() + ", month: " + getMonthInYear() + "}";
    }

    @MemberGetter
    @Name("DayInMonth")
    public native int getDayInMonth();

    @MemberGetter
    @Name("MonthInYear")
    public native int getMonthInYear();
}
