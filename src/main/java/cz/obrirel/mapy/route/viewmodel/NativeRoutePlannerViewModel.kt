/*
 * Acts as the route planner's UI state, bridging an IRoutePlannerProvider to LiveData consumed by
 * the screen. The provider's planned routes are copied into plannedRoutes, and each change picks a
 * selected index, which in turn drives the elevation and weather views. The schedule and the
 * selected route both feed the part list, and every new part list also rebuilds the start/via/end
 * description. User edits follow one pattern: update hasChangesToSave, mutate the provider,
 * request a new plan, then mark dataInfo as app-originated. Provider errors are turned into
 * ErrorAction objects while the progress flag stays raised.
 */
package cz.obrirel.mapy.route.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import cz.obrirel.kommons.mvvm.map
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.MultiRouteResult
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.consumeNonNull
import cz.obrirel.mapy.kexts.getAvoidPaidRoutes
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.kexts.getRouteSettings
import cz.obrirel.mapy.kexts.getRouteType
import cz.obrirel.mapy.kexts.isAlternativesEnabled
import cz.obrirel.mapy.kexts.isEmpty
import cz.obrirel.mapy.kexts.isNavigateAble
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.livedata.LogicOrLiveData
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.region.IRegionInfoProvider
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.share.ISharedUrlEncoder
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Holds little route state of its own: edits are forwarded to routePlannerProvider, and results
 * come back asynchronously through the provider's LiveData and flows.
 */
