/*
 * Application entry point. Hilt injects the app-wide services. onCreate then creates the native
 * map library, hands the logger to crash reporting, and passes the injected services to
 * MapApplication.init.
 */
package cz.obrirel.mapy

import cz.obrirel.libmapy.SznMaps
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.abtest.IAbTestProvider
import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import javax.inject.Provider

@HiltAndroidApp
class MapAndroidApplication : Hilt_MapAndroidApplication() {

    // injects

    @Inject
    lateinit var debugEventLogger: DebugEventLogger

    @Inject
    lateinit var mapStats: IMapStats

    @Inject
    lateinit var appSettings: IAppSettings

    @Inject
    lateinit var abTestProvider: IAbTestProvider

    /**
     * Injected as a Provider, so the shortcut manager is obtained only when get is called in
     * onCreate.
     */
    @Inject
    lateinit var shortcutManager: Provider<IAppShortcutManager>

    @Inject
    lateinit var instanceId: InstanceId

    @Inject
    lateinit var nativeApp: NMapApplication

    override fun onCreate() {
        // Runs before super.onCreate, where Hilt performs field injection, so the library is
        // created before any injected object is built.
        SznMaps.create(this)
        super.onCreate()

        // Has to come after super.onCreate, because the injected field is assigned there.
        Crashlytics.debugEventLogger = debugEventLogger

        MapApplication.init(
            this,
            appSettings,
            abTestProvider,
            shortcutManager.get(),
            instanceId,
            debugEventLogger,
            nativeApp,
            fromMapAndroidApplication = true,
        )
    }
}
