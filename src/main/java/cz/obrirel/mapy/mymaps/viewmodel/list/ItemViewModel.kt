/*
 * Holds one list entry's display data plus a selected flag declared in the body, so equality,
 * hashCode and copy ignore selection and a copy starts unselected.
 */
package cz.obrirel.mapy.mymaps.viewmodel.list

import androidx.databinding.ObservableBoolean

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.glide.IImageSource
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.IPoiIdSource

/**
 * Overrides poiId, title, description, imageSource and itemSource from the implemented interfaces.
 */
data class ItemViewModel(override val poiId: IPoiId,
                         override val title: String,
                         override val description: String,
                         val mark: AnuLocation,
                         override val imageSource: IImageSource,
                         val contextMenuRes: Int,
                         override val itemSource: IItemSource,
                         val sortAble: Boolean,
                         val owned: Boolean,
                         val `public`: Boolean,
                         val lastUpdate: Long) : IItemViewModel, IPoiIdSource {

    /**
     * Selected flag of the item
     */
    val selected = ObservableBoolean()

    /**
     * Inverts the [selected] flag
     */
    fun toggleSelected() {
        // Flips the flag in place: false becomes true, and the next call turns it back to false.
        selected.set(!selected.get())
    }
}
