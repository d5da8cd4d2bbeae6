/*
 * Keeps the A/B test assigned to this install, fetching it from the abtest server and persisting
 * it in the app preferences. Network refreshes only write the test to preferences, plus the
 * instance id for invite links. The in-memory activeAbTest, testInstanceId and the stats name
 * change only when activateSavedTest reloads them. Refreshes are throttled to one successful fetch
 * per 24 hours through a stored timestamp.
 */
package cz.obrirel.mapy.abtest

import android.content.Context

import androidx.core.content.edit

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.connectivity.MapFrpc
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.stats.IMapStats

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class AbTestProvider(
    private val applicationContext: Context,
    private val connectivity: IConnectivityService,
    private val mapStats: IMapStats,
    private val instanceId: InstanceId
) : IAbTestProvider {

    companion object {
        private const val LOGTAG = "AbTestProvider"

        private const val KEY_TEST_NAME = "abTestName"
        private const val KEY_TEST_FLAGS = "abTestFlags"
        private const val KEY_INSTANCE_ID = "abTestInstanceId"
        private const val KEY_LAST_REFRESH_TIME = "abTestLastRefreshTime"

        /**
         * Example: after a refresh at 1,000 ms, the cached test is returned until now passes
         * 86,401,000 ms.
         */
        private const val REFRESH_INTERVAL = 86_400_000 // 24h in ms
    }

    // The system property windy.hostUrl points the test server and the invite links elsewhere (a test server on
    // this machine).
    private val serverUrl get() = (System.getProperty("windy.hostUrl") ?: "https://service.example") + "/abtest"
    private val httpClient = MapFrpc.defaultHttpClient

    override var testInstanceId: String = loadTestInstanceId()

    override var activeAbTest: AbTest = loadAbTestFromPreferences()

    private val preferences get() = MapApplication.getPreferences(applicationContext)

    /**
     * Defaults to 0 when never stored, so the first refreshAbTest call fetches from the network.
     */
    private var lastRefreshTime: Long
        get() = preferences.getLong(KEY_LAST_REFRESH_TIME, 0)
        private set(value) = preferences.edit { putLong(KEY_LAST_REFRESH_TIME, value) }

    override suspend fun refreshAbTest(): AbTest {
        val now = System.currentTimeMillis()
        // Inside the window this returns the in-memory test, not the last saved one. The timestamp
        // is written only after a fetch succeeds, so a failed or offline attempt is retried on the
        // next call.
        if (now <= lastRefreshTime + REFRESH_INTERVAL) {
            return activeAbTest
        } else {
            // Read from preferences rather than the field, so an id saved by processTestSignUrl is
            // used even before activateSavedTest runs.
            val testInstanceId = loadTestInstanceId()
            val test = refreshAbTest(testInstanceId)
            lastRefreshTime = now
            return test
        }
    }

    private fun saveTest(test: AbTest) {
        preferences.edit {
            putString(KEY_TEST_NAME, test.name)
            putString(KEY_TEST_FLAGS, test.flags)
        }
    }

    private fun saveTestInstanceId(id: String) {
        preferences.edit { putString(KEY_INSTANCE_ID, id) }
    }

    override suspend fun processTestSignUrl(url: String) : AbTest {
        return withContext(Dispatchers.IO) {
            val request = Request.Builder()
                    .url(System.getProperty("windy.hostUrl")?.let { url.replace(Regex("^https://[^/]+"), it) } ?: url)
                    .post("".toRequestBody())
                    .build()
            val response = httpClient.newCall(request).execute()
            response.use {
                if (response.code == 200) {
                    val data = response.body?.string();
                    data ?: throw IllegalStateException("No response body")
                    val json = JSONObject(data)
                    val testInstanceId = json.getString("id")
                    val test = refreshAbTest(testInstanceId)
                    // The new id is stored only after its test was fetched and saved, so a failed
                    // fetch leaves the previous id in place.
                    saveTestInstanceId(testInstanceId)
                    test
                } else {
                    throw IllegalStateException("Bad status: ${response.code} - ${response.message}")
                }
            }
        }
    }

    /**
     * Moves the saved state into memory and reports the test name to the stats; call it after a
     * refresh for a new test to take effect.
     */
    override fun activateSavedTest() {
        testInstanceId = loadTestInstanceId()
        activeAbTest = loadAbTestFromPreferences()
        mapStats.abTestName = activeAbTest.name
        "Activating test: $activeAbTest"
    }

    private suspend fun refreshAbTest(testInstanceId: String): AbTest {
        val context = MapApplication.getPreferences(applicationContext)

        // Thrown before the try, so it is not logged to Crashlytics.
        if (!connectivity.isConnected()) {
            throw IllegalStateException("No connection")
        }

        return try {
            withContext(Dispatchers.IO) {
                val test = getAbTest(testInstanceId)
                saveTest(test)
                test
            }
        } catch (e: Exception) {
            // Coroutine cancellation is ordinary control flow, so only other failures are logged;
            // every exception is rethrown.
            if (e !is CancellationException) {
                Crashlytics.logException(e)
            }
            throw e
        }
    }

    private suspend fun getAbTest(testInstanceId: String): AbTest {
        return withContext(Dispatchers.IO) {
            val body = """{
          |"instanceId":"$testInstanceId",
          |"appPlatform":"Android",
          |"appId":"cz.obrirel.windymaps",
          |"appVersion":"2.7.0"
          |}""".trimMargin().toRequestBody("application/json".toMediaType())
            val request = Request.Builder()
                    .url(serverUrl)
                    .post(body)
                    .build()

            val response = httpClient.newCall(request).execute()
            response.use {
                if (response.code == 200) {
                    val data = response.body?.string();
                    data ?: throw IllegalStateException("No response body");
                    val json = JSONObject(data)
                    // optString gives an empty string for a missing key, so a response without
                    // ab_test maps to AbTest.None.
                    val abTestName = json.optString("ab_test")
                    val abTestFlags = json.optString("ab_flags")
                    "Obtained ab test: $abTestName - $abTestFlags"
                    if (abTestName.isNotBlank()) AbTest(abTestName, abTestFlags) else AbTest.None
                } else {
                    throw IllegalStateException("Bad status: ${response.code} - ${response.message}")
                }
            }
        }
    }

    private fun loadTestInstanceId(): String {
        val instanceId = preferences.getString(KEY_INSTANCE_ID, null)
        // A non-blank id stored from an invite link overrides the app's own instance id; null or
        // blank falls back to it.
        return if (instanceId?.isNotBlank() == true) instanceId else this.instanceId.id
    }

    private fun loadAbTestFromPreferences(): AbTest {
        val name = preferences.getString(KEY_TEST_NAME, null);
        val flags = preferences.getString(KEY_TEST_FLAGS, null);
        // A missing or blank name means no test whatever the flags; missing flags become an empty
        // string.
        return if (name?.isNotBlank() == true) AbTest(name, flags ?: "") else AbTest.None
    }

}
