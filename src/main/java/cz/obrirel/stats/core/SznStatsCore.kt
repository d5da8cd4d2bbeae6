package cz.obrirel.stats.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Bundle
import cz.obrirel.stats.SznBaseEvent
import cz.obrirel.stats.SznStats
import cz.obrirel.stats.SznStatsClient
import cz.obrirel.stats.SznStatsConfig
import cz.obrirel.stats.gsid.SID
import cz.obrirel.stats.gsid.SIDListener
import cz.obrirel.stats.utils.UUIDGenerator
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds what every stats client reports about the app and the device, hands events to the
 * clients, and tells them when an activity of the app starts, resumes, pauses or stops.
 */
class SznStatsCore(
    private val application: Application,
    val sznStatsConfig: SznStatsConfig,
    private val clients: List<SznStatsClient>
) {
    private val preferences = application.getSharedPreferences("szn_stats", Context.MODE_PRIVATE)
    private val sidListeners = CopyOnWriteArrayList<SIDListener>()

    var rusId: Long? = null
    var installReferrer: String = preferences.getString(KEY_REFERRER, "") ?: ""
        set(value) {
            field = value
            preferences.edit().putString(KEY_REFERRER, value).apply()
        }
    var partnerId: Int = SznStats.PARTNER_ID_EMPTY
    var abTest: String = ""
    var euconsent: String? = null
    var said: String? = null
    var sznAccount: String? = null

    var location: Location? = null
        set(value) {
            field = value
            clients.forEach { it.onLocationChanged(value) }
        }

    /**
     * Empty unless the device identifies itself as a Seznam phone, which nothing here does.
     */
    val sznPhoneId: String = ""
    val deviceInfo = DeviceInfo()
    val platform = "android"

    val appPackageName: String = application.packageName
    private val packageInfo = try {
        application.packageManager.getPackageInfo(appPackageName, 0)
    } catch (e: Exception) {
        null
    }
    val appVersion: String = packageInfo?.versionName ?: "-1.-1.-1"
    val appFirstInstallTime: Long = packageInfo?.firstInstallTime ?: -1
    val appLastUpdateTime: Long = packageInfo?.lastUpdateTime ?: -1

    val installId: String = preferences.getString(KEY_INSTALL_ID, null)
        ?: UUIDGenerator.generateUUID().also { preferences.edit().putString(KEY_INSTALL_ID, it).apply() }

    /**
     * With requestNewSid the stored session id is dropped, so the server hands out a new one.
     */
    var sid: SID = SID(if (sznStatsConfig.requestNewSid) "" else preferences.getString(KEY_SID, "") ?: "")
        private set

    var advertisingId: String = ""
        private set

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) = clients.forEach { it.onStart() }
            override fun onActivityResumed(activity: Activity) = clients.forEach { it.onResume() }
            override fun onActivityPaused(activity: Activity) = clients.forEach { it.onPause() }
            override fun onActivityStopped(activity: Activity) = clients.forEach { it.onStop() }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        if (sznStatsConfig.advertisingIdEnabled) {
            // The lookup blocks, so it runs off the caller's thread; without Play services the id
            // stays empty.
            Thread {
                try {
                    advertisingId = com.google.android.gms.ads.identifier.AdvertisingIdClient
                        .getAdvertisingIdInfo(application).id ?: ""
                } catch (e: Throwable) {
                }
            }.start()
        }
    }

    /**
     * Called with the gsid the server returned; listeners hear only of a changed id.
     */
    fun updateSid(id: String) {
        if (id == sid.id) return
        sid = SID(id)
        preferences.edit().putString(KEY_SID, id).apply()
        sidListeners.forEach { it.onSidChanged(sid) }
    }

    fun logEvent(event: SznBaseEvent, isLifeTime: Boolean) = clients.forEach { it.logEvent(event, isLifeTime) }

    fun logEventStart(event: SznBaseEvent) = clients.forEach { it.logEventStart(event) }

    fun logEventEnd(event: SznBaseEvent) = clients.forEach { it.logEventEnd(event) }

    fun addSidListener(listener: SIDListener) {
        sidListeners += listener
    }

    fun removeSidListener(listener: SIDListener) {
        sidListeners -= listener
    }

    private companion object {
        const val KEY_REFERRER = "install_referrer"
        const val KEY_INSTALL_ID = "install_id"
        const val KEY_SID = "sid"
    }
}
