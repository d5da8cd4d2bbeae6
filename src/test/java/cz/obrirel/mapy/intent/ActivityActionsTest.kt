/*
 * Starts MapActivity under Robolectric with one of its own action intents, then delivers further
 * actions through act and checks each screen by the classes of the added fragments. act calls the
 * intent handler directly and runs the main looper for 500 ms, so posted fragment transactions
 * have committed before shown reads the fragment manager. The navigation test needs one activity
 * to start a navigation and then finish, so the second launch with the same action finds that
 * navigation still running.
 */
package cz.obrirel.mapy.intent

import android.Manifest
import android.content.Intent
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.account.WindyOAuth
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.navigation.NavigationFragment
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import cz.obrirel.mapy.web.WindyWebFragment
import java.util.concurrent.TimeUnit

/**
 * MapActivity's own actions (notifications, shortcuts, the component status) given to the started program: the
 * first opens it, later ones reach the running activity's intent handler, and each opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityActionsTest {

    private fun MapActivity.act(intent: Intent) {
        intentHandler.handleIntent(intent)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    /**
     * Widened to Class<*> so the in checks against specific fragment classes type-check.
     */
    private fun MapActivity.shown() = supportFragmentManager.fragments.filter { it.isAdded }.map { it.javaClass as Class<*> }

    @Test
    fun actionsOpenTheirScreens() {
        val activity = MapStart.launch(Intent(MapActivity.ACTION_SHOW_APP_COMPONENT_STATUS))
        assertTrue(CatalogueFragment::class.java in activity.shown())

        // A review request notification opens its dialog.
        val request = ReviewRequest(7, 0, PoiDescriptionBuilder(50.08, 14.42).setTitle("Cafe").build(), 12)
        activity.act(Intent(MapActivity.ACTION_SHOW_REVIEW_REQUEST).putExtra("review_request", request))
        assertTrue(ReviewSuggestionDialogFragment::class.java in activity.shown())
    }

    // The navigation notification's action shows the running navigation again in a new activity, and nothing
    // without one; the login action opens the account's sign-in page.
    @Test
    fun navigationAndLoginActions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val first = MapStart.launch(Intent(MapActivity.ACTION_SHOW_NAVIGATION))
        // With no navigation running, the action adds no navigation screen.
        assertFalse(NavigationFragment::class.java in first.shown())
        val planner = (first.flowController as FlowController).showRoutePlanner(
            PoiDescriptionBuilder(50.08, 14.42).setTitle("Prague").build(), PoiDescriptionBuilder(49.19, 16.6).setTitle("Brno").build())
        // Idling lets the planner compute its route; selectedRoute!! below throws if it is still
        // null.
        MapStart.idle(first, 500)
        first.flowController.startNavigation(planner.viewModel.selectedRoute!!)
        MapStart.idle(first, 500)
        assertTrue(NavigationFragment::class.java in first.shown())
        // The test relies on the navigation outliving this finished activity, since the second
        // launch must show it.
        first.finish()
        MapStart.idle(first, 100)

        val activity = MapStart.launch(Intent(MapActivity.ACTION_SHOW_NAVIGATION))
        MapStart.idle(activity, 500)
        assertTrue(NavigationFragment::class.java in activity.shown())

        activity.act(Intent("login"))
        MapStart.idle(activity, 1000)
        // single fails the test if there is no web fragment or more than one.
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WindyWebFragment>().single()
        assertEquals(WindyOAuth.loginUrl, web.viewModel.url)
    }
}
