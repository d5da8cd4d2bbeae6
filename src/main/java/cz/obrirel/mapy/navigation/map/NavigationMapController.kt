/*
 * Drives the map during navigation. onCreateMapContent builds the position mark, collects UI
 * setting changes, and binds to the navigation notifier whenever the map context is Resumed,
 * unbinding it in any other state. Binding creates a NavigationMapAnimator on the native map
 * controller, connects it to the navigation and starts it. Each initialized viewport state then
 * re-applies the stored viewport, mark configuration, alignment and map mode. Until unbinding
 * removes the observers and stops and destroys the animator, notifier updates reach the current
 * mark and animator. North-up, auto zoom and map mode live in fields, so they outlast each
 * animator.
 */
package cz.obrirel.mapy.navigation.map

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.MapViewportState
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.navigation.NavigationMapAnimator
import cz.obrirel.mapy.location.ILocationController
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.map.contentcontroller.MapContentController
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.data.Mark
import cz.obrirel.mapy.navigation.data.MarkConfiguration
import cz.obrirel.mapy.navigation.data.MarkPosition
import cz.obrirel.mapy.navigation.indicator.ArrowNavigationMark
import cz.obrirel.mapy.navigation.indicator.INavigationMark
import cz.obrirel.mapy.navigation.indicator.WalkNavigationMark
import cz.obrirel.mapy.settings.AppSettingsUIChange
import cz.obrirel.mapy.settings.DarkMode
import cz.obrirel.mapy.settings.IAppSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * This is a map controller with support for navigation.
 */
