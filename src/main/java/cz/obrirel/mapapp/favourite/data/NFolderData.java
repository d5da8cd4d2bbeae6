/*
 * Typed view of generic favourite data as a native CFavouriteFolder; it adds no accessors, only
 * the constructor that re-wraps NFavouriteData.
 */
package cz.obrirel.mapapp.favourite.data;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CFavouriteFolder")
@Platform(include = "MapApplication/Favourite/Data/CFavouriteFolder.h", library = "mapcontrol_jni")
public class NFolderData extends NFavouriteData {
    public NFolderData(NFavouriteData data) {
        super(data);
    }
}
