/*
 * Sets up the app process once: init wires analytics, crash reporting, the native map libraries,
 * logging, stats, HTTP, notification channels, the kill switch, language and image loading under a
 * lock, so only the first call has any effect. The private setup helpers are called only from
 * init. Several of them register callbacks that forward native logs and network traffic either to
 * the DebugEventLogger or to Crashlytics. The remaining functions read and write values in the
 * MAP_PREFERENCES shared preferences file, move an old storage directory setting over to
 * StorageManager, and guess from Build fields whether the device is an emulator.
 */
package cz.obrirel.mapy

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import coil.Coil
import coil.ImageLoaderFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cz.obrirel.killswitch.Killswitch
import cz.obrirel.kommons.rx.Rx
import cz.obrirel.libmapy.SznMaps
import cz.obrirel.libmapy.core.jni.log.IAppLoggingCallbacks
import cz.obrirel.libmapy.core.jni.log.PlatformLogger
import cz.obrirel.libmapy.core.jni.log.SourceLocation
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.net.IAndroidLoggerCallbacks
import cz.obrirel.mapapp.net.RequestLogger
import cz.obrirel.mapapp.net.RequestLoggerCallbacks
import cz.obrirel.mapy.abtest.AbTestInterceptor
import cz.obrirel.mapy.abtest.IAbTestProvider
import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.app.KillSwitchHandler
import cz.obrirel.mapy.app.NotificationChannelType
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager
import cz.obrirel.mapy.connectivity.nativehttp.CustomNativeHttpRequest
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.crashlytics.NativeLogAppError
import cz.obrirel.mapy.debug.DebugStatsClient
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.debug.logger.NativeLogAppConsole
import cz.obrirel.mapy.debug.logger.NetworkRequestEvent
import cz.obrirel.mapy.debug.logger.NetworkResponseEvent
import cz.obrirel.mapy.debug.network.HttpRequestEvenLogger
import cz.obrirel.mapy.imgloading.coil.createCoilImageLoader
import cz.obrirel.mapy.kexts.applyLanguage
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.storage.StorageManager
import cz.obrirel.nativesharedutils.http.NativeHttpRequest
import cz.obrirel.stats.SznStats
import cz.obrirel.stats.SznStatsClient
import cz.obrirel.stats.wastatsclient.Host
import cz.obrirel.stats.wastatsclient.WAConfig
import cz.obrirel.stats.wastatsclient.WAStatsClient
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

/** Initialize application */
object MapApplication {

    const val isAdminLoggedDebugVisible = false

    // Build variants

    const val isMapy = false
    const val isWindymaps = true
    const val isBeta = false
    const val isRelease = true

    // Shortcut to indicate user resolving rating request
    var ratingRequestPending = false

    /**
     * Runs on first access to a non-const member such as init, because const vals are inlined and
     * do not load the object; from then on, errors reaching RxJava's global handler are logged to
     * Crashlytics.
     */
    init {
        RxJavaPlugins.setErrorHandler { Crashlytics.logException(it) }
    }

    /**
     * Guards sMapApplicationInitialized, which is read and written only inside
     * synchronized(initLock) in init.
     */
    private val initLock = Any()

    private var sMapApplicationInitialized = false

    /**
     * Name of the private shared preferences file that all the PREFERENCE_ keys below live in.
     */
    const val PREFERENCES = "MAP_PREFERENCES"

    /**
     * Holds a storage directory path as a plain string; convertSelectedStorage hands it to
     * StorageManager and then removes it.
     */
    const val PREFERENCE_OFFLINE_DIRECTORY = "offlineDir"

    const val PREFERENCE_FIRST_RUN = "firstRun"

    const val PREFERENCE_RATING_REQUEST_SHOWN = "ratingRequestShown"

    const val PREFERENCE_LAUNCH_COUNT = "launchCount"

    const val PREFERENCE_SERVICE_KILLING_HELP_SHOWN_SERVICES = "serviceKillingHelpShownServices"

