package cz.obrirel.mapy.poirating.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.gms.location.LocationResult
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestData
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.WindyAccount
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier
import cz.obrirel.mapy.datacollector.BackgroundLocationBroadcastReceiver
import cz.obrirel.mapy.notification.PushNotificationService
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogFragment
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceFragment
import cz.obrirel.stubs.ShadowReviews
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A review-request notification of the started program: rate, later, unknown place and dismiss each reach their handler;
 * the wrong-place sheet of a visit's request lists the searched places near it, and the one picked is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewSuggestionNotificationTest {

    private val requests = LinkedBlockingQueue<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.write("{}".toByteArray())
            exchange.close()
        }
        start()
        System.setProperty("windy.hostUrl", "http://127.0.0.1:${address.port}")
    }

    @After
    fun stopServer() {
        System.clearProperty("windy.hostUrl")
        server.stop(0)
    }

    /** Runs the unique work [name] that the program queued, as WorkManager does once online. */
    private fun doWork(context: Context, name: String): ListenableWorker.Result {
        val workManager = WorkManagerImpl.getInstance(context)
        val id = workManager.getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }.id
        val executor = Executors.newSingleThreadExecutor()
        val spec = executor.submit<WorkSpec> { workManager.workDatabase.workSpecDao().getWorkSpec(id.toString()) }.get()
        val factory = WorkerFactory.getDefaultWorkerFactory()
        val params = WorkerParameters(id, spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 1, executor,
            WorkManagerTaskExecutor(executor), factory, { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        val worker = factory.createWorkerWithDefaultFallback(context, spec.workerClassName, params) as CoroutineWorker
        return runBlocking { worker.doWork() }
    }

    /** Runs the review-request work the receiver queued until the core has taken [states]. */
    private fun runWork(context: Context, vararg states: String) {
        assertEquals(ListenableWorker.Result.success(), doWork(context, "ReviewRequestWorker#42"))
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (synchronized(ShadowReviews.EVENT_STATES) { ShadowReviews.EVENT_STATES.toList() } == states.toList()) return
            Thread.sleep(100)
        }
        assertEquals(states.toList(), ShadowReviews.EVENT_STATES)
    }

    /** Starts the program signed in and shows the review notification 5 for the core's event 42. */
    private fun showNotification(): MapActivity {
        val activity = MapStart.launch()
        (activity.accountController.accountNotifier as IMutableAccountNotifier).notifyActiveAccount(WindyAccount(7, "tester"))
        // the core's event that a review-request push names
        val event = object : ReviewRequestData() {
            override fun getEventId() = 42L
        }
        ReviewSuggestionNotification(activity, event, 5).show()
        return activity
    }

    @Test
    fun eachActionReachesItsHandler() {
        val activity = showNotification()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        val notification = notifications.getNotification(5)
        val (rate, later, unknown) = notification.actions.map { it.actionIntent }

        // later and unknown place: the receiver takes the notification away, the worker tells the core
        later.send()
        ShadowLooper.idleMainLooper()
        runWork(activity, "42 0")
        assertNull(notifications.getNotification(5))
        unknown.send()
        ShadowLooper.idleMainLooper()
        runWork(activity, "42 0", "42 1")

        // dismissed: the request counts as seen on the server
        notification.deleteIntent.send()
        ShadowLooper.idleMainLooper()
        assertEquals("PUT /review-request/notification/42", requests.poll(10, TimeUnit.SECONDS))

        // rate: MapActivity gets the intent and opens the suggestion dialog
        rate.send()
        val intent = shadowOf(activity.application).nextStartedActivity
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, intent))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ReviewSuggestionDialogFragment })
        assertEquals("PUT /review-request/notification/42", requests.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun aSuggestionOfOnePlaceOffersNoNextPlaceAfterTheDeviceTurns() {
        val activity = showNotification()
        shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(5).actions[0].actionIntent.send()
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, shadowOf(activity.application).nextStartedActivity))
        MapStart.idle(activity, 1000)
        val turned = MapStart.rotate()
        MapStart.idle(turned, 1000)
        // the one request of the notification, shown once: no next place to go to
        val suggestion = turned.supportFragmentManager.fragments.filterIsInstance<ReviewSuggestionDialogFragment>().single()
        assertNull(MapStart.findComposeText(suggestion.requireView(), turned.getString(R.string.rating_next_place).uppercase()))
    }

    @Test
    fun wrongPlaceListsThePlacesSearchedNearTheVisitAndConfirmsThePicked() {
        val activity = MapStart.launch()
        MapStart.signIn(activity)
        // the user searched two places 130 m apart, then stayed at the first: a background fix, sent by the data collection
        activity.findViewById<View>(R.id.searchButton).performClick()
        MapStart.idle(activity, 500)
        val input = activity.findViewById<EditText>(R.id.input)
        for (query in listOf("50.08, 14.42", "50.081, 14.421")) {
            input.setText(query)
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            MapStart.idle(activity, 500)
        }
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.0801; longitude = 14.4201; time = System.currentTimeMillis() }
        BackgroundLocationBroadcastReceiver().onReceive(activity, Intent(BackgroundLocationBroadcastReceiver.ACTION_PROCESS_UPDATES)
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
        MapStart.waitFor { doWork(activity, "dataCollectorSync") == ListenableWorker.Result.success() }

        // the review request of that first visit comes as a push; its rate action opens the suggestion of the place
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app")
            .setData(mapOf("szn_category" to "review", "szn_user_id" to "1", "szn_nid" to "5", "szn_event_id" to "1")).build())
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        MapStart.waitFor { notifications.getNotification(5) != null }
        notifications.getNotification(5).actions[0].actionIntent.send()
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, shadowOf(activity.application).nextStartedActivity))
        MapStart.idle(activity, 1000)
        val suggestion = activity.supportFragmentManager.fragments.filterIsInstance<ReviewSuggestionDialogFragment>().single()
        assertEquals("50.08, 14.42", suggestion.viewModel!!.reviewRequest.value.poi.title)

        // wrong place: the sheet lists the other place near; picked, it goes to the core and to the suggestion
        assertTrue(MapStart.tapCompose(suggestion.requireView(), activity.getString(R.string.wrong_place)))
        MapStart.idle(activity, 1000)
        val sheet = MapStart.shown(activity, WrongPlaceFragment::class.java)
        MapStart.waitFor { MapStart.findComposeText(sheet.requireView(), "50.081, 14.421") != null }
        assertTrue(MapStart.tapCompose(sheet.requireView(), "50.081, 14.421"))
        MapStart.idle(activity, 1000)
        MapStart.waitFor { ShadowReviews.CONFIRMED.isNotEmpty() }
        assertEquals(listOf("1 coor:0"), ShadowReviews.CONFIRMED)
        assertEquals("50.081, 14.421", suggestion.viewModel!!.reviewRequest.value.poi.title)
    }
}