class NavigationMapController(
    private val lifecycleOwner: LifecycleOwner,
    private val navigation: INavigation,
    private val locationNotifier: ILocationNotifier,
    private val context: Context,
    internal val appSettings: IAppSettings,
    private val locationController: ILocationController
) : MapContentController() {

    /**
     * Guards bindNavigation and unbindNavigation so repeated context states neither register the
     * observers twice nor tear the animator down twice.
     */
    private var isNavigationBound: Boolean = false
    /**
     * Collects appSettings.uiSettingsChange; it is cancelled in onDestroyMapContent.
     */
    private var uiSettingsChangeJob: Job? = null

    /**
     * True only between onCreateMapContent and onDestroyMapContent; setMark reads it to decide
     * whether the old mark must be destroyed before it is replaced.
     */
    private var created = false

    /**
     * Null while navigation is unbound, so the property setters forward to it only when one
     * exists.
     */
    private var navigationMapAnimator: NavigationMapAnimator? = null

    /**
     * Each observer is kept so unbindNavigation can remove the same instance it registered.
     */
    private var markObserver: Observer<Mark?>? = null
    private var markConfigurationObserver: Observer<MarkConfiguration?>? = null
    private var markPositionObserver: Observer<MarkPosition?>? = null
    private var gpsStateObserver: Observer<Boolean?>? = null

    /**
     * Both values at -1 fail isValid, so no relative vehicle position is sent until
     * setMarkAlignment supplies values above -1.
     */
    private var markAlignment: MarkAlignment = MarkAlignment(-1.0, -1.0)

    /**
     * Replaced in setMark according to the Mark the notifier delivers.
     */
    private var navigationMark: INavigationMark = WalkNavigationMark(locationNotifier)

    /**
     * Returns whether map is animating the position of mark.
     */
    var isAnimatorRunning: LiveData<Boolean> = MutableLiveData()

    /**
     * Registered with observeForever, so it is bound to no lifecycle and must be removed
     * explicitly in stopMapNavigationAnimator.
     */
    private var viewportStateObserver = Observer<MapViewportState?> {
        setupMapNavigationAnimator(it)
    }

    /**
     * Last viewport in pixels, kept so it can be forced back onto the animator whenever the
     * viewport state becomes initialized.
     */
    private var navigationViewport: RectD = RectD()

    /**
     * Determines if map is to constantly show north direction up or rotate along with map navigation system.
     */
    var northAlwaysUp: Boolean = false
        set(value) {
            field = value
            // The field is stored first, so an animator created later copies it in
            // startMapNavigationAnimator.
            navigationMapAnimator?.northAlwaysUp = value
        }

    /**
     * Determines if the map will automatically zoom in and out by vehicle speed.
     */
    var autoZoom: Boolean = false
        set(value) {
            field = value
            // Stored as well, so a later animator starts with the same zoom-by-speed setting.
            navigationMapAnimator?.zoomBySpeedEnabled = value
        }

    /**
     * Determines the map mode.
     */
    var mapMode: MapMode = MapMode.Map2D
        set(value) {
            field = value
            // Passes the enum's integer mode; setupMapNavigationAnimator and startAnimator apply
            // it again later.
            navigationMapAnimator?.setMapMode(value.mode, true)
        }

    override fun onCreateMapContent(mapContext: MapContext, savedInstanceState: Bundle?) {
        created = true

        navigationMark.apply {
            darkMode = appSettings.isDarkThemeActive()
            onCreate(context, mapContext)
            // The GPS signal is treated as available until a Mark or the GPS notifier says
            // otherwise.
            isGpsSignalAvailable = true
        }

        // Launched in the map context's lifecycle scope, so it also ends with that lifecycle.
        uiSettingsChangeJob = mapContext.lifecycleOwner.lifecycleScope.launch {
            appSettings.uiSettingsChange.collect { event ->
                setUISettingsChange(event)
            }
        }

        // Resumed binds and every other state unbinds; both calls return early when already in the
        // requested state.
        mapContext.mapContextState.observeNonNull(lifecycleOwner) {
            if (it == MapContext.MapContextState.Resumed) bindNavigation()
            else unbindNavigation()
        }
    }

    override fun onDestroyMapContent() {
        created = false

        // All teardown here runs only while mapContext is non-null.
        mapContext?.let { mapContext ->
            navigationMark.onDestroy(mapContext)

            uiSettingsChangeJob?.cancel()

            unbindNavigation()
        }
    }

    private fun bindNavigation() {
        if (isNavigationBound) return

        // The animator is created before the observers, so configuration updates have an animator
        // to forward to.
        startMapNavigationAnimator()

        // Null values from each notifier stream are ignored.
        markObserver = navigation.notifier.mark.observe {
            if (it != null) {
                setMark(it)
            }
        }
        markConfigurationObserver = navigation.notifier.markConfiguration.observe {
            if (it != null) {
                setMapConfiguration(it)
            }
        }
        markPositionObserver = navigation.notifier.markPosition.observe {
            if (it != null) {
                setMarkPosition(it)
            }
        }
        gpsStateObserver = navigation.notifier.isGpsAvailable.observe {
            if (it != null) {
                setGpsAvailable(it)
            }
        }

        isNavigationBound = true
    }

    private fun unbindNavigation() {
        if (!isNavigationBound) return

        // Each observer is removed from its stream and then cleared.
        markObserver?.let {
            navigation.notifier.mark.removeObserver(it)
        }
        markObserver = null

        markConfigurationObserver?.let {
            navigation.notifier.markConfiguration.removeObserver(it)
        }
        markConfigurationObserver = null

        markPositionObserver?.let {
            navigation.notifier.markPosition.removeObserver(it)
        }
        markPositionObserver = null

        gpsStateObserver?.let {
            navigation.notifier.isGpsAvailable.removeObserver(it)
        }
        gpsStateObserver = null

        // The animator is stopped only after the observers are gone, so no update reaches it while
        // it is torn down.
        stopMapNavigationAnimator()

        isNavigationBound = false
    }

    private fun setMark(mark: Mark) {
        mapContext?.let {
            // The old mark is destroyed only while the content exists, because onDestroyMapContent
            // has already destroyed it otherwise.
            if (created) {
                navigationMark.onDestroy(it)
            }

            // A navigationMark of 0 selects ArrowNavigationMark and any other value selects
            // WalkNavigationMark; for example, 1 gives a walk mark.
            navigationMark = if (mark.navigationMark == 0) ArrowNavigationMark() else WalkNavigationMark(
                locationNotifier
            )
            navigationMark.apply {
                darkMode = appSettings.isDarkThemeActive()
                onCreate(context, it)
                // Unlike onCreateMapContent, the GPS state comes from the Mark itself.
                isGpsSignalAvailable = mark.gpsAvailable
            }
        }
    }

    private fun setGpsAvailable(available: Boolean) {
        navigationMark.isGpsSignalAvailable = available
    }

    /**
     * Always targets the current mark, which setMark may have swapped.
     */
    private fun setPosition(lat: Double, lon: Double, direction: Double) {
        navigationMark.setPosition(lat, lon, direction)
    }

    private fun startMapNavigationAnimator() {
        // disable position locking
        locationController.isPositionLocked = false

        // Without a map context no animator is built, and startAnimator is not called.
        mapContext?.let { mapContext ->
            navigationMapAnimator = NavigationMapAnimator(mapContext.nativeMapController).apply {
                // Current settings are copied in because the setters had no animator to forward to
                // while unbound.
                northAlwaysUp = this@NavigationMapController.northAlwaysUp
                zoomBySpeedEnabled = this@NavigationMapController.autoZoom

                navigation.connectAnimator(this)
            }

            // start animation
            startAnimator(true)
            // set it up on viewport updates
            mapContext.mapViewportState.observeForever(viewportStateObserver)
        }
    }

    /**
     * Navigation is disconnected and the viewport observer removed first; the field is cleared
     * before stop and destroy, so no setter reaches the destroyed animator.
     */
    private fun stopMapNavigationAnimator() {
        navigation.disconnectAnimator()
        mapContext?.mapViewportState?.removeObserver(viewportStateObserver)
        navigationMapAnimator?.let {
            navigationMapAnimator = null
            it.stop()
            it.destroy()
        }
    }

    private fun setupMapNavigationAnimator(viewportState: MapViewportState?) {
        // Null or uninitialized viewport states are ignored.
        if (viewportState?.initialized == true) {
            logD("Setting up map navigation animator: ${viewportState.width} - ${viewportState.height}")
            navigationMapAnimator?.let {
                // Forced so the unchanged stored viewport is still re-sent once the viewport is
                // initialized.
                setNavigationViewport(navigationViewport, true)
                (navigation.notifier.markConfiguration.value)?.let { markConfiguration ->
                    it.updateMapConfiguration(
                        markConfiguration.markInfo,
                        markConfiguration.gpsState,
                        true
                    )
                }
                // An alignment is sent only once both values are above -1.
                if (markAlignment.isValid) {
                    it.setRelativeVehiclePosition(markAlignment.horizontal, markAlignment.vertical)
                }
                it.setMapMode(mapMode.mode, true)
            }
        }
    }

    private fun setMapConfiguration(markConfiguration: MarkConfiguration?) {
        markConfiguration?.let {
            navigationMapAnimator?.updateMapConfiguration(
                it.markInfo,
                it.gpsState,
                false
            )
        }
    }

    private fun setMarkPosition(markPosition: MarkPosition?) {
        markPosition?.let {
            // Directions outside 0 to 360 become 0; for example, -1 or 370 gives 0, while 360 is
            // kept.
            setPosition(it.lat, it.lon, if (it.direction >= 0.0 && it.direction <= 360.0) it.direction else 0.0)
        }
    }

    /**
     * Sets mark alignment on screen.
     */
    fun setMarkAlignment(markAlignment: MarkAlignment) {
        // Data-class equality means an identical alignment does not reach the animator again.
        if (markAlignment != this.markAlignment) {
            this.markAlignment = markAlignment
            navigationMapAnimator?.setRelativeVehiclePosition(markAlignment.horizontal, markAlignment.vertical)
        }
    }

    /**
     * Starts the map animator.
     *
     * @param nowAnimate Passed to the animator's start.
     */
    fun startAnimator(nowAnimate: Boolean = true) {
        // The map mode is re-applied after each start.
        navigationMapAnimator?.let {
            it.start(nowAnimate)
            it.setMapMode(mapMode.mode, true)
        }
        (isAnimatorRunning as MutableLiveData<Boolean>).value = true
    }

    /**
     * Stops the map animator.
     */
    fun stopAnimator() {
        // The running flag is cleared on the next line even when no animator exists.
        navigationMapAnimator?.stop()
        (isAnimatorRunning as MutableLiveData<Boolean>).value = false
    }

    /**
     * Shows route preview and marks the animator as not running.
     */
    fun showRoutePreview() {
        // Only the running flag changes here; the animator itself is not stopped.
        navigation.showRoutePreview()
        (isAnimatorRunning as MutableLiveData<Boolean>).value = false
    }

    /**
     * Sets coordinates and size of user navigation viewport.
     *
     * @param viewportPx User navigation viewport bounds, expressed in pixels.
     * @param forceAcquireControl Applies the viewport even if it equals the current one.
     */
    fun setNavigationViewport(viewportPx: RectD, forceAcquireControl: Boolean = false) {
        // An equal viewport is skipped unless forced; otherwise it is stored even when no map
        // space controller exists, so it can be applied later.
        if (navigationViewport == viewportPx && !forceAcquireControl) return
        navigationViewport = viewportPx

        mapContext?.mapSpaceController?.apply {
            // Pixel bounds are divided by density; for example, a left edge of 100 px at density
            // 2.0 becomes 50.
            val densityAdjust = density
            navigationMapAnimator?.setNavigationWindow(
                viewportPx.left / densityAdjust,
                viewportPx.top / densityAdjust,
                viewportPx.width() / densityAdjust,
                viewportPx.height() / densityAdjust
            )
        }
    }

    /**
     * Only DarkMode changes affect the current mark; every other change is ignored.
     */
    internal fun setUISettingsChange(uiSettingsChange: AppSettingsUIChange) {
        when (uiSettingsChange) {
            is DarkMode -> navigationMark.darkMode = uiSettingsChange.isDarkModeActivated
            else -> {}
        }
    }

    /**
     * The mode integer is what the animator's setMapMode receives.
     */
    enum class MapMode(val mode: Int) {
        /**
         * 2dimensional map mode
         */
        Map2D(0),

        /**
         * 3dimensional map mode
         */
        Map3D(1)
    }

    /**
     * Class describing mark alignment on screen.
     */
    data class MarkAlignment(val horizontal: Double, val vertical: Double) {

        /**
         * Returns whether alignment is valid.
         */
        val isValid: Boolean
            get() = vertical > -1 && horizontal > -1
    }
}
