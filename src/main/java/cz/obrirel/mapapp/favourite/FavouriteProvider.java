/*
 * Java binding to the native favourite store, which reads, creates, edits, moves and deletes
 * favourites. Queries are scoped by a user id, items are passed as shared_ptr Favourite wrappers,
 * and every operation returns a result object by value. It also hands out the settings provider
 * and lets a favourites sync be cancelled.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.favourite.data.FavouriteData;
import cz.obrirel.mapapp.favourite.data.FavouriteVector;
import cz.obrirel.mapapp.favourite.data.TrackData;
import cz.obrirel.mapapp.favourite.settings.FavouriteSettingsProvider;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = { "MapApplication/Favourite/CFavouriteProvider.h" },
        library = "mapcontrol_jni"
)
@Name("MapApp::Favourite::CFavouriteProvider")
public class FavouriteProvider extends NPointer {

    //region methods

    public native @ByVal GenericResult<?>
    init();

    public native @StdString
    String getDbFilePath();

    // The result's getData yields the matching Favourite.
    public native @ByVal FavouriteResult
    getFavouriteById(long userId, @StdString String id);

    public native @ByVal FavouriteResult
    getRoot(long userId);

    // mask is an int bit mask; Favourite's FAVOURITE_TYPE_* constants are single bits, so POINT |
    // FOLDER gives 65.
    public native @ByVal FavouriteSummaryVectorResult
    getFavourites(long userId, @SharedPtr Favourite parent, int mask);

    // @ByVal hands the native side a copy of the order vector.
    public native @ByVal GenericResult<?>
    setFavouritesOrder(@SharedPtr Favourite parent, @ByVal FavouriteVector order);

    public native @ByVal FavouriteSummaryVectorResult
    getOrderedTracks(long userId);

    // Returns the data for the given favourite; getFavouriteSummary returns its summary instead.
    public native @ByVal FavouriteDataResult
    getFavouriteData(@SharedPtr Favourite favourite);

    public native @ByVal SummaryResult
    getFavouriteSummary(@SharedPtr Favourite favourite);

    public native @ByVal FavouriteVectorResult
    getFoldersForTrack(long userId, @SharedPtr Favourite track);

    // The POI id is copied in by value.
    public native @ByVal FavouriteVectorResult
    getFoldersForPoiId(long userId, @ByVal PoiId pid);

    public native @ByVal FolderRouteStatsResult
    getFolderMultirouteStats(@SharedPtr Favourite folder);

    public native @ByVal FavouriteResult
    createFolder(long userId, @StdString String title);

    public native @ByVal FavouriteResult
    setHome(long userId, @StdString String title, @SharedPtr FavouriteData data);

    public native @ByVal FavouriteResult
    setWork(long userId, @StdString String title, @SharedPtr FavouriteData data);

    // Builds the new item from supplied data, while createFavouriteCopy builds it from an existing
    // favourite src.
    public native @ByVal FavouriteResult
    createFavourite(long userId, @SharedPtr Favourite parent, @StdString String title,
                    @SharedPtr FavouriteData data);

    public native @ByVal FavouriteResult
    createFavouriteCopy(long userId, @SharedPtr Favourite parent, @StdString String title,
                        @SharedPtr Favourite src);

    public native @ByVal FavouriteResult
    createTracklink(long userId, @SharedPtr Favourite parent, @SharedPtr Favourite track);

    // These two convert track data into a new path or measure favourite under parent.
    public native @ByVal FavouriteResult
    createFavouritePathFromTrack(long userId, @SharedPtr Favourite parent, @StdString String title,
                        @SharedPtr TrackData data);

    public native @ByVal FavouriteResult
    createFavouriteMeasureFromTrack(long userId, @SharedPtr Favourite parent, @StdString String title,
                                     @SharedPtr TrackData data);

    public native @ByVal FavouriteResult
    deleteFavourite(@SharedPtr Favourite item);

    public native @ByVal GenericResult<?>
    setData(@SharedPtr Favourite item, @SharedPtr FavouriteData data);

    public native @ByVal FavouriteResult
    setTitle(@SharedPtr Favourite item, @StdString String title);

    public native @ByVal FavouriteResult
    setFavouritePublic(@SharedPtr Favourite item, boolean isPublic);

    // Moves one item and returns it as a FavouriteResult, whereas moveFavouritesToFolder takes a
    // vector of items and returns an untyped result.
    public native @ByVal FavouriteResult
    moveFavouriteToFolder(@SharedPtr Favourite item, @SharedPtr Favourite folder);

    // The account is copied in by value; the two folder ids are plain strings.
    public native @ByVal GenericResult<?>
    copyRemoteFolder(@ByVal NAccount account, @StdString String sourceFolderId, @StdString String targetFolderId);

    public native @ByVal GenericResult<?>
    moveFavouritesToFolder(@ByVal FavouriteVector items, @SharedPtr Favourite folder);

    // The returned wrapper shares ownership of the native settings provider.
    public native @SharedPtr
    FavouriteSettingsProvider getSettingsProvider();

    public native void cancelSyncFavourites();

    //endregion
}
