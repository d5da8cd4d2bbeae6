/*
 * Holds the outcome of NFavouriteProvider.syncFavourites: an int status, a status message, and the
 * created, deleted and updated favourites as three separate vectors.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.favourite.data.NFavouriteVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Favourite::CFavouriteSyncResult")
@Platform(include = "MapApplication/Favourite/CFavouriteSyncResult.cpp", library = "mapcontrol_jni")
public class NFavouriteSyncResult extends NPointer {
    public native int getStatus();

    /**
     * Each list getter returns a by-value copy of the native vector, wrapped in its own
     * NFavouriteVector.
     */
    @ByVal
    public native NFavouriteVector getCreatedRecords();
    @ByVal
    public native NFavouriteVector getDeletedRecords();
    @ByVal
    public native NFavouriteVector getUpdatedRecords();

    @StdString
    public native String getStatusMessage();
}
