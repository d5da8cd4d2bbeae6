package cz.obrirel.mapy.covid

import android.view.MotionEvent
import com.google.firebase.messaging.RemoteMessage
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.notification.PushNotificationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// A class of its own (its frames are drawn, which the other covid tests' program leaves unable to draw).
@RunWith(RobolectricTestRunner::class)
class CovidPanelOverMapTest {

    private fun idle() = ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

    // The panel that the alert push opens lies over the map's controls: a finger on its header (under the
    // search bar) closes it.
    @Test
    fun alertPushOpensThePanelOverTheMapControls() {
        val activity = MapStart.launch()
        activity.flowController.showCovidTracker(); idle()
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<CovidTrackerFragment>().single()
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app")
            .setData(mapOf("messageId" to "m1", "templateId" to "covid_infection_alert", "templateData" to "{}")).build())
        MapStart.waitFor { panel.cardState.value == ICardView.CardState.Opened }
        MapStart.idle(activity, 500)
        val header = panel.requireView().findViewById<android.view.View>(R.id.header)
        val at = IntArray(2).also { header.getLocationOnScreen(it) }
        for ((time, action) in listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP)) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, time, action, at[0] + header.width / 2f, at[1] + header.height / 2f, 0))
        }
        MapStart.idle(activity, 500)
        assertEquals(ICardView.CardState.Closed, panel.cardState.value)
    }
}
