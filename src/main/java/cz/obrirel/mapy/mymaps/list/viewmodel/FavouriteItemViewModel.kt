package cz.obrirel.mapy.mymaps.list.viewmodel

import androidx.annotation.MenuRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.summary.Summary
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource

/**
 * Base favourite [Favourite] item view model.
 *
 * @param favourite item favourite type
 * @param summary item summary
 * @param itemSource item source
 * @param description item description
 * @param isActive is item active
 * @param mark item mark position
 * @param imageSource item image source
 * @param contextMenuRes context menu resource id
 */
open class FavouriteItemViewModel(override val favourite: Favourite,
                                  val summary: Summary,
                                  override val itemSource: FavouriteItemSource,
                                  override val description: LiveData<String>,
                                  override val isActive: LiveData<Boolean>,
                                  override val mark: AnuLocation,
                                  override val imageSource: IImageSource,
                                  @MenuRes override val contextMenuRes: Int
) : IItemViewModel, IFavouriteViewModel {
    override val title: String = favourite.resolveTitle()
    /**
     * Favourite items are always sortable and always count as owned.
     */
    override val sortAble = true
    override val owned = true
    override val public: Boolean = favourite.isPublic
    override val headerVersion: Long = favourite.headerUpdateTime
    /**
     * Both versions are captured once at construction. A changed favourite shows as different only
     * through a new view model.
     */
    override val dataVersion: Long = summary.getDataUpdateHash()

    var isSelected = MutableLiveData(false)

    fun toggleSelected() {
        // A null value counts as unselected, so the first toggle selects.
        isSelected.value = !(isSelected.value ?: false)
    }

    override fun isSame(item: IItemViewModel): Boolean {
        // Identity depends only on the favourite id, so an edited favourite still counts as the
        // same item.
        return item is FavouriteItemViewModel && this.favourite.isIdEqual(item.favourite)
    }
}
