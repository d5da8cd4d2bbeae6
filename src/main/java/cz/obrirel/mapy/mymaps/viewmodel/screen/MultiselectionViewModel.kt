/*
 * Loads the current user's favourites in one folder, drops home and work, and wraps each remaining
 * favourite as a selectable item. The view model registers itself as the property-changed callback
 * on every item's selected flag, so each change recounts selectedItemsCount. selectAll,
 * moveSelection and deleteSelection act on the items stored by load, and do nothing useful before
 * load succeeds. A successful move or delete sets actionDone to true.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.isHome
import cz.obrirel.mapy.favourite.isWork
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.viewmodel.FavouriteItemViewModelBuilder
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel

import io.reactivex.disposables.Disposable

class MultiselectionViewModel(
        private val accountManager: IAccountManager,
        private val favouritesProvider: IFavouritesProvider,
        private val favouritesEditor: IFavouritesEditor,
        private val itemViewModelBuilder: FavouriteItemViewModelBuilder)
    : IMultiselectionViewModel, Observable.OnPropertyChangedCallback() {

    private var disposable: Disposable? = null

    override val items = MutableLiveData<List<ItemViewModel>>()
    override val selectedItemsCount = ObservableInt()
    override val actionDone = MutableLiveData<Boolean>()

    override fun load(folderId: Long, selectedItemId: Long) {
        val user = accountManager.user ?: return
        // Only a null or empty list lets loading run, so a repeated call keeps the current items
        // and their selection.
        if (!items.value.isNullOrEmpty()) return
        // The third argument, 159, is passed through to the provider unchanged.
        disposable = favouritesProvider
                .loadFavourites(user, folderId, 159)
                .map {
                    it
                        // Filter out home and work
                        .filter { !it.isHome && !it.isWork }

                        // View models builder
                        .map {
                            // The callback is attached before the initial selection is set. At
                            // that point items.value is still null or empty, so any callback that
                            // fires recounts to 0; the count is set properly once the list is
                            // stored.
                            itemViewModelBuilder
                                .createItemViewModel(it)
                                .apply {
                                    (this as? ItemViewModel)?.run {
                                        selected.addOnPropertyChangedCallback(this@MultiselectionViewModel)
                                        // Only the item whose databaseId equals selectedItemId
                                        // starts selected. An id not in this folder leaves the
                                        // count at 0.
                                        selected.set(selectedItemId == it.databaseId)
                                    }
                                }
                        }
                        .filterIsInstance<ItemViewModel>()
                }.safeSubscribe({
                    // On success
                    // Store items
                    items.value = it

                    // Init selection counter
                    selectedItemsCount.set(it.filter { it.selected.get() }.size)

                }, {
                    // On error
                })
    }

    override fun selectAll() {
        items.value?.forEach {
            // Each set can fire the callback, so n items can trigger up to n recounts, ending at
            // n.
            it.selected.set(true)
        }
    }

    override fun moveSelection() {
        // An empty or missing selection returns early, and actionDone is not set.
        filterSelectedItems()
                ?.takeIf { !it.isEmpty() }
                ?.let {
                    favouritesEditor.move(it).safeSubscribe({
                        // On success
                        actionDone.value = true
                    })
                }
    }

    override fun deleteSelection() {
        filterSelectedItems()
                ?.takeIf { !it.isEmpty() }
                ?.let {
                    favouritesEditor.delete(it).safeSubscribe({
                        // On success
                        actionDone.value = true
                    })
                }
    }

    /**
     * The sender and propertyId are ignored, and any change triggers a full recount.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        refreshSelectionCount()
    }

    /**
     * Returns null if nothing is loaded. Items whose source is not a FavouriteItemSource are
     * dropped, so the list can be shorter than selectedItemsCount.
     */
    private fun filterSelectedItems() = items.value?.filter { it.selected.get() }?.map { it.itemSource }
            ?.filterIsInstance<FavouriteItemSource>()?.map { it.favourite }

    private fun refreshSelectionCount() {
        // A null or empty list yields 0. For example, five items with two selected yields 2.
        items.value
                ?.takeIf { !it.isNullOrEmpty() }
                ?.filter { it.selected.get() }
                ?.size
                ?.let { selectedItemsCount.set(it) }
                ?: selectedItemsCount.set(0)
    }
}
