package cz.obrirel.mapy.covid

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.mvvm.ICardView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
