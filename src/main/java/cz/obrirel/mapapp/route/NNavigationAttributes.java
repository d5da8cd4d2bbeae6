package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Wraps a native store of key/value attributes grouped by point index. Each point has an attribute
 * index and count, and each key and value is addressed by point and attribute index. The
 * constructor allocates an empty store.
 */
@Platform(include = {"Android/MapApplication/Route/CNavigationAttributes.h"}, library = "mapcontrol_jni")
@Name("MapApp::Route::Android::CNavigationAttributes")
public class NNavigationAttributes extends NPointer {

    public native int getPointCount();
    public native int getAttributeIndex(int pointIdx);
    public native int getAttributeCount(int pointIdx);
    public native @StdString String getKey(int pointIdx, int attributeIdx);
    public native @StdString String getValue(int pointIdx, int attributeIdx);

    private native void allocate();
    // Adds one key/value pair at the given point and attribute position.
    public native void addAttribute(int pointIdx, int attributeIdx, @StdString String key, @StdString String value);

    public NNavigationAttributes() {
        allocate();
    }
}
