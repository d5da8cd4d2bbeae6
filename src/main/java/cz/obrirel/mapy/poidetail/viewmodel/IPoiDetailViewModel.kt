/*
 * Declares the contract of the POI detail screen's view model: loading, error and empty state, the
 * loaded POI or route closure with its geometry and bounding box, rating, favourite description,
 * and the header and section view models. It also declares entry points for loading, reloading and
 * statistics. Because it extends LifecycleEventObserver, an implementation can be registered on a
 * lifecycle and receive its state changes.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.poidetail.data.geometry.GeometryData
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.poirating.common.IPoiRatingViewModel
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.stats.info.DataInfo

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONObject

interface IPoiDetailViewModel : IViewModel, IPoiRatingViewModel, LifecycleEventObserver {

    val isLoading: LiveData<Boolean>

    val isError: LiveData<ErrorAction>

    /**
     * A plain Boolean, unlike the LiveData members, so callers must read it again to see any
     * change; the same holds for isPoiActive and isGeometryWithMark.
     */
    val isEmpty: Boolean

    val whiteTrailPoi: LiveData<Boolean>

    val trafficPoi: LiveData<Boolean>

    var dataInfo: DataInfo?

    var resolvedTitle: String?

    val compactHeaderViewModel: CompactHeaderViewModel

    /**
     * Actually loaded POI data.
     */
    val resolvedPoi: PoiDescription?

    val poiRating: LiveData<PoiRating?>

    /**
     * Carries no payload; collectors learn only that a detail load event happened.
     */
    val detailLoaded: SharedFlow<Unit>

    /**
     * As a StateFlow it always holds a current value that new collectors receive at once.
     */
    val addingPhotosAllowed: StateFlow<Boolean>

    val firmAdminUrl: String

    /**
     * Poi geometry.
     */
    val geometry: LiveData<GeometryData>

    val sections: LiveData<List<IDetailSectionViewModel>>

    /** Favorite description */
    val favouriteDescription: LiveData<FavouriteDescription?>

    val bbox: RectD?

    /**
     * ViewModel for weather module.
     */
    val weatherViewModel: IDetailSectionViewModel

    /**
     * Whether POI is active.
     */
    val isPoiActive: Boolean

    val closure: LiveData<RouteClosure?>

    val isGeometryWithMark: Boolean

    /**
     * Generates data for statistics.
     */
    fun generateStatisticsData(): JSONObject?

    fun loadDetail(poi: PoiDescription, geometryWithMark: Boolean, bbox: RectD?)

    /**
     * Takes the same geometryWithMark and bbox arguments as loadDetail, but for a route closure
     * instead of a POI.
     */
    fun loadClosure(closure: RouteClosure, geometryWithMark: Boolean, bbox: RectD?)

    fun updateFavouriteDescription(favouriteDescription: FavouriteDescription?)

    /**
     * Reloads the detail using current detail data.
     */
    fun reloadDetail()

    fun clearRatingRequestState()
}
