/*
 * Double property bound to the native double template, adapting native get and set to the boxed
 * INativeProperty interface.
 */
package cz.obrirel.mapapp.wraptools;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("WrapTools::Properties::TProperty<double>")
@Platform(include = "MapApplication/submodules/WrapTools/TProperty.h", library = "mapcontrol_jni")
public class NDoubleProperty extends NBaseProperty implements INativeProperty<Double> {
    public native double get();
    public native void set(double value);

    @Override
    public Double getValue() {
        return get();
    }

    /**
     * Unboxes the argument, so passing null throws a NullPointerException before the native set is
     * reached.
     */
    @Override
    public void setValue(Double value) {
        set(value);
    }
}
