/*
 * Looks up, through a native provider created from the app setup, the date tied to the aerial
 * imagery at a point given in Mercator coordinates, returned inside a StringResult.
 */
package cz.obrirel.mapapp.map;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.mapapp.common.StringResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Map::COrtophotoDateProvider")
@Platform(include = "MapApplication/Map/COrtophotoDateProvider.h", library = "mapcontrol_jni")
public class OrtophotoDateProvider extends NPointer {
    public OrtophotoDateProvider(NAppSetup setup) {
        allocate(setup);
    }

    /**
     * The point must be in Mercator coordinates, not WGS latitude and longitude.
     */
    public native @ByVal StringResult getDate(@ByVal Vector2d mercatorPoint);

    private native void allocate(@ByVal NAppSetup instance);
}
