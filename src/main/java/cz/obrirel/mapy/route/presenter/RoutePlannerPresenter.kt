/*
 * Connects a route planner screen to a route planner provider. Screen actions change points or
 * settings on the provider and request a new plan. Results come back through three provider
 * streams, which are subscribed in onResume and dropped in onPause. Each emitted route is copied
 * into route, compared by settings hash with the last loaded or saved state to set
 * hasChangesToSave, drawn on the view, and followed by an elevation lookup on a coroutine. The
 * view is attached in onViewCreated and cleared in onDestroyView, so every view call is
 * null-checked and output produced while no view is attached is dropped.
 */
package cz.obrirel.mapy.route.presenter

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import cz.obrirel.kommons.rx.IRxSchedulers
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RouteCountry
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.kexts.elevation
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.kexts.routeSettings
import cz.obrirel.mapy.kexts.routeType
import cz.obrirel.mapy.kexts.settingsHash
import cz.obrirel.mapy.kexts.start
import cz.obrirel.mapy.kexts.isNavigateAble
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.mvp.IView
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.route.view.IRoutePlannerView
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.unit.IUnitFormats
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Keeps only a copy of the route. The provider owns the points, settings and plan state, and
 * onCreate, loadRoute and the editing methods write to it.
 */
class RoutePlannerPresenter(private val context: Context,
                            private val routePlannerProvider: IRoutePlannerProvider,
                            private val flowController: FlowController,
                            private val routePreferences: IRoutePlannerPreferences,
                            private val favouritesEditor: IFavouritesEditor,
                            private val shareService: IShareService,
                            private val schedulers: IRxSchedulers,
                            private val routeNameResolver: IRouteNameResolver,
                            private val mapStats: IMapStats,
                            private val unitFormats: IUnitFormats,
                            private val elevationProvider: ElevationProvider) : IRoutePlannerPresenter {

    companion object {
        private const val TAG = "RoutePlannerPresenter"

        /**
         * Saved-state keys. The dataInfo and favouriteDesc keys are written as literals instead,
         * and those literals must match between onSaveInstanceState and onCreate.
         */
        const val STATE_ROUTE_ZOOMED = "routeZoomed"
        const val STATE_VIEW_ENABLED = "viewEnabled"
    }

    /**
     * Holds only the three provider subscriptions. clear() in onPause disposes them but keeps the
     * container usable for the next onResume.
     */
    private val routeDisposables = CompositeDisposable()
    /**
     * Turning it back on while a view is attached redraws at once through refreshRoute. While it
     * is off, route emissions still update state but skip drawing, and setting it when no view is
     * attached only changes the flag.
     */
    override var viewEnabled = true
        set(value) {
            field = value
            if (value && view != null) {
                refreshRoute()
            }
        }

    /**
     * Copy of the provider's route, written by onCreate, loadRoute, refreshRoute and the route
     * subscription. While it is null, isNavigable and isRoutePlannable return false and the
     * favourite, share and navigation actions return early.
     */
    var route: MultiRoute? = null
        private set
    private var favouriteDesc: FavouriteDescription? = null
    /**
     * Origin info for stats. Every edit resets it to App origin, arguments or saved state can
     * replace it, and readers fall back to Unknown origin while it is null.
     */
    private var dataInfo: DataInfo? = null
    private var elevationJob: Job? = null

    /**
     * Set from the startNavigation argument. The first navigable route emission consumes it and
     * any route error clears it, so one request starts navigation at most once.
     */
    private var startNavigationAfterPlan = false

    /**
     * Becomes true once a planned route is drawn and is kept in saved state, so refreshRoute does
     * not zoom the camera again after the screen is recreated.
     */
    private var routeZoomed = false
    /**
     * Settings hash of the route last loaded or saved as a favourite; it starts at 0. For an owned
     * favourite, a different hash on a new emission sets hasChangesToSave.
     */
    private var currentRouteHash = 0

    var view: IRoutePlannerView? = null
    /**
     * The favourite save in progress. doFinally clears it when the save ends, and onPause disposes
     * it.
     */
    private var favouriteSaveDisposable: Disposable? = null

    /**
     * Observable, so bound UI updates when it changes. Only the route subscription sets it, and a
     * successful favourite save clears it.
     */
    override val hasChangesToSave = ObservableBoolean()
    override val weatherViewModel = routePlannerProvider.routeWeatherViewModel

    override fun isNavigable() =
            route?.isNavigateAble ?: false

    override fun isRoutePlannable() =
            route?.isPlannable() ?: false

    /**
     * Saved state takes precedence over arguments. After recreation the provider already holds the
     * route, so only flags and descriptions are restored. With fresh arguments, any of startPoint,
     * passPoints or endPoint starts a new route, and default settings are applied to all parts in
     * both argument branches.
     */
    override fun onCreate(arguments: Bundle?, savedState: Bundle?) {
        if (savedState != null) {
            route = routePlannerProvider.route

            if (savedState.containsKey("dataInfo")) {
                dataInfo = savedState.getParcelable("dataInfo")
            }

            viewEnabled = savedState.getBoolean(STATE_VIEW_ENABLED, true)
            favouriteDesc = savedState.getParcelable("favouriteDesc")
            routeZoomed = savedState.getBoolean(STATE_ROUTE_ZOOMED, false)
        } else if (arguments != null) {
            val requestNewRoute = arguments.containsKey("startPoint")
                    || arguments.containsKey("passPoints")
                    || arguments.containsKey("endPoint")

            if (requestNewRoute) {
                val startPoint = arguments.getParcelable<PoiDescription>("startPoint")
                if (startPoint != null) {
                    // The start point goes in at index 0. Pass points and the end point are added
                    // through the provider's own add calls, with no index given.
                    routePlannerProvider.addPoi(startPoint, 0)
                }

                val passPoints = arguments.getParcelableArrayList<PoiDescription>("passPoints")
                if (passPoints != null) {
                    routePlannerProvider.addPois(passPoints)
                }

                val endPoint = arguments.getParcelable<PoiDescription>("endPoint")
                if (endPoint != null) {
                    routePlannerProvider.addPoi(endPoint)
                }

                routePlannerProvider.changeRouteSettingsForAll(routePreferences.defaultRouteSettings)
                route = routePlannerProvider.route
            } else {
                // No points were requested, so route stays null here and refreshRoute reads it
                // from the provider in onResume.
                routePlannerProvider.changeRouteSettingsForAll(routePreferences.defaultRouteSettings)
            }

            if (arguments.containsKey("dataInfo")) {
                dataInfo = arguments.getParcelable("dataInfo")
            }

            favouriteDesc = arguments.getParcelable("favouriteDesc")
            startNavigationAfterPlan = arguments.getBoolean("startNavigation", false)
        }
    }

    override fun onViewCreated(view: IView) {
        this.view = view as IRoutePlannerView
    }

    override fun onDestroyView() {
        view = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_VIEW_ENABLED, viewEnabled)
        outState.putParcelable("favouriteDesc", favouriteDesc)
        outState.putBoolean(STATE_ROUTE_ZOOMED, routeZoomed)
        dataInfo?.let { outState.putParcelable("dataInfo", it) }
    }

    override fun onResume() {
        // Subscribing before refreshRoute means the plan request made there already has
        // subscribers for its route, error and progress updates.
        createSubscriptions()
        refreshRoute()
    }

    override fun onPause() {
        // Also disposes a favourite save in progress, so its completion no longer touches
        // hasChangesToSave or the view, and cancels the elevation lookup.
        destroySubscriptions()
    }

    /**
     * Using the loaded route's settings hash as the baseline keeps a just-loaded favourite from
     * counting as changed. No plan is requested here; refreshRoute requests one on resume if the
     * route is plannable but not yet planned.
     */
    override fun loadRoute(route: MultiRoute) {
        routePlannerProvider.route = route
        this.route = routePlannerProvider.route
        currentRouteHash = route.settingsHash
    }

    override fun resetRoute() {
        routePlannerProvider.clear()
        // Clears the provider's points. The copied route changes only when the provider emits or
        // refreshRoute runs.
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    /**
     * Each editing method below follows the same order: change the provider, request a plan, then
     * mark the data as App origin. The new route arrives through the route subscription, not as a
     * return value.
     */
    override fun addPoi(poi: PoiDescription, index: Int) {
        routePlannerProvider.addPoi(poi, index)
        routePlannerProvider.requestPlan()
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun removePart(index: Int) {
        routePlannerProvider.removeCheckpoint(index)
        routePlannerProvider.requestPlan()
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun changePoi(poi: PoiDescription, index: Int) {
        routePlannerProvider.changePoi(index, poi)
        routePlannerProvider.requestPlan()
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun openRoutePart(part: RoutePart) {
        // An empty part has no point to show, so nothing opens.
        if (part.isEmpty) return
        val description = part.poi.toPoiDescription()
        flowController.showPoiDetail(description, true)
    }

    override fun changeRouteType(routeType: RouteType) {
        routePlannerProvider.changeRouteSettingsForAll(routePreferences.getRouteSettings(routeType))
        routePlannerProvider.requestPlan()
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun setCriterion(criterion: Int) {
        // Replaces the settings of all parts with just the criterion, a false flag and an empty
        // list, so any other per-part settings are dropped.
        routePlannerProvider.changeRouteSettingsForAll(RouteSettings(criterion, false, emptyList()))
        routePlannerProvider.requestPlan()
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    /**
     * Uses the copied route, so nothing happens before a route is known. The click is logged only
     * when a route is passed on to navigation.
     */
    override fun startNavigation() {
        val route = route
        if (route != null) {
            mapStats.logNavigationStartClickEvent()
            flowController.startNavigation(route)
        }
    }

    override fun retryRoutePlan() {
        routePlannerProvider.requestPlan()
    }

    override fun getRouteSettings(): RouteSettings {
        // The settings of the part at index 0 stand for the whole route. With no route or no such
        // part, the stored default is returned.
        return route?.routeParts?.at(0)?.routeSettings ?: routePreferences.defaultRouteSettings
    }

    override fun getPaidCountries(): List<RouteCountry> {
        return route?.countries?.items ?: emptyList()
    }

    override fun reorderParts(routeParts: List<RoutePart>) {
        // Copies only each point and its route and trip settings into fresh parts, so nothing
        // planned for the old order carries over and a new plan is requested for the new order.
        val orderedParts = routeParts.map { part ->
            RoutePart(part.poi).apply {
                routeSettings = part.routeSettings
                tripSettings = part.tripSettings
            }
        }

        val newRoute = MultiRoute(orderedParts, 0)

        routePlannerProvider.apply {
            route = newRoute
            requestPlan()
        }

        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun changeDirection() {
        routePlannerProvider.changeDirection()
        routePlannerProvider.requestPlan()
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
        mapStats.logChangeRouteDirectionEvent()
    }

    override fun requestFavouriteSave() {
        val route = route ?: return
        val statsInfo = dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()
        val favouriteDesc = favouriteDesc

        // A held favourite with unsaved changes goes through saveChangeOrCreate with its id. With
        // no favourite, or with no pending changes, the route goes through save.
        val single = if (favouriteDesc != null && hasChangesToSave.get()) {
            favouritesEditor.saveChangeOrCreate(favouriteDesc.id, route, statsInfo)
        } else {
            favouritesEditor.save(route, statsInfo, "routePlanner")
        }

        // On success the stored description is reloaded, the change flag is cleared and the
        // captured route's hash becomes the baseline. For example, if the route hashed 42 at save
        // time, a later emission hashing 42 keeps hasChangesToSave false. The view is then redrawn
        // with the new description.
        favouriteSaveDisposable = single
                .flatMap(favouritesEditor::loadFavouriteDescription)
                .obsOnUI()
                .doFinally {
                    favouriteSaveDisposable = null
                }

                .safeSubscribe({ description ->
                    this.favouriteDesc = description
                    hasChangesToSave.set(false)
                    currentRouteHash = route.settingsHash
                    view?.showRoutePlannerForm(route, this.favouriteDesc)
                })
    }

    override fun saveFavouriteChanges() {
        val route = route ?: return
        val statsInfo = dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()
        // Needs an existing favourite and does nothing without one. createNewFavourite, by
        // contrast, saves through save whether or not a description is held.
        val favouriteDesc = favouriteDesc ?: return

        // Success handling matches requestFavouriteSave, but the existing favourite is updated by
        // its id.
        favouriteSaveDisposable = favouritesEditor.saveChanges(favouriteDesc.id, route, statsInfo, "routePlannerExitDialog")
                .flatMap(favouritesEditor::loadFavouriteDescription)
                .obsOnUI()
                .doFinally {
                    favouriteSaveDisposable = null
                }

                .safeSubscribe({ description ->
                    this.favouriteDesc = description
                    hasChangesToSave.set(false)
                    currentRouteHash = route.settingsHash
                    view?.showRoutePlannerForm(route, this.favouriteDesc)
                })
    }

    override fun createNewFavourite() {
        val route = route ?: return
        val statsInfo = dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()

        // Saves the route as a new entry even when a favourite description is already held. On
        // success, favouriteDesc then describes the new entry.
        favouriteSaveDisposable = favouritesEditor.save(route, statsInfo, "routePlannerExitDialog")
                .flatMap(favouritesEditor::loadFavouriteDescription)
                .obsOnUI()
                .doFinally {
                    favouriteSaveDisposable = null
                }
                .safeSubscribe({ description ->
                    this.favouriteDesc = description
                    hasChangesToSave.set(false)
                    currentRouteHash = route.settingsHash
                    view?.showRoutePlannerForm(route, this.favouriteDesc)
                })
    }

    override fun changeRouteSettings(settings: RouteSettings) {
        routePlannerProvider.changeRouteSettingsForAll(settings)
        routePlannerProvider.requestPlan()
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
    }

    override fun shareRoute() {
        val route = route ?: return
        val dataInfo = dataInfo ?: DataInfo.Builder(ItemOrigin.Unknown).build()
        val favouriteDesc = favouriteDesc

        // Shares by favourite id only for an owned favourite with no unsaved changes. Otherwise
        // the route itself is shared, with the favourite's user title when one is held.
        if (favouriteDesc != null
                && favouriteDesc.isOwnedFavourite
                && !hasChangesToSave.get()) {
            shareService.shareFavourite(favouriteDesc.id, dataInfo)
        } else {
            shareService.shareRoute(route, dataInfo, favouriteDesc?.userTitle)
        }
    }

    override fun createErrorAction(error: RouteError): ErrorAction {
        // Defaults are no confirm action and no report. Every branch below assigns both message
        // ids.
        var confirmAction: (() -> Unit) = { /* noop */ }
        var systemReport: SystemReport? = null
        @StringRes var errorMessage: Int
        @StringRes var confirmMessage: Int

        // 0 when there is no route or its type has no title in getErrorTitle.
        val routeTypeTitle = route?.routeType?.let { getErrorTitle(it) } ?: 0

        // Report with the error details and the name of the current route.
        fun createSystemReport(): SystemReport {
            val technicalInfo = error.toString()
            val routeName = routeNameResolver.getSimpleName(context, route)
            val withErrorInfo = context.getString(R.string.route_report_message_uni, routeName)
            return SystemReport(TAG, technicalInfo, withErrorInfo)
        }

        // Codes 20 and 1004 carry no system report. Codes 1004, 9, 1000 and 1001 point the confirm
        // button at the catalogue. Every other code, 6 included, gets the failed-plan message with
        // a report.
        when (error.error) {
            20 -> {
                errorMessage = R.string.route_points_duplicated
                confirmMessage = R.string.route_modify
            }

            6 -> {
                errorMessage = R.string.route_plan_failed
                confirmMessage = R.string.route_modify
                systemReport = createSystemReport()
            }

            1004 -> {
                errorMessage = R.string.offline_dialog_route
                confirmMessage = R.string.onboarding_download_maps_button
                confirmAction = flowController::showCatalogue
            }

            9 -> {
                errorMessage = R.string.route_offline_missing
                confirmMessage = R.string.onboarding_download_maps_button
                confirmAction = flowController::showCatalogue
                systemReport = createSystemReport()
            }

            1000,
            1001 -> {
                errorMessage = R.string.route_online_failed
                confirmMessage = R.string.onboarding_download_maps_button
                confirmAction = flowController::showCatalogue
                systemReport = createSystemReport()
            }

            else -> {
                errorMessage = R.string.route_plan_failed
                confirmMessage = R.string.route_modify
                systemReport = createSystemReport()
            }
        }

        return ErrorAction(routeTypeTitle, errorMessage, confirmMessage, confirmAction, systemReport)
    }

    @StringRes
    private fun getErrorTitle(routeType: RouteType): Int {
        // Types not listed return 0, the same title value createErrorAction uses when there is no
        // route.
        return when (routeType) {
            RouteType.Car -> R.string.route_planning_by_car
            RouteType.Cyklo -> R.string.route_planning_by_bike
            RouteType.Boat -> R.string.route_planning_by_boat
            RouteType.Walk -> R.string.route_planning_by_walking
            RouteType.Ski -> R.string.route_planning_by_ski
            else -> 0
        }
    }

    /**
     * Requests a plan only when the provider's route is not planned, not already being planned and
     * plannable, then draws the current state at once. The camera zooms only if no planned route
     * has been drawn yet.
     */
    private fun refreshRoute() {
        val routePlannerState = routePlannerProvider.route

        if (!routePlannerState.isPlanned && !routePlannerProvider.inProgress && routePlannerState.isPlannable) {
            routePlannerProvider.requestPlan()
        }

        // Drawing uses the provider's route before the copy is updated; createRoutePlannerView
        // reads its argument, not the field.
        createRoutePlannerView(routePlannerState, !routeZoomed)
        route = routePlannerState
    }

    private fun createSubscriptions() {
        routeDisposables.add(
                routePlannerProvider.routeObservable
                        .observeOn(schedulers.mainThread())
                        .safeSubscribe { newRoute ->
                            val oldRoute = route
                            route = newRoute

                            val routeHash = newRoute.settingsHash
                            val favouriteDesc = favouriteDesc
                            // Changes count as unsaved only for an owned favourite whose settings
                            // hash differs from the baseline. For example, baseline 42 and new
                            // hash 57 on an owned favourite give true; the same route with no
                            // favourite gives false.
                            hasChangesToSave.set(routeHash != currentRouteHash
                                    && favouriteDesc != null
                                    && favouriteDesc.isOwnedFavourite)

                            var zoomToRoute = true

                            // Keeps the camera still when a route was already zoomed and the new
                            // emission has the same settings hash and the same planned state as
                            // the previous one. A change in either zooms again.
                            if (routeZoomed
                                    && oldRoute != null
                                    && routeHash == oldRoute.settingsHash
                                    && newRoute.isPlanned == oldRoute.isPlanned) {
                                zoomToRoute = false
                            }

                            // While the view is disabled nothing is drawn, but navigation,
                            // preferences and elevation below are still handled.
                            if (viewEnabled) {
                                createRoutePlannerView(newRoute, zoomToRoute)
                            }

                            if (startNavigationAfterPlan && newRoute.isNavigateAble) {
                                startNavigationAfterPlan = false
                                startNavigation()
                            }

                            // The settings of each planned route become the default used for later
                            // new routes and as the fallback in getRouteSettings.
                            if (newRoute.isPlanned) {
                                newRoute.routeSettings
                                        ?.let { routePreferences.defaultRouteSettings = it }
                            }

                            // Runs on every emission. loadElevation cancels the previous lookup
                            // and clears the chart for routes that are not planned.
                            loadElevation(newRoute)
                        }
        )

        routeDisposables.add(
                routePlannerProvider.errorObservable
                        .observeOn(schedulers.mainThread())
                        .safeSubscribe{ error ->
                            startNavigationAfterPlan = false
                            // Because the pending auto-navigation is dropped above, a later
                            // successful plan, for example after a retry, does not start
                            // navigation by itself.
                            onError(error)
                        }
        )

        routeDisposables.add(
                routePlannerProvider.progressObservable
                        .observeOn(schedulers.mainThread())
                        .safeSubscribe { inProgress ->
                            if (inProgress) {
                                view?.showPlanIndicator()
                            } else {
                                view?.hidePlanIndicator()
                            }
                        }
        )
    }

    private fun onError(error: RouteError) {
        // The dialog content comes from createErrorAction, and the retry button is shown for every
        // error.
        view?.showError(createErrorAction(error))
        view?.showRetryButton()
    }

    private fun destroySubscriptions() {
        routeDisposables.clear()
        favouriteSaveDisposable?.dispose()
        elevationJob?.cancel()
        elevationJob = null
    }

    private fun loadElevation(route: MultiRoute) {
        // A still-running lookup for an older route is cancelled before a new one starts.
        elevationJob?.cancel()
        if (route.isPlanned) {
            // Resolves on the IO dispatcher and switches to Main only to hand the result to the
            // view. The view is read at that moment, so a screen with no view attached gets
            // nothing.
            elevationJob = GlobalScope.launch(Dispatchers.IO) {
                try {
                    val result = elevationProvider.resolveElevation(route)

                    if (result.isOk) {
                        withContext(Dispatchers.Main) {
                            view?.showElevation(ElevationViewModel(result.data.elevation, unitFormats))
                        }
                    } else {
                        Log.e(TAG, "Elevation error: ${result.exception?.what()}")
                    }
                } catch (ex: CancellationException) {
                    // noop
                } catch (ex: Throwable) {
                    // Cancellation, whether from a newer lookup or from onPause, is caught
                    // silently above; any other failure is only logged.
                    Log.e(TAG, "$ex")
                }
            }
        } else {
            // A route that is not planned clears the elevation chart at once by passing null.
            view?.showElevation(null)
        }
    }

    /**
     * Returns early with no view. Otherwise it draws the form and map, and for planned routes also
     * the duration and length text and the navigation button.
     */
    private fun createRoutePlannerView(route: MultiRoute, zoomToRoute: Boolean) {
        val view = view ?: return
        val routeType = route.routeType
        // The criterion comes from the start part. With no start it is null, so the
        // length-oriented text is chosen.
        val criterion = route.start?.routeSettings?.criterion
        weatherViewModel.setAvailable(route.isPlanned)

        if (route.isPlanned) {
            // Set before drawing, so later emissions of the same route keep the camera still.
            routeZoomed = true
        }

        view.apply {
            showRoutePlannerForm(route, favouriteDesc)
            showRouteOnMap(route, zoomToRoute)

            if (route.isPlanned) {
                var routeInfo = ""
                val length = unitFormats.getLength(route.length).toString()
                val duration = unitFormats.getDuration(route.duration, IUnitFormats.TimeUnit.MinuteWithoutSecs).toString()

                // Car routes planned with criterion 111 or 112 get the time-oriented info text.
                routeInfo = if (routeType === RouteType.Car && (criterion == 111 || criterion == 112)) {
                    context.getString(R.string.route_duration_info_time, duration, length)
                } else {
                    context.getString(R.string.route_duration_info_length, duration, length)
                }

                showRouteInfo(routeInfo)

                // A planned route may still not be navigable, in which case the button is hidden.
                if (route.isNavigateAble) {
                    showNavigationButton(R.string.txt_navigate)
                } else {
                    hideNavigationButton()
                }
            } else {
                // A route that is not planned clears the info text and hides navigation.
                showRouteInfo("")
                hideNavigationButton()
            }
        }
    }
}
