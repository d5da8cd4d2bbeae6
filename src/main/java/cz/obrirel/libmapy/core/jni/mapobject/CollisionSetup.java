package cz.obrirel.libmapy.core.jni.mapobject;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Collision settings of a textured map object: objects with an order take part in collisions.
 */
@Name("MapControl::CCollisionSetup")
@Platform(include = "Android/MapControl/MapObject/CollisionSetup.h", library = "mapcontrol_jni")
public class CollisionSetup extends NPointer {

    public CollisionSetup() {
        allocate();
    }

    private native void allocate();

    public native void setCollisionOrder(int order);
}
