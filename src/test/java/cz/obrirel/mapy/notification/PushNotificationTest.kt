/*
 * Runs push handling against a real HttpServer on loopback. Each request is recorded in requests
 * as "METHOD URI BODY" and answered with the next queued (status, body) pair from answers, so each
 * test queues its answers before making the call. Proxy fakes stand in for the interfaces the code
 * depends on, and the covid tracker fake captures every infection info it is asked to save. The
 * tests cover a covid message being posted and confirmed, the templates of
 * NotificationHandlerSwitch, and device registration.
 */
package cz.obrirel.mapy.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import com.sun.net.httpserver.HttpServer
import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.covid.tracker.CovidInfectionInfo
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.settings.IAppSettings
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push messages through PushNotificationManager and NotificationHandlerSwitch to the notification
 * each template posts, and the push server calls against a server on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the notification manager's shadow afresh.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val infections = mutableListOf<CovidInfectionInfo>()
    /**
     * Blocking queues hand data between the server's thread and the test's thread.
     */
    private val requests = LinkedBlockingQueue<String>()
    private val answers = LinkedBlockingQueue<Pair<Int, String>>()
    private lateinit var server: HttpServer

    /** An interface whose calls answer null, false or 0, passing each call to [onCall]. */
    private inline fun <reified T> fake(noinline onCall: (Method, Array<Any?>) -> Unit = { _, _ -> }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            onCall(method, args ?: arrayOf())
            // Primitive return types get false, 0 or 0L because a proxy that returns null for a
            // primitive throws; any other return type gets null.
            when (method.returnType) { java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Long.TYPE -> 0L; else -> null }
        } as T

    /**
     * The tracker fake appends args[0] of saveInfectionInfo to infections, so the tests can check
     * what the switch stored.
     */
    private val switch = NotificationHandlerSwitch(app, fake<IMutableCovidTrackerState> { method, args ->
        if (method.name == "saveInfectionInfo") infections += args[0] as CovidInfectionInfo
    }, fake(), fake(), fake())
    private val logger = DebugEventLogger(app, fake<IAppSettings>())

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back when the host property is
        // set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI + " " + exchange.requestBody.readBytes().decodeToString()
            // remove throws when a test has queued no answer, so every request needs one queued
            // pair.
            val (code, body) = answers.remove()
            val bytes = body.toByteArray()
            // A length of -1 sends no body; an empty answer such as 202 with "" therefore gets -1
            // instead of 0.
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.write(bytes)
            exchange.close()
        }
        server.start()
        System.setProperty("windy.hostUrl", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        // Cleared so that later tests do not see this server's address.
        System.clearProperty("windy.hostUrl")
        server.stop(0)
    }

    @Test
    fun messagePostsItsNotificationAndIsConfirmed() {
        // Dispatchers.Unconfined starts launched coroutines on the calling thread until they first
        // suspend.
        val manager = PushNotificationManager(app, fake(), fake(), InstanceId("inst"), { switch },
            CoroutineScope(Dispatchers.Unconfined), logger)
        answers += 202 to ""
        manager.onCovidMessageReceived("m1", "covid_infection_alert", """{"title":"Alert","message":"Stay home"}""")

        // The trailing space is the empty body, and poll waits up to 10 s in case the confirmation
        // comes from another thread.
        assertEquals("PUT /notifications/notifications/inst/m1 ", requests.poll(10, TimeUnit.SECONDS))
        assertEquals("Alert", notifications.getNotification(10).extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf(CovidInfectionInfo(true, 0)), infections)
    }

    @Test
    fun eachTemplateReachesItsHandler() = runBlocking {
        // Only the feedback notification is posted in this test, under id 12; the negative, review
        // and unknown messages add nothing, so the count stays 1 until the revoke for nid 12
        // removes it and brings the count to 0.
        switch.onNotificationReceived("covid_feedback", """{"title":"How","message":"Tell us","button":"Open","url":"https://example.org/f"}""", null)
        val feedback = notifications.getNotification(12)
        assertEquals("Open", feedback.actions[0].title)
        val opens = shadowOf(feedback.contentIntent).savedIntent
        assertEquals("covidFeedback", opens.action)
        assertEquals("https://example.org/f", opens.dataString)

        // The negative result stores the user as not infected and posts nothing.
        switch.onNotificationReceived("covid_infection_negative", "{}", null)
        assertEquals(listOf(CovidInfectionInfo(false, 0)), infections)

        // A review request with no active account posts nothing; a revoke cancels the request's notification.
        switch.onNotificationReceived("review", null, mapOf("szn_user_id" to "1", "szn_nid" to "7", "szn_event_id" to "9"))
        switch.onNotificationReceived("unknown", "{}", mapOf())
        assertEquals(1, notifications.size())
        switch.onNotificationReceived("revoke_review", null, mapOf("szn_nid" to "12"))
        assertNull(notifications.getNotification(12))
        assertEquals(0, notifications.size())
    }

    @Test
    fun registersTheTokenAndFailsOnAnotherStatus() = runBlocking {
        val pushServer = SznPushServer(logger)
        answers += 200 to """{"hrid":"user-1"}"""
        // register returns the hrid from the 200 answer's JSON.
        assertEquals("user-1", pushServer.register("inst", "token-1", "1.0", "cs"))
        val request = requests.remove()
        assertTrue(request, request.startsWith("POST /notifications/device "))
        // The JSON body is the text after "/device " in the recorded request line.
        val body = JSONObject(request.substringAfter("/device "))
        assertEquals("token-1", body.getString("notificationId"))
        assertEquals("inst", body.getString("instanceId"))
        assertEquals("cs", body.getString("languageCode"))

        answers += 201 to "{}"
        // A 201 status, although it is a success in HTTP, makes register fail here.
        assertTrue(runCatching { pushServer.register("inst", "token-1", "1.0", "cs") }.isFailure)
    }
}
