/*
 * Launches MapActivity through MapStart and checks what reaches it from outside: the tracker
 * shortcut published at start, the home navigation shortcut once a favourite sync has run, and the
 * push token registration and notifications from push messages. Each test passes its host through
 * the windy.hostUrl system property, and clear() removes it after every test so no later test sees
 * it. Test names keep the run order: "aTracker…" sorts first by name.
 */
package cz.obrirel.mapy

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ShortcutManager
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import android.app.job.JobScheduler
import cz.obrirel.mapy.favourite.sync.FavouriteSyncService
import cz.obrirel.mapy.flow.PoiPickResult
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.MyMapsFragment
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import com.sun.net.httpserver.HttpServer
import cz.obrirel.mapy.notification.PushNotificationService
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The outside entry points of the started program: shortcuts and push messages. MapApplication.init runs once a
 * process, so the shortcut test runs first.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryPointsTest {

    /**
     * Read on each use rather than kept in a field, so no test holds an application from an
     * earlier one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The property is set before the launch so the starting app reads this host. The default is
     * loopback port 9 unless a test passes its own server. The 500 ms idle lets the start's posted
     * main-thread work run.
     */
    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), host: String = "http://127.0.0.1:9"): MapActivity {
        System.setProperty("windy.hostUrl", host)
        val activity = MapStart.launch(intent)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return activity
    }

    @After
    fun clear() { System.clearProperty("windy.hostUrl") }

    @Test
    fun aTrackerShortcutIsPublishedAtStart() {
        start()
        // single() fails if there is no shortcut with this id, or more than one.
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "trackerControl" }
        assertEquals("startTracker", shortcut.intent!!.action)
    }

    // Online, a signed-in user's home saved from my maps is synced (the host's job scheduler runs no enqueued work, so
    // the sync service's work runs here) and its navigation shortcut is published; no work, no work shortcut.
    @Test
    fun homeShortcutIsPublishedOnceHomeIsSynced() {
        // Set before the start so the active network already has internet capability when the app
        // comes up.
        MapStart.online()
        val activity = start()
        MapStart.signIn(activity)
        // MyMapsFragment is added only after the idle; single() then requires exactly one.
        activity.flowController.showMyMaps(null)
        MapStart.idle(activity, 500)
        val myMaps = activity.supportFragmentManager.fragments.filterIsInstance<MyMapsFragment>().single()
        // Picks a home at 50.08, 14.42 titled "Flat", as if chosen in my maps.
        myMaps.poiPickedAction(PoiPickResult(PoiDescriptionBuilder(50.08, 14.42).setTitle("Flat").build(), IMyMapsActions.ACTION_PICK_HOME))
        val jobs = app.getSystemService(JobScheduler::class.java)
        // waitFor gives up silently after about 300 tries, so a job that never appears makes the
        // steps below fail instead.
        MapStart.waitFor { jobs.allPendingJobs.any { it.service.className == FavouriteSyncService::class.java.name } }

        // The sync runs directly on a built service, for the signed-in account; `!!` throws if
        // sign-in did not finish.
        Robolectric.buildService(FavouriteSyncService::class.java).create().get()
            .callSync(activity.accountController.accountNotifier.authorizedAccount!!, 1)
        val shortcuts = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.map { it.id }
        // The shortcut ids go into the failure message.
        assertTrue(shortcuts.toString(), "navigateHome" in shortcuts && "navigateWork" !in shortcuts)
    }

    // The user signs in from the login action (the running activity gets it); a new token goes to the push server for
    // the install and for the account, and a message of each template the switch knows posts its notification (the
    // covid all-clear posts none, the revoke takes the review's away).
    @Test
    fun pushMessagesOfEachTemplatePostTheirNotifications() {
        // The HTTP server handles requests off the test thread, so a thread-safe queue collects
        // them.
        val requests = LinkedBlockingQueue<String>()
        // Port 0 takes a free port; the launch reads it back from the server's address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI + " " + exchange.requestBody.readBytes().decodeToString()
            // A PUT under /notifications/ gets 202 and any other request 200. The length 2 matches
            // the "{}" body written next.
            exchange.sendResponseHeaders(if (exchange.requestMethod == "PUT" && exchange.requestURI.path.startsWith("/notifications/")) 202 else 200, 2)
            exchange.responseBody.write("{}".toByteArray())
            exchange.close()
        }
        server.start()
        val activity = start(host = "http://127.0.0.1:${server.address.port}")
        MapStart.signIn(activity)
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        // Registering the new token should reach the server twice, once for the install and once
        // for the account; the wait is for at least two requests.
        service.onNewToken("token-1")
        MapStart.waitFor { requests.size >= 2 }
        val registrations = requests.toList()
        val token = FirebaseInstanceId.getInstance().token!!
        assertTrue(registrations.toString(), registrations.any { it.startsWith("POST /notifications/device ") && token in it })
        assertTrue(registrations.toString(), registrations.any { it.startsWith("PUT /review-request/notification/registration ") && token in it })

        // Template data shared by both covid messages below.
        val covid = """{"title":"How","message":"Tell us","button":"Open","url":"https://example.org/f"}"""
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Each pair is a message's data and the notification id it must post. For example, the
        // review message with szn_nid 7 must post notification 7, which the revoke below removes.
        for ((data, id) in listOf(
            mapOf("messageId" to "m1", "templateId" to "covid_feedback", "templateData" to covid) to 12,
            mapOf("messageId" to "m2", "templateId" to "covid_infection_alert", "templateData" to covid) to 10,
            mapOf("szn_category" to "review", "szn_user_id" to "1", "szn_nid" to "7", "szn_event_id" to "9") to 7)) {
            // Clears earlier notifications so one left from a previous message cannot satisfy the
            // wait.
            app.getSystemService(NotificationManager::class.java).cancelAll()
            service.onMessageReceived(RemoteMessage.Builder("app").setData(data).build())
            MapStart.waitFor { notifications.getNotification(id) != null }
            assertTrue(data.toString(), notifications.getNotification(id) != null)
        }
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("szn_category" to "revoke_review", "szn_nid" to "7")).build())
        MapStart.waitFor { notifications.getNotification(7) == null }
        assertNull(notifications.getNotification(7))
        // Stops at once, with no delay for requests in progress.
        server.stop(0)
    }
}