class NativeRoutePlannerViewModel(
        private val context: Application,
        private val routePlannerProvider: IRoutePlannerProvider,
        private val flowController: IUiFlowController,
        private val routePreferences: IRoutePlannerPreferences,
        private val routeNameResolver: IRouteNameResolver,
        private val mapStats: IMapStats,
        internal val unitFormats: IUnitFormats,
        internal val elevationProvider: ElevationProvider,
        private val regionInfoProvider: IRegionInfoProvider,
        private val sharedUrlEncoder: ISharedUrlEncoder,
        private val poiImageSourceCreator: PoiImageSourceCreator) : ViewModel(), IRoutePlannerViewModel {

    final override val weatherViewModel = routePlannerProvider.routeWeatherViewModel
    /**
     * Raised while an ErrorAction is being built, because building one may encode a share URL on
     * the IO dispatcher.
     */
    internal val isErrorReportInProgress = MutableLiveData<Boolean>(false)
    /**
     * Combines the provider's planning flag with the error-report flag, so the UI can show
     * progress during either phase.
     */
    final override val isRoutePlanInProgress = LogicOrLiveData().apply {
        addSource(routePlannerProvider.isRoutePlanInProgress)
        addSource(isErrorReportInProgress)
    }
    final override val routeSchedule = routePlannerProvider.routeSchedule
    /**
     * Filled in init from the provider's planned routes; other derived values read its current
     * value synchronously.
     */
    final override val plannedRoutes = MediatorLiveData<MultiRouteResult>()
    /**
     * Follows two sources: the selected route of each planning result and the raw schedule.
     * Whichever source emitted last determines the list.
     */
    final override val routeParts = MediatorLiveData<List<RoutePartViewModel>>().also {
        it.consumeNonNull(plannedRoutes.map { it?.let { createRoutePartsViewModels(it.selectedRoute) } })
        it.consumeNonNull(routeSchedule.map { it?.let { createRoutePartsViewModels(it) } })
    }.map {
        if (it != null) refreshRouteDescription(it)
        it
    }
    /**
     * A non-null error starts a liveData block that raises the report flag, suspends while the
     * action is built, emits it and lowers the flag. A null error lowers the flag and switches to
     * an empty source, so no action is emitted.
     */
    final override val routeError = routePlannerProvider.routeError.switchMap {
        if (it != null) {
            liveData {
                isErrorReportInProgress.value = true
                emit(createErrorAction(it))
                isErrorReportInProgress.value = false
            }
        } else {
            isErrorReportInProgress.value = false
            MutableLiveData<ErrorAction>()
        }
    }
    /**
     * Written by setSelectedRouteInternal, which also passes the chosen route to the weather
     * model.
     */
    final override val selectedRouteIndex = MutableLiveData<Int>()
    /**
     * This reads plannedRoutes.value when the index changes, so that value must be set before the
     * index. ElevationBlock first clears the elevation, then emits the resolved one.
     */
    final override val elevation = selectedRouteIndex.switchMap { index ->
        liveData(block = ElevationBlock(this, index))
    }
    /**
     * Starts true. Loading a complete route through setRoute turns it off, and toggleAlternatives
     * flips it or forces it on.
     */
    final override val isShowAlternatives = MutableLiveData(true)
    final override val favouriteDescription = MutableLiveData<FavouriteDescription?>(null)
    /**
     * Edits set this to isSaved(), so it becomes true only when the current favourite is already
     * saved. Explicit route loads and favourite changes reset it to false.
     */
    final override val hasChangesToSave = ExclusiveLiveData(false)
    final override val routeAttrs = routeSchedule.map(RouteAttrsMapper)
    /**
     * Always yields three slots, where slot i holds the summary of route i or null. For example,
     * two routes give [A, B, null] with hasAlternatives true, and with more than three routes only
     * the first three are summarised.
     */
    final override val routeSummary = plannedRoutes.map { plannedRoute ->
        if (plannedRoute != null) {
            val routes = plannedRoute.multiroutes.items
            IRoutePlannerViewModel.RouteSummary(hasAlternatives = routes.size > 1, summaries = Array(3) {
                routes.getOrNull(it)?.let {
                    RouteSummaryViewModel(context, unitFormats, it)
                }
            })
        } else IRoutePlannerViewModel.RouteSummary(hasAlternatives = false, summaries = arrayOfNulls<RouteSummaryViewModel>(3))
    }
    final override val routeDescription = MutableLiveData<IRoutePlannerViewModel.RouteDescription?>()
    final override val isRoutePlanned = plannedRoutes.map { it != null }
    /**
     * Emits only when the selected route's preferred style is non-null and differs from the
     * current offer. Repeated results of the same route type therefore do not re-emit, and a null
     * result keeps the previous offer.
     */
    final override val mapStyleOffer = MediatorLiveData<String?>().apply {
        addSource(plannedRoutes) {
            val selectedRoute = it?.selectedRoute
            val style = selectedRoute?.getRouteType()?.getPreferredMapStyle()

            if (style != null && style != value) {
                value = style
            }
        }
    }

    /**
     * Describes where the current route came from. Callers set it in setRoute, and every user edit
     * replaces it with an App-origin value.
     */
    override var dataInfo : DataInfo? = null

    init {
        // The value is assigned before onPlannedRoutesChanged because selecting an index triggers
        // elevation and weather, and both read plannedRoutes.value through selectedRoute.
        plannedRoutes.addSource(routePlannerProvider.planedRoutes) {
            plannedRoutes.value = it

            onPlannedRoutesChanged(it)
        }

        // Collects resolved POIs on the main dispatcher for as long as viewModelScope is alive.
        viewModelScope.launchMain {
            routePlannerProvider.resolvedPois.collect(ResolvedPoiCollector(this@NativeRoutePlannerViewModel))
        }
    }

    /**
     * False whenever no route is selected.
     */
    override val isNavigable get() = selectedRoute?.isNavigateAble == true
    override val isPlannable get() = routeSchedule.value?.isPlannable == true

    /**
     * Builds one entry per ISO3 country code, and returns an empty list when there are no schedule
     * settings or no planned result. A LinkedHashMap keeps insertion order, so countries of the
     * selected route come first. avoidPaidRoads is true when the country is in noPayCountryCodes
     * or when paid routes are avoided globally.
     */
    override val paidCountries: List<RouteCountryViewModel> get() {
        val routeSettings = routeSchedule.value?.getRouteSettings() ?: return emptyList()
        val routes = plannedRoutes.value ?: return emptyList()
        val countryVMs = LinkedHashMap<String, RouteCountryViewModel>()

        val ctx = context.applicationContext as Application
        val payedCountries = routeSettings.noPayCountryCodes.items
        val avoidPaidRoutes = routeSettings.getAvoidPaidRoutes()

        selectedRoute?.countries?.items?.run {
            for (rc in this) {
                countryVMs[rc.countryCodeIso3] = RouteCountryViewModel(
                        context = ctx,
                        unitFormats = unitFormats,
                        routeCountry = rc,
                        regionInfo = regionInfoProvider.obtainRegionInfo(rc.countryCodeIso3),
                        avoidPaidRoads = rc.countryCodeIso3 in payedCountries || avoidPaidRoutes,
                        isOnSelectedRoute = true)
            }

        }

        // Then adds countries from every alternative route, walking each country list by index.
        for (r in routes.multiroutes.items) {
            val countries = r.countries
            for (i in 0 until countries.size()) {
                countries.at(i).let {
                    // Skip countries that are already inserted from the selected route
                    if (countryVMs[it.countryCodeIso3]?.isInRoute != true) {
                        countryVMs[it.countryCodeIso3] = RouteCountryViewModel(
                                context = ctx,
                                unitFormats = unitFormats,
                                routeCountry = it,
                                regionInfo = regionInfoProvider.obtainRegionInfo(it.countryCodeIso3),
                                avoidPaidRoads = it.countryCodeIso3 in payedCountries || avoidPaidRoutes,
                                isOnSelectedRoute = false)
                    }
                }
            }
        }
        return countryVMs.values.toList()
    }

    /**
     * Null when there is no result or no index. An out-of-range index also gives null because
     * getOrNull is used.
     */
    override val selectedRoute: MultiRoute? get() {
        val routeResult = plannedRoutes.value ?: return null
        val selectedRouteIdx = selectedRouteIndex.value ?: return null

        return routeResult.multiroutes.items.getOrNull(selectedRouteIdx)
    }

    /**
     * A non-null route replaces the provider's route, is planned, and hides alternatives. A null
     * route leaves the provider untouched, but the favourite and dataInfo are still replaced and
     * hasChangesToSave is cleared.
     */
    override fun setRoute(route: MultiRoute?, favoriteDescription: FavouriteDescription?, dataInfo: DataInfo?) {
        if (route != null) {
            routePlannerProvider.setRoute(route)
            requestRoute()

            isShowAlternatives.value = false
        }
        this.favouriteDescription.value = favoriteDescription
        this.dataInfo = dataInfo
        hasChangesToSave.value = false
    }

    /**
     * The start is inserted at index 0, then the intermediate points are added, then the
     * destination is added last. Settings fall back to the stored defaults, and planning is
     * requested only after all state has been set.
     */
    override fun setRoute(waypoint1: PoiDescription?, destination: PoiDescription?, wayPoints: List<PoiDescription>?, toFavorite: FavouriteDescription?, dataInfo: DataInfo?, routeSettings: RouteSettings?) {
        waypoint1?.run {
            routePlannerProvider.addPoi(waypoint1, 0)
        }
        wayPoints?.run {
            routePlannerProvider.addPois(wayPoints)
        }
        destination?.run {
            routePlannerProvider.addPoi(destination)
        }
        routePlannerProvider.changeRouteSettings(routeSettings ?: routePreferences.getDefaultRouteSettings())
        this.dataInfo = dataInfo
        favouriteDescription.value = toFavorite
        hasChangesToSave.value = false

        requestRoute()
    }

    /**
     * Clears the provider but does not request a plan; results arrive through the provider's
     * LiveData.
     */
    override fun resetRoute() {
        routePlannerProvider.clear()

        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    /**
     * Computes hasChangesToSave before the edit. The same order (flag, provider edit,
     * requestRoute, dataInfo reset) is repeated in the edit methods below.
     */
    override fun addPoi(poi: PoiDescription, index: Int) {
        hasChangesToSave.value = isSaved()
        routePlannerProvider.addPoi(poi, index)
        requestRoute()

        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun removePart(index: Int) {
        hasChangesToSave.value = isSaved()
        routePlannerProvider.removeCheckpoint(index)
        requestRoute()

        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun changePoi(poiDescription: PoiDescription, index: Int) {
        hasChangesToSave.value = isSaved()
        routePlannerProvider.changePoi(index, poiDescription)
        requestRoute()

        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun changeRouteType(routeType: RouteType) {
        hasChangesToSave.value = isSaved()
        routePlannerProvider.changeRouteSettings(routePreferences.getRouteSettings(routeType))
        requestRoute()

        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    /**
     * Builds fresh settings from the criterion code alone, with false and an empty list for the
     * remaining arguments, instead of modifying the current settings.
     */
    override fun setCriterion(criterionCode: Int) {
        hasChangesToSave.value = isSaved()
        routePlannerProvider.changeRouteSettings(RouteSettings(criterionCode, false, emptyList()))
        requestRoute()

        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun retryRoutePlan() {
        requestRoute()
    }

    /**
     * Copies each part into a new RoutePart that keeps its poi, routeSettings and tripSettings.
     * The provider therefore receives new objects rather than the caller's list items.
     */
    override fun reorderParts(parts: List<RoutePart>) {
        val copy = parts.map {
            RoutePart(it.poi).also { routePart ->
                routePart.routeSettings = it.routeSettings
                routePart.tripSettings = it.tripSettings
            }
        }

        val multiRoute = MultiRoute(copy, 0)

        hasChangesToSave.value = isSaved()
        routePlannerProvider.setRoute(multiRoute)
        requestRoute()

        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun changeDirection() {
        hasChangesToSave.value = isSaved()
        routePlannerProvider.changeDirection()
        requestRoute()

        dataInfo = DataInfo.Builder(ItemOrigin.App).build()

        // The statistics event is logged after the replan has been requested.
        mapStats.logChangeRouteDirectionEvent()
    }

    override fun changeRouteSettings(routeSettings: RouteSettings) {
        hasChangesToSave.value = isSaved()
        routePlannerProvider.changeRouteSettings(routeSettings)
        requestRoute()

        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun setFavouriteDescription(newFavorite: FavouriteDescription?) {
        favouriteDescription.value = newFavorite
        hasChangesToSave.value = false
    }

    /**
     * The title comes from the schedule's route type, and is 0 when there is no schedule or no
     * type. Codes 20 and 1004 carry no report; every other code attaches a SystemReport with the
     * error text, a localized message naming the route, and a share URL. Codes 1004, 1000, 1001
     * and 9 offer the map catalogue, while all other codes get an empty action.
     */
    internal suspend fun createErrorAction(routeError: RouteError): ErrorAction {
        val route = routeSchedule.value
        val routeType = route?.getRouteType()
        val errorTitle = if (route != null && routeType != null) routeType.getErrorTitle() else 0
        return when (routeError.error) {
            20 -> ErrorAction(
                    title = errorTitle,
                    message = R.string.route_points_duplicated,
                    actionName = R.string.route_modify,
                    action = {},
                    report = null)
            1004 -> ErrorAction(
                    title = errorTitle,
                    message = R.string.offline_dialog_route,
                    actionName = R.string.onboarding_download_maps_button,
                    action = { flowController.showCatalogue() },
                    report = null)
            1000,
            1001 -> ErrorAction(
                    title = errorTitle,
                    message = R.string.route_online_failed,
                    actionName = R.string.onboarding_download_maps_button,
                    action = { flowController.showCatalogue() },
                    report = SystemReport(
                            reportSource = ReportSource.RoutePlannerError,
                            context = routeError.toString(),
                            message = context.getString(
                                    R.string.route_report_message_uni,
                                    routeNameResolver.getSimpleName(context, route)),
                            url = generateRouteUrl()))
            9 -> ErrorAction(
                    title = errorTitle,
                    message = R.string.route_offline_missing,
                    actionName = R.string.onboarding_download_maps_button,
                    action = { flowController.showCatalogue() },
                    report = SystemReport(
                            reportSource = ReportSource.RoutePlannerError,
                            context = routeError.toString(),
                            message = context.getString(
                                    R.string.route_report_message_uni,
                                    routeNameResolver.getSimpleName(context, route)),
                            url = generateRouteUrl()))
            6 -> ErrorAction(
                    title = errorTitle,
                    message = R.string.route_plan_failed,
                    actionName = R.string.route_modify,
                    action = {},
                    report = SystemReport(
                            reportSource = ReportSource.RoutePlannerError,
                            context = routeError.toString(),
                            message = context.getString(
                                    R.string.route_report_message_uni,
                                    routeNameResolver.getSimpleName(context, route)),
                            url = generateRouteUrl()))
            else -> ErrorAction(
                    title = errorTitle,
                    message = R.string.route_plan_failed,
                    actionName = R.string.route_modify,
                    action = {},
                    report = SystemReport(
                            reportSource = ReportSource.RoutePlannerError,
                            context = routeError.toString(),
                            message = context.getString(
                                    R.string.route_report_message_uni,
                                    routeNameResolver.getSimpleName(context, route)),
                            url = generateRouteUrl()))
        }
    }

    /**
     * Encodes the current schedule on the IO dispatcher. A missing schedule or a failed encode
     * yields an empty string, and a failure is logged first.
     */
    private suspend fun generateRouteUrl() = routeSchedule.value?.let {
        withContext(Dispatchers.IO) {
            sharedUrlEncoder.encode(it).getOrElse { throwable ->
                Log.e("RoutePlannerViewModel", throwable.toString())
                ""
            }
        }
    } ?: ""

    /**
     * Compares against the saved state before the index changes.
     */
    override fun setSelectedRoute(index: Int) {
        hasChangesToSave.value = isSaved()
        setSelectedRouteInternal(index)
    }

    /**
     * When there is no schedule or alternatives are disabled, and exactly one route is planned,
     * this forces alternatives on and replans instead of toggling. Otherwise it flips the value,
     * treating null as false, so a null value becomes true and true becomes false.
     */
    override fun toggleAlternatives() {
        val route = routeSchedule.value
        if (route == null || !route.isAlternativesEnabled) {
            val queueSize = plannedRoutes.value?.multiroutes?.size()
            if (queueSize == 1) {
                isShowAlternatives.value = true
                hasChangesToSave.value = isSaved()
                requestReplanWithAlternatives()
                return
            }

        }
        isShowAlternatives.value = !(isShowAlternatives.value == true)
    }

    /**
     * False when there is no favourite.
     */
    private fun isSaved() = favouriteDescription.value?.isSaved() == true

    /**
     * The index is written first so that the selectedRoute getter sees it. The weather model
     * receives null if the index is out of range.
     */
    private fun setSelectedRouteInternal(index: Int) {
        selectedRouteIndex.value = index
        val selectedRoute = this.selectedRoute
        weatherViewModel.setRoute(selectedRoute)
    }

    /**
     * Replans from the current schedule and does nothing when there is none.
     */
    private fun requestReplanWithAlternatives() {
        val route = routeSchedule.value ?: return

        route.waypoints = ""
        routePlannerProvider.setRoute(route)
        requestRoute()
    }

    /**
     * Maps the route type to the title of the error dialog. None maps to 0, the same value used
     * when there is no schedule.
     */
    private fun RouteType.getErrorTitle() = when (this) {
        RouteType.Car -> R.string.route_planning_by_car
        RouteType.Walk -> R.string.route_planning_by_walking
        RouteType.Cyklo -> R.string.route_planning_by_bike
        RouteType.Ski -> R.string.route_planning_by_ski
        RouteType.Boat -> R.string.route_planning_by_boat
        RouteType.None -> 0
    }

    /**
     * Replans only when there is no result, no planning is in progress, and the schedule is
     * plannable, so repeated calls do not queue duplicate requests.
     */
    override fun refreshRoute() {
        if (plannedRoutes.value == null && isRoutePlanInProgress.value != true) {
            if (routeSchedule.value?.isPlannable == true) {
                requestRoute()
            }
        }
    }

    /**
     * For a non-null result, the selected route's settings become the new default settings and the
     * provider's selected index is applied. A null result resets the selection to 0.
     */
    private fun onPlannedRoutesChanged(route: MultiRouteResult?) {
        if (route != null) {
            val selectedRoute = route.selectedRoute
            selectedRoute.getRouteSettings()?.let { settings ->
                routePreferences.setDefaultRouteSettings(settings)
            }
            setSelectedRouteInternal(route.selectedIndex)
        } else {
            setSelectedRouteInternal(0)
        }
    }

    /**
     * Builds one view model per route part, choosing hint and title by position. For example, four
     * parts get the hints start, pass 2, pass 3 and end.
     */
    private fun createRoutePartsViewModels(route: MultiRoute?): List<RoutePartViewModel> {
        if (route == null) return emptyList()

        val parts = route.routeParts.items
        val npointsTotal = parts.size
        val isEmptyRoute = route.isEmpty
        // Two points where one of them is still empty are not treated as an advanced route yet
        val isAdvancedMode = !(npointsTotal < 2 || (npointsTotal <= 2 && (parts[0].isEmpty
                                       || parts[1].isEmpty)))

        // The first part is the start and the last one the end.
        return parts.mapIndexed { i, routePart ->
            RoutePartViewModel(
                routePart,
                hint = createRoutePartHint(i, npointsTotal),
                title = createRoutePartTitle(routePart, i, npointsTotal),
                subtitle = createRoutePartSubtitle(routePart),
                isStart = i == 0,
                isEnd = i == npointsTotal - 1,
                index = i,
                imageSource = poiImageSourceCreator.createImageSource(routePart.poi.toPoiDescription(), true)
            )
        }
    }

    /**
     * Index 0 is checked first, so a one-part route gets the start hint. Middle points are
     * numbered from 1, so i = 1 shows 2.
     */
    private fun createRoutePartHint(i: Int, npointsTotal: Int) = when (i) {
        0 -> context.getString(R.string.route_hint_start)
        npointsTotal - 1 -> context.getString(R.string.route_hint_end)
        else -> context.getString(R.string.route_hint_pass, i + 1)
    }

    /**
     * An empty part shows the start or end placeholder, or a blank title if it is a middle point.
     * A non-empty part with a blank title shows the map-position text.
     */
    private fun createRoutePartTitle(routePart: RoutePart, i: Int, npointsTotal: Int): String {
        var title = routePart.poi.title

        if (routePart.isEmpty) {
            if (i == 0) {
                title = context.getString(R.string.route_hint_start_location)
            } else {
                if (i == npointsTotal - 1) {
                    title = context.getString(R.string.route_hint_end_location)
                } else {
                    title = ""
                }
            }
        } else {
            if (title.isEmpty()) {
                title = context.getString(R.string.txt_map_position)
            }
        }
        return title
    }

    /**
     * Uses the POI subtitle unless the POI is a plain location or the subtitle is blank; in those
     * cases the formatted GPS coordinates are shown.
     */
    private fun createRoutePartSubtitle(routePart: RoutePart): String {
        val poiDescription = routePart.poi.toPoiDescription()

        return if (!poiDescription.poiId.isLocation && poiDescription.subtitle.isNotEmpty()) {
            poiDescription.subtitle
        } else {
            unitFormats.formatGPS(poiDescription.location)
        }
    }

    /**
     * Missing or empty endpoints fall back to the start/end placeholders, so an empty list shows
     * both placeholders. The via text depends on the count: two parts give null, three give the
     * middle title, and five give the plural text for 3 points.
     */
    internal fun refreshRouteDescription(routeParts: List<RoutePartViewModel>) {
        val origin = routeParts.firstOrNull()
        val destination = routeParts.lastOrNull()
        val originTitle = if (origin?.routePart?.isEmpty == false) {
            origin.title.get()
        } else {
            context.getString(R.string.route_hint_start_location)
        }
        val destinationTitle = if (destination?.routePart?.isEmpty == false) {
            destination.title.get()
        } else {
            context.getString(R.string.route_hint_end_location)
        }
        val middleTitle = when {
            routeParts.size == 3 -> routeParts[1].title.get()
            routeParts.size > 3 -> context.resources.getQuantityString(
                R.plurals.custom_points_description,
                routeParts.size - 2,
                routeParts.size - 2
            )
            else -> null
        }

        routeDescription.value = IRoutePlannerViewModel.RouteDescription(
            startTitle = originTitle, viaTitle = middleTitle,
            endTitle = destinationTitle
        )
    }

    /**
     * Every replan in this class goes through this call, always with the PhoneApp consumer and
     * true.
     */
    private fun requestRoute() = routePlannerProvider.requestPlan(IRoutePlannerProvider.RouteConsumer.PhoneApp, true)
}
