/*
 * Keeps the map screen in step with the device location. It restores the last saved position, map
 * center and zoom, follows live locations while the screen is resumed, and switches to low-power
 * background updates through a broadcast when paused. Live fixes arrive from the locationService
 * LiveData and pass through updateCurrentLocation, which updates map centering, stats, the
 * notifier, the data collector and remote config. Position lock, manual rotation and
 * compass-driven rotation are kept in boolean flags that togglePosition steps through, and each
 * change is reported to locationNotifier. onCreate registers this object as a lifecycle observer,
 * so the onResume and onPause callbacks, which subscribe and dispose the provider, age-check and
 * pinch streams in matching pairs, only run after the saved state is loaded.
 */
package cz.obrirel.mapy.location

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.libmapy.MapView
import cz.obrirel.libmapy.controller.MapSpaceController
import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.libmapy.kexts.age
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.libmapy.location.compass.CompassService
import cz.obrirel.libmapy.location.compass.ICompassService
import cz.obrirel.libmapy.util.GooglePlayServicesUtil
import cz.obrirel.libmapy.util.RotateAnimationUtils
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.datacollector.BackgroundLocationBroadcastReceiver
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.kexts.constant
import cz.obrirel.mapy.kexts.isValidAndKnown
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier
import cz.obrirel.mapy.map.IMapViewController
import cz.obrirel.mapy.permission.PermissionManager
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.widget.NotificationSnackBarView
import cz.obrirel.mapy.widget.event.HideNotificationEvent
import cz.obrirel.mapy.widget.event.ShowNotificationEvent
import cz.obrirel.remoteconfig.RemoteConfig
import de.greenrobot.event.EventBus
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements the map interaction listener only so that onMove can release the position lock; the
 * other listener callbacks are empty.
 */
