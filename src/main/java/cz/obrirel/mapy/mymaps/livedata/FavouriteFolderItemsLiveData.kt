/*
 * Keeps a folder's favourites as list view models and reloads them while the LiveData has
 * observers. onActive subscribes to favourite create and delete events for this folder, to every
 * change event, and to the signed-in user; onInactive drops all of these. Each reload cancels any
 * load still running, builds view models from the loaded favourites and publishes them on the UI
 * thread. saveItemsOrder writes a reordered list back through the same provider.
 */
package cz.obrirel.mapy.mymaps.livedata

import androidx.lifecycle.Observer

import cz.obrirel.kommons.kexts.logE
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.viewmodel.FavouriteItemViewModelBuilder
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * LiveData with the items of a favourites folder.
 */
class FavouriteFolderItemsLiveData(
        private val folderId: Long,
        private val accountManager: IAccountManager,
        private val favouritesProvider: IFavouritesProvider,
        private val viewModelBuilder: FavouriteItemViewModelBuilder
) : SortableFolderItemsLiveData(), Observer<IAccount> {

    /**
     * Notifier subscriptions, cleared in onInactive and made again on each onActive.
     */
    private val disposables = CompositeDisposable()
    /**
     * The load in progress; disposing it before a new load keeps an older result from overwriting
     * a newer one, and doFinally sets it back to null.
     */
    private var loadDisposable: Disposable? = null


    override fun onActive() {
        super.onActive()

        disposables += favouritesProvider.favouritesNotifier.favouriteCreated.filter { it.parentId == folderId }.obsOnUI().safeSubscribe {
            reload()
        }

        disposables += favouritesProvider.favouritesNotifier.favouriteDeleted.filter { it.parentId == folderId }.obsOnUI().safeSubscribe {
            reload()
        }

        // Not filtered by folderId, so a change to any favourite reloads this folder.
        disposables += favouritesProvider.favouritesNotifier.favouriteChanged.obsOnUI().safeSubscribe {
            reload()
        }

        // Paired with removeObserver in onInactive; LiveData also sends its current user at once,
        // which can trigger the first reload.
        accountManager.userObservable.observeForever(this)
    }

    override fun onInactive() {
        super.onInactive()

        loadDisposable?.dispose()
        disposables.clear()

        accountManager.userObservable.removeObserver(this)
    }


    /**
     * A null account, such as after sign-out, leaves the current items unchanged.
     */
    override fun onChanged(account: IAccount?) {
        if (account != null) {
            reload()
        }
    }


    private fun reload() {
        val user = accountManager.getUser() ?: return

        loadDisposable?.dispose()
        loadDisposable = favouritesProvider.loadFavourites(user, folderId, 191).map { favourites ->
            val viewModels = ArrayList<IBaseListViewModel>(favourites.size)
            favourites.forEach {
                viewModels += viewModelBuilder.createItemViewModel(it)
            }
            viewModels
        }.subsOnIO().obsOnUI().doFinally {
            loadDisposable = null
        }.safeSubscribe({
            // empty is set before value, so observers of value already see the matching flag.
            empty.set(it.isEmpty())
            value = it
        }, {
            logE("Can't load folder items: $it")
        })
    }


    /**
     * Items whose source is not a FavouriteItemSource are skipped, and the rest keep their list
     * order; the save result is not used.
     */
    override fun saveItemsOrder(items: List<ItemViewModel>) {
        val user = accountManager.getUser() ?: return

        val favourites = ArrayList<NFavourite>()

        items.forEach {
            val source = it.itemSource
            if (source is FavouriteItemSource) {
                favourites += source.favourite
            }
        }

        favouritesProvider.saveFavouritesOrder(user, folderId, favourites).subsOnIO().safeSubscribe()
    }

}
