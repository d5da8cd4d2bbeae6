package cz.obrirel.mapy.tracker

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.tracker.controller.TrackerController
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.stubs.ShadowNTrackerPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

// Job 27: from the start, the tracker prestart (as the menu opens it) starts a recording; its service runs in the
// foreground.
@RunWith(RobolectricTestRunner::class)
class TrackerServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun fix(lat: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = 14.0; altitude = 300.0; speed = 2f; accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime())
    }

    private fun idle(ms: Long = 100) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private val controller get() =
        Robolectric.buildService(TrackerControllerService::class.java).create().get().trackerController as TrackerController

    private fun start(): MapActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return MapStart.launch().also { idle(500) }
    }

    /** The tracker service as the last start the controller asked for. */
    private fun trackerService(): TrackerService {
        val intent = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == TrackerService::class.java.name }
        return Robolectric.buildService(TrackerService::class.java, intent).create().startCommand(0, 1).get()
    }

    @Test
    fun prestartStartsARecordingInTheForeground() {
        val activity = start()
        activity.flowController.showTrackerPrestartDialog("menu")
        idle(500)
        val prestart = activity.supportFragmentManager.fragments
            .filterIsInstance<cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment>().single()
        prestart.requireView().findViewById<View>(R.id.startButton).performClick()
        idle(3000)

        assertEquals(TrackerState.STARTED, controller.state.value)
        val service = trackerService()
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }

    // Job 28: the shortcut starts, the dashboard's toggle pauses and resumes, the notification's action pauses.
    @Test
    fun dashboardAndNotificationControlTheRecording() {
        val activity = start()
        Robolectric.buildActivity(cz.obrirel.mapy.TrackerControllerActivity::class.java,
            Intent("startTracker").setClass(app, cz.obrirel.mapy.TrackerControllerActivity::class.java)).setup()
        idle()
        assertEquals(TrackerState.STARTED, controller.state.value)
        val toggle = (activity.findViewById<View>(R.id.trackerState).parent as android.view.ViewGroup).getChildAt(0)
        toggle.performClick(); idle()
        assertEquals(TrackerState.PAUSED, controller.state.value)
        toggle.performClick(); idle()
        assertEquals(TrackerState.STARTED, controller.state.value)

        val pause = shadowOf(trackerService().pauseAction()).savedIntent
        Robolectric.buildService(TrackerControllerService::class.java, pause).create().startCommand(0, 1)
        idle()
        assertEquals(TrackerState.PAUSED, controller.state.value)
    }

    private fun TrackerService.pauseAction() = shadowOf(this).lastForegroundNotification.actions[0].actionIntent
}
