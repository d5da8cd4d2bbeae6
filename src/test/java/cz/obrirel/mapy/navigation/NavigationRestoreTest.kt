/*
 * Writes a saved navigation state file before the activity exists, as an earlier run would have
 * left it. It then launches the map and checks that the global snackbar offers the navigate
 * action. Clicking that offer must open the navigation fragment and set the app state's
 * navigation-running flag to true.
 */
package cz.obrirel.mapy.navigation

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.datastore.dataStoreFile
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.navigation.data.SavedNavigationState
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Restore (a class of its own: the program keeps one navigation a process): a navigation that an earlier run
// left is offered at start, and the offer navigates it again.
@RunWith(RobolectricTestRunner::class)
class NavigationRestoreTest {

    @Test
    fun navigationLeftByAnEarlierRunIsOfferedAtStart() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val route = MultiRoute(listOf(PoiDescriptionBuilder(50.0875, 14.4214).build(), PoiDescriptionBuilder(49.1951, 16.6068).build())
            .map { RoutePart(it.toNativePoi()) }, MultiRoute.ROUTE_SOURCE_ONLINE)
        // The directory is created first because outputStream fails when the file's parent does
        // not exist yet in a fresh application directory.
        app.dataStoreFile("navigation_state.json").apply { parentFile!!.mkdirs() }.outputStream().use {
            // The serializer's writeTo is a suspend call, so runBlocking finishes the write before
            // the activity starts and reads the file; the timestamp is the current time.
            runBlocking { SavedNavigationState.Serializer().writeTo(SavedNavigationState(route, true, System.currentTimeMillis()), it) }
        }
        val activity = MapStart.launch()
        MapStart.idle(activity, 500)
        val offer = activity.findViewById<View>(R.id.globalSnackbar).findViewById<TextView>(R.id.NotificationSnackbarButton)
        // Comparing the button text to the navigate string makes sure the snackbar shown is this
        // offer and not some other message.
        assertEquals(app.getString(R.string.txt_navigate), offer.text)
        offer.performClick()
        MapStart.idle(activity, 1000)
        assertTrue(activity.supportFragmentManager.fragments.any { it is NavigationFragment })
        assertEquals(true, activity.appState.isNavigationRunning.value)
    }
}