class LocationController(
    private val activity: AppCompatActivity,
    private val locationNotifier: IMutableLocationNotifier,
    private val dataCollector: DataCollectorController,
    val locationService: ILocationService,
    private val compassService: ICompassService,
    private val mapStats: IMapStats,
    private val appSettings: IAppSettings,
    private val mapViewController: IMapViewController,
) : ILocationController, MapView.OnMapInteractionListener, DefaultLifecycleObserver {

    companion object {
        /**
         * Interval for periodical check of location age.
         */
        private const val LOCATION_CHECK_INTERVAL = 10000L

        /**
         * Interval after which user position will be re-locked-on (if app was not frontmost).
         */
        private val POSITION_LOCK_INTERVAL =
            constant(60 * 1000, 30 * 60 * 1000).toLong()

        // Values for saving and loading app state
        private const val PREFERENCES_POSITION_LOCKED = "positionLocked"
        /**
         * These preference keys are written together by saveCurrentState. The last position is
         * read back by loadLastState, the center and zoom by loadPosition, and the last app time
         * by checkPositionLockTimeout.
         */
        private const val PREFERENCES_LAST_POS_LAT = "lastPosLat"
        private const val PREFERENCES_LAST_POS_LON = "lastPosLon"
        private const val PREFERENCES_LAST_CENTER_LAT = "lastCenterLat"
        private const val PREFERENCES_LAST_CENTER_LON = "lastCenterLon"
        private const val PREFERENCES_LAST_ZOOM = "lastZoom"
        private const val PREFERENCES_LAST_APP_TIME = "lastAppTime"
        /**
         * Used as a key in the instance state bundle and in preferences. onPause writes it to
         * preferences and onCreate reads it back from there, separately from
         * PREFERENCES_POSITION_LOCKED, though both hold lockedPosition.
         */
        const val STATE_POSITION_LOCKED = "statePositionLocked"

        // Location tracking values
        const val BG_LOCATION_UPDATE_INTERVAL = 30000L
        /**
         * Background requests ask for a fix every 30000 ms and let the provider batch delivery for
         * up to 300000 ms, which is five intervals.
         */
        const val BG_LOCATION_FASTEST_UPDATE_INTERVAL = 30000L
        const val BG_LOCATION_MAX_WAIT_TIME = 300000L

        /**
         * Age of the location which is still considered as a precise one.
         */
        private const val INACCURATE_TIME = 10000L


        /**
         * The location-disabled snackbar auto-hides after 5000. Its tag lets the
         * HideNotificationEvent in checkGpsCapabilities remove that same notification once
         * location comes back.
         */
        private const val NOTIFICATION_HIDE_TIME_LONG = 5000
        private const val NOTIFICATION_TAG_LOCATION_DISABLED = "locationDisabled"
        private const val NOTIFICATION_CATEGORY = "location"

        // Default starting location used until some location is loaded (Prague)
        private const val DEFAULT_POS_LAT = 50.083550f
        /**
         * These are the fallbacks when preferences lack a saved value, and when saveCurrentState
         * runs without a current location.
         */
        private const val DEFAULT_POS_LON = 14.434141f
        private const val DEFAULT_ZOOM = 14

        /**
         * Marks locations that do not come from a live provider: the restored one from
         * loadLastState, and the current one after checkGpsCapabilities finds location providing
         * switched off.
         */
        const val LOCATION_PROVIDER_UNAVAILABLE = "UNKNOWN"
    }
    //endregion


    //region MEMBERS
    private val mapSpaceController: MapSpaceController? get() = mapViewController.mapContext.value?.mapSpaceController
    /**
     * Holds the pinch subscription from onResume until onPause disposes it and clears the field.
     */
    private var userMapInteractionSubscriptions : Disposable? = null

    /**
     * Read-only view of the same notifier that this class writes state changes into.
     */
    val notifier: ILocationNotifier
        get() = this.locationNotifier

    /**
     * Remote Config which receives location updates.
     */
    private var remoteConfig: RemoteConfig? = null

    //region Stored state
    // Save to preferences
    private var lockedPosition = true
    /**
     * Set the first time a settings check is requested. After that, togglePosition stops
     * re-prompting merely because the GPS provider is off.
     */
    private var checkedLocationSettings: Boolean = false
    // These are not mutually exclusive
    private var isMapCompassRotationEnabled = false
    /**
     * Raised by a rotating pinch and cleared by togglePosition, which then rotates the map back to
     * north.
     */
    private var isManualRotationEnabled = false
    //endregion

    var currentLocation: AnuLocation? = null
        /**
         * Set only through updateCurrentLocation and the restore in loadLastState. After onCreate
         * it is never null.
         */
        private set
    /**
     * Recomputed by checkGpsCapabilities and forced to false in onPause. Because of that, the
     * first capability check after a resume always sees a change.
     */
    private var isLocationEnabled = false
    /**
     * Becomes true on the first azimuth value and is not reset anywhere in this class.
     * enableMapCompassRotation does nothing until then.
     */
    private var isCompassEnabled = false

    //If have a GPS location
    private var hasGpsLocation = false
    //current azimuth
    private var lastAzimuth = 0.0

    //state cache
    private var isLocationVisible = true
    /**
     * Starts as true, so the first fresh fix flips it to false and reports an accurate age to the
     * notifier.
     */
    private var locationOld: Boolean = true

    //collection of location provider state changes
    private var locationProviderChangeJob: Job? = null

    //settings togglable
    /**
     * if location indicator on map should be shown (set but not persistant between app starts)
     */
    private var locationIndicatorEnabled = true
    /**
     * if application should center current location after a while while application was closed (set but not persistant between app starts)
     */
    var isLocationLockTimeoutEnabled = true

    // Disposables
    private val locationObserver = Observer<AnuLocation?> {
        // Ignores null and invalid locations, so currentLocation only ever takes usable fixes from
        // the live stream.
        if (it != null && it.isValidAndKnown()) {
            updateCurrentLocation(it)
        }
    }

    /**
     * Remembers across a pause whether compass rotation was on, so onResume can switch it back on.
     */
    private var mapCompassRotationOnStart = false
    /**
     * Interval subscription started in onResume and disposed and cleared in onPause.
     */
    private var locationAgeCheckDisposable: Disposable? = null
    //endregion


    //region HELPERS
    /**
     * Returns a [PoiDescription] constructed from [cz.obrirel.mapy.location.LocationController.currentLocation] or null if current location is not available.
     */
    val currentLocationPoi: PoiDescription? get() {
        // Builds a new description on each read, titled with the localized "my location" string,
        // or null when there is no location.
        return currentLocation?.let {
            PoiDescriptionBuilder(it)
                .setId(PoiId.CurrentLocationId().asSinglePoiId())
                .setTitle(activity.getString(R.string.txt_my_location))
                .build()
        }
    }

    /**
     * Updates  [isLocationVisible] value and notifies [.notifier] if it has changed.
     * @param visible
     */
    private fun setLocationVisible(visible: Boolean) {
        // Notifies only on real changes, so repeated checkGpsVisibility calls with the same result
        // stay silent.
        if (visible != isLocationVisible) {
            isLocationVisible = visible
            locationNotifier.setLocationVisible(visible)
        }
    }
    //endregion


    //region LIFECYCLE
    fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, because it fills currentLocation, which remote config receives just
        // below and which later code dereferences.
        loadLastState()

        //init remote config
        remoteConfig = appSettings.remoteConfig.also {
            it.location = currentLocation
        }

        // On recreation, lockedPosition is replaced by the value onPause last wrote to
        // preferences, defaulting to true.
        if (savedInstanceState != null) {
            lockedPosition = MapApplication.getPreferences(activity).getBoolean(STATE_POSITION_LOCKED, true)
        }

        // If the map context or its lifecycle owner is not available yet, no observer is added,
        // and onResume and onPause on this class will not be called.
        mapViewController.mapContext.value?.lifecycleOwner?.lifecycle?.addObserver(this)
        // Azimuth updates are started once here and are not stopped in onPause, unlike the other
        // subscriptions.
        subscribeAzimuthUpdates()
    }

    //when activity is killed
    fun onSaveInstanceState(outState: Bundle) {
        // Saves the lock flag into the instance state bundle as well.
        outState.putBoolean(STATE_POSITION_LOCKED, lockedPosition)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Registered so that onMove can release the lock while the screen is active; onPause
        // removes it.
        mapViewController.addOnMapInteractionListener(this)
        locationService.locationUpdateCriterion = ILocationService.LocationMode.Navigation

        subscribeProviderChangeUpdates()
        subscribeLocationAgeCheck()
        subscribeUserMapInteractions()
        // Background broadcast updates stop while in the foreground. Foreground updates are not
        // subscribed here: checkGpsCapabilities subscribes them once it sees isLocationEnabled
        // change from the false value set in onPause.
        unsubscribeBackgroundLocationUpdates()

        // Resets the compass rotation baseline to the display orientation offset, so the first
        // azimuth after resume is compared against it.
        this.lastAzimuth = CompassService.getInitialDisplayOrientationOffset(activity).toDouble()

        // Restores the center and zoom before compass rotation and the lock checks act on the map.
        loadPosition()
        if (this.mapCompassRotationOnStart) {
            enableMapCompassRotation()
            this.mapCompassRotationOnStart = false
        }

        // Runs before checkMapPositionLock because it may change the lock, which decides the pinch
        // mode.
        checkPositionLockTimeout()
        checkMapPositionLock()

        // The first resume requests permission; the capability check then runs on a later resume
        // or on a provider change. Every other resume checks capabilities at once.
        if (PermissionManager.locationPermissionHasBeenRequested(activity).not()) {
            PermissionManager.requestFineLocationPermission(
                activity,
                MapApplication.isFirstRun(activity)
            )
        } else {
            // This is normally the point where the foreground location observer is subscribed
            // again.
            checkGpsCapabilities()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        mapViewController.removeOnMapInteractionListener(this)
        // Saved before the flags below are reset, so preferences hold the state the user left.
        saveCurrentState()
        unsubscribeProviderChangeUpdates()
        unsubscribeLocationUpdates()
        unsubscribeLocationAgeCheck()
        unsubscribeUserMapInteractions()

        // Background updates are requested only when permission is granted and location providing
        // is on.
        if (isLocationAvailable()) {
            subscribeBackgroundLocationUpdates() // Broadcast intent
        }

        // Forcing this to false makes the next checkGpsCapabilities treat location as newly
        // enabled and subscribe again.
        isLocationEnabled = false

        // Remember compass rotation so it can be restored on resume, then disable it
        this.mapCompassRotationOnStart = isMapCompassRotationEnabled
        // Rotation stops without animation, since the screen is going away.
        disableMapCompassRotation(false)

        // Persists the lock flag under the key that onCreate reads back on recreation.
        MapApplication.getPreferences(activity).edit().apply {
            putBoolean(STATE_POSITION_LOCKED, lockedPosition)
            apply()
        }
    }
    //endregion


    //region LOCATION CHANGE LISTENER
    /**
     * Stores new current location and propagates it to the map, notifier, stats, data collector and remote config.
     */
    @Synchronized
    private fun updateCurrentLocation(location: AnuLocation) {
        // Any valid fix counts here, whatever its provider. @Synchronized shares the instance lock
        // with togglePosition and the isPositionLocked accessors.
        hasGpsLocation = true
        currentLocation = location

        // Visibility is checked first so the dot can appear; then the age is checked, and it may
        // report accuracy.
        checkGpsVisibility()
        checkLocationAge(location)

        // While locked, each fix recenters the map with animation, unless compass rotation is on;
        // see centerCurrentLocation.
        if (lockedPosition) centerCurrentLocation(true)
        // Stats receive only fixes that arrive while location is enabled; checkGpsCapabilities
        // clears them when it is disabled.
        if (isLocationEnabled) mapStats.location = location

        locationNotifier.setLocation(location)

        // The data collector runs on its own dispatcher. Any exception is logged to Crashlytics
        // and does not reach the caller.
        GlobalScope.launch(dataCollector.dispatcher) {
            try {
                dataCollector.onForegroundLocationChanged(location)
            } catch (e: Throwable) {
                Crashlytics.logException(e)
            }
        }

        // Send location update for RemoteConfig
        remoteConfig?.location = location
    }

    /* Should be called when status of location providers changes.
     *
     */
    @Suppress("DEPRECATION")
    private fun onLocationProvidersChanged() {
        // Capabilities are checked first, because they decide isLocationEnabled, which
        // checkGpsVisibility then reads.
        checkGpsCapabilities()
        checkGpsVisibility()
        locationService.onProvidersChanged()
    }

    /**
     * Restores the map center and zoom from preferences, falling back to the defaults.
     */
    private fun loadPosition() {
        val prefs = MapApplication.getPreferences(activity)
        val zoom = prefs.getInt(PREFERENCES_LAST_ZOOM, DEFAULT_ZOOM)
        val centerLocation = AnuLocation.createLocationFromWGS(
            prefs.getFloat(PREFERENCES_LAST_CENTER_LAT, DEFAULT_POS_LAT).toDouble(),
            prefs.getFloat(PREFERENCES_LAST_CENTER_LON, DEFAULT_POS_LON).toDouble(),
            0f
        )
        mapViewController.mapContext.value?.apply {
            // The move is deferred until the map lifecycle is resumed. If no map context exists
            // yet, the saved center is not applied.
            lifecycleOwner?.lifecycleScope?.launchWhenResumed {
                mapSpaceController.setLocation(centerLocation, zoom)
            }
        }

        checkGpsVisibility()
        // Hides the dot until a fix passes through updateCurrentLocation and checkGpsVisibility
        // shows it again.
        setLocationVisible(false)

        // Replays the stored location, so the map and notifier react to it as if it were a fresh
        // fix.
        if (currentLocation?.isValidAndKnown() == true) {
            updateCurrentLocation(currentLocation!!)
        }
    }

    private fun subscribeLocationAgeCheck() {
        // Every 10000 ms the age of the current location is checked again on the main thread. Only
        // the latest tick is kept under backpressure, and errors are ignored.
        locationAgeCheckDisposable =
            Flowable.interval(LOCATION_CHECK_INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureLatest()
                .safeSubscribe(
                    { currentLocation?.let { checkLocationAge(it) } },
                    {},
                    {}
                )
    }

    //endregion


    //region USER INTERACTION
    override fun onMove() {
        // Any map move by the user while locked releases the lock; the setter also switches the
        // pinch mode to Free.
        if (lockedPosition) isPositionLocked = false
    }

    // Used to determine if there is location source enabled
    @Suppress("DEPRECATION")
    private fun isLocationAvailable(): Boolean {
        // True only if the location permission check passes and the service reports that location
        // providing is on.
        return PermissionManager.hasLocationPermission(activity, false) && locationService.isLocationProvidingEnabled
    }
    //endregion


    //region ACTIVITY START AND STOP
    private fun subscribeLocationUpdates() {
      // observeForever is not tied to a lifecycle, so this observer stays until
      // unsubscribeLocationUpdates removes it in onPause or when providers are lost.
      locationService.location.observeForever(locationObserver)
    }

    private fun unsubscribeLocationUpdates() {
      locationService.location.removeObserver(locationObserver)
    }

    // Subscribe location updates through PendingIntent and BroadcastReceiver
    private fun subscribeBackgroundLocationUpdates() {
        // Without Google Play services, no background updates are requested at all.
        if (!GooglePlayServicesUtil.hasGooglePlayServices(activity.baseContext)) {
            return
        }
        val locationClient = LocationServices.getFusedLocationProviderClient(activity)
        val locationRequest = LocationRequest()

        locationRequest.apply {
            interval = BG_LOCATION_UPDATE_INTERVAL
            fastestInterval = BG_LOCATION_FASTEST_UPDATE_INTERVAL
            // PRIORITY_NO_POWER makes the fused provider deliver only locations it already obtains
            // for other clients; it does not power up any sensor itself.
            priority = LocationRequest.PRIORITY_NO_POWER
            maxWaitTime = BG_LOCATION_MAX_WAIT_TIME
        }
        // Results arrive as broadcasts to BackgroundLocationBroadcastReceiver, not to this object.
        locationClient.requestLocationUpdates(
            locationRequest,
            backgroundLocationPendingIntent
        )
    }

    private fun unsubscribeBackgroundLocationUpdates() {
        if (!GooglePlayServicesUtil.hasGooglePlayServices(activity.baseContext)) {
            return
        }
        val locationClient = LocationServices.getFusedLocationProviderClient(activity)
        // Removal works with a freshly built PendingIntent, because an equal intent and request
        // code resolve to the same pending intent.
        locationClient.removeLocationUpdates(
            backgroundLocationPendingIntent
        )
    }

    /**
     * Built on each access with request code 0 and FLAG_UPDATE_CURRENT. The subscribe and
     * unsubscribe calls therefore refer to the same broadcast.
     */
    private val backgroundLocationPendingIntent: PendingIntent
        get() {
        val intent = Intent(
            activity,
            BackgroundLocationBroadcastReceiver::class.java
        )
            .apply {
                action =
                    "cz.obrirel.mapy.datacollector.BackgroundLocationBroadcastReceiver.ACTION_PROCESS_UPDATES"
            }
        return PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun subscribeAzimuthUpdates() {
        this.lastAzimuth = CompassService.getInitialDisplayOrientationOffset(activity).toDouble()

        // Each azimuth value marks the compass as available and forwards the azimuth info to the
        // notifier, whether or not the map rotates.
        compassService.azimuthInfo.observeNonNull(activity) {
            isCompassEnabled = true
            locationNotifier.setAzimuthInfo(it)

            if (isMapCompassRotationEnabled) {
                // The map turns only when the change exceeds 1 degree, and it animates only above
                // 10. For example, a difference of 0.5 is ignored, 5 rotates with duration 0, and
                // 20 rotates with 100.
                val metaRotation =
                    Math.abs(RotateAnimationUtils.getMinAngleDifference(lastAzimuth, it.azimuth))
                if (metaRotation > 1) {
                    mapSpaceController?.let { controller ->
                        lastAzimuth = it.azimuth
                        controller.rotateTo(it.azimuth, if (metaRotation > 10) 100 else 0)
                    }
                }
            }
        }
    }

    private fun subscribeProviderChangeUpdates() {
        // Each provider state emission triggers onLocationProvidersChanged. The collection runs in
        // the activity scope until onPause cancels the job.
        locationProviderChangeJob = locationService.providerStateFlow
            .onEach {
                onLocationProvidersChanged()
            }.launchIn(activity.lifecycleScope)
    }

    private fun unsubscribeProviderChangeUpdates() {
        locationProviderChangeJob?.cancel()
    }

    private fun subscribeUserMapInteractions() {
        // A pinch that changes the angle ends compass rotation without animation and switches to
        // manual rotation; a zoom-only pinch with angleDiff 0.0 is filtered out.
        userMapInteractionSubscriptions = CompositeDisposable().also {
            it.add(
                mapViewController
                    .pinchObservable
                    .filter { it.angleDiff != 0.0 }
                    .safeSubscribe({
                        if (this.isMapCompassRotationEnabled) {
                            disableMapCompassRotation(false)
                        }
                        enableManualRotation()
                    }))
        }
    }

    private fun unsubscribeUserMapInteractions() {
        userMapInteractionSubscriptions?.dispose()
        userMapInteractionSubscriptions = null
    }

    private fun unsubscribeLocationAgeCheck() {
        locationAgeCheckDisposable?.dispose()
        locationAgeCheckDisposable = null
    }
    //endregion


    //region LOAD AND SAVE LOCATION
    private fun loadLastState() {
        // Restores the last known position from preferences. The provider is set to the
        // unavailable marker, so it stays distinguishable from live fixes.
        val prefs = MapApplication.getPreferences(activity)
        // Load data
        this.currentLocation = AnuLocation.createLocationFromWGS(
            prefs.getFloat(PREFERENCES_LAST_POS_LAT, DEFAULT_POS_LAT).toDouble(),
            prefs.getFloat(PREFERENCES_LAST_POS_LON, DEFAULT_POS_LON).toDouble(),
            500f
        ).apply {
            provider = LOCATION_PROVIDER_UNAVAILABLE
        }
        // The persisted lock defaults to true, so on a first run the map follows the user.
        this.lockedPosition = prefs.getBoolean(PREFERENCES_POSITION_LOCKED, true)
    }

    private fun saveCurrentState() {
        val location = currentLocation
        // With no map controller or an empty map space, nothing is saved, not even lastAppTime, so
        // the earlier values remain.
        val mapInfo = mapSpaceController?.mapSpaceInfo ?: return

        if (mapInfo.mapSpace.isEmpty) return

        val prefs = MapApplication.getPreferences(activity)
        // Without a location, the default coordinates are stored instead.
        val lastPosLat = location?.latitude?.toFloat() ?: DEFAULT_POS_LAT
        val lastPosLon = location?.longitude?.toFloat() ?: DEFAULT_POS_LON
        val lastAppTime = System.currentTimeMillis()
        val centerLat = mapInfo.lat
        val centerLon = mapInfo.lon
        val zoom = mapInfo.zoom.toInt()
        prefs.edit().apply {
            putFloat(PREFERENCES_LAST_POS_LAT, lastPosLat)
            putFloat(PREFERENCES_LAST_POS_LON, lastPosLon)
            putFloat(PREFERENCES_LAST_CENTER_LAT, centerLat.toFloat())
            putFloat(PREFERENCES_LAST_CENTER_LON, centerLon.toFloat()).putInt(PREFERENCES_LAST_ZOOM, zoom)
            putBoolean(PREFERENCES_POSITION_LOCKED, lockedPosition)
            putLong(PREFERENCES_LAST_APP_TIME, lastAppTime)
            apply()
        }
    }
    //endregion


    //region GPS VISIBILITY
    /**
     * Decides whether current location dot on map should be visible or not. Has to be called whenever [.isLocationEnabled] or [.hasGpsLocation] changes.
     */
    private fun checkGpsVisibility() {
        // The dot shows only when location is enabled, some fix has arrived and the indicator is
        // not turned off; all three must hold.
        @Suppress("DEPRECATION")
        setLocationVisible(isLocationEnabled && hasGpsLocation && locationIndicatorEnabled)
    }

    /**
     * Checks if some location service is active and can be used. Has to be called on status change of location services.
     */
    @Suppress("DEPRECATION", "UsePropertyAccessSyntax")
    private fun checkGpsCapabilities() {
        // Kept so that the subscription changes below run only on a transition, not on every
        // check.
        val wasLocationEnabled = isLocationEnabled

        isLocationEnabled = isLocationAvailable()
        // While location is off, each call posts the snackbar again. Its button opens the
        // permission or settings flow, and stats lose their location.
        if (!isLocationEnabled) {
            val notification = NotificationSnackBarView.Notification()
            notification
                .setMessage(
                    activity.getString(
                        R.string.notification_location_providing_disabled
                    )
                )
                .setTag(NOTIFICATION_TAG_LOCATION_DISABLED)
                .setCategory(NOTIFICATION_CATEGORY)
                .setAutoHide(NOTIFICATION_HIDE_TIME_LONG)
                .setButtonLabel(activity.getString(R.string.turn_on))
                .setAction { checkAndRequestLocationSettingsIfNeeded(false) }
            EventBus.getDefault().post(ShowNotificationEvent(notification))
            mapStats.location = null
        } else {
            EventBus.getDefault().post(HideNotificationEvent(NOTIFICATION_TAG_LOCATION_DISABLED))
        }

        // Subscribing only on a change keeps a single observer registration, even when providers
        // report several times.
        if (isLocationEnabled != wasLocationEnabled) {
            if (isLocationEnabled) {
                subscribeLocationUpdates()
            } else {
                // Losing location drops the live observer, marks the kept location as
                // provider-less, releases the lock and rotates the map back to north with
                // animation.
                unsubscribeLocationUpdates()
                //update values
                currentLocation!!.provider = LOCATION_PROVIDER_UNAVAILABLE
                //disable position lock if lost position
                isPositionLocked = false
                //disable rotation that require position
                disableMapCompassRotation(true)
            }

            // The notifier hears of enabled-state changes together with the GPS and network
            // provider states.
            locationNotifier.setLocationEnabled(
                isLocationEnabled,
                locationService.isGpsProviderEnabled,
                locationService.isNetworkProviderEnabled
            )
        }
    }

    /**
     * Sets [.locationOld] to true if location is too old too be considered accurate.
     * @param location location to check
     */
    private fun checkLocationAge(location: AnuLocation) {
        // Ages are not reported while location is disabled.
        if (!isLocationEnabled) return

        // The state flips only when the age class changes. With locationOld true and an age of
        // 3000 ms, the age counts as accurate, locationOld becomes false and true is reported; a
        // later age of 15000 ms reports false.
        val accurateAge = location.age <= INACCURATE_TIME
        if (accurateAge == locationOld) {
            locationOld = !accurateAge
            locationNotifier.setLocationAgeAccurate(accurateAge)
        }
    }
    //endregion


    //region POSITION LOCK
    private fun checkMapPositionLock() {
        // Pinch zoom keeps the center fixed only while the map follows an enabled location;
        // otherwise it zooms freely.
        if (lockedPosition && isLocationEnabled) {
            mapViewController.setPinchMode(MapView.PinchMode.Center)
        } else {
            mapViewController.setPinchMode(MapView.PinchMode.Free)
        }
    }

    /**
     * Sets if location indicator dot on map should be enabled or hidden.
     * @param enabled true to show the indicator
     */
    fun setLocationIndicatorEnabled(enabled: Boolean) {
        // Returns early when the value is unchanged, so visibility is rechecked only on a real
        // change.
        if (locationIndicatorEnabled == enabled) return

        locationIndicatorEnabled = enabled
        checkGpsVisibility()
    }

    fun centerCurrentLocation(animate: Boolean) {
        // The lock is requested before the location is checked, so the lock state changes even
        // when there is nothing to center on.
        isPositionLocked = true
        //move to location

        val location = currentLocation ?: return
        if (location.isValidAndKnown().not()) return

        // Animated moves are used only without compass rotation; otherwise the location is set at
        // once.
        if (animate && !isMapCompassRotationEnabled) {
            mapSpaceController?.moveTo(location)
        } else {
            mapSpaceController?.setLocation(location)
        }
    }

    /**
     * Sets device location based on current button state.
     * This method invokes animated centering, resets map rotation etc.
     */
    @Synchronized
    fun togglePosition() {
        // With location off, a first tap straightens a rotated map; only when the map is already
        // at north does a tap open the permission or settings flow.
        if (isLocationEnabled.not()) {
            if (checkAndResetMapRotation().not()) {
                checkAndRequestLocationSettingsIfNeeded(false)
            }
            return
        }

        // The first tap while GPS is off also asks to enable location settings. After that,
        // checkedLocationSettings suppresses the prompt.
        if (locationService.isGpsProviderEnabled.not() && !checkedLocationSettings) {
            checkAndRequestLocationSettingsIfNeeded(false)
        }
        // Each tap does one step, in this order: end manual rotation, center and lock on the user,
        // end compass rotation, and finally start compass rotation when a compass exists.
        if (isManualRotationEnabled) {
            disableManualRotation()
        } else if (!lockedPosition) {
            //unlocked = centering on current position
            centerCurrentLocation(true)
            mapStats.logCenterCurrentLocationClickEvent()
        } else if (isMapCompassRotationEnabled) {
            disableMapCompassRotation(true)
        } else if (isCompassEnabled) {
            //centered enable compass
            enableMapCompassRotation()
        }
    }

    /**
     * Resets rotation to north if has been changed.
     * @return true if map rotation has been reset otherwise false
     */
    private fun checkAndResetMapRotation(): Boolean {
        // A missing controller counts as rotation 0.0, so nothing is reset and false is returned.
        val rotation = mapSpaceController?.mapSpaceInfo?.rotation ?: 0.0
        if (rotation != 0.0) {
            mapSpaceController?.rotateTo(0.0, 200)
            return true
        }
        return false
    }

    /**
     * Makes a check if we have permission and device has enabled location providing so that we can start a navigation.
     * @return true if permissions allows navigation, false otherwise
     */
    fun checkGpsNavigationService(): Boolean {
        // Navigation needs the permission check with true passed and the GPS provider on.
        // Otherwise the settings flow is started with forceGps true and false is returned.
        if (!PermissionManager.hasLocationPermission(
                activity,
                true
            ) || !locationService.isGpsProviderEnabled
        ) {
            checkAndRequestLocationSettingsIfNeeded(true)
            return false
        }
        return true
    }

    fun disablePositionLock() {
        isPositionLocked = false
    }

    /**
     * While location is disabled, any assignment leaves the lock off without notifying. Either way
     * the pinch mode is re-evaluated afterwards.
     */
    override var isPositionLocked: Boolean
        @Synchronized get() = lockedPosition
        @Synchronized set(locked) {
            if (isLocationEnabled.not()) {
                //no locked position if we don't have location
                lockedPosition = false
            } else if (lockedPosition != locked) {
                lockedPosition = locked
                locationNotifier.setLocationLocked(locked)
            }
            checkMapPositionLock()
        }

    private fun enableManualRotation() {
        // The notifier is told only on the first change into manual rotation, not on every
        // rotating pinch.
        if (!isManualRotationEnabled) {
            isManualRotationEnabled = true
            locationNotifier.setMapManualRotationEnabled(true)
        }
    }

    private fun disableManualRotation() {
        isManualRotationEnabled = false
        locationNotifier.setMapManualRotationEnabled(false)
        // Ending manual rotation animates the map back to north over 200.
        mapSpaceController?.rotateTo(0.0, 200)
    }

    private fun enableMapCompassRotation() {
        // Compass rotation is only switched on once an azimuth has arrived.
        if (!isCompassEnabled) return

        isMapCompassRotationEnabled = true
        locationNotifier.setMapByCompassRotationEnabled(true)
    }

    /**
     * The animated path rotates to north over 250. The other path cancels any running animation
     * first, so none can overwrite the reset.
     */
    fun disableMapCompassRotation(animated: Boolean) {
        isMapCompassRotationEnabled = false
        locationNotifier.setMapByCompassRotationEnabled(false)
        mapSpaceController?.let {
            if (animated) {
                it.rotateTo(0.0, 250)
            } else {
                it.cancelAnims()
                it.setRotation(0.0)
            }
        }
    }

    fun checkAndRequestLocationSettingsIfNeeded(forceGps: Boolean) {
        // Without permission, a rotated map is straightened first. Only when it is already at
        // north is the permission request shown.
        if (!PermissionManager.hasLocationPermission(activity, forceGps)) {
            if (!checkAndResetMapRotation()) {
                PermissionManager.requestFineLocationPermission(activity, false)
            }
            return
        }

        checkedLocationSettings = true //we need this to request settings only once the first time the button "gps" is pressed
        // Delegates the settings check to the location service, using the activity and request
        // code 1.
        locationService.checkLocationSettings(activity, 1)
    }

    /**
     * If position lock timeout is set and [.POSITION_LOCK_INTERVAL] has elapsed then current location is centered.
     * Has to be called on each [.onResume].
     */
    private fun checkPositionLockTimeout() {
        // Only runs when the timeout is enabled; it relies on lastAppTime, which saveCurrentState
        // stores.
        if (!isLocationLockTimeoutEnabled) return

        val lastAppTime = MapApplication.getPreferences(activity).getLong(PREFERENCES_LAST_APP_TIME, 0)
        // A missing lastAppTime reads as 0, so the elapsed time always exceeds the interval and an
        // unlocked map is centered without animation.
        if (System.currentTimeMillis() - lastAppTime >= POSITION_LOCK_INTERVAL && !lockedPosition) {
            centerCurrentLocation(false)
        }
    }
    //endregion

    override fun onPinchStart(angle: Double, distance: Double, separation: Double) {
    }

    /**
     * Rotating pinches reach this class through pinchObservable in subscribeUserMapInteractions,
     * not through these callbacks.
     */
    override fun onPinch(
        pinchPoint: Double,
        angle: Double,
        angleDiff: Double,
        distance: Double,
        distanceDiffFactor: Double,
        separationDiff: Double
    ) {
    }

    override fun onPinchEnd() {
    }

    override fun onPinchToRotate() {
    }

    override fun onDistanceMeasured(
        pinchPoint: Double,
        angle: Double,
        angleDiff: Double,
        distance: Double,
        distanceDiffFactor: Double
    ) {
    }

    override fun onUserMapInteractionStart() {
    }

    override fun onUserMapInteractionEnd() {
    }

    override fun onZoomAction() {
    }
}
