/*
 * JavaCPP wrapper of a native CStyleSet with no allocate. Id comes back as a Java string, and
 * GetVariantIds returns its std::vector by value into a new NStringVector.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapControl::CStyleSet")
@Platform(include = "MapControl/StyleSet.h", library = "mapcontrol_jni")
public class NStyleSet extends NPointer {

    public native @StdString String Id();

    public native boolean IsAvailableOffline();

    public native @ByVal NStringVector GetVariantIds();
}
