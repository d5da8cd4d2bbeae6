package cz.obrirel.mapy.navigation.map

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.MapViewportState
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.navigation.NavigationMapAnimator
import cz.obrirel.mapy.location.ILocationController
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.map.content.MapContent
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
import cz.obrirel.mapy.settings.UserLanguage

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NavigationMapContent(
    private val navigation: INavigation,
    private val locationNotifier: ILocationNotifier,
    private val context: Context,
    private val appSettings: IAppSettings,
    private val locationController: ILocationController
) : MapContent() {

    companion object {
        const val LOGTAG = "NavigationMapContent"
    }

    /**
     * Preset for map reference frame alignment
     * (aka decide whether you wish north always up or your heading always up).
     */
    var northAlwaysUp: Boolean = false
        set(value) {
            field = value
            navigationMapAnimator?.setNorthAlwaysUp(value)
        }

    /**
     * Preset whether to control zoom automatically.
     */
    var autoZoom: Boolean = false
        set(value) {
            field = value
            navigationMapAnimator?.setAutoZoom(value)
        }

    /**
     * Defines whether the navigation notifications are observed.
     */
    private var isNavigationBound: Boolean = false

    /**
     * Holds the current navigation mark instance. Default mark is the walk ([WalkNavigationMark]).
     */
    private var navigationMark: INavigationMark = WalkNavigationMark(locationNotifier)

    /**
     * Indicates whether the navigation animator is running.
     */
    var isAnimatorRunning: LiveData<Boolean> = MutableLiveData()

    /**
     * Currently used navigation map animator, valid only during navigation.
     */
    private var navigationMapAnimator: NavigationMapAnimator? = null

    /**
     * Observer for mark changes.
     */
    private var markObserver: Observer<Mark>? = null

    /**
     * Observer for the mark configuration changes.
     */
    private var markConfigurationObserver: Observer<MarkConfiguration>? = null

    /**
     * Observer for the mark position changes.
     */
    private var markPositionObserver: Observer<MarkPosition>? = null

    /**
     * Observer for the gps position availability.
     */
    private var gpsStateObserver: Observer<Boolean>? = null

    private val viewportStateObserver: Observer<MapViewportState?> = Observer {
        setupMapNavigationAnimator(it)
    }

    //region Widget properties

    // current viewport
    private var viewport: RectD = RectD()

    // current viewport padding
    private var viewportPadding: RectD = RectD()

    // current preview viewport
    private var previewViewport: RectD = RectD()

    // current map mode
    var mapMode: MapMode = MapMode.Map2D
        set(value) {
            field = value
            // While the animator is stopped only the mode is stored; startAnimator applies it
            // later. A running animator is restarted with run set to false.
            if (isAnimatorRunning.value == true) {
                navigationMapAnimator?.start(value.mode, false)
            }
        }

    // maximum allowed tilt angle
    var maxTiltAngle: Double = 45.0
        set(value) {
            field = value
            navigationMapAnimator?.setMaxTiltAngleDeg(value)
        }

    private var uiSettingsChangeJob: Job? = null
    private var created = false

    //endregion

    override fun onCreateMapContent(mapContext: MapContext) {
        created = true

        // init navigation mark
        navigationMark.apply {
            darkMode = appSettings.isDarkThemeActive()
            onCreate(context, mapContext)
            // The default mark starts with the GPS signal shown as available until the notifier
            // reports otherwise.
            setGpsSignalAvailable(true)
        }

        // observe ui settings changes
        uiSettingsChangeJob = mapContext.lifecycleOwner.lifecycleScope.launch {
            appSettings.uiSettingsChange.collect {
                setUISettingsChange(it)
            }
        }

        // Binding last means the animator and mark already have the map context they need.
        bindNavigation()
    }

    override fun onDestroyMapContent() {
        // Cleared before the early return so setMark never destroys a mark that was already
        // destroyed or never created.
        created = false
        val mapContext = mapContext ?: return

        // Observers are removed before the mark is destroyed, so no update can reach a destroyed
        // mark.
        unbindNavigation()

        navigationMark.onDestroy(mapContext)

        // The flow collection ends here; a later onCreateMapContent launches a new one.
        uiSettingsChangeJob?.cancel()
    }

    private fun bindNavigation() {
        // Guards against registering a second set of observers, which removeObserver would only
        // partly undo.
        if (isNavigationBound) return
        // The animator exists before the observers are added, so updates delivered on registration
        // reach it.
        startMapNavigationAnimator()

        // observe navigation changes

        // The notifier's reset sets each value to null while these observers are still registered.
        markObserver = navigation.notifier.mark.observe { mark: Mark? ->
            mark?.let { setMark(it) }
        }

        markConfigurationObserver = navigation.notifier.markConfiguration.observe { configuration: MarkConfiguration? ->
            configuration?.let { setMapConfiguration(it) }
        }

        markPositionObserver = navigation.notifier.markPosition.observe { position: MarkPosition? ->
            position?.let { setMarkPosition(it) }
        }

        gpsStateObserver = navigation.notifier.isGpsAvailable.observe { available: Boolean? ->
            available?.let { setGpsAvailable(it) }
        }

        isNavigationBound = true
    }

    private fun unbindNavigation() {
        // Nothing was registered, so there is nothing to remove and the animator is left alone.
        if (!isNavigationBound) return

        // unsubscribe from all notifications

        markObserver?.let { navigation.notifier.mark.removeObserver(it) }
        markObserver = null

        markConfigurationObserver?.let { navigation.notifier.markConfiguration.removeObserver(it) }
        markConfigurationObserver = null

        markPositionObserver?.let { navigation.notifier.markPosition.removeObserver(it) }
        markPositionObserver = null

        gpsStateObserver?.let { navigation.notifier.isGpsAvailable.removeObserver(it) }
        gpsStateObserver = null

        stopMapNavigationAnimator()

        isNavigationBound = false
    }

    /**
     * Sets the navigation mark for map content.
     *
     * @param mark a navigation [Mark]
     */
    private fun setMark(mark: Mark) {
        val mapContext = mapContext ?: return

        // destroy current navigation mark
        if (created) {
            // Only a mark that went through onCreate is destroyed; before onCreateMapContent the
            // default mark was never created.
            navigationMark.onDestroy(mapContext)
        }

        // create new navigation mark
        val newMark: INavigationMark = if (mark.navigationMark == 0) ArrowNavigationMark() else WalkNavigationMark(locationNotifier)
        newMark.apply {
            darkMode = appSettings.isDarkThemeActive()
            onCreate(context, mapContext)
            setGpsSignalAvailable(mark.gpsAvailable)
        }
        navigationMark = newMark
    }

    /**
     * @param available GPS signal is available
     */
    private fun setGpsAvailable(available: Boolean) {
        navigationMark.setGpsSignalAvailable(available)
    }

    /**
     * Sets position in navigation mark.
     *
     * @param lat position latitude
     * @param lon position longitude
     * @param dir position direction
     */
    private fun setPosition(lat: Double, lon: Double, dir: Double) {
        navigationMark.setPosition(lat, lon, dir)
    }

    /**
     * Start map navigation animator.
     */
    private fun startMapNavigationAnimator() {

        // disable position locking during the navigation
        locationController.isPositionLocked = false

        mapContext?.let { mapContext ->

            // create new map animator
            NavigationMapAnimator(mapContext.nativeMapController).apply {
                // Values set on the properties while no animator existed are applied here when it
                // is created.
                setMaxTiltAngleDeg(maxTiltAngle)
                setNorthAlwaysUp(northAlwaysUp)
                setAutoZoom(autoZoom)
            }.also {
                // The animator is handed to navigation before it starts, so the first map mode is
                // applied to a connected animator.
                navigation.connectAnimator(it)
                navigationMapAnimator = it
                startAnimator()
            }

            // observeForever is not tied to a lifecycle, so stopMapNavigationAnimator must remove
            // this observer or it keeps the content alive.
            mapContext.mapViewportState.observeForever(viewportStateObserver)
        }
    }

    /**
     * Stop running map navigation animator.
     */
    private fun stopMapNavigationAnimator() {

        navigation.disconnectAnimator()

        mapContext?.let { mapContext ->
            mapContext.mapViewportState?.removeObserver(viewportStateObserver)
        }

        // The field is cleared before stop and destroy, so the property setters can no longer
        // reach an animator that is being torn down.
        navigationMapAnimator?.let {
            navigationMapAnimator = null
            it.stop()
            it.destroy()
        }
    }

    /**
     * Setup map in navigation animator.
     */
    private fun setupMapNavigationAnimator(mapState: MapViewportState?) {
        // Null or uninitialized viewport states are skipped; the cached windows are pushed only
        // once the map reports a real size.
        if (mapState == null || !mapState.initialized) return

        logD("Setting up map navigation animator: ${mapState.width} - ${mapState.height}")

        navigationMapAnimator?.let {

            // Forced, because the cached viewport usually equals the stored one and would
            // otherwise be ignored by the equality check.
            setViewport(viewport, true)
            setViewportPadding(viewportPadding)
            setPreviewViewport(previewViewport)

            val markConfiguration = navigation.notifier.markConfiguration.value
            if (markConfiguration != null) {
                it.updateMapConfiguration(
                    markConfiguration.markInfo,
                    markConfiguration.gpsState,
                    null,
                    null,
                    null,
                    true
                )
            }
        }
    }

    /**
     * Updates navigation mark configuration.
     * @param configuration mark configuration
     */
    private fun setMapConfiguration(configuration: MarkConfiguration) {
        if (configuration != null) {
            // Passes false where setupMapNavigationAnimator passes true for the same
            // configuration.
            navigationMapAnimator?.updateMapConfiguration(
                configuration.markInfo,
                configuration.gpsState,
                null,
                null,
                null,
                false
            )
        }
    }

    /**
     * Updates navigation mark position.
     * @param position mark position
     */
    private fun setMarkPosition(position: MarkPosition) {
        val lat = position.lat
        val lon = position.lon
        // directions outside of 0..360 degrees fall back to 0
        val dir = if (position.direction in 0.0..360.0) position.direction else 0.0
        setPosition(lat, lon, dir)
    }

    /**
     * Activates current animator map mode.
     */
    fun startAnimator(run: Boolean = true) {
        // MutableLiveData.value must be set on the main thread, as in stopAnimator and
        // showRoutePreview.
        navigationMapAnimator?.start(mapMode.mode, run)
        (isAnimatorRunning as MutableLiveData<Boolean>).value = true
    }

    /**
     * Stops current animator map mode.
     */
    fun stopAnimator() {
        navigationMapAnimator?.stop()
        (isAnimatorRunning as MutableLiveData<Boolean>).value = false
    }

    /**
     * Shows route preview on map.
     */
    fun showRoutePreview() {
        // The animator is not stopped here; only the running flag is cleared.
        navigation.showRoutePreview()
        (isAnimatorRunning as MutableLiveData<Boolean>).value = false
    }

    /**
     * Display area in which the current position should be displayed.
     * @param viewportPx Viewport in physical pixels
     * @param force Force updating viewport, otherwise ignored if the viewport hasn't changed
     */
    fun setViewport(viewportPx: RectD, force: Boolean = false) {
        // RectD equality decides whether the call is a no-op; pass force to re-apply the same
        // rectangle to a new animator.
        if (viewport == viewportPx && !force) return
        viewport = viewportPx

        // The rectangle is cached before the density check, so values set before the map exists
        // are applied later by setupMapNavigationAnimator.
        val density = mapContext?.mapSpaceController?.density ?: return
        // Converts physical pixels to density-independent units, e.g. left 300 px at density 3.0
        // becomes 100.
        navigationMapAnimator?.setNavigationWindow(
            viewportPx.left / density.toDouble(), viewportPx.top / density.toDouble(),
            viewportPx.width() / density.toDouble(), viewportPx.height() / density.toDouble()
        )
    }

    /**
     * Sets custom navigation viewport margins.
     * @param paddingPx Viewport padding in physical pixels
     */
    fun setViewportPadding(paddingPx: RectD) {
        viewportPadding = paddingPx

        val density = mapContext?.mapSpaceController?.density ?: return
        navigationMapAnimator?.setNavigationWindowMinMargins(
            paddingPx.left / density,
            paddingPx.top / density,
            paddingPx.right / density,
            paddingPx.bottom / density)
    }

    /**
     * Set area in which the map should display the route overview.
     * @param viewportPx Viewport in physical pixels
     */
    fun setPreviewViewport(viewportPx: RectD) {
        previewViewport = viewportPx

        val density = mapContext?.mapSpaceController?.density ?: return
        navigationMapAnimator?.setPreviewWindow(
            viewportPx.left / density, viewportPx.top / density,
            viewportPx.width() / density, viewportPx.height() / density
        )
    }

    /**
     * Sets the dark/day mode in navigation mark.
     *
     * @param change a UI change
     */
    private fun setUISettingsChange(change: AppSettingsUIChange) {
        when (change) {
            // when dark mode changed refresh the image of the mark
            is DarkMode -> navigationMark.darkMode = change.isDarkModeActivated
            is UserLanguage -> {}
        }
    }

    /**
     * Represents available map modes for navigation animator.
     */
    enum class MapMode(val mode: Int) {
        /**
         * The mode number is what NavigationMapAnimator.start receives.
         */
        Map2D(0),
        Map3D(1)
    }
}
