/*
 * Tests how RemoteCovidServer parses replies from a loopback HttpServer whose responses are set
 * per path by each test. Before each test the server starts on a free port and the host URL
 * property points at it. After each test the property is cleared and the server stopped. A plain
 * Application is configured, so the app's own setup does not run.
 */
package cz.obrirel.mapy.covid

import android.app.Application
import com.sun.net.httpserver.HttpServer
import cz.obrirel.mapy.covid.server.RemoteCovidServer
import cz.obrirel.mapy.covid.server.data.CovidStats
import cz.obrirel.mapy.covid.server.data.SharingTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

// The covid server check against a server on loopback (the windy.hostUrl setting); JSON needs Android.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteCovidServerTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Maps a path to a status and a body; a path not in the map gets 404 with an empty body.
     */
    private val replies = mutableMapOf<String, Pair<Int, String>>()

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            val (code, body) = replies[exchange.requestURI.path] ?: (404 to "")
            val bytes = body.toByteArray()
            // -1 declares that no body follows, used for empty replies.
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("windy.hostUrl", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        System.clearProperty("windy.hostUrl")
        server.stop(0)
    }

    @Test
    fun sharingTimeIsReadInMillisecondsAndAnUnknownInstanceHasNone() = runBlocking {
        replies["/ninja/v1/data/covid/abc"] = 200 to """{"activeSeconds":3600,"timestamp":1600000000}"""
        // The timestamp of 1600000000 s becomes 1600000000000 ms while activeSeconds stays 3600.
        // The unknown instance gets a 404 and yields SharingTime(0, 0).
        assertEquals(SharingTime(3600, 1600000000000), RemoteCovidServer().loadSharingTime("abc"))
        assertEquals(SharingTime(0, 0), RemoteCovidServer().loadSharingTime("unknown"))
    }

    @Test
    fun statsAreParsedAndAServerErrorFails() = runBlocking {
        replies["/covid-users/stats/infection_stats"] = 200 to """{"meetings":{"interpolation":{"interval":60,
            "meetings":1.5,"meetings_risky":0.5},"last":{"timestamp":10,"meetings":7,"meetings_risky":2}},
            "region":{"name":"Praha","total_cases":100}}"""
        val stats = RemoteCovidServer().loadStats(50.1, 14.4)
        // last.timestamp 10 becomes 10000 ms, and 60, 1.5 and 0.5 come from the interpolation
        // block. The two -1 values have no counterpart in the reply.
        assertEquals(CovidStats(10000, "Praha", 100, -1, -1, 7, 2, 60, 1.5, 0.5), stats)
        replies["/covid-users/stats/infection_stats"] = 500 to "boom"
        // A 500 reply makes loadStats throw, whereas the 404 for sharing time above gave zeros.
        assertTrue(runCatching { RemoteCovidServer().loadStats(50.1, 14.4) }.isFailure)
    }
}
