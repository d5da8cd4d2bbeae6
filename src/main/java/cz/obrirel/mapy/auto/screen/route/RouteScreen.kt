/*
 * Shows a route preview on the car screen. It observes the view model's scheduled route, planned
 * route alternatives and errors, plus the map's visible area, then draws routes through a
 * RouteMapContent and refits the camera on each change. Until planned routes arrive, the template
 * is a loading preview. Afterwards it lists one row per alternative, and selecting a row updates
 * both the map and the route handed to navigation. Resuming the screen requests the route,
 * destroying it clears the route, and a planning error offers a retry or a backstack reset. With
 * auto drive enabled, navigation starts directly on the selected alternative.
 */
package cz.obrirel.mapy.auto.screen.route

import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.MultiRouteResult
import cz.obrirel.mapapp.traffic.TrafficInfoProvider
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.kexts.action
import cz.obrirel.mapy.auto.kexts.asDistance
import cz.obrirel.mapy.auto.kexts.attachDistance
import cz.obrirel.mapy.auto.kexts.getString
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.auto.map.MapViewPort
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.auto.screen.BaseScreen
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.atOrNull
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.map.content.route.WhiteRouteImageProvider
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.Log
import cz.obrirel.mapy.utils.unit.IUnitFormats
import javax.inject.Provider

/**
 * Screen used for displaying route.
 */
