/*
 * Fetches an instance's sharing time and a location's region infection statistics from the
 * configured app host. Each call blocks inside OkHttp, so it runs on the IO dispatcher and callers
 * only suspend. Both methods parse the JSON body into a data class and turn server timestamps from
 * seconds into milliseconds. Any unexpected status code is thrown as an exception.
 */
package cz.obrirel.mapy.covid.server

import cz.obrirel.mapy.AppServerConfig
import cz.obrirel.mapy.connectivity.MapFrpc
import cz.obrirel.mapy.covid.server.data.CovidStats
import cz.obrirel.mapy.covid.server.data.SharingTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RemoteCovidServer {

    /**
     * A 404 is not an error here: it returns a zeroed SharingTime. Every other non-200 status
     * throws.
     */
    suspend fun loadSharingTime(instanceId: String): SharingTime = withContext(Dispatchers.IO) {
        val url = AppServerConfig.hostUrl + "/ninja/v1/data/covid/" + instanceId
        val request = Request.Builder().url(url).get().build()
        val response = MapFrpc.defaultHttpClient.newCall(request).execute()
        when (response.code) {
            200 -> {
                // string() reads the whole body and closes it. A missing body, or a missing
                // activeSeconds or timestamp field, throws instead of returning.
                val json = response.body?.string()?.let { JSONObject(it) } ?: throw Exception("No response body")
                val activeSeconds = json.getLong("activeSeconds")
                // The server sends seconds, so 5 becomes 5000 milliseconds.
                val timestamp = json.getLong("timestamp") * 1000

                return@withContext SharingTime(activeSeconds, timestamp)
            }
            404 -> {
                response.close()
                // Zero seconds and a zero timestamp stand for "no sharing record" to callers.
                return@withContext SharingTime(0, 0)
            }
            else -> {
                response.close()
                throw Exception("Bas status: ${response.code} - ${response.message}")
            }
        }
    }

    suspend fun loadStats(lat: Double, lon: Double): CovidStats = withContext(Dispatchers.IO) {
        // The JSON is built by string templates from the Double values, e.g. lat 50.5 and lon
        // 14.25 give {"lat":50.5,"lon":14.25}.
        val data = "{\"lat\":$lat,\"lon\":$lon}"

        val request = Request.Builder()
            .url(AppServerConfig.hostUrl + "/covid-users/stats/infection_stats")
            .post(data.toRequestBody("application/json".toMediaType()))
            .build()
        val response = MapFrpc.defaultHttpClient.newCall(request).execute()
        when (response.code) {
            200 -> {
                val json = response.body?.string()?.let { JSONObject(it) } ?: throw Exception("No response body")
                val interpolation = json.getJSONObject("meetings").getJSONObject("interpolation")
                val lastStats = json.getJSONObject("meetings").getJSONObject("last")
                val stats = json.getJSONObject("region")

                val statsTimestamp = lastStats.getLong("timestamp") * 1000
                val name = stats.getString("name")
                val totalCount = stats.getInt("total_cases")
                // Only recovered and deaths are optional and fall back to -1 when absent; every
                // other missing field throws a JSONException.
                val healed = stats.optInt("recovered", -1)
                val deaths = stats.optInt("deaths", -1)
                val overallMeetings = lastStats.getInt("meetings")
                val overallRiskyMeetings = lastStats.getInt("meetings_risky")
                val interpolationInterval = interpolation.getInt("interval")
                val interpolationMeetings = interpolation.getDouble("meetings")
                val interpolationRiskyMeetings = interpolation.getDouble("meetings_risky")

                return@withContext CovidStats(
                    statsTimestamp,
                    name,
                    totalCount,
                    healed,
                    deaths,
                    overallMeetings,
                    overallRiskyMeetings,
                    interpolationInterval,
                    interpolationMeetings,
                    interpolationRiskyMeetings
                )
            }
            else -> {
                // The response is closed before throwing so its connection is released; code and
                // message remain readable afterwards.
                response.close()
                throw Exception("Bas status: ${response.code} - ${response.message}")
            }
        }
    }
}
