package cz.obrirel.mapy.offlinemanager

import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.ListRegionBinding
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.android.controller.ServiceController
import android.net.NetworkInfo
import java.util.concurrent.TimeUnit

// The offline catalogue (from the menu) lists the core's regions; a download starts the map-data
// service in the foreground, and the service notification's Pause pauses it.
@RunWith(RobolectricTestRunner::class)
class CatalogueDownloadTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() { Thread.sleep(100); ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) }

    private lateinit var activity: cz.obrirel.mapy.MapActivity

    /** The catalogue's list, from the menu's entry. */
    private fun catalogue(): RecyclerView {
        activity = MapStart.launch()
        activity.flowController.showCatalogue()
        idle(); idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CatalogueFragment>().single()
        return fragment.requireView().findViewById(R.id.offlineCatalogueList)
    }

    /** The list's rows (regions that a download started also come first). */
    private fun RecyclerView.rows() =
        (0 until childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(getChildAt(it)) as? ListRegionBinding }

    private fun RecyclerView.state(region: String) = rows().last { it.offlineCountryTitle.text == region }.data!!.regionState!!

    /** Downloads the row's region, confirming each question, and runs the map-data service as it was started. */
    private fun download(row: ListRegionBinding): ServiceController<DataManagerService> {
        row.offlineCountryDownloadButton.performClick(); idle()
        while (ShadowDialog.getLatestDialog()?.isShowing == true) {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        }
        val start = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == DataManagerService::class.java.name }
        return Robolectric.buildService(DataManagerService::class.java, start).create().startCommand(0, 1)
    }

    @Test
    fun catalogueListsRegionsAndADownloadRunsInTheServiceAndPauses() {
        MapStart.online()
        val list = catalogue()
        assertEquals(listOf("Austria", "Czechia", "Slovakia"), list.rows().map { it.offlineCountryTitle.text.toString() }.takeLast(3))

        // Download Czechia, confirming each question (the test's network is metered).
        val service = download(list.rows().last { it.offlineCountryTitle.text == "Czechia" })
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertNotNull(notification)
        assertTrue(list.state("Czechia").isDownloadInProgress())

        service.withIntent(shadowOf(notification.actions[0].actionIntent).savedIntent).startCommand(0, 2); idle()
        assertTrue(list.state("Czechia").isPaused())
        assertTrue(shadowOf(service.get()).isForegroundStopped)
    }

    // A region's tap moves the map to its box (Czechia: 12.09..18.86 E, 48.55..51.06 N).
    @Test
    fun regionTapMovesTheMapToIt() {
        val list = catalogue()
        list.rows().last { it.offlineCountryTitle.text == "Czechia" }.root.performClick(); idle()
        val camera = MapStart.shown(activity, cz.obrirel.mapy.MapFragment::class.java)!!.mapView.mapContext.mapSpaceController
        val shown = camera.mapSpaceInfo.mapSpace
        val (west, south) = cz.obrirel.libmapy.location.AnuLocation.wgsToMercator(48.55, 12.09).let { it[0] to it[1] }
        val (east, north) = cz.obrirel.libmapy.location.AnuLocation.wgsToMercator(51.06, 18.86).let { it[0] to it[1] }
        assertTrue("$shown", shown.left <= west + 1 && shown.right >= east - 1 && minOf(shown.top, shown.bottom) <= south + 1 && maxOf(shown.top, shown.bottom) >= north - 1)
        assertEquals(15.475, camera.convertPxToWgs(camera.viewportWidth / 2, camera.viewportHeight / 2).x, 0.01)
    }

    // The toolbar offers a storage change only where the core lets the storage change (the test's core does not).
    @Test
    fun storageChangeIsOfferedOnlyWhereTheStorageCanChange() {
        catalogue()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CatalogueFragment>().single()
        val toolbar = fragment.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertFalse(toolbar.menu.findItem(R.id.menu_change_storage).isVisible)
    }

    // A catalogue search that finds no region says so with the query typed.
    @Test
    fun searchWithoutResultsNamesTheQuery() {
        val view = catalogue().parent as android.view.View
        view.findViewById<android.view.View>(R.id.searchViewButton).performClick()
        view.findViewById<android.widget.EditText>(R.id.searchViewInput).setText("Atlantis"); idle()
        assertEquals(app.getString(R.string.search_no_results, "Atlantis"), view.findViewById<android.widget.TextView>(R.id.noResultsMessage).text.toString())
    }

    // A download started on Wi-Fi pauses when the network turns metered, and a notification says why.
    @Test
    fun downloadOnWifiPausesWhenTheNetworkTurnsMetered() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        MapStart.online()
        val list = catalogue()
        download(list.rows().last { it.offlineCountryTitle.text == "Austria" })
        idle()
        assertTrue(list.state("Austria").isDownloadInProgress())

        // The system reports the switch to mobile data to the service's network callback.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        MapStart.online()
        for (i in 0 until 30) if (!list.state("Austria").isPaused()) idle()
        assertTrue(list.state("Austria").isPaused())
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertTrue(notifications.any { shadowOf(it).contentText == app.getString(R.string.update_paused_mobile_data) })
    }
}
