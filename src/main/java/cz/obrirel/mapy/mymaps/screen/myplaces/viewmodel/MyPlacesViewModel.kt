/*
 * Exposes the my places tab state by mapping MyPlacesLiveData into items and an empty flag. It
 * derives collapsability from that flag and sync progress from the favourites notifier's sync
 * state. Both user actions need the authorized account and do nothing without one. saveItemsOrder
 * turns list rows into Favourite objects and saves their order under the root favourite.
 * requestSync asks the provider to sync when the device is connected and otherwise posts a
 * no-connection error.
 */
package cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData

import cz.obrirel.kommons.mvvm.map
import cz.obrirel.kommons.mvvm.shoot
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesNotifier
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.kexts.getOrLogNull
import cz.obrirel.mapy.mymaps.list.viewmodel.FavouriteItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.FolderItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.screen.myplaces.livedata.MyPlacesLiveData

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyPlacesViewModel @Inject constructor(
    private val placesLiveData: MyPlacesLiveData,
    private val accountNotifier: IAccountNotifier,
    private val favouritesProvider: IFavouritesProvider,
    private val connectivityService: IConnectivityService
) : IMyPlacesViewModel {

    override val items = placesLiveData.map { model -> model?.items }
    override val empty = placesLiveData.map { model -> model?.empty }

    override val syncInProgress = favouritesProvider.favouritesNotifier.currentSyncState.map { state -> state == IFavouritesNotifier.SyncState.InProgress }
    /**
     * This stays true while empty is null or false, so it turns false only once the model reports
     * an empty collection.
     */
    override val collapsable = empty.map { state -> state != true }

    override val error = MutableLiveData<Int>()

    override fun saveItemsOrder(items: List<IBaseListViewModel>) {
        accountNotifier.authorizedAccount?.run {
            GlobalScope.launch(Dispatchers.Main.immediate) {
                try {
                    val favourites = mutableListOf<Favourite>()
                    // Rows that are neither favourites nor folders are skipped, so the saved order
                    // keeps only those two kinds, in list order.
                    items.forEach {
                        when (it) {
                            is FavouriteItemViewModel -> favourites.add(it.favourite)
                            is FolderItemViewModel -> favourites.add(it.folderSource.favourite)
                        }
                    }

                    // If loading the root fails, getOrLogNull yields null and the coroutine ends
                    // without saving.
                    val root = favouritesProvider.getRoot(this@run).getOrLogNull() ?: return@launch
                    favouritesProvider.saveFavouritesOrder(this@run, root, favourites).getOrLogNull()
                } catch (e: Throwable) {
                    // Cancellation ends the coroutine silently, while any other failure is sent to
                    // Crashlytics and logged.
                    if (e !is CancellationException) {
                        Crashlytics.logException(e)
                        Log.e("MyPlacesViewModel", e.toString())
                    }
                }
            }
        }
    }

    override fun requestSync() {
        if (connectivityService.isConnected()) {
            accountNotifier.authorizedAccount?.run { favouritesProvider.requestSync(this) }
        } else {
            // The error LiveData carries a string resource id that the view turns into a message.
            error.shoot(R.string.noconnection_caption)
        }
    }

}
