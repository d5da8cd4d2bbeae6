/*
 * Connects the native map data controller to the app. It exposes offline storage and region
 * queries, turns native update callbacks into shared Rx streams, and drives the offline notices.
 * Construction registers it with its own lifecycle owner. onCreate then subscribes to native
 * callbacks and watches the map context's lifecycle, whose resume and pause connect and disconnect
 * the map. While the map is connected, connectivity changes and style set changes rerun
 * checkCurrentOfflineMapState, as do region loading and the end of an update. That check updates
 * the paused-download and no-offline-map notices first, then the style-set warning.
 */
package cz.obrirel.mapy.offlinemanager

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.core.jni.StyleSetCfg
import cz.obrirel.mapapp.catalogue.data.NCatalogueState
import cz.obrirel.mapapp.mapdatacontroller.IMapDataControllerCallbacks
import cz.obrirel.mapapp.mapdatacontroller.MapDataController
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.kexts.toArray
import cz.obrirel.mapy.offlinemanager.data.UpdateAvailableInfo
import cz.obrirel.mapy.offlinemanager.data.UpdateEndInfo
import cz.obrirel.mapy.offlinemanager.data.UpdateProgressInfo
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.storage.ApplicationStorage
import cz.obrirel.mapy.storage.StorageManager
import cz.obrirel.mapy.utils.FieldObservable
import cz.obrirel.mapy.utils.Log
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NativeMapDataController(
    private val context: Context,
    private val nativeDataController: MapDataController,
    private val connectivityService: IConnectivityService,
    private val mapStats: IMapStats,
    private val lifecycleOwner: LifecycleOwner,
    private val dataManagerNotifications: IDataManagerNotifications,
    private val mapContext: LiveData<MapContext>
) : IDataManager, IMapDataControllerCallbacks, DefaultLifecycleObserver {

    companion object {
        private const val LOGTAG = "MapDataController"

        const val TAG_UPDATES_AVAILABLE_NOTIFICATION: String = "offlineMapsUpdateAvailableNotification"
        const val TAG_PAUSED_DOWNLOAD_NOTIFICATION: String = "pausedDownloadNotification"
        const val TAG_STYLE_SET_NOT_OFFLINE: String = "styleSetNotOffline"
        const val TAG_NO_OFFLINE_MAP_NOTIFICATION: String = "noOfflineMapNotification"
    }

    /**
     * Holds the collection started by connectMap so disconnectMap can cancel it; it also ends with
     * the map context's lifecycleScope.
     */
    private var connectivityJob: Job? = null

    /**
     * Set by the map context lifecycle observer so that repeated ON_RESUME or ON_PAUSE events
     * connect or disconnect the map only once per pair.
     */
    private var isMapConnected = false
    private val internalUpdateAvailableObservable = FieldObservable<UpdateAvailableInfo>()
    private val internalUpdateProgressObservable = FieldObservable<UpdateProgressInfo>()
    private val internalUpdateEndObservable = FieldObservable<UpdateEndInfo>()
    private val internalMapEssentialsStateObservable =
        FieldObservable<Boolean>()

    /**
     * Each internal FieldObservable is wrapped with share(), so all subscribers use one upstream
     * subscription that starts with the first subscriber and is dropped when the last one leaves.
     */
    override val updateAvailableObservable =
        Observable.create(internalUpdateAvailableObservable).share()

    override val updateProgressObservable =
        Observable.create(internalUpdateProgressObservable).share()

    override val updateEndObservable =
        Observable.create(internalUpdateEndObservable).share()

    override val mapEssentialsStateObservable =
        Observable.create(internalMapEssentialsStateObservable).share()

    override val isStorageChangeable: Boolean
        get() = nativeDataController.isOfflineStorageSelectable

    /**
     * Read from the native controller once at construction; after that it changes only through
     * setOfflineDataStorage.
     */
    override var offlineDataPath: String = nativeDataController.offlineDataDir
        private set

    override val offlineStorage: ApplicationStorage
        get() = ApplicationStorage(offlineDataPath)

    override val offlineDataSize: Long
        get() = nativeDataController.offlineDataSize

    override val offlineRegions: Array<String>
        get() = nativeDataController.offlineRegions.toArray()


    override val pausedRegions: Array<String>
        get() = nativeDataController.pausedRegions.toArray()

    override val updateableRegions: Array<String>
        get() = nativeDataController.updatableRegions.toArray()

    override val isOfflineMapsAvailable: Boolean
        get() = nativeDataController.hasOfflineCountries()

    /**
     * Starts with whether region states were already loaded when this object was built, and is set
     * to true by onRegionsLoaded.
     */
    private val offlineMapsLoaded = MutableLiveData(nativeDataController.isRegionStatesLoaded)

    override val isOfflineMapsLoaded: MutableLiveData<Boolean>
        get() = offlineMapsLoaded

    /**
     * Returns true only when the directory is readable and writable and StorageManager accepted
     * the selection; the native controller gets the new path only after that.
     */
    override fun setOfflineDataStorage(selectedStorage: StorageManager.StorageInfo): Boolean {
        // check if the storage is valid first
        val newDataPath = MapApplication.checkDataPathFormat(selectedStorage.path)
        val storageDirectory = File(newDataPath)

        // A failure to create the directory is only logged; the canRead/canWrite check below then
        // decides the result, so a directory that could not be created gives false.
        try {
            if (!storageDirectory.exists()) {
                Log.i(LOGTAG, "%s doesn't exist, creating", selectedStorage.path)
                storageDirectory.mkdirs()
            }
        } catch (e: Exception) {
            Log.w(LOGTAG, "Error when checking or creating offline data dir: $e")
        }

        if (storageDirectory.canRead() && storageDirectory.canWrite()) {
            if (StorageManager.setStorageSelected(context, selectedStorage)) {
                offlineDataPath = newDataPath
                nativeDataController.setOfflineDataDir(offlineDataPath)
            } else {
                return false
            }
            return true
        }
        return false
    }

    override fun connectMap(mapContext: MapContext) {
        Log.d(LOGTAG, "Connecting map")
        // Throws IllegalStateException when the map context has no native map controller yet.
        val mapController =
            mapContext.nativeMapController ?: throw IllegalStateException("Native map controller is not created!")

        // observeForever is not tied to a lifecycle, so disconnectMap must remove this observer.
        mapContext.styleSetController.styleSetConfig.observeForever(styleSetChangeCallback)
        nativeDataController.connectMapControl(mapController.mapControl)
        // Each connectivity emission rechecks the offline state using its isConnected flag.
        connectivityJob = connectivityService.connectivityChangeFlow.onEach {
            checkCurrentOfflineMapState(it.isConnected)
        }.launchIn(mapContext.lifecycleOwner.lifecycleScope)
    }

    override fun disconnectMap() {
        Log.d(LOGTAG, "Disconnection map")
        // Removes the style set observer from the map context currently held in the LiveData; a
        // null value skips the removal.
        mapContext.value?.styleSetController?.styleSetConfig?.removeObserver(styleSetChangeCallback)
        // Passing null detaches the map control from the native controller.
        nativeDataController.connectMapControl(null)
        connectivityJob?.cancel()
    }

    /**
     * Shows the update-available notice and emits on updateAvailableObservable;
     * onCatalogueStateChanged and onResume also call this, with 0.
     */
    override fun onUpdateAvailable(updateSize: Long) {
        dataManagerNotifications.showDataUpdateAvailable()
        internalUpdateAvailableObservable.propagate(UpdateAvailableInfo())

    }

    override fun onUpdateProgressChanged(progress: Long, totalSize: Long) {
        internalUpdateProgressObservable.propagate(UpdateProgressInfo(progress, totalSize))
    }

    override fun onUpdateEnd(success: Boolean, errorCode: Int, errorText: String) {
        internalUpdateEndObservable.propagate(UpdateEndInfo(success, errorCode, errorText))
        // After the end result has been emitted, the offline notices are rechecked using the
        // current connectivity.
        checkCurrentOfflineMapState(connectivityService.isConnected())
    }

    override fun onCatalogueStateChanged(state: NCatalogueState) {
        // Announces an update only when one is available and not already running, so a catalogue
        // change during an update does not raise the notice again.
        if (state.isUpdateAvailable && !state.isUpdateInProgress) {
            onUpdateAvailable(0)
        }
    }


    override fun onRegionsLoaded() {
        logD("Regions loaded")
        mapStats.logOfflineMapsEvent(offlineRegions)
        // postValue lets this be set from any thread; observers receive the value on the main
        // thread.
        isOfflineMapsLoaded.postValue(true)
        checkCurrentOfflineMapState(connectivityService.isConnected())
    }

    override fun onMapEssentialsStateChanged(isLoaded: Boolean) {
        internalMapEssentialsStateObservable.propagate(isLoaded)
    }

    private fun checkCurrentOfflineMapState(isConnected: Boolean) {
        logD("Checking current offline map state")
        // The && short-circuits: until region states are loaded, neither the paused or
        // no-offline-map notices nor the style set warning is touched.
        if (nativeDataController.isRegionStatesLoaded &&
            checkOfflineMapsAvailable(isConnected)
        ) {
            checkStyleSetAvailableOffline()
        }
    }

    override fun checkStyleSetAvailableOffline() {
        // With no map context there is nothing to check, and the current warning is left as it is.
        val controller = mapContext.value?.styleSetController ?: return
        // Picks the style set whose id matches the configured one; the result is null when the
        // config is empty or names an unknown set.
        val style = controller.styleSets.find {
            it.id == controller.styleSetConfig.value?.styleSetId
        }

        // The warning applies only while offline with offline countries present; being online, or
        // offline with no offline countries, hides it.
        if (style == null || connectivityService.isConnected() || !nativeDataController.hasOfflineCountries()) {
            dataManagerNotifications.hideStyleSetNotOffline()
            return
        }

        // Example: offline, with offline countries and a style set not available offline, this
        // shows showStyleSetNotOffline with that set's id; an offline-capable set with id
        // e_traffic gets the traffic warning instead.
        if (!style.isAvailableOffline) {
            dataManagerNotifications.showStyleSetNotOffline(style.id)
        } else if (style.id == "e_traffic") {
            dataManagerNotifications.showTrafficNotOffline()
        } else {
            dataManagerNotifications.hideStyleSetNotOffline()
        }
    }

    /**
     * Returns true if connected or offline regions are available
     */
    private fun checkOfflineMapsAvailable(
        isConnected: Boolean
    ): Boolean {
        val havePausedRegion = nativeDataController.hasPausedOfflineCountries()
        val haveOfflineRegion = nativeDataController.hasOfflineCountries()

        Log.d(LOGTAG, "Is connected: $isConnected")

        // The paused-download notice follows whether any paused region exists.
        if (havePausedRegion) {
            dataManagerNotifications.showDataDownloadPaused()
        } else {
            dataManagerNotifications.hideDataDownloadPaused()
        }

        // if we are not connected and we don't have any offline maps, we need to show that information
        if (!isConnected && !havePausedRegion && !haveOfflineRegion) {
            dataManagerNotifications.showNoOfflineMap()
        } else if (!havePausedRegion) {
            // Hidden only when no region is paused; while a paused region exists, the
            // no-offline-map notice keeps its previous state.
            dataManagerNotifications.hideNoOfflineMap()
        }

        // Example: offline with only a paused region, this shows the paused notice, leaves the
        // no-offline-map notice as it was and returns false, so the style set check is skipped.
        return isConnected || haveOfflineRegion
    }

    override fun buildReport(): String {
        return nativeDataController.buildReport()
    }

    override fun showUpdateNotification(isUpdateStart: Boolean) {
        // Delegates to DataManagerService, passing whether this is the start of an update.
        DataManagerService.startUpdateNotification(context, isUpdateStart)
    }

    override fun hideUpdateNotification() {
    }

    override fun onResume(owner: LifecycleOwner) {
        // Each resume of the owner announces again any updates the native controller still
        // reports.
        if (nativeDataController.hasUpdatesAvailable()) {
            onUpdateAvailable(0)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Undoes the addCallbacks registration made in onCreate.
        nativeDataController.removeCallbacks(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        nativeDataController.addCallbacks(this)
        // Attaches only to the map context held at this moment; when the LiveData is empty, no
        // observer is added.
        mapContext.value?.lifecycleOwner?.lifecycle?.addObserver(mapContextLifeCycleObserver)
    }

    /**
     * Reruns the offline check whenever the style set config changes while the map is connected.
     */
    private val styleSetChangeCallback = Observer<StyleSetCfg> { _ ->
        checkCurrentOfflineMapState(connectivityService.isConnected())
    }

    private val mapContextLifeCycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The flag is set just before connectMap runs, and only when a map context is
                // present.
                if (isMapConnected.not()) {
                    mapContext.value?.let {
                        isMapConnected = true
                        connectMap(it)
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (isMapConnected) {
                    isMapConnected = false
                    disconnectMap()
                }
            }
            else -> {}
        }
    }

    // registered last so that the callbacks above are initialized before onCreate can run
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

}
