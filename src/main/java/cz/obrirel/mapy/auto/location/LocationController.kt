package cz.obrirel.mapy.auto.location

import android.content.Context
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.distinctUntilChanged

import cz.obrirel.kommons.mvvm.map
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.GeoMath
import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.libmapy.kexts.fromMapPositionToLocation
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.libmapy.location.LocationProviderState
import cz.obrirel.libmapy.location.compass.AzimuthInfo
import cz.obrirel.libmapy.location.compass.CompassService
import cz.obrirel.libmapy.util.RotateAnimationUtils
import cz.obrirel.mapapp.location.GpsStateAnimator
import cz.obrirel.mapapp.location.GpsStateChangedHandle
import cz.obrirel.mapapp.navigation.NavigationMapAnimator
import cz.obrirel.mapapp.navigation.core.NGpsState
import cz.obrirel.mapapp.navigation.core.NNavigation
import cz.obrirel.mapapp.navigation.core.NNavigationCommand
import cz.obrirel.mapapp.navigation.core.NRouteMarkInfo
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.map.MapViewPort
import cz.obrirel.mapy.livedata.LogicAndLiveData
import cz.obrirel.mapy.location.ILocationController
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier
import cz.obrirel.mapy.navigation.indicator.ArrowNavigationMark
import cz.obrirel.mapy.navigation.map.NavigationMapContent
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.abs

