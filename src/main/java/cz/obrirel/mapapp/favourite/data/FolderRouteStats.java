package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Multi-route statistics of some folder.
 */
@Name("MapApp::Favourite::CFolderMultirouteStats")
@Platform(include = { "MapApplication/Favourite/CFolderMultirouteStats.h" }, library = "mapcontrol_jni")
public class FolderRouteStats extends NPointer {
    /**
     * @return Length of all routes in the folder
     */
    public native double getTotalLength();

    /**
     * @return Duration for travelling on all routes from the folder
     */
    public native double getTotalTime();
}
