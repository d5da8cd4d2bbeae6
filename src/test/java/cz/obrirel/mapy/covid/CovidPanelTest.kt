package cz.obrirel.mapy.covid

import android.Manifest
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mvvm.ICardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// Job 35 and issue 14: the covid panel as the flow controller shows it; MapActivity's covidAlert action opens its
// card and covidFeedback opens the feedback link.
@RunWith(RobolectricTestRunner::class)
class CovidPanelTest {

    private fun idle() = ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

    @Test
    fun alertOpensThePanelAndFeedbackOpensItsLink() {
        val activity = MapStart.launch()
        activity.flowController.showCovidTracker(); idle()
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<CovidTrackerFragment>().single()
        assertEquals(ICardView.CardState.Closed, panel.cardState.value)

        activity.intentHandler.handleIntent(Intent(MapActivity.ACTION_SHOW_COVID_ALERT)); idle(); idle()
        assertEquals(ICardView.CardState.Opened, panel.cardState.value)

        // The device has a browser.
        val link = Uri.parse("https://example.org/feedback")
        val browser = ComponentName("browser", "browser.Browser")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        activity.intentHandler.handleIntent(Intent(MapActivity.ACTION_SHOW_COVID_FEEDBACK, link)); idle()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://example.org/feedback", web.dataString)
    }

    // Job 35: the panel's start runs CovidTrackerService in the foreground and its tracker starts; the settings keep
    // the tracker off whatever the remote configs say, so the service then stops itself.
    @Test
    fun panelStartRunsTheServiceUntilTheSettingsStopIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = MapStart.launch()
        activity.flowController.showCovidTracker(); idle()
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<CovidTrackerFragment>().single()
        panel.requireView().findViewById<android.view.View>(R.id.startButton).performClick(); idle()

        val start = generateSequence { shadowOf(app).nextStartedService }
            .last { it.component?.className == CovidTrackerService::class.java.name }
        val service = Robolectric.buildService(CovidTrackerService::class.java, start).create()
        // While it runs, the service is in the foreground with its notification.
        var notice: CharSequence? = null
        service.get().serviceController.isRunning.observeForever {
            if (it) notice = shadowOf(shadowOf(service.get()).lastForegroundNotification).contentTitle
        }
        service.startCommand(0, 1); idle()

        assertEquals(app.getString(R.string.covid_tracker_running_notification), notice.toString())
        assertEquals(false, service.get().serviceController.isRunning.value)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
