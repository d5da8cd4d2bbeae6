/*
 * Adapts one shared folder item to the IItemViewModel shape used by the item list. All values are
 * fixed at construction. The item is always reported as active, not sortable, not owned and not
 * public.
 */
package cz.obrirel.mapy.mymaps.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.obrirel.mapapp.sharing.data.NFolderItem
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.mymaps.data.SharedItemSource
import cz.obrirel.mapy.mymaps.image.MyMapsIconSourceCreator

class SharedItemViewModel(private val item: NFolderItem) : IItemViewModel {

    /**
     * A blank user title, such as one of only spaces, falls back to item.title().
     */
    override val title = when {
        item.userTitle().isNotBlank() -> item.userTitle()
        else -> item.title()
    }

    override val isActive: LiveData<Boolean> = MutableLiveData(true)

    override val description: LiveData<String> = MutableLiveData(item.subtitle())

    override val mark = item.mark().anuLocation()

    override val imageSource = MyMapsIconSourceCreator.createImageSource(item)

    override val itemSource = SharedItemSource(item.dataUrl(), item.itemType(), title)

    override val sortAble = false
    override val owned = false

    override val `public` = false

    override val headerVersion = 0L

    override val contextMenuRes = 0

    private val dataUrl = item.dataUrl()

    /**
     * Identity rests on the data URL alone, so two shared items with equal URLs match even if
     * their titles differ. A view model of any other type never matches.
     */
    override fun isSame(item: IItemViewModel) = item is SharedItemViewModel && item.dataUrl == dataUrl
}
