/*
 * Native map information provider created by wrapping another MapInfoProvider, such as the map
 * control based one.
 */
package cz.obrirel.mapapp.map;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Map::CStaticMapInfoProvider")
@Platform(include = "Android/MapApplication/CStaticMapInfoProvider.h", library = "mapcontrol_jni")
public class StaticMapInfoProvider extends MapInfoProvider {
    public StaticMapInfoProvider(MapInfoProvider mapInfoProvider) {
        allocate(mapInfoProvider);
    }

    private native void allocate(MapInfoProvider mapInfoProvider);

    /**
     * On garbage collection the native object is released only while address() is nonzero, so a
     * handle never allocated or already freed is left alone.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (address() != 0)
            deallocate();
    }
}
