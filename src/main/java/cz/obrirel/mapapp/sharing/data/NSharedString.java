/*
 * Typed view of a decoded URL whose item is a plain string, paired with map info.
 */
package cz.obrirel.mapapp.sharing.data;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Native CPP class for shared string url.
 */
@Platform(
        include = { "Sharing/Data/CSharedItem.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<std::string>")
public class NSharedString extends NSharedUrl {

    NSharedString() {
    }

    // Called from NSharedUrl.asString on a decoded result.
    NSharedString(NSharedUrl base) {
        super(base);
    }

    // The item is converted from a native std::string. SharedGallery maps to the same native type
    // but has no getMapInfo.
    public native @StdString String getItem();

    public native @SharedPtr NMapInfo getMapInfo();
}
