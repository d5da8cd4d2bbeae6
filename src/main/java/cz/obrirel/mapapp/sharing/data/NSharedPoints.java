/*
 * Typed view of a decoded points URL. The item is a native vector of POIs, paired with map info.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.mapapp.poi.PoiVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Native CPP class for shared points (pois) url.
 */
@Platform(
        include = "Sharing/Data/CSharedItem.h",
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<std::vector<MapApp::Poi::CSPoi>>")
public class NSharedPoints extends NSharedUrl {

    NSharedPoints() {
    }

    /**
     * Called from NSharedUrl.asPoints on an already decoded result.
     */
    NSharedPoints(NSharedUrl base) {
        super(base);
    }

    /**
     * Unlike most item getters here, the POI list is returned by value, so the caller holds a copy
     * of the vector.
     */
    public native @ByVal PoiVector getItem();

    public native @SharedPtr NMapInfo getMapInfo();
}
