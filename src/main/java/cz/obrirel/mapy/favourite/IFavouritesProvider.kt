package cz.obrirel.mapy.favourite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.FavouriteSummary
import cz.obrirel.mapapp.favourite.data.FavouriteData
import cz.obrirel.mapapp.favourite.data.FolderRouteStats
import cz.obrirel.mapapp.favourite.data.PathData
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapapp.favourite.settings.FavouriteSettingsProvider
import cz.obrirel.mapapp.favourite.summary.Summary
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.poi.PoiDescription

/**
 * Provider for favourites data source.
 */
interface IFavouritesProvider {

    /**
     * Favourite settings provider.
     */
    val favouriteSettingsProvider: FavouriteSettingsProvider

    /**
     * Favourite db file path.
     */
    val dbFilePath: String

    /**
     * Last sync after app start time in ms.
     */
    val lastSyncAfterAppStart: Long

    /**
     * Notifier for observing favourite changes.
     */
    val favouritesNotifier: IFavouritesNotifier

    /**
     * Load root folder of favourites tree.
     *
     */
    suspend fun getRoot(account: IAccount): Result<Favourite>

    /**
     * Load single favourite.
     *
     * @param userId user ID
     * @param id favourite ID
     */
    suspend fun loadFavourite(userId: Long, id: String): Result<Favourite?>

    /**
     * Load favourite details.
     *
     * @param favourite favourite
     */
    suspend fun loadData(favourite: Favourite): Result<FavouriteData>

    /**
     * Load favourite summary.
     *
     * @param favourite favourite
     */
    suspend fun loadSummary(favourite: Favourite): Result<Summary>

    /**
     * Request synchronization favourites and return sync state.
     *
     * @param account automatically logged in [IAccount]
     */
    fun requestSync(account: IAccount): LiveData<IFavouritesNotifier.SyncState>

    /**
     * Request synchronization favourites without return sync state.
     *
     * @param account automatically logged in [IAccount]
     */
    suspend fun callSync(account: IAccount)

    /**
     * Load track favourites from account.
     *
     * @param account automatically logged in [IAccount]
     */
    suspend fun loadTracks(account: IAccount): Result<List<FavouriteSummary>>

    /**
     * Load favourites from account.
     *
     * @param account automatically logged in [IAccount]
     * @param parentId parent favourite
     * @param favouriteTypeFlags filter for favourites by type
     */
    suspend fun loadFavourites(account: IAccount, parentId: Favourite, favouriteTypeFlags: Int = 3839): Result<List<FavouriteSummary>>

    /**
     * Load favourite by uidString.
     *
     * @param account automatically logged in [IAccount]
     * @param favouriteUidString uidString of favourite
     */
    suspend fun loadFavourite(account: IAccount, favouriteUidString: String): Result<Favourite?>

    /**
     * Save new favourite with [PoiDescription] data to favourite folder.
     *
     * @param account automatically logged in [IAccount]
     * @param poiDescription data for new favourite
     * @param parentFolder folder for new favourite
     * @param name name for new favourite
     */
    suspend fun saveFavourite(account: IAccount, poiDescription: PoiDescription, parentFolder: Favourite, name: String): Result<Favourite>

    /**
     * Save new favourite with [Measurement] data to favourite folder.
     *
     * @param account automatically logged in [IAccount]
     * @param measurement data for new favourite
     * @param parentFolder folder for new favourite
     * @param name name for new favourite
     */
    suspend fun saveFavourite(account: IAccount, measurement: Measurement, parentFolder: Favourite, name: String): Result<Favourite>

    /**
     * Saves a new favourite built from TrackData into parentFolder under the given name. The
     * created favourite is returned in the Result, and any failure is carried there too.
     */
    suspend fun saveFavourite(account: IAccount, trackData: TrackData, parentFolder: Favourite, name: String): Result<Favourite>

    /**
     * Saves a new favourite built from a MultiRoute into parentFolder under the given name. The
     * created favourite is returned in the Result.
     */
    suspend fun saveFavourite(account: IAccount, multiRoute: MultiRoute, parentFolder: Favourite, name: String): Result<Favourite>

    /**
     * Unlike the other saveFavourite overloads, this one takes no parent folder. It also takes a
     * note, a mood type, a track type and an anonymous flag alongside the name. The created
     * favourite is returned in the Result.
     */
    suspend fun saveFavourite(account: IAccount, track: NTrackExport, name: String, note: String, moodType: Int, trackType: Int, isAnonymous: Boolean): Result<Favourite>

    /**
     * Save new favourite with [PathData] data to favourite folder.
     *
     * @param account automatically logged in [IAccount]
     * @param pathData data for new favourite
     * @param parentFolder folder for new favourite
     * @param name name for new favourite
     */
    suspend fun saveFavourite(account: IAccount, pathData: PathData, parentFolder: Favourite, name: String): Result<Favourite>

    /**
     * Save work place with [PoiDescription] data.
     *
     * @param account automatically logged in [IAccount]
     * @param poiDescription data for new favourite
     */
    suspend fun saveWork(account: IAccount, poiDescription: PoiDescription): Result<Favourite>

    /**
     * Save home place with [PoiDescription] data.
     *
     * @param account automatically logged in [IAccount]
     * @param poiDescription data for new favourite
     */
    suspend fun saveHome(account: IAccount, poiDescription: PoiDescription): Result<Favourite>


