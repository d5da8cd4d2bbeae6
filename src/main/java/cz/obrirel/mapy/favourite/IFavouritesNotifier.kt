/*
 * Read side of favourite notifications: the current sync state as LiveData, an Rx stream of its
 * changes, and streams of changed, created and deleted favourites.
 */
package cz.obrirel.mapy.favourite

import androidx.lifecycle.LiveData
import cz.obrirel.mapapp.favourite.Favourite
import io.reactivex.Observable

/**
 * Object that can be observed for changes done at [Favourite] objects.
 */
interface IFavouritesNotifier {
    enum class SyncState {
        Idle,
        Waiting,
        InProgress,
        SyncError,
        AuthorizationError
    }

    val currentSyncState: LiveData<SyncState>
    val syncStateObservable:Observable<SyncState>

    val favouriteChanged: Observable<Favourite>

    val favouriteCreated: Observable<Favourite>

    val favouriteDeleted: Observable<Favourite>
}
