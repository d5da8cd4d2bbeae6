/*
 * Exposes shared application-level services, settings and the map fragment as read-only
 * properties, so a holder of this interface can reach them without constructing them.
 */
package cz.obrirel.mapy.nativeapp.di

import cz.obrirel.libmapy.assets.INativeAssetManager
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.MapFragment
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.offlinemanager.IDataManager
import cz.obrirel.mapy.settings.IAppSettings

interface NativeAppComponent {
    val nativeApp: NMapApplication
    val flowController: IUiFlowController
    val dataManager: IDataManager
    val locationService: ILocationService
    val appSettings: IAppSettings
    val connectivityService: IConnectivityService
    val nativeAssetManager: INativeAssetManager
    /**
     * This is the only UI element among these properties; the other properties are services,
     * settings or the application itself.
     */
    val mapFragment: MapFragment
}