class LocationController(
    private val context: Context,
    private val mapContext: MapContext,
    private val lifecycleOwner: LifecycleOwner,
    private val locationService: ILocationService,
    private val compassService: CompassService,
    private val mapViewPort: MapViewPort,
    private val locationNotifier: IMutableLocationNotifier,
    private val navigationPreferences: INavigationPreferences,
) : ILocationController {
    private var navigationAnimator: NavigationMapAnimator? = null

    private val gpsMapModule = ArrowNavigationMark()
    private val gpsStateAnimator = GpsStateAnimator()

    /**
     * Distributes the current location.
     */
    val locationObservable = MutableLiveData<Location>()

    /**
     * Holds last location.
     */
    var location: AnuLocation? = null

    /**
     * Requested state of the navigation animator.
     * It is combined with the map context state in [isNavigationAnimatorEnabled].
     */
    private val _isNavigationAnimatorEnabled = MutableLiveData(false)

    /**
     * Navigation animator is enabled only when the map context is resumed and map animation is requested.
     */
    private val isNavigationAnimatorEnabled: LiveData<Boolean> = LogicAndLiveData().apply {
        addSource(mapContext.mapContextState.map {
            it == MapContext.MapContextState.Resumed
        })
        addSource(_isNavigationAnimatorEnabled)
    }

    private val isNavigationAnimatorEnabledObserver = Observer<Boolean> {
        // A null value counts as disabled.
        if (it == true) {
            createNavigationAnimator()
        } else {
            destroyNavigationAnimator()
        }
    }

    private val gpsStateChangedHandle = GpsStateChangedHandle(
        ::onGpsStateChanged,
        gpsStateAnimator
    )
    val isLocationEnabled : LiveData<Boolean>

    /**
     * Define if the view should be centered on the current location
     */
    override var isPositionLocked = false
        set(value) {
            field = value
            // Turning the lock on centers the map at once. Turning it off leaves the map where it
            // is.
            if (value) {
                centerLocation()
            }
        }

    /**
     * Requests creation or destruction of the navigation map animator.
     */
    var isMapAnimationEnabled: Boolean
        get() = _isNavigationAnimatorEnabled.value ?: false
        set(value) {
            _isNavigationAnimatorEnabled.value = value
            if (value) {
                // Replays the last fix so the mark and the animator get a position without waiting
                // for the next location update.
                onLocationChanged(location)
            }
        }

   /**
    * Tells if the map is in navigation mode.
    */
    var isNavigationModeEnabled = false
        set(value) {
            field = value
            setupNavigationMode(value)
        }

    /**
     * Last azimuth reported by the compass.
     */
    private var gpsAzimuth = 0.0
    /**
     * Last viewport passed to the navigation animator, used to skip updates with the same value.
     */
    private var navigationViewport = RectD()

    /**
     * Location updates pass straight through, but a disabled or unknown provider state emits null.
     * onLocationChanged ignores null, so the last fix stays in location.
     */
    private val providerLocation : LiveData<Location> = MediatorLiveData<Location>().apply {
        addSource(locationService.location) {
            value = it
        }
        addSource(locationService.providerStateFlow.asLiveData()) {
            if (it?.isEnabled != true) {
                value = null
            }
        }
    }

    var showPositionOnMap = true
        set(value) {
            field = value
            if (value) {
                gpsMapModule.onCreate(context, mapContext)
                startGpsAnimator()
            } else {
                stopGpsAnimator()
                gpsMapModule.onDestroy(mapContext)
            }
        }

    private fun onLocationChanged(location: Location?){
        if(location != null) {
            // The fix's own bearing is replaced with the compass azimuth, so observers see where
            // the device points rather than its direction of travel.
            val anuLocation = AnuLocation(location).apply { bearing = gpsAzimuth.toFloat() }
            this.location = anuLocation
            gpsMapModule.setGpsSignalAvailable(true)
            locationObservable.value = anuLocation
            locationNotifier.setLocation(anuLocation)
            updateGpsAnimator(anuLocation, gpsAzimuth)
        }
    }

    private fun onAzimuthChanged(azimuth: AzimuthInfo) {
        // Redraws only when the heading moves by more than 5 degrees. The minimum angle difference
        // handles wrap-around, so 358 to 2 counts as 4 and is skipped.
        if (abs(RotateAnimationUtils.getMinAngleDifference(gpsAzimuth, azimuth.azimuth)) > 5) {
            gpsAzimuth = azimuth.azimuth
            onLocationChanged(location)
        }
    }

    init {
        /**
         * Starts animating GPS when map is resumed.
         */
        val gpsAnimatingLifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (showPositionOnMap) {
                    startGpsAnimator()
                    gpsMapModule.onCreate(context, mapContext)
                }
            }
        }
        /**
         * Stop animating GPS when map is paused.
         */
        val gpsStopAnimatingLifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopGpsAnimator()
                gpsMapModule.onDestroy(mapContext)
            }
        }
        /**
         * Change the way the location service acquires the location to navigation mode.
         */
        locationService.locationUpdateCriterion = ILocationService.LocationMode.Navigation

        /**
         * Forwards location service updates to the controller.
         */
        providerLocation.observe(lifecycleOwner, ::onLocationChanged)

        /**
         * Reports whether the location provider is enabled and shows or hides the mark accordingly.
         */
        isLocationEnabled = locationService.providerStateFlow
            .asLiveData()
            .distinctUntilChanged()
            .map { onLocationProviderStateChanged(it);
                it?.isEnabled == true
            }

        /**
         * Azimuth changes update the location mark.
         */
        compassService.azimuthInfo.observeNonNull(lifecycleOwner, ::onAzimuthChanged)

        // Tied to the map's lifecycle rather than lifecycleOwner, so the mark and the animator
        // follow map resume and pause.
        mapContext.lifecycleOwner.lifecycle.apply {
            addObserver(gpsAnimatingLifecycleObserver)
            addObserver(gpsStopAnimatingLifecycleObserver)
        }

        mapViewPort.visibleArea.observeNonNull(lifecycleOwner, ::onVisibleAreaChanged)

        isNavigationAnimatorEnabled.observe(lifecycleOwner, isNavigationAnimatorEnabledObserver)
    }

    /**
     * Center map based on current location
     */
    private fun centerLocation() {
        // Uses the service's current location, not the cached one. It does nothing without a fix
        // or while the map is not resumed. Zoom level 16 is converted to mercators per pixel.
        this.locationService.location.value?.let { anuLocation ->
            if (this.mapContext.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                this.mapContext.mapSpaceController.moveTo(
                    anuLocation,
                    GeoMath.zoomToMercatorsPerPixel(16.0).toFloat(),
                    viewportOffsets
                )
            }
        }
    }

    /**
     * Offsets of the visible map area.
     *
     * @return Rectangle with the left and top offsets of the visible area.
     */
    private val viewportOffsets: RectD
        get() = mapViewPort.visibleArea.value.let {
            val rect = it ?: Rect(0, 0, 0, 0)
            // Only the left and top offsets are carried over. A missing visible area gives zero
            // offsets.
            RectD(rect.left.toDouble(), rect.top.toDouble(), 0.0, 0.0)
        }

    /**
     * Use 3D map only in navigation mode when it is enabled in preferences.
     */
    private val animatorMode
        get() = (if (isNavigationModeEnabled && navigationPreferences.map3DEnabled) {
            NavigationMapContent.MapMode.Map3D
        } else {
            NavigationMapContent.MapMode.Map2D
        }).mode

    /**
     * Passes the location and azimuth to the gps state animator.
     * In navigation mode only GPS locations are used.
     */
    private fun updateGpsAnimator(location: Location, azimuth: Double) {
        // In navigation mode, non-GPS fixes (for example network) still reach observers and the
        // notifier but do not move the animated mark.
        if (!isNavigationModeEnabled || location.provider == LocationManager.GPS_PROVIDER) {
            gpsStateAnimator.updateGpsState(
                NGpsState(
                    true,
                    Vector2d(location.longitude, location.latitude),
                    System.currentTimeMillis(),
                    location.accuracy.toDouble(),
                    location.speed.toDouble(),
                    azimuth
                )
            )
        }
    }

    /**
     * Called when location service state changed.
     * Showing or hiding gps arrow module according to [state]
     *
     * @param state State of location service provider
     */
    private fun onLocationProviderStateChanged(state: LocationProviderState?) {
        // Only acts while the map is resumed. Otherwise the mark is created on resume and
        // destroyed on pause.
        if (mapContext.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (state?.isEnabled != true) {
                gpsMapModule.onDestroy(mapContext)
            } else if (showPositionOnMap) {
                gpsMapModule.onCreate(context, mapContext)
            }
        }
    }

    /**
     * Updates the position of the mark on the map view and the navigation animator.
     *
     * @param state Actual representation of gps location and orientation.
     * State is represented by coordinates, timestamp, speed, accuracy, etc.
     */
    private fun onGpsStateChanged(state: NGpsState) {
        with(this.location) {
            // Accuracy and speed come from the fix held when the animator reports, not from a
            // later one. Before any fix they fall back to 0.0.
            val lastLocation = this
            lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                val latLng = state.position.fromMapPositionToLocation()
                gpsMapModule.setPosition(
                    latLng.latitude,
                    latLng.longitude,
                    -gpsAzimuth
                )
                navigationAnimator?.updateMapConfiguration(
                    NRouteMarkInfo(),
                    NGpsState(
                        true,
                        Vector2d(
                            latLng.longitude,
                            latLng.latitude
                        ),
                        System.currentTimeMillis(),
                        lastLocation?.accuracy?.toDouble() ?: 0.0,
                        lastLocation?.speed?.toDouble() ?: 0.0,
                        if (isNavigationModeEnabled) gpsAzimuth else 0.0
                    ),
                    NNavigation.nullPointer(),
                    NNavigationCommand.nullPointer(),
                    NNavigationCommand.nullPointer(),
                    false
                )
            }
        }
    }

    /**
     * Set target fps for internal gps state animator.
     */
    private fun startGpsAnimator() {
        gpsStateAnimator.targetFps = 15
    }

    private fun stopGpsAnimator() {
        // A target of 0 fps halts the animator, so no further onGpsStateChanged callbacks move the
        // mark.
        gpsStateAnimator.targetFps = 0
    }

    /**
     * Map animator will be created only if the condition in [isNavigationAnimatorEnabled] is met.
     */
    private fun createNavigationAnimator() {
        navigationAnimator = NavigationMapAnimator(mapContext.nativeMapController).apply {
            setMaxTiltAngleDeg(MAX_NAVIGATION_TILT_ANGLE)
            // The 2D/3D mode is read only here. Changing navigation mode or the 3D preference
            // later takes effect only after the animator is recreated.
            start(animatorMode, true)
        }
        // Assign the last known viewport if available
        mapViewPort.visibleArea.value?.let { onVisibleAreaChanged(it) }
        // The isNavigationModeEnabled setter may have run while no animator existed, so its
        // north-up and auto-zoom settings are applied again here.
        setupNavigationMode(isNavigationModeEnabled)
    }

    /**
     * Stops and releases the map animator.
     */
    private fun destroyNavigationAnimator() {
        // The animator is stopped before it is destroyed, and the reference is dropped so later
        // calls through navigationAnimator do nothing.
        navigationAnimator?.stop()
        navigationAnimator?.destroy()
        navigationAnimator = null
        // Clearing the cached viewport makes the next visible area reach a new animator even if it
        // equals the last one.
        navigationViewport.setEmpty()
    }

    /**
     * Converts the visible area to density independent units and passes it to the navigation animator.
     * The preview window is reduced by the bottom padding.
     */
    private fun onVisibleAreaChanged(value: Rect) {
        // Viewport in density independent units.
        val scale = mapContext.mapSpaceController.density.toDouble()
        val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.auto_navigation_window_padding_bottom) / scale
        // Pixels are divided by density, e.g. a 1920x1080 area at density 2.0 gives 960x540.
        val newValue = RectD(
            value.left / scale,
            value.top / scale,
            value.right / scale,
            value.bottom / scale
        )
        // Assign new viewport, if the new value is different to the old one.
        if (newValue != navigationViewport) {
            // The cache is updated only when an animator exists, so a change seen without one is
            // not marked as applied.
            navigationAnimator?.run {
                navigationViewport = newValue
                setNavigationWindow(
                    newValue.left,
                    newValue.top,
                    newValue.width(),
                    newValue.height()
                )
                // The preview window is shorter than the navigation window by the bottom padding.
                setPreviewWindow(
                    newValue.left,
                    newValue.top,
                    newValue.width(),
                    newValue.height() - bottomPadding
                )
                setNavigationWindowMinMargins(0.0, 0.0, 0.0, bottomPadding)
            }
        }
    }

    private fun setupNavigationMode(isNavigationModeEnabled: Boolean) {
        navigationAnimator?.run {
            // Outside navigation mode the map is always north-up and never auto-zooms. In
            // navigation mode both follow the preferences.
            setNorthAlwaysUp(!isNavigationModeEnabled || navigationPreferences.mapNorthAlwaysUp)
            setAutoZoom(isNavigationModeEnabled && navigationPreferences.mapAutoZoom)
        }
    }

    companion object {
        private const val LOGTAG = "AA:LocationController"
        private const val MAX_NAVIGATION_TILT_ANGLE = 45.0
    }
}
