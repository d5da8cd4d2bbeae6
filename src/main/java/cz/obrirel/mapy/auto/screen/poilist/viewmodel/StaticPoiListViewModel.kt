package cz.obrirel.mapy.auto.screen.poilist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapy.poi.PoiDescription

/**
 * Used for static list of pois.
 */
class StaticPoiListViewModel(
        override val title: String,
        pois: List<PoiDescription>
) : IPoiListViewModel {
    override val pois: LiveData<List<PoiDescription>> = MutableLiveData(pois)
    /**
     * The list is given up front and never reloaded, so loading always stays false.
     */
    override val isLoading: LiveData<Boolean> = MutableLiveData(false)

    override fun load() {
        /* Nothing to do as this view model does not have any data source. */
    }
}
