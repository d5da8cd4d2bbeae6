package cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsScreenViewModel

/**
 * View model for my places tab content in my maps screen
 */
interface IMyPlacesViewModel : IViewModel, IMyMapsScreenViewModel {

    /**
     * Items collection of my places tree (both folders + favorites)
     */
    val items: LiveData<List<IBaseListViewModel>?>

    /**
     * Flag whether my places collection is empty or not
     */
    val empty: LiveData<Boolean?>

    /**
     * Error message for user
     */
    val error: LiveData<Int>

    /**
     * Save items collection order
     */
    fun saveItemsOrder(items : List<IBaseListViewModel>)
}
