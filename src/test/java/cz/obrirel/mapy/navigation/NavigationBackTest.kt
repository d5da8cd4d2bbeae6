/*
 * Starts a navigation on an online route of two points with location permissions granted, then
 * presses back before any location fix has arrived. It checks that the navigation fragment is gone
 * and that the location notifier's state is not visible. MapStart.launch gives the activity. Each
 * MapStart.idle call runs its queued work before the asserts that follow it.
 */
package cz.obrirel.mapy.navigation

import android.Manifest
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Back (a class of its own: the program keeps one navigation a process): a navigation left by back before any
// fix leaves the map without the location dot.
@RunWith(RobolectricTestRunner::class)
class NavigationBackTest {

    @Test
    fun navigationLeftWithoutAFixShowsNoLocationDot() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = MapStart.launch()
        activity.flowController.startNavigation(MultiRoute(listOf(PoiDescriptionBuilder(50.0875, 14.4214).build(),
            PoiDescriptionBuilder(49.1951, 16.6068).build()).map { RoutePart(it.toNativePoi()) }, MultiRoute.ROUTE_SOURCE_ONLINE))
        MapStart.idle(activity, 1000)
        assertTrue(activity.supportFragmentManager.fragments.any { it is NavigationFragment })
        // Back comes right after the second idle of 1000, so the navigation is left while no fix
        // has been delivered.
        activity.onBackPressed()
        MapStart.idle(activity, 1000)
        assertFalse(activity.supportFragmentManager.fragments.any { it is NavigationFragment })
        // Checks the notifier's state after the navigation ended with no fix, which is the case
        // this test is for.
        assertFalse(activity.locationController.notifier.locationState.isVisible)
    }
}
