package cz.obrirel.mapy.mymaps.livedata

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel

/**
 * LiveData with the content of a folder.
 */

abstract class FolderItemsLiveData : LiveData<List<IBaseListViewModel>>() {

    /**
     * Reads true until the first load reports items.
     */
    val empty = ObservableBoolean(true)
}
