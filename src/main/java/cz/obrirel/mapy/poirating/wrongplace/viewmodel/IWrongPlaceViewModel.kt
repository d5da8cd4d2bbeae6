/*
 * State and commands the wrong-place screen needs: flows for the POI list and load failure, the
 * last-visit label, and calls that load data, report the user's choice and log clicks.
 */
package cz.obrirel.mapy.poirating.wrongplace.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import kotlinx.coroutines.flow.StateFlow

interface IWrongPlaceViewModel : IViewModel
{
    val loadingFailed : StateFlow<Boolean>
    val poiList : StateFlow<List<PoiDescription>>
    val lastVisitText : String

    fun confirmAlternativePoi(poiId: IPoiId)
    fun updateEventState(state: Int)
    fun loadPoiList()

    fun logClick(click: IReviewRequestStats.ReviewRequestClick)
}
