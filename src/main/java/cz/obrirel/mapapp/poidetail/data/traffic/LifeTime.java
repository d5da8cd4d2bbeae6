/*
 * Gives Java read access to a closure lifetime record: the native From, To and Updated fields,
 * each read as a long, plus a debug string. TrafficClosure.getClosureLifetime returns it by value.
 */
package cz.obrirel.mapapp.poidetail.data.traffic;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Navigation::SLifetime")
@Platform(include = "MapApplication/submodules/Navigation/CClosureData.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class LifeTime extends NPointer {
    @Override
    public String toString() {
        return "LifeTime {from: " + getFromTimestampSecs() + ", to: " + getToTimestampSecs() + ", updated: + " +
                getUpdatedTimestampSecs() + "}";
    }

    @MemberGetter
    @Name("From")
    public native long getFromTimestampSecs();

    @MemberGetter
    @Name("To")
    public native long getToTimestampSecs();

    @MemberGetter
    @Name("Updated")
    public native long getUpdatedTimestampSecs();
}
