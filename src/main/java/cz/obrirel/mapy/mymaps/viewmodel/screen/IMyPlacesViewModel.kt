package cz.obrirel.mapy.mymaps.viewmodel.screen

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mymaps.viewmodel.ISyncableViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel

/**
 * items mixes label, message and place rows under IBaseListViewModel, and saveItemsOrder receives
 * the same mixed list type.
 */
interface IMyPlacesViewModel : IViewModel, ISyncableViewModel {

    /**
     * The items in the list
     */
    val items : LiveData<List<IBaseListViewModel>>

    /**
     * Is set to true when the list is empty
     */
    val empty : ObservableBoolean

    /**
     * The error state
     */
    val error : LiveData<Int>

    /**
     * Save new order of favourites to storage
     * @param newOrder the order of favourites that will be saved
     */
    fun saveItemsOrder(newOrder : List<IBaseListViewModel>)
}
