/*
 * Loads a folder's favourites once into selectable item view models and keeps a count of selected
 * ones in step. One shared observer watches every item's isSelected, so any change, including
 * selectAll, recounts from items. selectedItems is rebuilt on every read. Until load's coroutine
 * sets items, selectAll does nothing and both selection views read as empty.
 */
package cz.obrirel.mapy.mymaps.screen.selection.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder
import cz.obrirel.mapy.mymaps.list.viewmodel.FavouriteItemViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

class MultiselectionViewModel(
    private val account: IAccount,
    private val favouritesProvider: IFavouritesProvider,
    private val listViewModelBuilder: MyMapsListViewModelBuilder
) : Observable.OnPropertyChangedCallback(), IMultiselectionViewModel {

    private var loadJob: Job? = null

    override val items = MutableLiveData<List<FavouriteItemViewModel>>()
    override val selectedItemsCount = ObservableInt()

    override val selectedItems: List<Favourite>
        get() = filterSelectedItems()

    /**
     * Fires on each isSelected change of any loaded item.
     */
    private val selectionObserver = Observer<Boolean> {
        refreshSelectionCount()
    }

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    override fun load(folderId: String, selectedItemId: String) {
        val currentItems = items.value
        // A later call after items are filled is ignored, so its folderId and selectedItemId are
        // not used.
        if (currentItems == null || currentItems.isEmpty()) {
            loadJob = GlobalScope.launchMain {
                // getOrThrow rethrows a failed result inside the coroutine; a null folder ends it
                // with items left unset.
                val folder = favouritesProvider.loadFavourite(account, folderId).getOrThrow()
                    ?: return@launchMain

                val folderItems = favouritesProvider
                    .loadFavourites(account, folder, 3743)
                    .getOrThrow()
                    .asSequence()
                    .map {
                        listViewModelBuilder.createItemViewModel(
                            account,
                            it.favourite,
                            it.summary
                        )
                    }
                    .filterIsInstance<FavouriteItemViewModel>()
                    .onEach {
                        it.isSelected.observeForever(selectionObserver)
                        // Only a favourite whose id matches selectedItemId starts selected; with
                        // no match, none is.
                        it.isSelected.value = it.favourite.isIdEqual(selectedItemId)
                    }
                    .toList()

                items.value = folderItems
                // Needed because the observer calls made during onEach ran while items was still
                // unset and counted 0.
                refreshSelectionCount()
            }
        }
    }

    override fun selectAll() {
        items.value?.forEach {
            it.isSelected.value = true
        }
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        refreshSelectionCount()
    }

    private fun filterSelectedItems(): List<Favourite> {
        // A null isSelected counts as unselected: states true, null, false yield one favourite.
        return items.value?.asSequence()
            ?.filter { it.isSelected.value ?: false }
            ?.map { it.favourite }
            ?.toList()
            ?: emptyList()
    }

    private fun refreshSelectionCount() {
        selectedItemsCount.set(items.value?.count { it.isSelected.value ?: false } ?: 0)
    }

}
