package cz.obrirel.mapy.offlinemanager

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.ListRegionBinding
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

// Jobs 30 and 31: the offline catalogue (from the menu) lists the core's regions; a download starts the map-data
// service in the foreground, and the service notification's Pause pauses it.
@RunWith(RobolectricTestRunner::class)
class CatalogueDownloadTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() { Thread.sleep(100); ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) }

    @Test
    fun catalogueListsRegionsAndADownloadRunsInTheServiceAndPauses() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val activity = MapStart.launch()
        activity.flowController.showCatalogue()
        idle(); idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CatalogueFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.offlineCatalogueList)
        val rows = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) as? ListRegionBinding }
        assertEquals(listOf("Austria", "Czechia", "Slovakia"), rows.map { it.offlineCountryTitle.text.toString() })

        // Download Czechia, confirming each question (the test's network is metered).
        rows[1].offlineCountryDownloadButton.performClick(); idle()
        while (ShadowDialog.getLatestDialog()?.isShowing == true) {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        }
        val start = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == DataManagerService::class.java.name }
        val service = Robolectric.buildService(DataManagerService::class.java, start).create().startCommand(0, 1)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertNotNull(notification)
        assertTrue(rows[1].data!!.regionState!!.isDownloadInProgress())

        service.withIntent(shadowOf(notification.actions[0].actionIntent).savedIntent).startCommand(0, 2); idle()
        assertTrue(rows[1].data!!.regionState!!.isPaused())
        assertTrue(shadowOf(service.get()).isForegroundStopped)
    }
}
