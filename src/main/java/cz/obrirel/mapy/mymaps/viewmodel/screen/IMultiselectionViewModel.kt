package cz.obrirel.mapy.mymaps.viewmodel.screen

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel

/**
 * Screen contract for selecting several items of one folder. The count is an ObservableInt for
 * data binding, while items and actionDone are LiveData delivered to lifecycle observers.
 */
interface IMultiselectionViewModel : IViewModel {

    /**
     * The all items
     */
    val items: LiveData<List<ItemViewModel>>

    /**
     * Amount of selected items
     */
    val selectedItemsCount: ObservableInt

    /**
     * Event triggered when some action is done
     */
    val actionDone : LiveData<Boolean>

    /**
     * Load content
     * @param collectionId id of the folder where item is stored
     * @param displayId id of favourite that should not be moved
     */
    fun load(collectionId: Long, displayId: Long)

    /**
     * Select all items
     */
    fun selectAll()

    /**
     * Delete selected items
     */
    fun deleteSelection()

    /**
     * Move selected items
     */
    fun moveSelection()
}
