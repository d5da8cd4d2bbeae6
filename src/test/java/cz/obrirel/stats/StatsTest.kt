/*
 * Tests SznStats end to end: each case registers a WAStatsClient whose Host.Custom points at a
 * loopback /collect handler, drives an Activity to resumed with Robolectric to open a session,
 * logs an event and waits for the posted batch. The handler parses each POST body into a
 * JSONObject and queues it, and the test polls that queue with a 10-second limit. The second case
 * clears the active network before the session opens and restores it with a connectivity
 * broadcast, expecting the session start and the event to arrive together, in that order.
 * stopServer nulls the static instance so the next case's withClients builds a new core.
 */
package cz.obrirel.stats

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import cz.obrirel.stats.wastatsclient.Host
import cz.obrirel.stats.wastatsclient.WAConfig
import cz.obrirel.stats.wastatsclient.WAStatsClient
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * A stats event logged through SznStats reaches a collector on loopback, in a batch after the
 * session start that the resumed activity opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsTest {

    private lateinit var server: HttpServer
    /**
     * Shared between the server's handler thread and the test thread; poll blocks until a batch
     * arrives or the wait ends.
     */
    private val batches = LinkedBlockingQueue<JSONObject>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/collect") { exchange ->
            batches += JSONObject(exchange.requestBody.readBytes().decodeToString())
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
        // The next case starts its own stats core, as a new process does.
        ReflectionHelpers.setStaticField(SznStats::class.java, "instance", null)
    }

    @Test
    fun eventReachesCollector() {
        val app = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:${server.address.port}/collect"
        // The account "mapy" given here is what the collector later sees in each batch.
        SznStats.withClients(app, SznStatsConfig(advertisingIdEnabled = false), WAStatsClient(app, WAConfig("mapy", Host.Custom(url))))
        // setup() runs the activity through create, start and resume, which opens the session
        // whose start leads the batch.
        Robolectric.buildActivity(Activity::class.java).setup()

        SznStats.logEvent(SznEvent.createEvent("route_planned").addParam("mode", "car"), true)

        // poll returns null after 10 seconds, and !! turns that into a failure.
        val batch = batches.poll(10, TimeUnit.SECONDS)!!
        assertEquals("mapy", batch.getString("account"))
        val actions = batch.getJSONArray("actions")
        // Index 0 holds the session start and index 1 the event, so the order of the actions is
        // part of what is checked.
        assertEquals("session_start", actions.getJSONObject(0).getString("type"))
        val event = actions.getJSONObject(1)
        assertEquals("route_planned", event.getString("action"))
        assertEquals("car", event.getJSONObject("data").getString("mode"))
    }

    @Test
    fun eventsOfASessionStartedOfflineReachCollectorOnceTheNetworkReturns() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Captured before being cleared so the same network can be restored later.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // With no active network the session opens while the device looks offline.
        connectivity.setActiveNetworkInfo(null)
        val url = "http://127.0.0.1:${server.address.port}/collect"
        SznStats.withClients(app, SznStatsConfig(advertisingIdEnabled = false), WAStatsClient(app, WAConfig("mapy", Host.Custom(url))))
        Robolectric.buildActivity(Activity::class.java).setup()

        connectivity.setActiveNetworkInfo(network)
        // The broadcast tells registered receivers the network changed; idling the main looper
        // runs them before the event is logged.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        SznStats.logEvent(SznEvent.createEvent("route_planned"), true)

        // The first batch after reconnecting must still begin with the session start opened while
        // offline.
        val actions = batches.poll(10, TimeUnit.SECONDS)!!.getJSONArray("actions")
        assertEquals("session_start", actions.getJSONObject(0).getString("type"))
        assertEquals("route_planned", actions.getJSONObject(1).getString("action"))
    }
}
