/*
 * Property bound to the native uint64_t template, exposed as a boxed Long through INativeProperty.
 */
package cz.obrirel.mapapp.wraptools;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("WrapTools::Properties::TProperty<uint64_t>")
@Platform(include = "MapApplication/submodules/WrapTools/TProperty.h", library = "mapcontrol_jni")
public class UInt64Property extends NBaseProperty implements INativeProperty<Long> {
    /**
     * A Java long is signed, so native values above Long.MAX_VALUE read back as negative numbers.
     */
    public native long get();
    public native void set(long value);

    @Override
    public Long getValue() {
        return get();
    }

    /**
     * Unboxes the argument, so null throws a NullPointerException; negative longs reach native
     * code as large unsigned values.
     */
    @Override
    public void setValue(Long value) {
        set(value);
    }
}
