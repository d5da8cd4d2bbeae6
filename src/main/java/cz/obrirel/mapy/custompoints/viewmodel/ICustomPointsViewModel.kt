/*
 * Observable state for a custom-points screen: title, folder label, point rows, item source,
 * sharer name and stats, plus a favourite description that can be reassigned.
 */
package cz.obrirel.mapy.custompoints.viewmodel

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.stats.info.DataInfo

interface ICustomPointsViewModel : IViewModel {

    var favouriteDescription: FavouriteDescription?

    val title: LiveData<String>

    val savedInFolder: LiveData<String>

    val points: LiveData<List<PointViewModel>>

    val source: LiveData<IItemSource>

    val sharedByName: LiveData<String>

    val statsInfo: DataInfo
}
