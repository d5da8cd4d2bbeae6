package cz.obrirel.mapy.favourite

import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapapp.favourite.Favourite

/**
 * Write side of IFavouritesNotifier. Implementations call the notify methods after each change so
 * that observers of the read side are informed. currentSyncState is mutable so its holder can post
 * new states.
 */
interface IMutableFavouritesNotifier : IFavouritesNotifier {

    /**
     * Current global sync state.
     */
    override val currentSyncState: MutableLiveData<IFavouritesNotifier.SyncState>

    /**
     * Notify about creating favourite.
     */
    fun notifyFavouriteCreated(favourite: Favourite)

    /**
     * Notify about deleting favourite.
     */
    fun notifyFavouriteDeleted(favourite: Favourite)

    /**
     * Notify about editing favourite.
     *
     * @param favourite changed favourite
     */
    fun notifyFavouriteChanged(favourite: Favourite)
}
