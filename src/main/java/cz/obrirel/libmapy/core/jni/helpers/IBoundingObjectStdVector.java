/*
 * Wraps a native std::vector of bounding objects. It collects the elements that MapViewHelper fits
 * into the view or checks for visibility.
 */
package cz.obrirel.libmapy.core.jni.helpers;

import cz.obrirel.libmapy.core.NMutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapControl::Helpers::ISBoundingObject>")
@Platform(library = "mapcontrol_jni", cinclude = "vector")
public class IBoundingObjectStdVector extends NPointer implements NMutableStdVector<IBoundingObject>
{
    public IBoundingObjectStdVector()
    {
        allocate();
    }

    public native void allocate();

    public native @ByVal IBoundingObject at(int index);

    /**
     * Here items travel by value in both directions, whereas Vector3dStdVector.push_back takes a
     * reference.
     */
    public native void push_back(@ByVal IBoundingObject item);

    public native int size();
}
