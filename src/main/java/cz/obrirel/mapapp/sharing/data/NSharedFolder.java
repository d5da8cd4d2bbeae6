/*
 * Typed view of a decoded folder URL. It gives the shared NFolder and its map state.
 */
package cz.obrirel.mapapp.sharing.data;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(
        include = "Sharing/Data/CFolder.h",
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<MapApp::Sharing::CSFolder>")
public class NSharedFolder extends NSharedUrl {

    NSharedFolder() {
    }

    /**
     * Called from NSharedUrl.asFolder on a decoded result.
     */
    NSharedFolder(NSharedUrl base) {
        super(base);
    }

    /**
     * The folder is returned as a shared pointer; its contents are reached through getItems.
     */
    public native @SharedPtr NFolder getItem();

    public native @SharedPtr NMapInfo getMapInfo();
}
