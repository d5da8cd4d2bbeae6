package cz.obrirel.mapy.poirating.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sun.net.httpserver.HttpServer
import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestData
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.account.WindyAccount
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogFragment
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** A review-request notification of the started program: rate, later, unknown place and dismiss each reach their handler. */
@RunWith(RobolectricTestRunner::class)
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

    /** Runs the review-request work the receiver queued, as WorkManager does once online, until the core has taken [states]. */
    private fun runWork(context: Context, vararg states: String) {
        val workManager = WorkManagerImpl.getInstance(context)
        val id = workManager.getWorkInfosForUniqueWork("ReviewRequestWorker#42").get().single { !it.state.isFinished }.id
        val executor = Executors.newSingleThreadExecutor()
        val spec = executor.submit<WorkSpec> { workManager.workDatabase.workSpecDao().getWorkSpec(id.toString()) }.get()
        val factory = WorkerFactory.getDefaultWorkerFactory()
        val params = WorkerParameters(id, spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 1, executor,
            WorkManagerTaskExecutor(executor), factory, { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        val worker = factory.createWorkerWithDefaultFallback(context, spec.workerClassName, params) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (synchronized(ShadowReviews.EVENT_STATES) { ShadowReviews.EVENT_STATES.toList() } == states.toList()) return
            Thread.sleep(100)
        }
        assertEquals(states.toList(), ShadowReviews.EVENT_STATES)
    }

    @Test
    fun eachActionReachesItsHandler() {
        val activity = MapStart.launch()
        (activity.accountController.accountNotifier as IMutableAccountNotifier).notifyActiveAccount(WindyAccount(7, "tester"))
        // the core's event that a review-request push names
        val event = object : ReviewRequestData() {
            override fun getEventId() = 42L
        }
        ReviewSuggestionNotification(activity, event, 5).show()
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
}
