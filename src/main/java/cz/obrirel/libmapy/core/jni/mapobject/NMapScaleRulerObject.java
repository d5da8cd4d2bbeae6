/*
 * JavaCPP wrapper, under NMapObject, of a native MapScaleRulerObject that the constructor
 * allocates. setMargin takes left, top and right margins and no bottom one.
 */
package cz.obrirel.libmapy.core.jni.mapobject;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapControl::Android::MapScaleRulerObject")
@Platform(include = "Android/MapControl/MapObject/MapScaleRulerObject.h", library = "mapcontrol_jni")
public class NMapScaleRulerObject extends NMapObject {

    public NMapScaleRulerObject() {
        allocate();
    }

    private native void allocate();

    public native void setMargin(int left, int top, int right);

    public native void setPositionOnLeft(boolean onLeft);
}
