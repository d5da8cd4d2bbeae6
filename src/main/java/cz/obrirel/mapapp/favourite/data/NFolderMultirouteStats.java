/*
 * Wraps the per-folder route totals that NFavouriteProvider.getFolderMultirouteStats returns by
 * value, exposing the total length and the total time as doubles.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CFolderMultirouteStats")
@Platform(include = "MapApplication/Favourite/Data/CFolderMultirouteStats.h", library = "mapcontrol_jni")
public class NFolderMultirouteStats extends NPointer {

    public native double getTotalLength();
    public native double getTotalTime();
}
