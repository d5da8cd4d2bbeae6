/*
 * Shared content of item rows: source, title, description and image, implemented by activity items
 * but not by folder items.
 */
package cz.obrirel.mapy.mymaps.viewmodel.list

import cz.obrirel.mapy.glide.IImageSource
import cz.obrirel.mapy.mymaps.data.IItemSource

interface IItemViewModel : IBaseListViewModel {

    val itemSource: IItemSource
    val title: String
    val description: String
    val imageSource: IImageSource
}
