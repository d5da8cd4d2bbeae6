/*
 * Typed view of a folder favourite. It has no allocating constructor, so it is built from an
 * existing FavouriteData, such as the one returned by asFolder, and it exposes the folder's POI id
 * by value.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.jni.poi.PoiId;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CFolderData")
@Platform(include = {"MapApplication/Favourite/Data/CFolderData.h"}, library = "mapcontrol_jni")
public class FolderData extends FavouriteData {
    public FolderData(FavouriteData data) {
        super(data);
    }

    @ByVal
    public native PoiId getEntityId();
}
