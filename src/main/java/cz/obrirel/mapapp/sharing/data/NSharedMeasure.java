/*
 * Typed view of a decoded measure URL. It gives the shared Measure and the map state.
 */
package cz.obrirel.mapapp.sharing.data;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(
    include = "Sharing/Data/CSharedItem.h",
    library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<MapApp::Measure::CSMeasure>")
public class NSharedMeasure extends NSharedUrl {

    NSharedMeasure() {}

    /**
     * Called from NSharedUrl.asMeasure to view a decoded result as a measure.
     */
    NSharedMeasure(NSharedUrl base) {
        super(base);
    }

    /**
     * Returns the measure through a shared pointer instead of building a new one.
     */
    public native @SharedPtr Measure getItem();

    public native @SharedPtr NMapInfo getMapInfo();
}
