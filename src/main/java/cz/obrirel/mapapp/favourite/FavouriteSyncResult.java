package cz.obrirel.mapapp.favourite;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Result of favourite synchronization perform. To fetch result data use
 * {@link #getData()}. For utility methods to fetch result values see:
 * {@link #getValue()}, {@link #hasFailure()}
 *
 * @see SyncResult
 */
@Name("MapApp::Common::TResult<MapApp::Favourite::CSFavouriteSyncResult>")
@Platform(include = { "MapApplication/Common/TResult.h" }, library = "mapcontrol_jni")
public class FavouriteSyncResult extends GenericResult<SyncResult> {
    /**
     * Get sync result data
     *
     * @return Sync result data. The object is either actual processed data or null
     * in case of error result
     */
    @Override
    @SharedPtr
    public native SyncResult getData();
}
