/*
 * Boolean property bound to the native bool template, adapting native get and set to the boxed
 * INativeProperty interface.
 */
package cz.obrirel.mapapp.wraptools;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("WrapTools::Properties::TProperty<bool>")
@Platform(include = "MapApplication/submodules/WrapTools/TProperty.h", library = "mapcontrol_jni")
public class NBoolProperty extends NBaseProperty implements INativeProperty<Boolean> {
    public native boolean get();
    public native void set(boolean value);

    @Override
    public Boolean getValue() {
        return get();
    }

    /**
     * Unboxes the argument, so passing null throws a NullPointerException before the native set is
     * reached.
     */
    @Override
    public void setValue(Boolean value) {
        set(value);
    }
}