    /**
     * Duplicate favourite to destinated folder and rename
     *
     * @param account automatically logged in [IAccount]
     * @param sourceFavourite data for new favourite
     * @param destinationFolder folder for new favourite
     * @param name new name for new favourite
     */
    suspend fun duplicateFavourite(account: IAccount, sourceFavourite: Favourite, destinationFolder: Favourite, name: String): Result<Favourite>

    /**
     * Update name of favourite
     *
     * @param account automatically logged in [IAccount]
     * @param favouriteForUpdate favourite for updating
     * @param name new name for favourite
     */
    suspend fun changeName(account: IAccount, favouriteForUpdate: Favourite, name: String, notify: Boolean): Result<Favourite>


    /**
     * Move favourite to destinated folder
     *
     * @param account automatically logged in [IAccount]
     * @param favouriteForUpdate favourite for updating
     * @param destinationFolder destination folder
     */
    suspend fun moveToFolder(account: IAccount, favouriteForUpdate: Favourite, destinationFolder: Favourite): Result<Favourite>

    /**
     * Move favourites to destinated folder
     *
     * @param account automatically logged in [IAccount]
     * @param favouritesForUpdate favourites for updating
     * @param destinationFolder destination folder
     */
    suspend fun moveToFolder(account: IAccount, favouritesForUpdate: List<Favourite>, destinationFolder: Favourite): Result<Unit>

    /**
     * Create new folder
     *
     * @param account automatically logged in [IAccount]
     * @param name new favourite folder name
     */
    suspend fun createFolder(
        account: IAccount,
        name: String
    ): Result<Favourite>

    /**
     * Link track to folder.
     *
     * @param account automatically logged in [IAccount]
     * @param track instance of track
     * @param folder instance of favourite folder
     * @param name track name
     */
    suspend fun linkTrackToFolder(account: IAccount, track: Favourite, folder: Favourite, name: String): Result<Favourite>

    /**
     * Save track as measure to passed folder
     *
     * @param focusedTrack instance of track
     * @param folder instance of favourite folder
     * @param name track name
     * @param note track note
     */
    suspend fun saveTrackAsMeasure(account: IAccount, focusedTrack: TrackData, folder: Favourite, name: String, note: String): Result<Favourite>

    /**
     * Save track as path to passed folder
     *
     * @param focusedTrack instance of track
     * @param folder instance of favourite folder
     * @param name track name
     */
    suspend fun saveTrackAsPath(account: IAccount, focusedTrack: TrackData, folder: Favourite, name: String): Result<Favourite>

    /**
     * Update favourite contents
     *
     * @param metadata all metadata information of favourite
     * @param favourite updated favourite
     */
    suspend fun updateFavourite(account: IAccount, favourite: Favourite, metadata: FavouriteData): Result<Favourite>

    /**
     * Update favourite contents
     *
     * @param metadata all metadata information of favourite
     * @param uuid favourite uuid
     */
    suspend fun updateFavourite(account: IAccount, uuid: String, metadata: FavouriteData): Result<Favourite>

    /**
     * Save new favourite with list of [PoiDescription] data to favourite folder.
     *
     * @param favourites data for new favourite
     * @param folder instance of favourite folder
     * @param name name for new favourite
     */
    suspend fun saveFavourite(account: IAccount, favourites: List<PoiDescription>, folder: Favourite, name: String): Result<Favourite>

    /**
     * Delete favourite
     *
     * @param favourite favourite to delete
     */
    suspend fun deleteFavourite(account: IAccount, favourite: Favourite): Result<Unit>

    /**
     * Return all folders which contains favourite with passed poi id
     *
     * @param poiId poi id of favourite
     */
    suspend fun getFoldersForPoiId(account: IAccount, poiId: PoiId): Result<List<Favourite>>


    /**
     * Return all folders which contains track
     *
     * @param track instance of track
     */
    suspend fun getFoldersForTrack(account: IAccount, track: Favourite): Result<List<Favourite>>

    /**
     * Unlike the other operations, the result is a LiveData of sync state rather than a Result.
     * Callers observe it for progress, the same way as with requestSync.
     */
    suspend fun setFavouritePublic(account: IAccount, favouriteForPublish: Favourite, isPublic: Boolean): LiveData<IFavouritesNotifier.SyncState>

    /**
     * Loads route statistics for a folder. Unlike most calls here, it takes no account, and a
     * failure comes back inside the Result rather than being thrown.
     */
    suspend fun getFolderRouteStatsResult(folder: Favourite): Result<FolderRouteStats>

    /**
     * Returns the sync state for a server id as MutableLiveData, so the holder can post new states
     * as well as observe them.
     */
    fun obtainSyncState(serverId: Long): MutableLiveData<IFavouritesNotifier.SyncState>

    /**
     * Takes a Long id, as obtainSyncState does. The parameter here is named uid, while
     * obtainSyncState names it serverId.
     */
    fun removeSyncState(uid: Long)

    /**
     * The remote folder is given by its id string, not as a Favourite object as in moveToFolder,
     * and userTitle names the copy. Success carries Unit, so the copy itself is not returned to
     * the caller.
     */
    suspend fun copyFolder(account: IAccount, userTitle: String, remoteFolderId: String): Result<Unit>

    /**
     * Save custom order of favourites in parent folder
     *
     * @param account account
     * @param folder parent folder for favourites
     * @param positions favourites in new order
     */
    suspend fun saveFavouritesOrder(account: IAccount, folder: Favourite, positions: List<Favourite>): Result<Unit>
}
