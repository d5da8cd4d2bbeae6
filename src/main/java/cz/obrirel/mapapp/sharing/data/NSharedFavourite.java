/*
 * Typed view of a decoded favourite URL. It gives the shared FavouriteItem and the map state
 * stored with it.
 */
package cz.obrirel.mapapp.sharing.data;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(
        include = "Sharing/Data/CSharedItem.h",
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<MapApp::Sharing::CSFavouriteItem>")
public class NSharedFavourite extends NSharedUrl {

    NSharedFavourite() {
    }

    /**
     * Called from NSharedUrl.asFavourite, which reuses the decoded object.
     */
    NSharedFavourite(NSharedUrl base) {
        super(base);
    }

    /**
     * Both getters return shared pointers into the decoded result.
     */
    public native @SharedPtr FavouriteItem getItem();

    public native @SharedPtr NMapInfo getMapInfo();
}
