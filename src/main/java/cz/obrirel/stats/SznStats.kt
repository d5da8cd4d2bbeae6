/*
 * Process-wide facade over one lazily created SznStatsCore: withClients builds it once from the
 * application context, and every property and logging call forwards to it. Before withClients
 * runs, getters fall back to defaults (empty strings, -1, "-1.-1.-1", PARTNER_ID_EMPTY or null),
 * setters and log calls do nothing, and deviceInfo, sid and config throw RuntimeException. The
 * lambda helpers create an event through SznEvent, let the caller fill it, then log it with
 * isLifeTime false.
 */
package cz.obrirel.stats

import android.app.Application
import android.content.Context
import android.location.Location
import cz.obrirel.stats.core.DeviceInfo
import cz.obrirel.stats.core.SznStatsCore
import cz.obrirel.stats.gsid.SID
import cz.obrirel.stats.gsid.SIDListener

object SznStats {

    /**
     * Volatile so the unsynchronized fast-path read in withClients sees an instance fully written
     * inside the synchronized block.
     */
    @Volatile
    private var instance: SznStatsCore? = null

    var rusId: Long?
        get() = instance?.rusId
        set(value) {
            instance?.rusId = value
        }

    val sznPhoneId: String get() = instance?.sznPhoneId ?: ""

    val deviceInfo: DeviceInfo
        get() = (instance?.deviceInfo ?: throw RuntimeException("SznStats not initialized!"))
    val platformString: String get() = instance?.platform ?: ""

    val appVersion: String get() = instance?.appVersion ?: "-1.-1.-1"

    val appPackageName: String get() = instance?.appPackageName ?: ""
    val appFirstInstallTime: Long get() = instance?.appFirstInstallTime ?: -1
    val appLastUpdateTime: Long get() = instance?.appLastUpdateTime ?: -1

    var installReferrer: String
        get() = instance?.installReferrer ?: ""
        set(value) {
            instance?.installReferrer = value
        }

    val sid: SID get() = instance?.sid ?: throw RuntimeException("SznStats not initialized!")

    val advertisingId: String get() = instance?.advertisingId ?: ""

    val installId: String get() = instance?.installId ?: ""

    /**
     * Value partnerId returns while no core exists.
     */
    const val PARTNER_ID_EMPTY = -1

    var partnerId: Int
        get() = instance?.partnerId ?: PARTNER_ID_EMPTY
        set(value) {
            instance?.partnerId = value
        }

    var location: Location?
        get() = instance?.location
        set(value) {
            instance?.location = value
        }

    val config: SznStatsConfig get() = instance?.sznStatsConfig ?: throw RuntimeException("SznStats not initialized!")

    var abTest: String
        get() = instance?.abTest ?: ""
        set(value) {
            instance?.abTest = value
        }

    var euconsent: String?
        get() = instance?.euconsent
        set(value) {
            instance?.euconsent = value
        }

    var said: String?
        get() = instance?.said
        set(value) {
            instance?.said = value
        }

    /**
     * Name of the signed-in account, null when signed out.
     */
    var sznAccount: String?
        get() = instance?.sznAccount
        set(value) {
            instance?.sznAccount = value
        }

    /**
     * Uses advertisingIdEnabled true and the default requestNewSid true.
     */
    fun withClients(context: Context, vararg clients: SznStatsClient): SznStatsCore {
        return withClients(context, SznStatsConfig(true), clients.asList())
    }

    fun withClients(context: Context, sznStatsConfig: SznStatsConfig, vararg clients: SznStatsClient): SznStatsCore {
        return withClients(context, sznStatsConfig, clients.asList())
    }

    /**
     * Double-checked locking: once a core exists, later calls return it and ignore their own
     * config and clients, e.g. a second call with a different client list keeps the first list.
     */
    private fun withClients(context: Context, sznStatsConfig: SznStatsConfig, clients: List<SznStatsClient>): SznStatsCore {
        if (instance != null) return instance!!

        synchronized(this) {
            // A ClassCastException results if the application context is not an Application.
            if (instance == null) instance = SznStatsCore(context.applicationContext as Application, sznStatsConfig, clients)
            return instance!!
        }
    }

    /**
     * JvmOverloads gives Java callers a one-argument form with isLifeTime false.
     */
    @JvmOverloads
    fun logEvent(event: SznBaseEvent, isLifeTime: Boolean = false) {
        instance?.logEvent(event, isLifeTime)
    }

    fun logEventStart(event: SznBaseEvent) {
        instance?.logEventStart(event)
    }

    fun logEventEnd(event: SznBaseEvent) {
        instance?.logEventEnd(event)
    }

    /**
     * fill runs on the new event before logging, so params it adds are sent; a null fill logs the
     * bare action.
     */
    fun logEvent(action: String, fill: (ActionEvent.() -> Unit)? = null) {
        val event = SznEvent.createEvent(action)
        fill?.invoke(event)
        logEvent(event, false)
    }

    fun logImpress(viewId: String, fill: (ActionImpress.() -> Unit)? = null){
        val event = SznEvent.createImpress(viewId)
        fill?.invoke(event)
        logEvent(event, false)
    }

    fun logError(errorLabel: String, stackTrace: String?, fill: (ActionError.() -> Unit)? = null) {
        val event = SznEvent.createError(errorLabel, stackTrace)
        fill?.invoke(event)
        logEvent(event, false)
    }

    fun addSidListener(listener: SIDListener) {
        instance?.addSidListener(listener)
    }

    fun removeSidListener(listener: SIDListener) {
        instance?.removeSidListener(listener)
    }

    internal fun updateSid(id: String) {
        instance?.updateSid(id)
    }
}
