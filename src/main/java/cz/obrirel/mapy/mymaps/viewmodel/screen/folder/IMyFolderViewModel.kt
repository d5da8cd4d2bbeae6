/*
 * Contract for a folder screen: state exposed as LiveData, emptiness as an ObservableBoolean, an
 * optional toolbar action and source, and commands to reload, save, share and persist item order.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen.folder

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.app.Action
import cz.obrirel.mapy.mymaps.data.FolderInfo
import cz.obrirel.mapy.mymaps.data.folder.IFolderSource
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel

interface IMyFolderViewModel : IViewModel {
    val folderInfo: LiveData<FolderInfo>
    val isLoading: LiveData<Boolean>
    val isEmpty: ObservableBoolean
    val isError: LiveData<Boolean>
    val sharedBy: LiveData<String>
    val items: LiveData<List<IBaseListViewModel>>
    /**
     * A plain value rather than an observable, so it stays fixed for each implementation.
     */
    val isSortable: Boolean
    val action: Action?
    val source: IFolderSource?
    val isValid: LiveData<Boolean>

    fun reload()
    fun save()
    fun share()
    fun saveItemsOrder(items: List<IBaseListViewModel>)
}
