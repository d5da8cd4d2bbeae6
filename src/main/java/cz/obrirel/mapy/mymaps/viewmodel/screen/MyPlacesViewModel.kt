/*
 * Backs the My Places screen by exposing whether the list is empty, whether a favourites sync is
 * running and an error channel, and by turning reorder and sync requests into favourites provider
 * calls. Both actions need a user from the account manager and do nothing when it has none.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.obrirel.kommons.mvvm.map
import cz.obrirel.kommons.mvvm.shoot
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.favourite.IFavouritesNotifier
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.livedata.MyPlacesLiveData
import cz.obrirel.mapy.mymaps.viewmodel.list.FolderItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel

class MyPlacesViewModel(override val items: MyPlacesLiveData,
                        private val accountManager: IAccountManager,
                        private val favouritesProvider: IFavouritesProvider,
                        private val connectivityService: IConnectivityService) : IMyPlacesViewModel {

    /**
     * Taken as-is from the list's LiveData, so emptiness always follows the items shown.
     */
    override val empty = items.empty

    /**
     * True only while the notifier reports InProgress; every other sync state maps to false.
     */
    override val syncInProgress = favouritesProvider.favouritesNotifier
            .currentSyncState
            .map { it == IFavouritesNotifier.SyncState.InProgress }

    /**
     * Carries string resource ids, such as the no-connection caption, for the view to show.
     */
    override val error: MutableLiveData<Int> = MutableLiveData()

    override fun saveItemsOrder(items: List<IBaseListViewModel>) {
        accountManager.user?.let { user ->

            // Favourites of the listed items in their displayed order, stored under the user's root folder.
            val ids = items.mapNotNull {
                // Rows that are neither favourite items nor folders give null and are dropped by
                // mapNotNull, so the saved order holds only favourites.
                if (it is ItemViewModel) {
                    val source = it.itemSource
                    if (source is FavouriteItemSource) {
                        return@mapNotNull source.favourite
                    }
                }
                if (it is FolderItemViewModel) {
                    return@mapNotNull it.folderSource.favourite
                }

                null
            }

            // The root folder is fetched first because its database id is what the order is saved
            // under. toSingle turns the save's completion into a value so it fits the flatMap
            // chain. The empty callback ignores the result.
            favouritesProvider.getRoot(user)
                    .flatMap { root -> favouritesProvider.saveFavouritesOrder(user, root.databaseId, ids).toSingle { true } }
                    .subsOnIO()
                    .safeSubscribe {  }
        }
    }

    override fun requestSync() {
        // Online with no user does nothing, while offline always reports the error.
        if (connectivityService.isConnected) {
            accountManager.user?.also { favouritesProvider.requestSync(it) }
        } else {
            error.shoot(R.string.noconnection_caption)
        }
    }
}
