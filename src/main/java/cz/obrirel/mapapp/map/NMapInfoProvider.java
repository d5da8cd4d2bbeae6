/*
 * Binds the Android map information provider, built from a map control and usable wherever a
 * MapInfoProvider is accepted.
 */
package cz.obrirel.mapapp.map;

import cz.obrirel.libmapy.core.jni.NMapControl;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Map::CAndroidMapInfoProvider")
@Platform(include = "Android/MapApplication/CAndroidMapInfoProvider.h", library = "mapcontrol_jni")
public class NMapInfoProvider extends MapInfoProvider {
    public NMapInfoProvider(NMapControl mapControl) {
        allocate(mapControl);
    }

    /**
     * Creates the native provider around the given map control.
     */
    private native void allocate(NMapControl mapControl);
}
