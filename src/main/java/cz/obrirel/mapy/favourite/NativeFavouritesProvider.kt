/*
 * Adapts the native favourites provider to suspend calls that return Result, and keeps LiveData
 * sync states keyed by sync id. Each operation goes through runWithInit, which switches to the
 * class dispatcher, calls init() on the native provider and turns any thrown exception into a
 * failed Result. Inside, a native call is unwrapped with requireData or requireNullableData, which
 * throw on an error result. Most writes then tell favouritesNotifier which favourites were
 * created, changed or deleted, and call requestSync. requestSync registers a Waiting state under
 * the current time in milliseconds and passes that same value to FavouriteSyncService as the sync
 * id, so obtainSyncState can later return the matching LiveData.
 */
package cz.obrirel.mapy.favourite

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.account.NAccount
import cz.obrirel.mapapp.common.NativeResultException
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.FavouriteProvider
import cz.obrirel.mapapp.favourite.FavouriteSummary
import cz.obrirel.mapapp.favourite.data.EntityData
import cz.obrirel.mapapp.favourite.data.FavouriteData
import cz.obrirel.mapapp.favourite.data.FavouriteVector
import cz.obrirel.mapapp.favourite.data.FolderRouteStats
import cz.obrirel.mapapp.favourite.data.PathData
import cz.obrirel.mapapp.favourite.data.PointData
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapapp.favourite.settings.FavouriteSettingsProvider
import cz.obrirel.mapapp.favourite.summary.Summary
import cz.obrirel.mapapp.kexts.javaException
import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapapp.kexts.requireNullableData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.coroutine.CustomDispatchers
import cz.obrirel.mapy.favourite.sync.FavouriteSyncService
import cz.obrirel.mapy.kexts.asPoiId
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.utils.Log
import cz.obrirel.mapy.favourite.callSync as syncNow

import kotlinx.coroutines.withContext

/**
 * Callers get failures as Result values, except setFavouritePublic and callSync, which rethrow
 * them.
 */
