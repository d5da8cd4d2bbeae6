/*
 * Native delegate built around a Java callback. NBaseProperty attaches it to a property so that
 * changes can reach the callback.
 */
package cz.obrirel.mapapp.wraptools;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@Name("WrapTools::Properties::CPropertyDelegate")
@Platform(include = "Android/WrapTools/CPropertyDelegate.h", library = "mapcontrol_jni")
public class NPropertyDelegate extends NPointer {

    public NPropertyDelegate(IPropertyDelegateCallback callback) {
        allocate(callback);
    }

    private native void allocate(@Raw IPropertyDelegateCallback callback);
}
