package cz.obrirel.mapy

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ShortcutManager
import com.google.firebase.messaging.RemoteMessage
import cz.obrirel.mapy.notification.PushNotificationService
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The outside entry points of the started program: shortcuts and push messages. MapApplication.init runs once a
 * process, so the shortcut test runs first.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class EntryPointsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MapActivity {
        System.setProperty("windy.hostUrl", "http://127.0.0.1:9")
        val activity = MapStart.launch(intent)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return activity
    }

    @After
    fun clear() { System.clearProperty("windy.hostUrl") }

    @Test
    fun aTrackerShortcutIsPublishedAtStart() {
        start()
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "trackerControl" }
        assertEquals("startTracker", shortcut.intent!!.action)
    }

    @Test
    fun pushMessagePostsItsNotification() {
        start()
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").addData("messageId", "m1").addData("templateId", "covid_feedback")
            .addData("templateData", """{"title":"How","message":"Tell us","button":"Open","url":"https://example.org/f"}""").build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (i in 0 until 50) {
            if (notifications.getNotification(12) != null) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100)
        }
        assertEquals("covidFeedback", shadowOf(notifications.getNotification(12).contentIntent).savedIntent.action)
    }
}