class NativeFavouritesProvider(
    private val context: Context,
    internal val nativeProvider: FavouriteProvider,
    override val favouritesNotifier: IMutableFavouritesNotifier
) : IFavouritesProvider {

    /**
     * Every block passed to runWithInit runs on this dispatcher, so native calls made through this
     * class share one context.
     */
    private val dispatcher = CustomDispatchers.newWeakSingleThreadDispatcher()
    /**
     * Maps a sync id, which is the millisecond time at which requestSync ran, to the state for
     * that request. Entries stay until removeSyncState is called.
     */
    private val syncStates = mutableMapOf<Long, MutableLiveData<IFavouritesNotifier.SyncState>>()

    /**
     * Stays 0 until requestSync first runs on this instance, then holds the clock time of the
     * latest request.
     */
    override var lastSyncAfterAppStart: Long = 0
        private set

    override val favouriteSettingsProvider: FavouriteSettingsProvider
        get() = nativeProvider.settingsProvider

    override val dbFilePath: String
        get() = nativeProvider.dbFilePath

    /**
     * Runs again at the start of every runWithInit block. A result that is not ok stops the
     * operation before its block starts.
     */
    @Throws(NativeResultException::class)
    private fun init() {
        val res = nativeProvider.init()
        if (!res.isOk) {
            throw res.javaException
        }
    }

    /**
     * Location and current-location ids keep only their coordinates, as PointData. Other
     * SinglePoiId values also keep the converted PoiId, as EntityData. The exception for any other
     * id type is caught by runWithInit, so the save returns a failed Result.
     */
    private fun createFavouriteData(description: PoiDescription): FavouriteData {
        val poiId = description.poiId

        return when {
            poiId is SinglePoiId && (poiId.isLocation || poiId.isCurrentLocation) -> PointData(description.location.toNative())
            poiId is SinglePoiId -> EntityData(poiId.asPoiId(), description.location.toNative())
            else -> throw IllegalStateException("unsupported IPoiId type $poiId")
        }
    }

    // Initialises the native provider and runs the block on the provider's dispatcher, wrapping any failure in Result.
    private suspend fun <T> runWithInit(block: suspend () -> T): Result<T> = withContext(dispatcher) {
        try {
            init()
            Result.success(block())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Returns at once without waiting for the sync. For example, a call at time 1712 stores a
     * Waiting LiveData under key 1712 and sends 1712 to the service. obtainSyncState(1712) then
     * returns that same object. A second call in the same millisecond replaces the map entry under
     * that key.
     */
    override fun requestSync(user: IAccount): LiveData<IFavouritesNotifier.SyncState> {
        val currentTimeMillis = System.currentTimeMillis()
        Log.i("NativeFavouritesProvider", "Requesting sync for $user - $currentTimeMillis")
        val notifier = MutableLiveData<IFavouritesNotifier.SyncState>(IFavouritesNotifier.SyncState.Waiting)
        syncStates[currentTimeMillis] = notifier
        // This reads the clock a second time, so the value can be slightly later than the key used
        // above.
        lastSyncAfterAppStart = System.currentTimeMillis()
        FavouriteSyncService.requestSync(context, user, currentTimeMillis)
        return notifier
    }

    /**
     * An id with no entry gets a new Waiting state, which is stored so later lookups with that id
     * return the same object.
     */
    override fun obtainSyncState(syncId: Long): MutableLiveData<IFavouritesNotifier.SyncState> =
        syncStates.getOrPut(syncId) { MutableLiveData(IFavouritesNotifier.SyncState.Waiting) }

    override fun removeSyncState(syncId: Long) {
        syncStates.remove(syncId)
    }

    override suspend fun loadFavourite(userId: Long, id: String): Result<Favourite?> = runWithInit {
        nativeProvider.getFavouriteById(userId, id).requireNullableData()
    }

    /**
     * The root is read after setHome, so observers of the root get its updated state along with
     * the new home entry.
     */
    override suspend fun saveHome(account: IAccount, description: PoiDescription): Result<Favourite> = runWithInit {
        val favourite = nativeProvider.setHome(account.userId.toLong(), description.title, createFavouriteData(description)).requireData()
        val root = nativeProvider.getRoot(account.userId.toLong()).requireData()
        favouritesNotifier.notifyFavouriteChanged(favourite)
        favouritesNotifier.notifyFavouriteChanged(root)
        requestSync(account)
        favourite
    }

    /**
     * Follows the same steps as saveHome, but stores the place through setWork.
     */
    override suspend fun saveWork(account: IAccount, description: PoiDescription): Result<Favourite> = runWithInit {
        val favourite = nativeProvider.setWork(account.userId.toLong(), description.title, createFavouriteData(description)).requireData()
        val root = nativeProvider.getRoot(account.userId.toLong()).requireData()
        favouritesNotifier.notifyFavouriteChanged(favourite)
        favouritesNotifier.notifyFavouriteChanged(root)
        requestSync(account)
        favourite
    }

    override suspend fun saveFavourite(account: IAccount, description: PoiDescription, favourite: Favourite, userTitle: String): Result<Favourite>
            = runWithInit {
        val favouriteData = nativeProvider.createFavourite(account.userId.toLong(), favourite, userTitle, createFavouriteData(description)).requireData()
        favouritesNotifier.notifyFavouriteCreated(favouriteData)
        requestSync(account)
        favouriteData
    }

    /**
     * The inner saveFavourite call takes the route first, so it is a different function from this
     * override. Here it only gains the init step, the dispatcher and the Result wrapping.
     */
    override suspend fun saveFavourite(account: IAccount, route: MultiRoute, favourite: Favourite, userTitle: String): Result<Favourite> =
            runWithInit {
                saveFavourite(route, account, favourite, userTitle)
            }

    /**
     * Like the route overload, this one hands off to the function that takes the measurement
     * first.
     */
    override suspend fun saveFavourite(account: IAccount, measurement: Measurement, favourite: Favourite, userTitle: String): Result<Favourite> =
            runWithInit {
                saveFavourite(measurement, account, favourite, userTitle)
            }

    override suspend fun saveFavourite(account: IAccount, data: PathData, favourite: Favourite, userTitle: String): Result<Favourite> = runWithInit {
        val favouriteData = nativeProvider.createFavourite(account.userId.toLong(), favourite, userTitle, data).requireData()
        favouritesNotifier.notifyFavouriteCreated(favouriteData)
        requestSync(account)
        favouriteData
    }

    /**
     * The track is first created under a default Favourite(), not under the given favourite. A
     * track link then ties it to the given favourite. Only the link is reported to the notifier
     * and returned.
     */
    override suspend fun saveFavourite(account: IAccount, data: TrackData, favourite: Favourite, userTitle: String): Result<Favourite> = runWithInit {
        val favouriteData = nativeProvider.createFavourite(account.userId.toLong(), Favourite(), userTitle, data).requireData()
        val trackLink = nativeProvider.createTracklink(account.userId.toLong(), favourite, favouriteData).requireData()
        favouritesNotifier.notifyFavouriteChanged(trackLink)
        requestSync(account)
        trackLink
    }

    /**
     * Hands the export and its track options to the function whose first parameter is trackType.
     */
    override suspend fun saveFavourite(account: IAccount, export: NTrackExport, userTitle: String, description: String, moodType: Int, trackType: Int, isAnonymous: Boolean,): Result<Favourite>
            = runWithInit {
        saveFavourite(trackType, export, moodType, description, isAnonymous, account, userTitle)
    }

    /**
     * Hands the whole list to the function that takes the list first, so one call covers every
     * description.
     */
    override suspend fun saveFavourite(account: IAccount, list: List<PoiDescription>, favourite: Favourite, userTitle: String): Result<Favourite> =
            runWithInit {
                saveFavourite(list, account, favourite, userTitle)
            }

    /**
     * Reports the new path as changed but, unlike most writes here, does not request a sync.
     */
    override suspend fun saveTrackAsPath(account: IAccount, data: TrackData, favourite: Favourite, userTitle: String): Result<Favourite> = runWithInit {
        nativeProvider.createFavouritePathFromTrack(account.userId.toLong(), favourite, userTitle, data).requireData().also {
            favouritesNotifier.notifyFavouriteChanged(it)
        }
    }

    /**
     * Reports the new measure as created. The note argument is not passed to the native call, and
     * no sync is requested.
     */
    override suspend fun saveTrackAsMeasure(account: IAccount, data: TrackData, favourite: Favourite, userTitle: String, note: String): Result<Favourite>
            = runWithInit {
        nativeProvider.createFavouriteMeasureFromTrack(account.userId.toLong(), favourite, userTitle, data).requireData().also {
            favouritesNotifier.notifyFavouriteCreated(it)
        }
    }

    /**
     * The parent is found before the delete. If no favourite matches parentId, the root is used
     * instead, so observers of the containing folder still get an update.
     */
    override suspend fun deleteFavourite(account: IAccount, favourite: Favourite): Result<Unit> = runWithInit {
        val parent = nativeProvider.getFavouriteById(account.userId.toLong(), favourite.parentId).data ?: nativeProvider.getRoot(account.userId.toLong()).requireData()
        nativeProvider.deleteFavourite(favourite).requireData().let {
            favouritesNotifier.notifyFavouriteDeleted(it)
            favouritesNotifier.notifyFavouriteChanged(parent)
            requestSync(account)
        }
    }

    /**
     * setData's data is only checked for an error. The caller's favourite instance is the one
     * passed to the notifier and returned.
     */
    override suspend fun updateFavourite(account: IAccount, favourite: Favourite, data: FavouriteData): Result<Favourite> = runWithInit {
        nativeProvider.setData(favourite, data).requireData()
        favouritesNotifier.notifyFavouriteChanged(favourite)
        requestSync(account)
        favourite
    }

    /**
     * Fails if no favourite matches serializedId, because requireData throws before any data is
     * written.
     */
    override suspend fun updateFavourite(
        account: IAccount,
        serializedId: String,
        data: FavouriteData,
    ): Result<Favourite> = runWithInit {
        val favourite = nativeProvider.getFavouriteById(account.userId.toLong(), serializedId).requireData()
        nativeProvider.setData(favourite, data).requireData()
        favouritesNotifier.notifyFavouriteChanged(favourite)
        requestSync(account)
        favourite
    }

    /**
     * The copy is created inside folder under userTitle. The source favourite is not reported to
     * the notifier.
     */
    override suspend fun duplicateFavourite(account: IAccount, favourite: Favourite, folder: Favourite, userTitle: String): Result<Favourite>
            = runWithInit {
        nativeProvider.createFavouriteCopy(account.userId.toLong(), folder, userTitle, favourite).requireData().also {
            favouritesNotifier.notifyFavouriteCreated(it)
            requestSync(account)
        }
    }

    override suspend fun createFolder(account: IAccount, name: String): Result<Favourite> = runWithInit {
        nativeProvider.createFolder(account.userId.toLong(), name).requireData().let {
            favouritesNotifier.notifyFavouriteCreated(it)
            requestSync(account)
            it
        }
    }

    /**
     * The old parent is looked up with requireData before the move. If it cannot be found, the
     * whole operation fails and nothing is moved.
     */
    override suspend fun moveToFolder(account: IAccount, favourite: Favourite, folder: Favourite): Result<Favourite> = runWithInit {
        val oldDestination = nativeProvider.getFavouriteById(account.userId.toLong(), favourite.parentId).requireData()
        nativeProvider.moveFavouriteToFolder(favourite, folder).requireData().also {
            favouritesNotifier.notifyFavouriteChanged(it)
            favouritesNotifier.notifyFavouriteChanged(oldDestination)
            requestSync(account)
        }
    }

    /**
     * The old folder is taken from the first item's parentId only. Only that folder and the target
     * folder are reported as changed.
     */
    override suspend fun moveToFolder(account: IAccount, list: List<Favourite>, favourite: Favourite): Result<Unit> {
        // An empty list returns success without calling init or switching dispatcher.
        if (list.isEmpty()) return Result.success(Unit)

        return runWithInit {
            val oldDestination = nativeProvider.getFavouriteById(account.userId.toLong(), list.first().parentId).requireData()
            val favouritesVector = FavouriteVector()
            list.forEach { favouritesVector.push_back(it) }
            nativeProvider.moveFavouritesToFolder(favouritesVector, favourite).requireData().let {
                favouritesNotifier.notifyFavouriteChanged(favourite)
                favouritesNotifier.notifyFavouriteChanged(oldDestination)
                requestSync(account)
            }
        }
    }

    /**
     * The title is always written. When notify is false, both the change notification and the sync
     * request are skipped.
     */
    override suspend fun changeName(account: IAccount, favourite: Favourite, newName: String, notify: Boolean): Result<Favourite> = runWithInit {
        nativeProvider.setTitle(favourite, newName).requireData().also {
            if (notify) {
                favouritesNotifier.notifyFavouriteChanged(it)
                requestSync(account)
            }
        }
    }

    /**
     * The native result is checked directly, in the same way as init. The parent favourite is
     * reported as changed, not the reordered children.
     */
    override suspend fun saveFavouritesOrder(account: IAccount, favourite: Favourite, list: List<Favourite>): Result<Unit> = runWithInit {
        val favouritesVector = FavouriteVector()
        list.forEach { favouritesVector.push_back(it) }
        val res = nativeProvider.setFavouritesOrder(favourite, favouritesVector)
        if (!res.isOk) {
            throw res.javaException
        }
        favouritesNotifier.notifyFavouriteChanged(favourite)
        requestSync(account)
    }

    override suspend fun loadSummary(favourite: Favourite): Result<Summary> = runWithInit {
        nativeProvider.getFavouriteSummary(favourite).requireNullableData()
    }

    /**
     * Returns the LiveData from requestSync so the caller can follow that sync. Any failure is
     * rethrown through getOrThrow instead of being returned as a Result.
     */
    override suspend fun setFavouritePublic(account: IAccount, favourite: Favourite, isPublic: Boolean): LiveData<IFavouritesNotifier.SyncState>
            = runWithInit {
        val newFavourite = nativeProvider.setFavouritePublic(favourite, isPublic).requireData()
        favouritesNotifier.notifyFavouriteChanged(newFavourite)
        requestSync(account)
    }.getOrThrow()

    /**
     * The track is linked under folder through the same createTracklink call used when saving a
     * TrackData. Only a sync is requested, and the notifier is not told.
     */
    override suspend fun linkTrackToFolder(account: IAccount, track: Favourite, folder: Favourite, title: String): Result<Favourite> = runWithInit {
        nativeProvider.createTracklink(account.userId.toLong(), folder, track).requireData().also { requestSync(account) }
    }

    /**
     * getItems turns the native collection into a Kotlin list. This lookup is read-only, so it has
     * no notification or sync.
     */
    override suspend fun getFoldersForPoiId(account: IAccount, poiId: PoiId): Result<List<Favourite>> = runWithInit {
        nativeProvider.getFoldersForPoiId(account.userId.toLong(), poiId).requireData().getItems()
    }

    override suspend fun getFoldersForTrack(account: IAccount, track: Favourite): Result<List<Favourite>> = runWithInit {
        nativeProvider.getFoldersForTrack(account.userId.toLong(), track).requireData().getItems()
    }

    /**
     * The native copy needs an NAccount built from the account's name, user id and type, not only
     * the user id used elsewhere. No notification is sent, and only a sync is requested.
     */
    override suspend fun copyFolder(account: IAccount, userTitle: String, remoteFolderId: String): Result<Unit> = runWithInit {
        nativeProvider.copyRemoteFolder(NAccount(account.accountName, account.userId, account.accountType), remoteFolderId, userTitle)
            .requireData()
        requestSync(account)
        Unit
    }

    override suspend fun callSync(account: IAccount) {
        // The sync (NativeFavouritesProviderCallSync) runs only if init succeeds; its failure is thrown to the caller.
        runWithInit {
            syncNow(account)
        }.getOrThrow()
    }

    /**
     * Reads the route statistics for folder. Any native error comes back as a failed Result.
     */
    override suspend fun getFolderRouteStatsResult(folder: Favourite): Result<FolderRouteStats> = runWithInit {
        nativeProvider.getFolderMultirouteStats(folder).requireData()
    }

    /**
     * Throws inside the block when the native provider reports an error, so a missing root gives a
     * failed Result.
     */
    override suspend fun getRoot(account: IAccount): Result<Favourite> = runWithInit {
        nativeProvider.getRoot(account.userId.toLong()).requireData()
    }

    /**
     * Uses the order returned by the native getOrderedTracks call.
     */
    override suspend fun loadTracks(account: IAccount): Result<List<FavouriteSummary>> = runWithInit {
        nativeProvider.getOrderedTracks(account.userId.toLong()).requireData().getItems()
    }

    /**
     * Uses requireNullableData, so a successful native call with no data does not fail the way
     * requireData would.
     */
    override suspend fun loadData(favourite: Favourite): Result<FavouriteData> = runWithInit {
        nativeProvider.getFavouriteData(favourite).requireNullableData()
    }

    /**
     * Passes typeMask to the native getFavourites call together with the user id and the parent
     * favourite.
     */
    override suspend fun loadFavourites(account: IAccount, favourite: Favourite, typeMask: Int): Result<List<FavouriteSummary>>
            = runWithInit {
        nativeProvider.getFavourites(account.userId.toLong(), favourite, typeMask).requireData().getItems()
    }

    /**
     * Uses the account's user id and delegates to the overload that takes a Long, which does its
     * own init and dispatcher switch.
     */
    override suspend fun loadFavourite(account: IAccount, id: String): Result<Favourite?>
            = loadFavourite(account.userId.toLong(), id)
}
