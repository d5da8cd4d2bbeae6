package cz.obrirel.mapy.intent

import android.content.Intent
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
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
}
