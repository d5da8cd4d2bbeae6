package cz.obrirel.mapapp.favourite;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.favourite.data.FavouriteVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Container for favourites that were in some form affected by sync operation
 * on device.
 */
@Name("MapApp::Favourite::CFavouriteSyncResult")
@Platform(include = { "MapApplication/Favourite/CFavouriteSyncResult.cpp" }, library = "mapcontrol_jni")
public class SyncResult extends NPointer {
    /**
     * Created favourite instances during sync perform
     *
     * @return List of created favourite instances
     */
    @ByVal
    public native FavouriteVector getCreatedRecords();

    /**
     * Deleted favourite instances during sync perform
     *
     * @return List of deleted favourite instances
     */
    @ByVal
    public native FavouriteVector getDeletedRecords();
	
	/**
     * Updated favourite instances during sync perform
     *
     * @return List of updated favourite instances
     */
    @ByVal
	public native FavouriteVector getUpdatedRecords();
}