internal class RouteScreen(
    context: CarContext,
    private val viewModel: RouteScreenViewModel,
    private val mapContext: MapContext,
    private val locationController: LocationController,
    private val unitFormats: IUnitFormats,
    private val viewPort: MapViewPort,
    private val flowController: AutoUiFlowController,
    private val appSettings: IAppSettings,
    private val trafficInfoProvider: Provider<TrafficInfoProvider>
) : BaseScreen(context) {

    /**
     * Draws the routes on the map; it is built in init and tied to this screen's lifecycle through
     * the map context.
     */
    private val routeMapController: RouteMapContent
    /**
     * Route started by the navigate action; it stays null until the first planned template is
     * built, and until then navigate does nothing.
     */
    private var selectedRoute: MultiRoute? = null

    init {
        val routeImageProvider = WhiteRouteImageProvider(carContext, R.dimen.TextSizeMediumFixed)

        routeMapController = RouteMapContent(
            routeImageProvider,
            LayoutInflater.from(carContext),
            unitFormats,
            locationController,
            trafficInfoProvider,
            true
        ).connectWithLifecycle(MutableLiveData(mapContext), this)

        // A scheduled route is drawn alone, while planned routes also either refresh the preview
        // list or start auto drive.
        viewModel.routeSchedule.observeNonNull(this) { route ->
            onRouteScheduleChanged(route)
        }

        viewModel.plannedRoutes.observeNonNull(this) { routes ->
            onRoutePlanned(routes)
        }

        viewModel.error.observeNonNull(this) { error ->
            onError(error)
        }

        // Each change of the visible map area refits the whole route into it.
        viewPort.visibleArea.observeNonNull(this) { onViewPortChanged() }
    }

    override fun onGetTemplate(): Template {

        // The template choice depends only on whether planned routes exist; onRoutePlanned calls
        // invalidate() to rebuild the template once they do.
        viewModel.plannedRoutes.value?.let {
            return createRoutePlannedTemplate(it)
        } ?: run {
            return createLoadingTemplate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the route is requested again after returning from another
        // screen.
        viewModel.loadRoute()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("AutoApp", "Route screen destroyed")
        viewModel.clearRoute()
    }

    private fun createLoadingTemplate(): Template {
        return RoutePreviewNavigationTemplate.Builder()
            .setTitle(viewModel.destinationTitle)
            .setHeaderAction(Action.BACK)
            .setLoading(true)
            .build()
    }

    private fun createRoutePlannedTemplate(routes: MultiRouteResult): Template {
        // Each rebuild resets the choice to the result's selected route, replacing any earlier row
        // selection.
        selectedRoute = routes.selectedRoute

        return RoutePreviewNavigationTemplate.Builder()
            .setTitle(viewModel.destinationTitle)
            .setHeaderAction(Action.BACK)
            .setItemList(
                ItemList.Builder()
                    .apply {
                        val multiroutes = routes.multiroutes
                        // Row i shows route at(i), so list indices match those used by
                        // setSelectedIndex, the selection listener and setSelectedRoute.
                        for (i in 0 until multiroutes.size()) {
                            addItem(createRouteRow(multiroutes.at(i)))
                        }
                    }
                    .setSelectedIndex(routes.selectedIndex)
                    .setOnSelectedListener {
                        selectedRoute = routes.multiroutes.at(it)
                        routeMapController.setSelectedRoute(it)
                    }
                    .build()
            )
            .setNavigateAction(
                action(getString(R.string.txt_navigate)) {
                    selectedRoute?.let {
                        flowController.startNavigation(it)
                    }
                }
            )
            .build()
    }

    private fun onRouteScheduleChanged(route: MultiRoute) {
        routeMapController.setRoute(RouteMapContent.RouteDescriptor(route, null), false)
        showRouteOnMap()
    }

    private fun onRoutePlanned(routes: MultiRouteResult) {
        val popupPoints = routes.popupPoints
        // Pairs each route with the popup point of the same index; atOrNull gives null when the
        // points run out, so three routes and two points leave the third route without one.
        val routesDescriptor = routes.multiroutes.items.mapIndexed { index, route ->
            RouteMapContent.RouteDescriptor(route, popupPoints.atOrNull(index))
        }
        routeMapController.setRoutes(
            routesDescriptor,
            routes.selectedIndex,
            false
        )

        showRouteOnMap()

        // Auto drive starts the route at selectedIndex. It also skips
        // invalidate(), so the preview list is never built.
        if (appSettings.isAutoDriveEnabled) {
            flowController.startNavigation(routesDescriptor[routes.selectedIndex].route)
        } else {
            invalidate()
        }
    }

    private fun getViewportOffsets(): RectF {

        // Before the viewport reports an area, zero offsets are used.
        val visibleArea = viewPort.visibleArea.value ?: Rect(0, 0, 0, 0)
        // Only the left and top edges become offsets; right and bottom stay zero.
        return RectF(
            visibleArea.left.toFloat(),
            visibleArea.top.toFloat(),
            0f,
            0f
        )
    }

    private fun showRouteOnMap() {

        val owner = mapContext.lifecycleOwner
        // The block waits until the map context's owner is resumed, and each call launches a
        // separate coroutine.
        owner.lifecycleScope.launchWhenResumed {
            // Unlocks position tracking and resets rotation and tilt to zero before fitting the
            // full route beside the viewport offsets.
            locationController.isPositionLocked = false
            mapContext.mapSpaceController.setRotation(0.0)
            mapContext.mapSpaceController.setTiltAngle(0.0)
            routeMapController.showFullRouteOnMap(getViewportOffsets())
        }
    }

    private fun createRouteRow(route: MultiRoute): Row {

        val duration = unitFormats.getDuration(route.duration, IUnitFormats.TimeUnit.MinuteWithoutSecs)
        val unit = unitFormats.getLength(route.length)

        // The row title joins the duration in whole minutes with the formatted route length.
        val text: CharSequence = duration.toString().attachDistance(unit.asDistance())

        return Row.Builder()
            .setTitle(text)
            .build()
    }

    private fun onError(e: RouteError) {

        // The error's string form is wrapped in an Exception only for logging; it is not thrown.
        Crashlytics.logException(Exception("AndroidAuto route error $e"))

        // Retry requests the route again; cancel clears the backstack once the map context's owner
        // is resumed.
        flowController.showError(
            viewModel.destinationTitle,
            getString(R.string.route_plan_failed),
            okText = getString(R.string.txt_retry),
            okCallback = { viewModel.loadRoute() },
            actionText = getString(R.string.dialog_cancel),
            actionCallback = {
                mapContext.lifecycleOwner.lifecycleScope.launchWhenResumed {
                    flowController.clearBackstack()
                }
            }
        )
    }

    private fun onViewPortChanged() {
        // Reframes the current route for the new visible area.
        showRouteOnMap()
    }
}
