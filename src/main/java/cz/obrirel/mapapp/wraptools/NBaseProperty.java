/*
 * Base for native properties. It attaches or detaches the change delegate shared by the typed
 * subclasses, and keeps a Java reference alongside the native binding.
 */
package cz.obrirel.mapapp.wraptools;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("WrapTools::Properties::CPropertyBase")
@Platform(include = "MapApplication/submodules/WrapTools/CPropertyBase.h", library = "mapcontrol_jni")
public class NBaseProperty extends NPointer {
    /**
     * Native code receives the delegate only by reference, so this field keeps the Java wrapper
     * reachable while it is attached.
     */
    private NPropertyDelegate mDelegate;

    public void setPropertyDelegate(NPropertyDelegate delegate) {
        mDelegate = delegate;
        setOnChangedDelegate(delegate);
    }

    public void clearPropertyDelegate() {
        mDelegate = null;
        clearOnChangedDelegate();
    }

    private native void clearOnChangedDelegate();
    private native void setOnChangedDelegate(@ByRef NPropertyDelegate delegate);
}
