package cz.obrirel.mapy.route

import android.graphics.Canvas
import android.view.View
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.PoiPickResult
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// Job 12: from the start, the menu's planner opens the route planner; two picked stops give the planned route.
@RunWith(RobolectricTestRunner::class)
class RoutePlannerTest {

    /** Lets time pass; the screen is drawn on the way, as the cards scroll while they are drawn. */
    private fun idle(activity: MapActivity, ms: Long = 500) = repeat(10) {
        ShadowLooper.idleMainLooper(ms / 10, TimeUnit.MILLISECONDS)
        activity.window.decorView.draw(Canvas())
    }

    private fun planner(activity: MapActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RoutePlannerFragment>().single()

    @Test
    fun menuPlannerPlansTheRouteBetweenTwoStops() {
        val activity = MapStart.launch()
        activity.findViewById<View>(R.id.menuButton).performClick()
        idle(activity)
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, "Planner", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        idle(activity, 1000)

        val planner = planner(activity)
        planner.poiPickedAction(PoiPickResult(PoiDescriptionBuilder(50.0875, 14.4214).setTitle("Prague").build(),
            RoutePlannerFragment.ACTION_CHANGE_POINT, 0, 0))
        planner.poiPickedAction(PoiPickResult(PoiDescriptionBuilder(49.1951, 16.6068).setTitle("Brno").build(),
            RoutePlannerFragment.ACTION_CHANGE_POINT, 0, 1))
        idle(activity)

        val route = planner.viewModel.selectedRoute
        assertNotNull(route)
        // Prague - Brno is about 185 km as the crow flies.
        assertTrue(route!!.length in 180_000..190_000)
        assertTrue(route.duration > 0)
        assertTrue(planner.viewModel.isNavigable)
        assertEquals("Prague", planner.viewModel.routeDescription.value?.startTitle)
    }
}
