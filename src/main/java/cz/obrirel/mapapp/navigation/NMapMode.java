package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Navigation::MapMode")
@Platform(library = "mapcontrol_jni",
        include = "MapApplication/Navigation/CNavigationMapAnimator.h")
public class NMapMode extends NPointer{

    /**
     * Qualified native name of the enum that the MODE_MAP_* values mirror, kept as a string for
     * use in native casts.
     */
    public static final String NATIVE_ENUM = "MapApp::Navigation::MapMode";

    /** Navigation should run in 2D mode */
    public static final int MODE_MAP_2D = 0;
    /** Navigation should run in 3D mode */
    public static final int MODE_MAP_3D = 1;
}
