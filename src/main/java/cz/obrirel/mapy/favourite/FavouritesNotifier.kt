/*
 * Central hub for favourite events: each notify call pushes a favourite into its own
 * FieldObservable, and the matching shared Observable passes it on to subscribers. Sync state is
 * set through currentSyncState, whose setValue also forwards each non-null state to
 * syncStateObservable.
 */
package cz.obrirel.mapy.favourite

import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.favourite.IFavouritesNotifier.SyncState
import cz.obrirel.mapy.utils.FieldObservable
import io.reactivex.Observable

class FavouritesNotifier : IMutableFavouritesNotifier, IFavouritesNotifier {

    private val changeEmitter = FieldObservable<Favourite>()
    private val createEmitter = FieldObservable<Favourite>()
    private val deleteEmitter = FieldObservable<Favourite>()
    private val syncStateEmitter = FieldObservable(SyncState.Idle, false)

    /**
     * Overriding setValue keeps the LiveData and the sync stream in step; a null value is stored
     * in the LiveData but not forwarded to the stream.
     */
    override var currentSyncState: MutableLiveData<SyncState> = object : MutableLiveData<SyncState>() {
        override fun setValue(value: SyncState?) {
            super.setValue(value)
            value?.let { syncStateEmitter.propagate(it) }
        }
    }.apply { value = SyncState.Idle }

    override val syncStateObservable = Observable.create(syncStateEmitter).share()

    /**
     * share() lets every subscriber use one subscription to the emitter instead of each creating
     * its own.
     */
    override val favouriteChanged = Observable.create(changeEmitter).share()

    override val favouriteCreated = Observable.create(createEmitter).share()

    override val favouriteDeleted = Observable.create(deleteEmitter).share()

    override fun notifyFavouriteChanged(favourite: Favourite) {
        changeEmitter.propagate(favourite)
    }

    override fun notifyFavouriteCreated(favourite: Favourite) {
        createEmitter.propagate(favourite)
    }

    override fun notifyFavouriteDeleted(favourite: Favourite) {
        deleteEmitter.propagate(favourite)
    }
}
