/*
 * Collects action JSON strings into one batch, keyed by request id and kept under a byte cap, and
 * serializes them behind a header. Callers check canPutAction before putAction. toJson then parses
 * the header, adds the gsid value and an actions array in insertion order, and returns null if the
 * header or any action is not valid JSON.
 */
package cz.obrirel.stats.wastatsclient

import android.util.Log
import java.net.HttpCookie
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WABatch(val header: String) {
    private var actionsSizeInBytes: Int = 0
    private var gsid: String? = null

    private val actionsMap: MutableMap<Long, String>

    val requestIds: List<Long>
        get() = actionsMap.keys.toList()

    val actionCount: Int
        get() = actionsMap.size

    init {
        // Insertion order is kept so that requestIds and the serialized actions array line up.
        actionsMap = LinkedHashMap()
    }

    fun putAction(requestId: Long, action: String) {
        actionsMap.put(requestId, action)
        actionsSizeInBytes += action.toByteArray().size
    }

    fun canPutAction(action: String): Boolean {
        // Bytes are counted as UTF-8. The limit is strict, so an action that would make the total
        // exactly 500000 bytes is refused.
        return header.toByteArray().size + actionsSizeInBytes + action.toByteArray().size < BATCH_SIZE_LIMIT
    }

    fun setGsid(gsid: String) {
        this.gsid = gsid
    }

    fun toJson(): String? {
        try {
            val json = JSONObject(header)
            var gsidOffline: String? = gsid
            if (gsidOffline != null && gsidOffline.length > 0) {
                try {
                    // If gsid parses as a cookie string, the first cookie's value is sent instead
                    // of the whole string.
                    val httpCookie = HttpCookie.parse(gsid)[0]
                    if (httpCookie != null) {
                        gsidOffline = httpCookie.value
                    }
                } catch (e: IllegalArgumentException) {
                    // Not a cookie string; the raw string is sent.
                }
            }
            // Putting a null gsid removes the key, so the field is then omitted.
            json.put("gsid_cookie", gsidOffline)
            val actionsArray = JSONArray()
            for (action in actionsMap.values) {
                val actionJson = JSONObject(action)
                actionsArray.put(actionJson)
            }
            json.put("actions", actionsArray)
            return json.toString()
        } catch (e: JSONException) {
            Log.e("WABatch", e.toString())
        }

        return null
    }

    companion object {

        private const val BATCH_SIZE_LIMIT = 500000
    }
}
