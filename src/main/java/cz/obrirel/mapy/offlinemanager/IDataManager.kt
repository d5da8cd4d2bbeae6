/*
 * Declares the contract for managing offline map data. It exposes read-only state about storage,
 * regions and data size, the loaded state as LiveData, and RxJava Observables that emit update
 * progress, update end, update availability and map-essentials state. It also declares operations
 * to change the storage location, build a report, show or hide the update notification and attach
 * or detach a MapContext.
 */
package cz.obrirel.mapy.offlinemanager

import androidx.lifecycle.LiveData
import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.offlinemanager.data.UpdateAvailableInfo
import cz.obrirel.mapy.offlinemanager.data.UpdateEndInfo
import cz.obrirel.mapy.offlinemanager.data.UpdateProgressInfo
import cz.obrirel.mapy.storage.ApplicationStorage
import cz.obrirel.mapy.storage.StorageManager
import io.reactivex.Observable

interface IDataManager {

    val isOfflineMapsAvailable : Boolean
    val isOfflineMapsLoaded : LiveData<Boolean>
    val isStorageChangeable: Boolean
    val offlineStorage : ApplicationStorage
    val offlineDataSize: Long
    val offlineRegions: Array<String>
    val offlineDataPath : String?
    val updateableRegions: Array<String>
    val pausedRegions: Array<String>

    /**
     * Observable sending progress updates of updatable map data.
     */
    val updateProgressObservable: Observable<UpdateProgressInfo>

    /**
     * Observable sending update end infos each update of map data has been ended.
     */
    val updateEndObservable: Observable<UpdateEndInfo>

    /**
     * Observable sending state of new map data updates.
     */
    val updateAvailableObservable: Observable<UpdateAvailableInfo>

    val mapEssentialsStateObservable: Observable<Boolean>

    fun checkStyleSetAvailableOffline()

    /**
     * Returns a Boolean to report whether switching the offline storage to the given storage
     * succeeded.
     */
    fun setOfflineDataStorage(storageInfo: StorageManager.StorageInfo) : Boolean


    fun buildReport() : String

    /**
     * The visible argument defaults to false when callers omit it.
     */
    fun showUpdateNotification(visible: Boolean = false)
    fun hideUpdateNotification()

    /**
     * Declared as a pair with disconnectMap, which takes no argument and detaches the MapContext
     * passed here.
     */
    fun connectMap(mapContext: MapContext)
    fun disconnectMap()
}
