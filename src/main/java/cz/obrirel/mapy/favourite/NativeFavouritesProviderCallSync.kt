/*
 * Runs a favourites sync for one account on the IO dispatcher through a FavouriteSyncController,
 * then passes the created, updated and deleted records it returns to favouritesNotifier. The sync
 * state is posted as InProgress before the call and as Idle in a finally block, so it is reset
 * even when syncing throws. A failed result is rethrown as a Java exception before any record is
 * notified.
 */
package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.account.NAccount
import cz.obrirel.mapapp.favourite.FavouriteSyncController
import cz.obrirel.mapapp.favourite.FavouriteSyncProgressInfo
import cz.obrirel.mapapp.kexts.javaException
import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.utils.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NativeFavouritesProvider.callSync(account: IAccount) {
    Log.i("NativeFavouritesProvider", "Syncing favourites for ${account.accountName}")

    favouritesNotifier.currentSyncState.postValue(IFavouritesNotifier.SyncState.InProgress)

    // The controller reports progress through logSyncProgress, which logs each progress object and
    // then frees it.
    val syncController = FavouriteSyncController(::logSyncProgress)
    val syncResult = try {
        withContext(Dispatchers.IO) {
            syncController.syncFavourites(
                NAccount(account.accountName, account.userId, account.accountType),
                nativeProvider
            )
        }
    } finally {
        // Frees the controller whether or not syncFavourites threw, and it is not touched after
        // this point.
        syncController.deallocate()
        favouritesNotifier.currentSyncState.postValue(IFavouritesNotifier.SyncState.Idle)
    }

    // On failure the function throws here, so no notifier callbacks fire for that sync.
    if (!syncResult.isOk) {
        throw syncResult.javaException
    }

    val syncData = syncResult.requireData()
    // Null entries are skipped, and listeners hear about created, then updated, then deleted
    // records.
    syncData.createdRecords.items.forEach { favourite ->
        favourite?.let { favouritesNotifier.notifyFavouriteCreated(it) }
    }

    syncData.updatedRecords.items.forEach { favourite ->
        favourite?.let { favouritesNotifier.notifyFavouriteChanged(it) }
    }

    syncData.deletedRecords.items.forEach { favourite ->
        favourite?.let { favouritesNotifier.notifyFavouriteDeleted(it) }
    }
}

// The native progress info is released right after it has been logged.
private fun logSyncProgress(info: FavouriteSyncProgressInfo) {
    Log.d(
        "FavouriteSyncService",
        info.toString()
    )

    info.deallocate()
}
