/*
 * Exercises the covid tracker panel on a launched MapActivity. The panel is opened from intents,
 * updated from push messages, and turned on by remote config fetched from a loopback HTTP server.
 * Each test shows the panel, either through the flow controller or through a saved preference. It
 * then finds the single CovidTrackerFragment and checks its card state or views after idling the
 * main looper. The third test sets the host URL system property before the application is created,
 * and a finally block clears it and stops the server.
 */
package cz.obrirel.mapy.covid

import android.Manifest
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.notification.PushNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

// The covid panel as the flow controller shows it; MapActivity's covidAlert action opens its
// card and covidFeedback opens the feedback link.
@RunWith(RobolectricTestRunner::class)
class CovidPanelTest {

    /**
     * Runs the main-looper tasks due within 500 ms of shadow time.
     */
    private fun idle() = ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

    @Test
    fun alertOpensThePanelAndFeedbackOpensItsLink() {
        val activity = MapStart.launch()
        activity.flowController.showCovidTracker(); idle()
        // single() fails if the tracker fragment is missing or was added twice.
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<CovidTrackerFragment>().single()
        assertEquals(ICardView.CardState.Closed, panel.cardState.value)

        // Idled twice so that work queued during the first pass also runs before the card state is
        // read.
        activity.intentHandler.handleIntent(Intent(MapActivity.ACTION_SHOW_COVID_ALERT)); idle(); idle()
        assertEquals(ICardView.CardState.Opened, panel.cardState.value)

        // The device has a browser.
        val link = Uri.parse("https://example.org/feedback")
        // Registers a fake browser with a VIEW filter for https, so the feedback link's intent has
        // an activity to resolve to.
        val browser = ComponentName("browser", "browser.Browser")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        activity.intentHandler.handleIntent(Intent(MapActivity.ACTION_SHOW_COVID_FEEDBACK, link)); idle()
        // The handler is expected to start a VIEW intent carrying the link unchanged.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://example.org/feedback", web.dataString)
    }

    // The alert push shows the panel's infected state; the all-clear push after it shows the user not exposed.
    @Test
    fun allClearPushAfterAnAlertShowsTheUserNotExposed() {
        val activity = MapStart.launch()
        activity.flowController.showCovidTracker(); idle()
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<CovidTrackerFragment>().single()
        // Reads visibility on each call; isShown is true only when the view and all its parents
        // are visible.
        val infected = { panel.requireView().findViewById<android.view.View>(R.id.infectionTitle).isShown }
        val push = Robolectric.buildService(PushNotificationService::class.java).create().get()
        for ((id, template) in listOf("m1" to "covid_infection_alert", "m2" to "covid_infection_negative")) {
            push.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("messageId" to id, "templateId" to template, "templateData" to "{}")).build())
            // Waits until the infection title is shown for m1 (the alert) and hidden for m2 (the
            // all-clear); the assert then names the template if the state is wrong.
            MapStart.waitFor { infected() == (id == "m1") }
            assertEquals(template, id == "m1", infected())
        }
    }

    // The own remote config, served on loopback, turns the tracker on: the panel shows once the settings' switch
    // asks for it, its start runs CovidTrackerService in the foreground, which keeps running, and the panel asks the
    // covid server. (The program is made once the server is up: the settings take its host when they are made.)
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun remoteConfigTurnsTheTrackerOnAndThePanelStartRunsTheService() {
        // Paths are added from the server's thread, so a copy-on-write list lets the test thread
        // read them while requests keep arriving.
        val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Port 0 makes the system choose a free port, which is read back from server.address for
        // the host URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            asked += exchange.requestURI.path
            // Only /remote-config gets a body. Every other path gets a 404, where -1 tells
            // HttpServer that no response body follows.
            val body = if (exchange.requestURI.path == "/remote-config") """{"covid_tracker_enabled":true}""".toByteArray() else ByteArray(0)
            exchange.sendResponseHeaders(if (body.isEmpty()) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // LazyApplication delays creating the application until first use, which is
        // getApplication() below, so the settings see this property.
        System.setProperty("windy.hostUrl", "http://127.0.0.1:${server.address.port}")
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val activity = MapStart.launch()
            // Blocks until the fetched remote config has switched the tracker on in the settings.
            MapStart.waitFor { activity.appSettings.isCovidTrackerEnabled.value == true }
            // Saving covid_panel_visible shows the panel; the idle lets the fragment be added
            // before it is looked up.
            activity.appSettings.savePreference("covid_panel_visible", true); idle()
            val panel = activity.supportFragmentManager.fragments.filterIsInstance<CovidTrackerFragment>().single()
            panel.requireView().findViewById<android.view.View>(R.id.startButton).performClick(); idle()

            // Drains every started service intent and keeps the last one for CovidTrackerService;
            // last throws if none was started.
            val start = generateSequence { shadowOf(app).nextStartedService }
                .last { it.component?.className == CovidTrackerService::class.java.name }
            // Builds the service from the captured intent and starts it with flags 0 and start id
            // 1.
            val service = Robolectric.buildService(CovidTrackerService::class.java, start).create().startCommand(0, 1)
            idle()
            assertEquals(app.getString(R.string.covid_tracker_running_notification),
                shadowOf(shadowOf(service.get()).lastForegroundNotification).contentTitle.toString())
            // The service must report itself running and must not have stopped itself after going
            // to the foreground.
            assertEquals(true, service.get().serviceController.isRunning.value)
            assertFalse(shadowOf(service.get()).isStoppedBySelf)
            // Waits for a request under the covid data path; the list of requested paths is the
            // failure message if none arrived.
            MapStart.waitFor { asked.any { it.startsWith("/ninja/v1/data/covid/") } }
            assertTrue(asked.toString(), asked.any { it.startsWith("/ninja/v1/data/covid/") })
        } finally {
            // Runs even when an assertion fails, so later tests don't inherit the host URL or the
            // open port.
            System.clearProperty("windy.hostUrl")
            server.stop(0)
        }
    }
}
