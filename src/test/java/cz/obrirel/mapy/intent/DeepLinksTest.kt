package cz.obrirel.mapy.intent

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.dialog.RatingPromoDialogFragment
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.route.RoutePlannerFragment
import cz.obrirel.mapy.stats.IMapStats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * VIEW links given to the started program: the first opens it, later ones reach the running activity as a
 * singleTask activity gets them (its intent handler), and each opens the screen ActivityIntentHandler routes it to.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {

    private fun view(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    private fun MapActivity.open(uri: String) {
        intentHandler.handleIntent(view(uri))
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    private fun MapActivity.details() = supportFragmentManager.fragments.filterIsInstance<PoiDetailFragment>()

    private fun MapActivity.shows(text: String) = MapStart.texts(window.decorView).any { it.contains(text) }

    @Test
    fun linksOpenTheirScreens() {
        val activity = MapStart.launch(view("geo:50.08,14.42?z=12"))
        assertEquals(1, activity.details().size)
        assertTrue(activity.shows(activity.getString(R.string.txt_map_position)))

        // The app's own link shows its point in the same card; the new-reviews web link shows the rating promo.
        activity.open("mapycz:ShowPopUpOnMap?x=14.4&y=50.1&z=9")
        assertEquals(1, activity.details().size)
        activity.open("https://www.mapy.cz/nove-recenze")
        assertTrue(ShadowDialog.getLatestDialog() is RatingPromoDialogFragment)

        // A query searches, after the point's card is closed.
        activity.open("geo:0,0?q=pizza")
        assertTrue(activity.details().isEmpty())
        assertTrue(activity.shows("pizza"))
    }

    @Test
    fun navigationLinkOpensThePlannerToItsPlace() {
        val activity = MapStart.launch(view("google.navigation:q=49.1951,16.6068"))
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<RoutePlannerFragment>().size)
        assertTrue(activity.shows(activity.getString(R.string.txt_map_position)))
    }

    // A link to the running activity, which the system pauses before it delivers the link and resumes after, counts one app open.
    @Test
    fun linkToTheRunningActivityLogsOneAppOpen() {
        val activity = MapStart.launch()
        val stats = ReflectionHelpers.getField<IMapStats>(activity.intentHandler, "mapStats")
        var opens = 0
        ReflectionHelpers.setField(activity.intentHandler, "mapStats", Proxy.newProxyInstance(IMapStats::class.java.classLoader, arrayOf(IMapStats::class.java)) { _, method, args ->
            if (method.name == "logExternAppOpen") opens++
            method.invoke(stats, *(args ?: arrayOf()))
        })
        ReflectionHelpers.getStaticField<ActivityController<MapActivity>>(MapStart::class.java, "controller").pause().newIntent(view("geo:50.08,14.42?z=12")).resume()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(1, activity.details().size)
        assertEquals(1, opens)
    }

    @Test
    fun malformedAndOfflineLinks() {
        val activity = MapStart.launch()
        // Unknown app links resolve to nothing; unparsable coordinates open the map position at 0,0.
        activity.open("mapycz:Unknown?x=1")
        assertTrue(activity.details().isEmpty())
        activity.open("geo:abc,def")
        assertEquals(1, activity.details().size)

        // Offline, the A/B test invite only says so.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.open("https://mapy.cz/abtestlink?id=1")
        assertTrue(MapStart.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(activity.getString(R.string.offline_shared_url)))
    }

    // Online, the A/B test invite signs up with the link and shows the test it joined.
    @Test
    fun abTestInviteIsAccepted() {
        val requests = LinkedBlockingQueue<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI + " " + exchange.requestBody.readBytes().decodeToString()
            val body = (if (exchange.requestURI.path == "/abtest") """{"ab_test":"Blue","ab_flags":"b"}""" else """{"id":"tester"}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        System.setProperty("windy.hostUrl", "http://127.0.0.1:${server.address.port}")
        MapStart.online()
        try {
            val activity = MapStart.launch(view("https://mapy.cz/abtestlink?id=1"))
            val joined = activity.getString(R.string.ab_test_link_onboard, "Blue")
            fun shown() = ShadowDialog.getLatestDialog()?.let { MapStart.texts(it.window!!.decorView).contains(joined) } == true
            for (i in 0 until 50) if (!shown()) MapStart.idle(activity, 100)
            assertTrue(shown())
            assertTrue(requests.toString(), requests.any { it.startsWith("POST /abtestlink?id=1 ") })
            assertTrue(requests.toString(), requests.any { it.startsWith("POST /abtest ") && "\"instanceId\":\"tester\"" in it })
        } finally {
            System.clearProperty("windy.hostUrl")
            server.stop(0)
        }
    }
}
