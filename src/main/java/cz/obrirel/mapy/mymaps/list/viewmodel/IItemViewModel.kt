package cz.obrirel.mapy.mymaps.list.viewmodel

import androidx.annotation.MenuRes
import androidx.lifecycle.LiveData
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.mymaps.data.IItemSource

/**
 * Single [Favourite] item view model interface.
 */
interface IItemViewModel : IBaseListViewModel {
    /**
     * Entry content title.
     */
    val title: String

    /**
     * Entry description.
     */
    val description: LiveData<String>

    /**
     * Entry image source.
     */
    val imageSource: IImageSource

    /**
     * Entry source.
     */
    val itemSource: IItemSource

    /**
     * Is item active.
     */
    val isActive: LiveData<Boolean>

    /**
     * Entry is possible to swap.
     */
    val sortAble: Boolean

    /**
     * View context menu resource id.
     */
    @get:MenuRes
    val contextMenuRes: Int

    /**
     * Is [Favourite] public.
     */
    val public: Boolean

    /**
     * [Favourite] position.
     */
    val mark: AnuLocation

    /**
     * Is [Favourite] owned by user.
     */
    val owned: Boolean

    /**
     * Header version.
     */
    val headerVersion: Long

    /**
     * Is entry same as other.
     */
    fun isSame(item: IItemViewModel): Boolean
}
