/*
 * Loads the favourites stored under one folder favourite, wraps each in an item view model from
 * the list builder, and publishes them through LiveData. onBind subscribes to the favourites
 * notifier and then starts the first load. It reloads when this folder is created or deleted, and
 * on any change. onUnbind clears those subscriptions. Each reload cancels the previous job and
 * bumps a generation counter, so only the newest load resets the loading flag.
 */
package cz.obrirel.mapy.mymaps.screen.folder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.mymaps.data.folder.IFolderSource
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder
import cz.obrirel.mapy.mymaps.list.viewmodel.FavouriteItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel
import cz.obrirel.mapy.mymaps.screen.folder.livedata.FolderInfoLiveData

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Job

class FavouriteFolderViewModel(
    private val account: IAccount,
    private val folderId: String,
    private val favouritesProvider: IFavouritesProvider,
    private val viewModelBuilder: MyMapsListViewModelBuilder,
    override val folderInfo: FolderInfoLiveData
) : ViewModel(), IMyFolderViewModel {

    /**
     * Null until folderInfo holds a value, because the value is read again on each access.
     */
    override val source: IFolderSource?
        get() = folderInfo.value?.folderSource

    override val isValid: LiveData<Boolean>
        get() = folderInfo.isValid

    override var isShared: Boolean = false
        private set
    override val items = MutableLiveData<List<IBaseListViewModel>>(emptyList())
    /**
     * True only for a non-null empty list, so it starts true from the empty initial list before
     * any load finishes.
     */
    override val isEmpty: LiveData<Boolean> = items.map { s -> s != null && s.isEmpty() }
    override val isSortable: Boolean = true
    override val isLoading = ExclusiveLiveData(true)
    override val isError = ExclusiveLiveData(false)
    override val sharedBy = ExclusiveLiveData<String>()

    private val disposables = CompositeDisposable()
    private var loadJob: Job? = null
    /**
     * Bumped on each reload. The completion block compares its captured copy, so a cancelled or
     * superseded load does not clear the state of a newer one.
     */
    private var loadGeneration = 0

    override fun saveItemsOrder(items: List<IItemViewModel>) {
        viewModelScope.launchMain {
            // Stops silently when the folder favourite is missing. Only FavouriteItemViewModel
            // entries reach the saved order; items of other types are dropped.
            val favourite = favouritesProvider.loadFavourite(account, folderId).getOrThrow() ?: return@launchMain
            val favourites = items.asSequence().filterIsInstance(FavouriteItemViewModel::class.java).map { it.favourite }.toList()
            favouritesProvider.saveFavouritesOrder(account, favourite, favourites)
        }
    }

    override fun reload() {
        // Cancelled first so an older load cannot write items after a newer one has started.
        loadJob?.cancel()
        val generation = ++loadGeneration
        loadJob = viewModelScope.launchMain("FavouriteFolderViewModel", {
            isLoading.value = true

            val favourite = favouritesProvider.loadFavourite(account, folderId).getOrThrow() ?: return@launchMain
            val favourites = favouritesProvider.loadFavourites(account, favourite, 3775).getOrThrow()
            items.value = favourites.map {
                viewModelBuilder.createItemViewModel(account, it.favourite, it.summary)
            }
        }, {
            // This block resets isLoading and loadJob for the newest load only. When the folder
            // favourite is missing, the early return leaves items as they were.
            if (generation == loadGeneration) {
                isLoading.value = false
                loadJob = null
            }
        })
    }

    override fun onBind() {
        super.onBind()

        disposables += favouritesProvider.favouritesNotifier.favouriteCreated
            .filter { favourite -> favourite.isIdEqual(folderId) }
            .obsOnUI()
            .safeSubscribe(onNext = { reload() })

        disposables += favouritesProvider.favouritesNotifier.favouriteDeleted
            .filter { favourite -> favourite.isIdEqual(folderId) }
            .obsOnUI()
            .safeSubscribe(onNext = { reload() })

        // Unlike creation and deletion, changes are not filtered by folder id, so any changed
        // favourite reloads this folder.
        disposables += favouritesProvider.favouritesNotifier.favouriteChanged
            .obsOnUI()
            .safeSubscribe(onNext = { reload() })

        reload()
    }

    override fun onUnbind() {
        super.onUnbind()
        // clear keeps the container usable, so a later onBind can add subscriptions to it again.
        disposables.clear()
    }
}
