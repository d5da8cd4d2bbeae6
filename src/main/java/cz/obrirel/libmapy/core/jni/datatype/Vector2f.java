/*
 * Wraps a native two-component float vector. It is used here for pixel margins and can only be
 * built from explicit coordinates.
 */
package cz.obrirel.libmapy.core.jni.datatype;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Utils::CVector2f")
@Platform(library = "mapcontrol_jni", include = "Utils/TVector2.h")
public class Vector2f extends NPointer
{
    public Vector2f(float x, float y)
    {
        allocate(x, y);
    }

    private native void allocate(float x, float y);
    /**
     * Unlike Vector2d, the coordinates are read through native GetX and GetY methods rather than
     * direct field access.
     */
    public native @Name("GetX") float getX();

    public native @Name("GetY") float getY();
}
