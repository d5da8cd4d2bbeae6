/*
 * Builds the car-screen guidance for an active route. It turns navigation notifier data into a
 * NavigationTemplate, a Trip for the NavigationManager, route and navigation map content, and
 * speed-limit and current-speed badges drawn on the map. Each observer registered in init caches
 * its value in a field and calls invalidate(); onGetTemplate later reads those fields to choose
 * what to show and also pushes a Trip update. Lane data becomes both Lane objects and one composed
 * lanes bitmap, built in a coroutine. onResume and onPause add and remove the badges, the render
 * listener and the visual navigation mode, so the two must stay paired.
 */
package cz.obrirel.mapy.auto.screen.navigation

import androidx.car.app.navigation.model.LaneDirection
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

import cz.obrirel.mapapp.navigation.TurnIndications
import cz.obrirel.mapapp.navigation.lane.LaneInfo

import java.util.ArrayList

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import androidx.car.app.CarContext
import androidx.car.app.model.CarColor
import androidx.car.app.model.Template
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.model.Destination
import androidx.car.app.navigation.model.Lane
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.car.app.navigation.model.Trip
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.internal.ViewUtils
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.MapRender
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapapp.kexts.bitmap
import cz.obrirel.mapapp.navigation.lane.NLaneBitmapComposer
import cz.obrirel.mapapp.traffic.TrafficInfoProvider
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.kexts.action
import cz.obrirel.mapy.auto.kexts.actionStrip
import cz.obrirel.mapy.auto.kexts.asDistance
import cz.obrirel.mapy.auto.kexts.carIcon
import cz.obrirel.mapy.auto.kexts.dateTimeWithZone
import cz.obrirel.mapy.auto.kexts.getString
import cz.obrirel.mapy.auto.kexts.message
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.auto.map.MapViewPort
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.auto.screen.BaseScreen
import cz.obrirel.mapy.kexts.getEndPoi
import cz.obrirel.mapy.kexts.startUiTimer
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.map.content.route.WhiteRouteImageProvider
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.data.Command
import cz.obrirel.mapy.navigation.data.CommandIcon
import cz.obrirel.mapy.navigation.data.Lanes
import cz.obrirel.mapy.navigation.map.NavigationMapContent
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel
import cz.obrirel.mapy.route.data.ExtendedRoute
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.ValueUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Turn indication flags mapped to lane shapes.
val Directions: ArrayMap<Int, Int> = arrayMapOf(
    2 to LaneDirection.SHAPE_U_TURN_LEFT,
    4 to LaneDirection.SHAPE_SHARP_LEFT,
    8 to LaneDirection.SHAPE_NORMAL_LEFT,
    16 to LaneDirection.SHAPE_SLIGHT_LEFT,
    32 to LaneDirection.SHAPE_STRAIGHT,
    64 to LaneDirection.SHAPE_SLIGHT_RIGHT,
    128 to LaneDirection.SHAPE_NORMAL_RIGHT,
    256 to LaneDirection.SHAPE_SHARP_RIGHT,
    512 to LaneDirection.SHAPE_U_TURN_RIGHT,
)

/**
 * Both helpers feed createDirections and differ only in which indication set they read and the
 * selected flag they pass on.
 */
fun LaneInfo.getSelectedDirections(): List<LaneDirection> {
    return createDirections(selectedTurnIndications, true)
}

fun LaneInfo.getUnselectedDirections(): List<LaneDirection> {
    return createDirections(unselectedTurnIndications, false)
}

/**
 * Adds one LaneDirection for every Directions key whose bit is set in indications.flags; flags 40
 * (8 | 32) yield normal-left and straight. Flags with none of those bits, such as 0 or 1, yield a
 * single SHAPE_UNKNOWN entry, so the result is never empty.
 */
fun createDirections(indications: TurnIndications, selected: Boolean): List<LaneDirection> {
    val lanes = ArrayList<LaneDirection>()

    val flags = indications.flags
    Directions.forEach {
        // Each key is a single bit, so this tests that one bit; output order follows the map's
        // iteration order.
        if (it.key and flags == it.key) {
            lanes.add(LaneDirection.create(it.value, selected))
        }
    }

    if (lanes.isEmpty()) {
        lanes.add(LaneDirection.create(LaneDirection.SHAPE_UNKNOWN, selected))
    }

    return lanes
}

/**
 * onGetTemplate and updateTrip read the cached fields below, plus the notifier's current route for
 * the trip destination and navigation.state to decide whether to send a Trip.
 */
