/*
 * Wraps a native shared pointer to a bounding object. Every call goes through the pointer to reach
 * the object, so the wrapper can only be used while it holds a target.
 */
package cz.obrirel.libmapy.core.jni.helpers;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.datatype.Vector3dStdVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("SharedPtr<MapControl::Helpers::IBoundingObject>")
@Platform(library = "mapcontrol_jni", include = { "MapControl/Helpers/IBoundingObject.h", "Android/SharedPtr.h" })
public class IBoundingObject extends NPointer
{
    // The native name dereferences the shared pointer with get(), so the call needs it to point at
    // an object. The points come back by value as a new vector.
    public native @ByVal @Name("get()->getPoints") Vector3dStdVector getPoints();
}
