/*
 * Contract for a POI list screen: a fixed title, observable POIs and loading flag, refreshed
 * through load().
 */
package cz.obrirel.mapy.auto.screen.poilist.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.poi.PoiDescription

interface IPoiListViewModel : IViewModel {

    val title: String
    val pois: LiveData<List<PoiDescription>>
    val isLoading: LiveData<Boolean>

    fun load()
}