class NavigationScreen(context: CarContext,
    private val navigation: INavigation,
    private val mapContext: MapContext,
    private val unitFormats: IUnitFormats,
    private val locationController: LocationController,
    locationNotifier: ILocationNotifier,
    appSettings: IAppSettings,
    private val viewPort: MapViewPort,
    private val flowController: AutoUiFlowController,
    private val navigationManager: NavigationManager,
    private val navigationPreferences: INavigationPreferences,
    private val trafficInfoProvider: Provider<TrafficInfoProvider>
) : BaseScreen(context) {

    companion object {
        /**
         * Tilt cap for the 3D map; onResume reapplies the other map settings from preferences but
         * leaves this one as it is.
         */
        private const val MAX_NAVIGATION_TILT_ANGLE = 45.0
    }

    private val routeMapContent = RouteMapContent(
            WhiteRouteImageProvider(carContext),
            LayoutInflater.from(carContext),
            unitFormats,
            locationController,
            trafficInfoProvider
    ).connectWithLifecycle(MutableLiveData(mapContext), this).apply {
        showStart = false
    }

    /**
     * These values hold only until onResume overwrites autoZoom, northAlwaysUp and mapMode from
     * navigationPreferences.
     */
    private val navigationMapContent = NavigationMapContent(navigation, locationNotifier, carContext, appSettings, locationController).connectWithLifecycle(MutableLiveData(mapContext), this).apply {
        autoZoom = true
        northAlwaysUp = false
        mapMode = NavigationMapContent.MapMode.Map3D
        maxTiltAngle = MAX_NAVIGATION_TILT_ANGLE
    }

    private var autoCenterTimer: Job? = null

    private var currentLanes: List<Lane>? = null
    private var currentLanesImage: Bitmap? = null
    private var currentCommand: Command? = null
    private var currentRoad: String? = null
    private var travelEstimate: TravelEstimate? = null
    private var nextCommandIcon: CommandIcon? = null
    private var isOffRoad = false
    private var isRecomputing = false

    /**
     * This code only ever sets it to true; a false running state calls exit() instead.
     */
    private var isNavigationRunning = false
    private var isDestinationReached = false
    private var isInPreviewMode = false
    /**
     * Kept so that a newer lane update or onPause can cancel an unfinished lane image build.
     */
    private var laneBuilderJob: Job? = null

    private val speedLimitTexture = SpeedLimitTextureSource(viewPort.density)
    private val speedLimitObject = ImageModule(speedLimitTexture).apply {
        setOrder(101)
    }
    private val currentSpeedTexture = CurrentSpeedTextureSource(viewPort.density)
    private val currentSpeedObject = ImageModule(currentSpeedTexture).apply {
        setOrder(100)
    }
    /**
     * Set from rawSpeed in onCurrentSpeedChanged; a value of zero suppresses the next-step
     * estimate in updateTrip.
     */
    private var currentSpeedInMeteresPerMin: Double = 0.0

    init {
        with(navigation.notifier) {
            currentCommand.observe(this@NavigationScreen, this@NavigationScreen::onCommandChanged)
            overview.arrivalInfo.observe(this@NavigationScreen, this@NavigationScreen::onArrivalInfoChanged)
            route.observe(this@NavigationScreen, this@NavigationScreen::onRouteChanged)
            lanes.observe(this@NavigationScreen, this@NavigationScreen::onLanesChanged)
            destinationReached.observeNonNull(this@NavigationScreen) { onDestinationReached(it) }
            isRecomputing.observeNonNull(this@NavigationScreen) { onRecomputingRoute(it) }
            isOffRoad.observeNonNull(this@NavigationScreen) { onOffRoad(it) }
        }
        navigation.state.navigationRunning.observeNonNull(this) { onNavigationStateChanged(it) }
        navigation.notifier.nextCommand.observe(this, this::onNextCommandChanged)
        navigation.notifier.speed.limit.observeNonNull(this, this::onSpeedLimitChanged)
        // The speed and isSpeeding observers each read the other's latest value, so a change to
        // either one redraws the badge with both; missing values fall back to EMPTY, false and 0.
        navigation.notifier.speed.speed.observeNonNull(this) {
            onCurrentSpeedChanged(it, navigation.notifier.speed.isSpeeding.value ?: false, navigation.notifier.speed.rawSpeed.value?.toInt() ?: 0)
        }
        navigation.notifier.speed.isSpeeding.observeNonNull(this) {
            onCurrentSpeedChanged(navigation.notifier.speed.speed.value ?: ValueUnit.EMPTY, it, navigation.notifier.speed.rawSpeed.value?.toInt() ?: 0)
        }
        // routeLineStart is a flow, collected for the life of the screen through lifecycleScope.
        navigation.notifier.routeLineStart.onEach {
            routeMapContent.setRouteLineStart(it)
        }.launchIn(lifecycleScope)
        viewPort.visibleArea.observeNonNull(this, this::onVisibleAreaChanged)
    }

    override fun onGetTemplate(): Template {
        val builder = NavigationTemplate.Builder()

        builder.setActionStrip(actionStrip(
                action(
                        getString(R.string.navigation_exit),
                        onClick = this@NavigationScreen::exit
                ),
                action(
                        resId = R.drawable.ic_nav_menu_mapstyle,
                        onClick = { flowController.showMapSwitch() }
                ),
                action(
                        resId = R.drawable.ic_navigation_overview,
                        onClick = this@NavigationScreen::toggleRoutePreview
                ),
                action(
                        resId = if (navigationPreferences.voiceEnabled) R.drawable.ic_sound else R.drawable.ic_sound_off,
                        onClick = this@NavigationScreen::toggleSound
                )
        ))

        // Branch order sets priority. While recomputing, the loading state wins even if the
        // destination is reached or the car is off road. Routing info shows only when none of the
        // three flags is set.
        if (isNavigationRunning) {
            when {
                isRecomputing -> builder.setNavigationInfo(RoutingInfo.Builder()
                        .setLoading(true).build())
                isDestinationReached -> builder.message(
                        getString(R.string.app_name), getString(R.string.navigation_finish_welcome))
                isOffRoad -> builder.message(
                        getString(R.string.app_name), getString(R.string.navigation_back_on_the_road))
                else -> buildRoutingInfo()?.let {
                    builder.setNavigationInfo(it)
                }
            }
            travelEstimate?.let {
                builder.setDestinationTravelEstimate(it)
            }
        } else {
            // Shown until the running observer reports true.
            builder.message(getString(R.string.app_name), getString(R.string.start_navigation_on_phone))
        }

        builder.setBackgroundColor(CarColor.createCustom(
                carContext.getColor(R.color.color_navigation_command_panel),
                carContext.getColor(R.color.color_navigation_lane_panel),
        ))
        // A Trip is pushed as a side effect of each template build, gated on the live navigation
        // state rather than the cached flag.
        if (navigation.state.isNavigationRunning) {
            updateTrip()
        }
        return builder.build()
    }

    private fun onNavigationStateChanged(isNavigationRunning: Boolean) {
        // While navigating, the position lock and the plain position marker are off; both come
        // back when navigation stops.
        locationController.isPositionLocked = !isNavigationRunning
        locationController.showPositionOnMap = !isNavigationRunning
        if (isNavigationRunning) {
            this.isNavigationRunning = isNavigationRunning
            invalidate()
        } else {
            exit()
        }
    }

    /**
     * Returns null when no command is cached. The current step uses the road text as both cue and
     * road, and the command's maneuver when its icon is valid. Lanes are added only when both the
     * Lane list and its bitmap are present, since onLanesChanged publishes them together.
     */
    private fun buildRoutingInfo(): RoutingInfo? {
        val command = currentCommand ?: return null
        val nextCommandIcon = nextCommandIcon
        val currentRoad = currentRoad ?: ""
        val currentLanes = currentLanes
        val currentLanesImage = currentLanesImage
        val step = Step.Builder(currentRoad).apply {
            setRoad(currentRoad)

            createManeuver(command.icon)?.let {
                setManeuver(it)
            }

            if (currentLanes != null && currentLanesImage != null) {
                for (lane in currentLanes) {
                    addLane(lane)
                }
                setLanesImage(carIcon(currentLanesImage))
            }
        }.build()
        val routingInfo = RoutingInfo.Builder()
                .setCurrentStep(step, command.distance.asDistance())

        // A next step is added only for a valid next icon; it carries just the maneuver with an
        // empty cue.
        nextCommandIcon?.let { icon ->
            if (icon.isValid) {
                createManeuver(icon)?.let { maneuver ->
                    val nextStep = Step.Builder("").apply {
                        setManeuver(maneuver)
                    }.build()
                    routingInfo.setNextStep(nextStep)
                }
            }
        }

        return routingInfo.build()
    }

    private fun onCommandChanged(command: Command?) {
        this.currentCommand = command

        currentRoad = command?.let {
            // For directionType 0 the direction is prefixed with the localized direction label and
            // followed by a space, e.g. label + " " + "X" + " "; other types use the direction
            // unchanged. A null command clears the road.
            if (it.directionType == 0) {
                getString(R.string.navigation_direction) + " " + it.direction + " "
            } else {
                it.direction
            }
        }

        invalidate()
    }

    private fun onNextCommandChanged(nextCommandIcon: CommandIcon?) {
        this.nextCommandIcon = nextCommandIcon
        invalidate()
    }

    private fun onArrivalInfoChanged(arrivalInfo: NavigationOverviewViewModel.ArrivalInfo?) {
        travelEstimate = arrivalInfo?.let {
            // Distance, arrival time and remaining seconds come from the raw values of the arrival
            // info; null info clears the estimate, so no destination estimate is shown.
            TravelEstimate.Builder(it.distance.asDistance(), dateTimeWithZone(it.arrivalTime.rawValue.toLong()))
                    .setRemainingTimeSeconds(it.duration.rawValue.toLong())
                    .build()
        }
        invalidate()
    }

    private fun onRouteChanged(route: ExtendedRoute?) {
        if (route != null) {
            // A null route clears the drawn route line.
            routeMapContent.setRoute(RouteMapContent.RouteDescriptor(route.route, null), true)
        } else {
            routeMapContent.setRoute(null, true)
        }
    }

    private fun onLanesChanged(lanes: Lanes?) {
        // Cancelling first keeps an older, slower build from publishing its lanes after a newer
        // update.
        laneBuilderJob?.cancel()
        if (lanes == null || lanes.empty) {
            currentLanes = null
            currentLanesImage = null
            invalidate()
            return
        }
        laneBuilderJob = lifecycleScope.launch {
            // The 294 by 44 image is split into equal slots by integer division: 4 lanes give 73
            // pixels each, leaving 2 columns unused on the right.
            val imageWidth = 294
            val laneWidth = imageWidth / lanes.lanes.size
            val laneHeight = 44
            val bitmap = Bitmap.createBitmap(imageWidth, laneHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val list = ArrayList<Lane>()
            val composer = NLaneBitmapComposer(carContext.filesDir.absolutePath)
            // Suggested lanes get a white underline 2 dp thick.
            val laneIndicatorHeight = ViewUtils.dpToPx(carContext, 2)
            val paint = Paint().apply {
                color = Color.WHITE
                strokeWidth = laneIndicatorHeight
            }
            // Composing and drawing run on the IO dispatcher; the bitmap, canvas and list stay
            // confined to this coroutine until they are published.
            withContext(Dispatchers.IO) {
                lanes.lanes.forEachIndexed { index, laneInfo ->
                    val laneDrawable = composer.composeLaneImage(
                            laneInfo,
                            255,
                            120,
                            laneWidth,
                            laneHeight
                    )
                    val laneBitmap = laneDrawable.bitmap

                    // Each lane image is scaled to the strip height, keeping its aspect ratio, and
                    // centred in its slot. A 60 by 88 image becomes 30 wide, and in slot 1 of
                    // width 73 it starts at 73 + 21 = 94.
                    val scale = laneHeight.toDouble() / laneBitmap.height
                    val width = (laneBitmap.width * scale).toInt()
                    val offsetX = index * laneWidth + (laneWidth - width) / 2
                    val rect = Rect(offsetX, 0, offsetX + width, laneHeight)
                    canvas.drawBitmap(laneBitmap, null, rect, null)

                    if (laneInfo.isSuggested) {
                        // y is half the stroke above the bottom edge, so the whole line stays
                        // inside the bitmap.
                        val y = laneHeight - laneIndicatorHeight / 2
                        canvas.drawLine(offsetX.toFloat(), y, (offsetX + width).toFloat(), y, paint)
                    }
                    // Selected directions are added before unselected ones.
                    list.add(Lane.Builder().apply {
                        for (direction in laneInfo.getSelectedDirections()) {
                            addDirection(direction)
                        }
                        for (direction in laneInfo.getUnselectedDirections()) {
                            addDirection(direction)
                        }
                    }.build())
                }
            }
            // Results are published back on the launching dispatcher only if the job was not
            // cancelled in the meantime.
            if (isActive) {
                currentLanes = list
                currentLanesImage = bitmap
                invalidate()
            }
        }
    }

    private fun onVisibleAreaChanged(visibleArea: Rect) {
        // The map viewport covers the whole visible area with a bottom padding, while the preview
        // viewport instead ends that padding higher up.
        val bottomPadding = carContext.resources.getDimension(R.dimen.auto_navigation_window_padding_bottom).toDouble()
        navigationMapContent.setViewport(RectD(
            visibleArea.left.toDouble(),
            visibleArea.top.toDouble(),
            visibleArea.right.toDouble(),
            visibleArea.bottom.toDouble()), false)
        navigationMapContent.setViewportPadding(RectD(0.0, 0.0, 0.0, bottomPadding))
        navigationMapContent.setPreviewViewport(RectD(
            visibleArea.left.toDouble(),
            visibleArea.top.toDouble(),
            visibleArea.right.toDouble(),
            visibleArea.bottom.toDouble() - bottomPadding)
        )

        // Badge positions are in density-independent units. At density 2 the limit radius 64 gives
        // an offset of 16 + 32 = 48, so for right 800 and bottom 480 pixels the limit goes to
        // (352, 192). The current speed badge, with radius 72, goes to x = 400 - 48 - 36 - 32 + 8
        // = 292 at the same y.
        val densityFactor = viewPort.density
        val cornerSpacing = 16
        val speedLimitOffset = (cornerSpacing + speedLimitTexture.radius / densityFactor).toDouble()
        speedLimitObject.setPosition(visibleArea.right / densityFactor.toDouble() - speedLimitOffset,
                visibleArea.bottom / densityFactor.toDouble() - speedLimitOffset)
        // The current speed sign is placed to the left of the speed limit sign.
        currentSpeedObject.setPosition(visibleArea.right / densityFactor.toDouble() - speedLimitOffset - currentSpeedTexture.radius / densityFactor - speedLimitTexture.radius / densityFactor + 8,
                visibleArea.bottom / densityFactor.toDouble() - speedLimitOffset)
    }

    private fun onDestinationReached(isDestinationReached: Boolean) {
        this.isDestinationReached = isDestinationReached
        invalidate()
    }

    private fun onRecomputingRoute(isRecomputing: Boolean) {
        this.isRecomputing = isRecomputing
        invalidate()
    }

    private fun onOffRoad(isOffRoad: Boolean) {
        this.isOffRoad = isOffRoad
        invalidate()
    }

    /**
     * Stops navigation, clears the screen flow and resets map rotation and tilt to zero, so the
     * next map view starts unrotated and flat.
     */
    private fun exit() {
        navigation.stopNavigation()
        logD("Navigation stopped")
        flowController.clearBackstack()
        with(mapContext.mapSpaceController) {
            rotation = 0.0
            tiltAngle = 0.0
        }
    }

    override fun onResume() {
        // Preferences may change while the screen is paused, so they are reapplied on every
        // resume.
        navigationMapContent.autoZoom = navigationPreferences.mapAutoZoom
        navigationMapContent.northAlwaysUp = navigationPreferences.mapNorthAlwaysUp
        navigationMapContent.mapMode = if (navigationPreferences.map3DEnabled) NavigationMapContent.MapMode.Map3D else NavigationMapContent.MapMode.Map2D

        with(mapContext.mapObjectController) {
            addMapModule(speedLimitObject)
            addMapModule(currentSpeedObject)
        }
        // The listener lets navigation update its state before each map frame.
        mapContext.render.setRenderDrawListener(RenderDrawListener())
        navigation.navigationMode = INavigation.NavigationMode.Visual
        navigation.isAndroidAuto = true
    }

    override fun onPause() {
        // A lane build that is still running is dropped, and its result is never published.
        laneBuilderJob?.cancel()
        with(mapContext.mapObjectController) {
            removeMapModule(speedLimitObject)
            removeMapModule(currentSpeedObject)
        }

        mapContext.render.setRenderDrawListener(null)
        navigation.navigationMode = INavigation.NavigationMode.Notification
        // Preview mode and its auto-centre timer do not survive a pause.
        isInPreviewMode = false
        stopAutoCenterTimer()
    }

    /**
     * Returns null for an invalid icon; the exit number is set only for roundabouts with a
     * positive exit.
     */
    private fun createManeuver(icon: CommandIcon): Maneuver? {
        if (icon.isValid) {
            val builder = Maneuver.Builder(icon.maneuverType)
            builder.setIcon(carIcon(icon.iconRes))
            if (icon.isRoundabout() && icon.roundaboutExitNumber > 0) {
                builder.setRoundaboutExitNumber(icon.roundaboutExitNumber)
            }
            return builder.build()
        } else {
            return null
        }
    }

    private fun updateTrip() {
        val builder = Trip.Builder()
        builder.setLoading(this.isRecomputing)
        val currentRoad = currentRoad ?: ""
        builder.setCurrentRoad(currentRoad)

        val currentCommand = this.currentCommand
        // A next-step estimate needs a route that is not recomputing, a positive speed and a
        // non-empty command.
        if (!isRecomputing && currentSpeedInMeteresPerMin > 0.0 && currentCommand?.isNotEmpty == true) {
            val step = Step.Builder(currentRoad).apply {
                setRoad(currentRoad)
                this@NavigationScreen.createManeuver(currentCommand.icon)?.let {
                    setManeuver(it)
                }
            }.build()
            // time to reach the next command at the current speed, in milliseconds
            val predictedTimeEnroute = (currentCommand.distanceInMeters / currentSpeedInMeteresPerMin * 60000).toLong()
            // With 1000 m to the command at rawSpeed 60 (1000 m/min), the predicted time is 60000
            // ms, giving arrival at now plus one minute and 60 remaining seconds.
            val estimate = TravelEstimate.Builder(
                    currentCommand.distance.asDistance(),
                    dateTimeWithZone(System.currentTimeMillis() + predictedTimeEnroute)
            )
                    .setRemainingTimeSeconds(predictedTimeEnroute / 1000)
                    .build()
            builder.addStep(step, estimate)
        }
        val estimate = this.travelEstimate

        // A destination is added only when both an arrival estimate and a route exist; an empty
        // end title falls back to the route end hint string.
        if (estimate != null) {
            navigation.notifier.route.value?.let { route ->
                val endPoi = route.route.getEndPoi()
                var title: CharSequence = endPoi?.title ?: ""
                val address = endPoi?.generateSubtitle(unitFormats) ?: ""
                builder.addDestination(Destination.Builder().apply {
                    if (title.isEmpty()) {
                        title = carContext.getString(R.string.route_hint_end)
                    }
                    setName(title)
                    setAddress(address)
                }.build(), estimate)
            }
        }
        navigationManager.updateTrip(builder.build())
    }

    /**
     * Entering preview shows the whole route and starts the auto-centre timer; leaving it restarts
     * the follow animator.
     */
    private fun toggleRoutePreview() {
        if (isInPreviewMode) {
            navigationMapContent.startAnimator()
            isInPreviewMode = false
        } else {
            navigationMapContent.showRoutePreview()
            isInPreviewMode = true
            startAutoCenterTimer()
        }
    }

    private fun startAutoCenterTimer() {
        // Cancelling first keeps a single pending timer; when it fires, the map returns to
        // following and preview mode ends.
        autoCenterTimer?.cancel()
        autoCenterTimer = startUiTimer(10000) {
            navigationMapContent.startAnimator()
            isInPreviewMode = false
        }
    }

    private fun stopAutoCenterTimer() {
        autoCenterTimer?.cancel()
        autoCenterTimer = null
    }

    private fun onSpeedLimitChanged(speedLimit: String) {
        // An empty limit hides the badge; otherwise the text is updated, redrawn and shown.
        if (speedLimit.isNotEmpty()) {
            speedLimitTexture.speed = speedLimit
            speedLimitObject.invalidate()
            speedLimitObject.enable()
        } else {
            speedLimitObject.disable()
        }
    }

    private fun onCurrentSpeedChanged(speedUnit: ValueUnit, isSpeeding: Boolean, rawSpeed: Int) {
        // The factor is 1000 / 60, treating rawSpeed as km/h: 60 becomes about 1000 m/min.
        currentSpeedInMeteresPerMin = rawSpeed * 16.6666667
        currentSpeedTexture.isSpeeding = isSpeeding
        currentSpeedTexture.speed = speedUnit.value
        currentSpeedTexture.unit = speedUnit.unit
        currentSpeedObject.invalidate()
    }

    private fun toggleSound() {
        navigationPreferences.voiceEnabled = !navigationPreferences.voiceEnabled
        // invalidate rebuilds the template so the sound action shows the new icon.
        invalidate()
    }

    inner class RenderDrawListener: MapRender.IRenderDrawListener {
        override fun onPreDraw() {
            // Runs before each frame only while the screen is resumed, because onPause removes the
            // listener.
            navigation.updateState()
        }

        override fun onPostDraw() {

        }
    }

}
