package cz.obrirel.mapy.newpoidetail.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.newpoidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.poi.PoiDescription

/**
 * Exposes a POI detail as observable streams. As a lifecycle observer, an implementation can tie
 * loading to its owner's lifecycle.
 */
interface IPoiDetailViewModel : IViewModel, LifecycleObserver {

    /**
     * Detail POI.
     */
    val poi: LiveData<PoiDescription>

    /**
     * List of POI content sections.
     */
    val sections: LiveData<List<IDetailSectionViewModel>>

    /**
     * Is flag for set when error has happen while loading POI detail.
     */
    val isError: LiveData<ErrorAction>

    /**
     * Is flag for set when POI detail is loading.
     */
    val isLoading: LiveData<Boolean>

    /**
     * Request POI detail load.
     *
     * @param poi POI description.
     */
    fun loadDetail(poi: PoiDescription)

    /**
     * Request POI detail reload.
     */
    fun reloadDetail()
}
