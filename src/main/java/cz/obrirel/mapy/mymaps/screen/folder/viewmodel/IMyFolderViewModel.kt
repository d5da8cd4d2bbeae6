/*
 * Declares what a folder screen's view model exposes: LiveData for folder info, validity, items,
 * sharer, emptiness, errors and loading, two plain flags for sharing and sortability, and actions
 * to save item order and reload.
 */
package cz.obrirel.mapy.mymaps.screen.folder.viewmodel

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mymaps.data.FolderInfo
import cz.obrirel.mapy.mymaps.data.folder.IFolderSource
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel

interface IMyFolderViewModel : IViewModel {

    val folderInfo: LiveData<FolderInfo>

    val isValid: LiveData<Boolean>

    val items: LiveData<List<IBaseListViewModel>>

    val sharedBy: LiveData<String>

    val source: IFolderSource?

    val isEmpty: LiveData<Boolean>

    val isError: LiveData<Boolean>

    val isLoading: LiveData<Boolean>

    val isShared: Boolean

    val isSortable: Boolean

    fun saveItemsOrder(items: List<IItemViewModel>)

    fun reload()
}
