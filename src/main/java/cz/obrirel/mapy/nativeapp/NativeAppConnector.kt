package cz.obrirel.mapy.nativeapp

import android.content.Context
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.assets.AssetBuildState
import cz.obrirel.libmapy.assets.INativeAssetManager
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.permission.PermissionManager
import cz.obrirel.mapy.settings.IAppSettings

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The class coordinates the initialization and deinitialization of the native code [nativeApp]
 *
 * The class is define by a lifecycle which must match that of the activity for which it is created.
 * When the lifecycle state of the activity changes, the native code is initialized and deinitialized, etc.
 *
 * To track when the native code is properly initialized there are following LiveData:
 *  [isNativeAppInitialized]  ... DataController of native code is ready
 *  [isAssetBuildInProgress]  ... asset build process in progress
 *  [getNativeAppError]  ... error during native app initialization
 *
 *
 * The class can also manage the connection of the map controller.
 * Maps are displayed within the context [MapContext].
 * To track when the map context is properly initialized, [isMapSpaceInitialized] is used
 *
 * Other important variables:
 * [MapContext.nativeMapController] which is the controller of the actual map space, can restart repeatedly during its life cycle.
 * We assume that if the map is reset, we only need to reconnect the icon resolver = responsible for rendering POI icons
 */
class NativeAppConnector(
    private val ownerTag: String,
    private val context: Context,
    private val mapContext: LiveData<MapContext>,
    private val nativeApp: NMapApplication,
    private val nativeAssetManager: INativeAssetManager,
    private val locationService: ILocationService,
    private val connectivityService: IConnectivityService,
    private val appSettings: IAppSettings,
    private val lifecycleOwner: LifecycleOwner
    ) : INativeAppConnector, DefaultLifecycleObserver {

    private val isMapSpaceInitialized = ExclusiveLiveData(false)
    private val isNativeAppInitialized = ExclusiveLiveData(false)
    private val isAssetBuildInProgress = ExclusiveLiveData(false)
    private val nativeAppError = ExclusiveLiveData<Throwable?>(null)

    private var isMapConnected = false
    private val coroutineScope: CoroutineScope


    private val locationObserver = Observer<AnuLocation?> { location ->
        location?.let {
            // Null updates are ignored, leaving the last known location in place. Note that
            // longitude comes before latitude.
            nativeApp.currentLocation = NLocation.fromWgs(it.longitude, it.latitude, it.accuracy.toDouble())
        }
    }


    /****************************************************************
     *   MapContext lifecycle
     *   Handle connection of the NativeMapController
     ****************************************************************/
    private val mapContextLifeCycleObserver: LifecycleEventObserver = LifecycleEventObserver { _, event ->
        val key = "MapContextState"
        // This is null when mapContext holds no value, and it is then recorded as "null".
        val state = mapContext.value?.lifecycleOwner?.lifecycle?.currentState
        logI("MapContext state: $state")
        FirebaseCrashlytics.getInstance().setCustomKey(key, state.toString())
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                    mapContext.value?.let {
                        // The map controller can be recreated while the map context lives, so the
                        // icon resolver is attached again on every resume.
                        it.nativeMapController?.setPoiIconResolver(nativeApp.poiIconResolver)
                    }
                }

            else -> { /* nothing */
            }
        }
    }

    init {
        // Adding SupervisorJob gives this scope its own job, so cancelChildren in
        // clearSubscriptions stops only the coroutines launched here, and a failing child does not
        // cancel its siblings.
        coroutineScope = lifecycleOwner.lifecycleScope + SupervisorJob()
        lifecycleOwner.lifecycle.addObserver(this)
        isMapSpaceInitialized().observeForever(Observer<Boolean> {
            val key = "MapSpaceInitialized"
            FirebaseCrashlytics.getInstance().setCustomKey(key, it)
            logI("$key $it" )
        })
    }


    /** set to true when mapSpace (and thus native Mapcontroller space) is properly initialized **/
    override fun isMapSpaceInitialized(): ExclusiveLiveData<Boolean> {
        return isMapSpaceInitialized
    }

    /**  value=true when the native app is properly initialized */
    override fun isNativeAppInitialized(): ExclusiveLiveData<Boolean> {
        return isNativeAppInitialized
    }

    /** progress of asset building, value=true when in progress, false when assets are ready */
    override fun isAssetBuildInProgress(): ExclusiveLiveData<Boolean> {
        return isAssetBuildInProgress
    }

    override fun getNativeAppError(): ExclusiveLiveData<Throwable?> {
        return nativeAppError
    }

    /**
     * Subscriptions start before the asset check, so location and connectivity are already feeding
     * nativeApp when initialization begins.
     */
    override fun onResume(owner: LifecycleOwner) {
        logI("On Resume")
        FirebaseCrashlytics.getInstance().setCustomKey("NativeAppResumed", true)
        subscribeAppSettingsChanges()
        subscribeLocationChanges()
        subscribeConnectivityChanges()
        checkNativeAssets()
    }


    override fun onPause(owner: LifecycleOwner) {
        logI("On Pause" )
        FirebaseCrashlytics.getInstance().setCustomKey("NativeAppResumed", false)
        clearSubscriptions()
        // Both flags drop to false on every pause. isNativeAppInitialized becomes true again only
        // after the next resume reinitializes. isMapSpaceInitialized becomes true only when the
        // viewport reports initialized again.
        isMapSpaceInitialized().value = false
        isNativeAppInitialized().value = false
    }

    override fun onStart(owner: LifecycleOwner) {
        logI("On Start")
        // Network counts as connected only when offline mode is off and the device is connected.
        // For example, offlineMode true with connectivity present gives false.
        nativeApp.setNetworkConnected(!appSettings.getBoolPreference("offlineMode", false) &&
                connectivityService.isConnected())
    }

    override fun onCreate(owner: LifecycleOwner) {
        logI("On Create")
        // If mapContext has no value at this point, neither the lifecycle observer nor the
        // viewport observer is attached.
        mapContext.value?.let { map ->
            map.lifecycleOwner.lifecycle.addObserver(mapContextLifeCycleObserver)
            map.mapViewportState.observe(lifecycleOwner){
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("MapViewportState", it.toString())
                logI(it.toString())
                // Only true is forwarded; an uninitialized viewport never clears the flag, as that
                // happens in onPause.
                if (it.initialized) {
                    isMapSpaceInitialized().value = it.initialized
                }
            }
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        logI("On Destroy")
    }


    protected fun finalize() {
        logI("Finalize")
    }

    // Messages are prefixed with the owner tag
    private fun logI(message: String) {
        Log.i("NativeAppConnector", "[$ownerTag] $message")
    }

    private fun clearSubscriptions() {
        locationService.location.removeObserver(locationObserver)
        // Cancelling the children stops the connectivity, asset-state, provider and initialization
        // coroutines, while lifecycleScope itself stays active.
        coroutineScope.coroutineContext.cancelChildren()
    }

    private fun subscribeAppSettingsChanges() {
        coroutineScope.launch {
            appSettings.settingsChange.collect { pref ->
                if (pref.key == "offlineMode")
                    nativeApp.setNetworkConnected(!appSettings.getBoolPreference("offlineMode", false) &&
                            connectivityService.isConnected())
            }
        }
    }

    // Connectivity handling
    private fun subscribeConnectivityChanges() {
        connectivityService.connectivityChangeFlow.onEach {
            Log.i("NativeAppConnector", "Connectivity: $it")
            nativeApp.setNetworkConnected(it.isConnected)
        }.launchIn(coroutineScope)
    }

    // Native assets build
    private fun checkNativeAssets() {
        // When assets already exist, the build is skipped and initialization starts at once.
        if (nativeAssetManager.isAssetsReady()) {
            onAssetsReady()
        } else {
            onAssetBuildStart()
            nativeAssetManager.buildAssets()
            // Each Ready emission calls onAssetsReady until the next pause cancels this collector.
            nativeAssetManager.state.onEach {
                if (it == AssetBuildState.Ready) {
                    onAssetsReady()
                }
            }.launchIn(coroutineScope)
        }
    }

    private fun onAssetBuildStart() {
        isAssetBuildInProgress().postValue(true)
    }

    /** -> nativeApp will be initialized  */
    private fun onAssetsReady() {
        isAssetBuildInProgress().postValue(false)

        coroutineScope.launch {
            try {
                // initDataController runs off the main thread. If the scope is cancelled
                // meanwhile, withContext throws CancellationException on return, so the flag below
                // is not set to true.
                withContext(Dispatchers.Default) {
                    nativeApp.initDataController()
                }
                FirebaseCrashlytics.getInstance().setCustomKey("NativeAppInitialized", true)
                isNativeAppInitialized().value= true
            } catch (ex: Exception) {
                // Pausing cancels this coroutine through clearSubscriptions. That cancellation is
                // expected, so it is neither reported nor published as an error.
                if (ex !is CancellationException) {
                    Crashlytics.logException(ex)
                    FirebaseCrashlytics.getInstance().setCustomKey("NativeAppInitialized", false)
                    nativeAppError.postValue(ex)
                }
            }
        }
    }


    // Location handling
    @Suppress("SpellCheckingInspection")
    private fun subscribeLocationChanges() {
        // Clears any stale position when location providing is off, so the native side does not
        // keep the last fix.
        if (!locationService.isLocationProvidingEnabled) {
            nativeApp.currentLocation = NLocation.createEmptyLocation()
        }
        if (PermissionManager.hasLocationPermission(context, false) && locationService.isLocationProvidingEnabled) {
            // observeForever is not bound to a lifecycle; clearSubscriptions removes this observer
            // on pause.
            locationService.location.observeForever(locationObserver)

            // Only provider changes that leave location providing disabled pass the filter, and
            // each one resets the location to empty.
            locationService.providerStateFlow
                .filter { !locationService.isLocationProvidingEnabled }
                .onEach {
                    nativeApp.currentLocation = NLocation.createEmptyLocation()
                }.launchIn(coroutineScope)
        }
    }

}
