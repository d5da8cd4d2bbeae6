/*
 * Backs the screen for a favourite folder: the injected folder info and items are passed through,
 * while the toolbar action and the folder source are read from the folder info's current value on
 * each access. An owned folder gets a share action, which hands its favourite to the share service
 * with Favourite origin. Any other folder gets a save action. Reordering is forwarded to the items
 * holder only when that holder is sortable.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen.folder

import androidx.lifecycle.LiveData

import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.Action
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.mymaps.data.folder.FavouriteFolderSource
import cz.obrirel.mapy.mymaps.data.folder.IFolderSource
import cz.obrirel.mapy.mymaps.livedata.FolderInfoLiveData
import cz.obrirel.mapy.mymaps.livedata.FolderItemsLiveData
import cz.obrirel.mapy.mymaps.livedata.SortableFolderItemsLiveData
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin

class FavouriteFolderViewModel(
    override val folderInfo: FolderInfoLiveData,
    override val items: FolderItemsLiveData,
    private val shareService: IShareService
) : IMyFolderViewModel {

    /**
     * Taken directly from items, so it follows the items holder rather than being set here.
     */
    override val isEmpty = items.empty
    override val isSortable = true
    /**
     * Both flags start false, and nothing in this class changes them.
     */
    override val isLoading = ExclusiveLiveData(false)
    override val isError = ExclusiveLiveData(false)
    override val sharedBy = ExclusiveLiveData<String>()

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    override fun reload() {
        TODO("not implemented")
    }

    override fun save() {
    }

    /**
     * Null until folderInfo has a value. The owned flag picks share or save, each bound as a
     * reference to this instance's method.
     */
    override val action: Action?
        get() {
            return folderInfo.value?.let {
                if (it.owned) {
                    Action(R.string.menu_share, R.drawable.ic_share_white, ::share)
                } else {
                    Action(R.string.favourite_save, R.drawable.ic_star_line, ::save)
                }
            }
        }

    override val isValid: LiveData<Boolean>
        get() = folderInfo.isValid()

    /**
     * Null until folder info has loaded.
     */
    override val source: IFolderSource?
        get() {
            return folderInfo.value?.folderSource
        }

    /**
     * Does nothing when folder info is absent or its source is not a FavouriteFolderSource.
     */
    override fun share() {
        folderInfo.value?.let {
            (it.folderSource as? FavouriteFolderSource)?.let { source ->
                shareService.shareFavourite(
                    source.favourite,
                    DataInfo.Builder(ItemOrigin.Favourite).build()
                )
            }
        }
    }

    /**
     * The parameter shadows the property, hence this.items. Rows that are not ItemViewModel are
     * dropped before saving.
     */
    override fun saveItemsOrder(items: List<IBaseListViewModel>) {
        (this.items as? SortableFolderItemsLiveData)?.saveItemsOrder(items.filterIsInstance<ItemViewModel>())
    }
}
