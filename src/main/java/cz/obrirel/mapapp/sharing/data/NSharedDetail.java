/*
 * Typed view of a decoded detail URL. It gives the detail data together with the map state stored
 * beside it.
 */
package cz.obrirel.mapapp.sharing.data;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Native CPP class for shared poi (detail) url.
 */
@Platform(
    include = "Sharing/Data/CSharedItem.h",
    library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<MapApp::Sharing::CSharedDetailData>")
public class NSharedDetail extends NSharedUrl {

    NSharedDetail() {}

    /**
     * Called from NSharedUrl.asDetail. The caller chooses this view by the value of getSharedType.
     */
    NSharedDetail(NSharedUrl base) {
        super(base);
    }

    /**
     * The detail data is returned by value, while the map info comes as a shared pointer.
     */
    public native @ByVal SharedDetailData getItem();

    public native @SharedPtr NMapInfo getMapInfo();
}
