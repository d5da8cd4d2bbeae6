package cz.obrirel.mapy.route.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.MultiRouteResult
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.stats.info.DataInfo

/**
 * ViewModel pro plánovač tras.
 */
interface IRoutePlannerViewModel : IBaseRoutePlannerViewModel {
    /**
     * Aktuálně vybraná trasa.
     */
    val selectedRoute: MultiRoute?

    /**
     * Informace o atributech trasy.
     */
    val routeAttrs: LiveData<RouteAttrs>
    /**
     * Vyplánované trasy.
     */
    val plannedRoutes: LiveData<MultiRouteResult>

    /**
     * Informace o stavu trasy.
     */
    data class RouteAttrs(
        val isFilled: Boolean,
        val isRouteEmpty: Boolean,
        val isCar: Boolean,
        val routeType: RouteType?,
        val routeTypeDesc: Int,
        val isPlannable: Boolean,
        val isAlternativesEnabled: Boolean
    )

    /**
     * Souhrnné informace o vyplánovaných trasách.
     */
    val routeSummary: LiveData<RouteSummary>

    /**
     * Tituly jednotlivých bodů trasy.
     */
    val routeDescription: LiveData<RouteDescription?>

    /**
     * Jednotlivé části trasy.
     */
    val routeParts: LiveData<List<RoutePartViewModel>>

    /**
     * Informace, zda má trasa neuložené změny.
     */
    val hasChangesToSave: LiveData<Boolean>
    /**
     * Informace o aktuální oblíbené trase.
     */
    val favouriteDescription: LiveData<FavouriteDescription?>

    /**
     * Časový rozvrh trasy.
     */
    val routeSchedule: LiveData<MultiRoute>

    /**
     * Titles of the route points for display. Each title is nullable, so a point without a title
     * yields null here rather than an empty string.
     */
    data class RouteDescription(
        val startTitle: String?,
        val endTitle: String?,
        val viaTitle: String?
    )

    /**
     * Informace o datech.
     */
    val dataInfo: DataInfo?

    /**
     * Informace o chybě plánování trasy.
     */
    val routeError: LiveData<ErrorAction?>

    /**
     * Zvolený index alternativní trasy.
     */
    val selectedRouteIndex: LiveData<Int?>

    /**
     * Výškový profil trasy.
     */
    val elevation: LiveData<ElevationViewModel?>

    /**
     * Informace o počasí na trase.
     */
    val weatherViewModel: IRouteWeatherViewModel

    /**
     * Země na trase.
     */
    val paidCountries: List<RouteCountryViewModel>

    /**
     * Nastaví trasu.
     */
    fun setRoute(
        start: PoiDescription?,
        end: PoiDescription?,
        via: List<PoiDescription>?,
        favouriteDescription: FavouriteDescription?,
        dataInfo: DataInfo?,
        settings: RouteSettings?
    )
    /**
     * Overload taking an already built MultiRoute instead of start, end, via points and
     * RouteSettings. The favourite description and data info are still passed together with the
     * route, as in the other overload.
     */
    fun setRoute(route: MultiRoute?, favouriteDescription: FavouriteDescription?, dataInfo: DataInfo?)
    /**
     * Sets only the favourite description. Both setRoute overloads take one with the route, so
     * this is for changing it without passing a route.
     */
    fun setFavouriteDescription(description: FavouriteDescription?)

    /**
     * Přidá další POI do trasy.
     */
    fun addPoi(poi: PoiDescription, index: Int = -1)
    /**
     * Změní nastavení trasy.
     */
    fun changeRouteSettings(settings: RouteSettings)
    /**
     * Změna POI na zadaném indexu trasy.
     */
    fun changePoi(poi: PoiDescription, index: Int)
    /**
     * Obnoví plánovanou trasu.
     */
    fun refreshRoute()
    /**
     * Změna typu trasy.
     */
    fun changeRouteType(type: RouteType)
    /**
     * Prohodí směr trasy.
     */
    fun changeDirection()
    /**
     * Smazání zvoleného bodu trasy.
     */
    fun removePart(index: Int)
    /**
     * Změna pořadí jednotlivých částí trasy.
     */
    fun reorderParts(parts: List<RoutePart>)
    /**
     * Vybrání jedné z alternativ trasy.
     */
    fun setSelectedRoute(index: Int)
    /**
     * Přepnutí zobrazení alternativ trasy.
     */
    fun toggleAlternatives()
    /**
     * Nastaví kritérium plánování.
     */
    fun setCriterion(criterion: Int)
    /**
     * Opakuje plánování trasy.
     */
    fun retryRoutePlan()
    /**
     * Resetuje trasu.
     */
    fun resetRoute()

    /**
     * Informace, zda je trasa plánovatelná.
     */
    val isPlannable: Boolean

    /**
     * Informace o tom, zda budou alternativy trasy viditelné.
     */
    val isShowAlternatives: LiveData<Boolean>

    /**
     * Souhrn vyplánovaných tras s alternativami.
     */
    class RouteSummary(
        val hasAlternatives: Boolean,
        private val summaries: Array<RouteSummaryViewModel?>
    ) {
        // Uses getOrNull, so an index outside the array, whether negative or at least its size,
        // returns null instead of throwing. Callers must handle null. The array is private, so
        // indexed lookup is the only way to read a summary.
        operator fun get(index: Int) = summaries.getOrNull(index)
    }

    /**
     * Informace o nabízeném stylu mapy
     */
    val mapStyleOffer: LiveData<String?>
}
