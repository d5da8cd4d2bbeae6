/*
 * Each test seeds the launch counter, marks the greeting as already shown, sends RxJava's
 * computation work to a virtual-time TestScheduler and fakes a connected Wi-Fi network before
 * starting the map. It then advances virtual time by the prompt's delay and runs the main looper.
 * Seeded one below the minimum, the prompt is expected; seeded two below, it is not. The scheduler
 * hook is process-wide, so tearDown resets the RxJava plugins after each test.
 */
package cz.obrirel.mapy.rating

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.MapStart
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowLooper

/** The app-rating prompt of the started program: shown once after the set number of launches, not before. */
@RunWith(RobolectricTestRunner::class)
class RatingRequesterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val timer = TestScheduler()

    /**
     * Undoes the scheduler handler set in launchAfter so later tests get real computation
     * schedulers.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Launches MapActivity after [launches] earlier launches and lets the prompt's delay pass. */
    private fun launchAfter(launches: Int) {
        MapApplication.getPreferences(app).edit().putInt("launchCount", launches).commit()
        // a returning user: the greeting was shown on the first launch
        app.getSharedPreferences("MAP_PREFERENCES", 0).edit().putBoolean("shownGreeting", true).commit()
        // Must be set before MapStart.launch so that delays created during launch run on the
        // virtual clock; otherwise advanceTimeBy below would not fire them.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        // on Wi-Fi: an unmetered network with internet
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The legacy NetworkInfo reports a connected, available Wi-Fi network.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are attached to the active network too, so capability-based checks
        // agree with the legacy info: unmetered Wi-Fi with internet.
        connectivity.setNetworkCapabilities(app.getSystemService(ConnectivityManager::class.java).activeNetwork, capabilities)
        MapStart.launch()
        // Advancing by exactly the delay fires the delayed work; whatever it posts to the main
        // thread still waits until the looper is idled on the next line.
        timer.advanceTimeBy(IRatingRequester.RATING_DIALOG_DELAY, TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun promptShowsOnceAfterTheSetNumberOfLaunches() {
        launchAfter(IRatingRequester.MIN_LAUNCH_COUNT.toInt() - 1)
        assertTrue(MapApplication.getPreferences(app).getBoolean("ratingRequestShown", false))
        // The safe call with == true makes a missing dialog fail the assertion rather than throw.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun noPromptBeforeTheSetNumberOfLaunches() {
        launchAfter(IRatingRequester.MIN_LAUNCH_COUNT.toInt() - 2)
        assertFalse(MapApplication.getPreferences(app).getBoolean("ratingRequestShown", false))
        // The pending flag is checked too, so a prompt merely postponed would also fail this test.
        assertFalse(MapApplication.ratingRequestPending)
    }
}
