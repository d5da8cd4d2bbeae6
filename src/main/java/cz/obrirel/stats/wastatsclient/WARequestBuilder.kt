/*
 * Turns stats actions into JSON strings for the dispatcher's queue and builds the batch header
 * from the global SznStats state. Each action starts from one shared envelope of type, UTC time
 * and connection, and each builder adds its own fields to it. Impresses ask WAImpressParams for
 * new params, while events take whatever it reports as current, so the order of calls decides
 * which impress an event points to.
 */
package cz.obrirel.stats.wastatsclient

import cz.obrirel.stats.ActionError
import cz.obrirel.stats.ActionEvent
import cz.obrirel.stats.ActionImpress
import cz.obrirel.stats.SznStats
import cz.obrirel.stats.utils.Data
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * Builds the JSON of one action for a WABatch, and the batch header.
 */
class WARequestBuilder {

    /**
     * The view of the impress is stored both as the action's view and in the new impress params.
     */
    fun createImpress(config: WAConfig, event: ActionImpress, connectionInfo: String): String {
        val impress = WAImpressParams.getNew(event.view, null)
        return action("impress", connectionInfo)
            .put("view", event.view)
            .put("impress_id", impress.id)
            .put("data", WAData.getJsonData(event))
            .toString()
    }

    /**
     * When WAImpressParams has no current impress, putting null into the JSONObject removes the
     * key, so the event has no impress_id at all.
     */
    fun createEvent(config: WAConfig, event: ActionEvent, connectionInfo: String): String =
        action("event", connectionInfo)
            .put("action", event.action)
            .put("impress_id", WAImpressParams.getCurrent()?.id)
            .put("data", WAData.getJsonData(event))
            .toString()

    /**
     * The label and stack trace go next to the event's data rather than inside it.
     */
    fun createError(config: WAConfig, event: ActionError, connectionInfo: String): String =
        action("error", connectionInfo)
            .put("label", event.label)
            .put("stack_trace", event.stackTrace)
            .put("data", WAData.getJsonData(event))
            .toString()

    /**
     * Has no connection field, because action drops the key for null.
     */
    fun createLocationChange(config: WAConfig): String {
        val json = action("location", null)
        // Without a known location, the action holds only its type and time.
        SznStats.location?.let { json.put("lat", it.latitude).put("lon", it.longitude) }
        return json.toString()
    }

    /**
     * The data is converted first and then wrapped in its own JSON object under "data".
     */
    fun createStartSession(config: WAConfig, data: Data, connectionInfo: String): String =
        action("session_start", connectionInfo).put("data", JSONObject(WAData.convertData(data))).toString()

    fun createEndSession(config: WAConfig, connectionInfo: String): String =
        action("session_end", connectionInfo).toString()

    fun createConnectionChange(config: WAConfig, connectionInfo: String): String =
        action("connection_change", connectionInfo).toString()

    /**
     * What every action of one batch shares: account, app and device.
     */
    fun createHeader(config: WAConfig): String = JSONObject()
        .put("account", config.accountName)
        .put("platform", SznStats.platformString)
        .put("app_package", SznStats.appPackageName)
        .put("app_version", SznStats.appVersion)
        .put("device_model", SznStats.deviceInfo.deviceModel)
        .put("os_version", SznStats.deviceInfo.osVersion)
        .put("install_id", SznStats.installId)
        .put("advertising_id", SznStats.advertisingId)
        .put("rus_id", SznStats.rusId)
        .put("said", SznStats.said)
        .put("szn_account", SznStats.sznAccount)
        .put("euconsent", SznStats.euconsent)
        .put("ab_test", SznStats.abTest)
        .toString()

    /**
     * UTC with milliseconds, e.g. 0 gives "1970-01-01T00:00:00.000Z".
     */
    fun formatTimestamp(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(timestamp))

    /**
     * A fresh timestamp is taken for every action, so it records when the action was built, not
     * when its batch is posted.
     */
    private fun action(type: String, connectionInfo: String?): JSONObject = JSONObject()
        .put("type", type)
        .put("time", formatTimestamp(System.currentTimeMillis()))
        .put("connection", connectionInfo)
}