    /**
     * The WAStatsClient is always registered, while DebugStatsClient is added only when debug is
     * enabled, so in that case SznStats receives both clients in that order.
     */
    private fun setupStats(context: Context, settings: IAppSettings, logger: DebugEventLogger) {
        val statsClients = mutableListOf<SznStatsClient>()

        statsClients += WAStatsClient(context, WAConfig(
            accountName = "windytv",
            host = Host.Custom("https://vectmap.mapy.cz/analytics")
        ))

        if (settings.isDebugEnabled) statsClients += DebugStatsClient(logger)

        SznStats.withClients(context, *statsClients.toTypedArray())
    }

    /**
     * Matches substrings in the lowercased model and product, for example model
     * "sdk_gphone64_x86_64" contains "sdk" and returns true; the manufacturer is compared
     * case-sensitively against "Genymotion", and "vbox" is checked in the model only.
     */
    fun isEmulator(): Boolean {
        val phoneModel = Build.MODEL.lowercase()
        val buildProduct = Build.PRODUCT.lowercase()
        val androidId = "sdk"
        val genyemu = "emulator"
        val phone = "simulator"
        val vbox = "vbox"
        val buildManufacturer = Build.MANUFACTURER

        return buildManufacturer.contains("Genymotion") || phoneModel.contains(androidId)
                || phoneModel.contains(genyemu) || phoneModel.contains(phone)
                || phoneModel.contains(vbox) || buildProduct.contains(androidId)
                || buildProduct.contains(genyemu) || buildProduct.contains(phone)
    }

    /**
     * Initialize MapApplication
     */
    fun init(
        application: Application,
        appSettings: IAppSettings,
        abTestProvider: IAbTestProvider,
        shortcutManager: IAppShortcutManager,
        instanceId: InstanceId,
        debugEventLogger: DebugEventLogger,
        nativeApp: NMapApplication,
        fromMapAndroidApplication: Boolean = false,
    ) {
        // A second call, even with different arguments, returns here without doing anything, and
        // concurrent callers block until the first call has finished every step.
        synchronized(initLock) {
            if (sMapApplicationInitialized) {
                return@init
            }

            val context = application.applicationContext

            FirebaseApp.initializeApp(context)

            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)

            // Installed before SznMaps.create, so the native log callbacks are already in place
            // while the native libraries are created.
            setupPlatformLogger(debugEventLogger)

            SznMaps.create(application)

            // Read after SznMaps.create, so the key records whether loading the native libraries
            // succeeded.
            FirebaseCrashlytics.getInstance().setCustomKey("NativeLibs", SznMaps.isNativeLibrariesLoaded())

            // MapCrashHandler is constructed before the replacement takes effect, so it captures
            // the previous default handler and delegates to it.
            Thread.setDefaultUncaughtExceptionHandler(MapCrashHandler(context))

            setupStats(application, appSettings, debugEventLogger)
            setupHttpClient(application, AbTestInterceptor(abTestProvider), instanceId)
            NotificationChannelType.registerNotificationChannels(context)

            // The state check filter accepts only MapActivity instances, and kill switch responses
            // go to KillSwitchHandler.
            Killswitch.init(context, "windymaps", appSettings.appLanguage).apply {
                setStateCheckFilter { it is MapActivity }
                setResponseHandler(KillSwitchHandler(context))
            }
            Rx.defaultErrorHandler = { Crashlytics.logException(it) }

            shortcutManager.addStartTracker()
            FirebaseCrashlytics.getInstance().setUserId(instanceId.id)
            // The flag is set before the last steps, but they still run under the lock, so no
            // other caller sees a half-finished init.
            sMapApplicationInitialized = true
            application.applyLanguage(language = appSettings.appLanguage)

            // Calls from elsewhere are still fully initialized; they only leave a non-fatal report
            // behind.
            if (!fromMapAndroidApplication) {
                Crashlytics.logException(Exception("MapApp is not initialized from MapAndroidApplication!"))
            }

            initRequestLogger(debugEventLogger, appSettings)

            // Coil calls this factory when it first needs an image loader, so the loader is built
            // lazily rather than here.
            Coil.setImageLoader(ImageLoaderFactory { createCoilImageLoader(context, nativeApp) })
            deleteGlideCache(application)
        }
    }

    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }

    private fun getSelectedStorage(context: Context): String {
        // Returns "" when the key is missing or stored as null, which convertSelectedStorage
        // treats as nothing to convert.
        return getPreferences(context).getString(PREFERENCE_OFFLINE_DIRECTORY, "") ?: ""
    }

    /**
     * Ensures a trailing slash, so "/data" becomes "/data/", "/data/" is unchanged and "" becomes
     * "/".
     */
    fun checkDataPathFormat(dataPath: String): String {
        var resultDataPath = dataPath

        if (!resultDataPath.endsWith("/")) {
            resultDataPath += "/"
        }

        return resultDataPath
    }

    fun convertSelectedStorage(context: Context) {
        val selectedStorage = getSelectedStorage(context)

        if (TextUtils.isEmpty(selectedStorage)) return

        // The key is removed only when a StorageManager directory path equals the stored string
        // exactly; with no match it stays and the loop runs again on the next call.
        for (storageDir in StorageManager.getFilesDirs(context)) {
            if (storageDir.path == selectedStorage) {
                StorageManager.setStorageSelected(context, storageDir)
                getPreferences(context).edit().remove(PREFERENCE_OFFLINE_DIRECTORY).apply()

                break
            }
        }
    }

    fun isFirstRun(context: Context): Boolean {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // run until setFirstRun(false) is stored.
        return getPreferences(context).getBoolean(PREFERENCE_FIRST_RUN, true)
    }

    fun setFirstRun(context: Context, firstRun: Boolean) {
        getPreferences(context).edit().putBoolean(PREFERENCE_FIRST_RUN, firstRun).apply()
    }

    private fun setupHttpClient(context: Context, interceptor: Interceptor, instanceId: InstanceId) {
        val application = context.applicationContext as Application
        CustomNativeHttpRequest.setEventListenerFactory(HttpRequestEvenLogger(application))
        CustomNativeHttpRequest.setupRequestAttrs(context, instanceId.id)
        // Every native HTTP request is created through this factory, so they all share the one
        // AbTestInterceptor passed from init.
        NativeHttpRequest.setInstanceFactory { callbacks -> CustomNativeHttpRequest(callbacks, interceptor) }
    }

    private fun initRequestLogger(debugEventLogger: DebugEventLogger, appSettings: IAppSettings) {
        val instance = RequestLogger.instance()

        // Without debug enabled no callbacks are set here, and request and response data do not
        // reach the DebugEventLogger.
        if (appSettings.isDebugEnabled) instance.setCallbacks(
            RequestLoggerCallbacks(object : IAndroidLoggerCallbacks {
                override fun logRequest(tag: String, requestData: String) =
                    debugEventLogger.logEvent(NetworkRequestEvent(tag, requestData))

                override fun logResponse(tag: String, responseData: String) =
                    debugEventLogger.logEvent(NetworkResponseEvent(tag, responseData))
            }))
    }

    private fun setupPlatformLogger(debugEventLogger: DebugEventLogger) {
        // Native console output goes only to the debug event log, while native errors are wrapped
        // in NativeLogAppError and reported as Crashlytics exceptions.
        PlatformLogger.getInstance().setCallbacks(object : IAppLoggingCallbacks {
            override fun logAppConsole(sourceLocation: SourceLocation, log: String) {
                debugEventLogger.logEvent(NativeLogAppConsole(sourceLocation, log))
            }

            override fun logAppError(sourceLocation: SourceLocation, log: String) {
                Crashlytics.logException(NativeLogAppError(sourceLocation, log))
            }
        })
    }

    private fun deleteGlideCache(application: Application) {
        // Runs fire-and-forget on the IO dispatcher so init does not wait for disk deletion; any
        // exception is swallowed by runCatching and the boolean result of deleteRecursively is
        // ignored.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                runCatching { File(application.cacheDir, "image_manager_disk_cache").deleteRecursively() }
            }
        }
    }
}
