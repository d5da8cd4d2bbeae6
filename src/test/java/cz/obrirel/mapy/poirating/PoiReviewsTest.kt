package cz.obrirel.mapy.poirating

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.WindyAccount
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.poireviews.PoiReviewsFragment
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment
import cz.obrirel.stubs.ShadowReviews
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A POI's reviews of the started program: the new review dialog sends stars and text to the core, an empty one nothing. */
@RunWith(RobolectricTestRunner::class)
class PoiReviewsTest {

    private fun idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
    }

    private lateinit var activity: cz.obrirel.mapy.MapActivity

    private fun form() = activity.supportFragmentManager.fragments.filterIsInstance<ReviewNewFragment>().lastOrNull { it.isAdded }

    private fun openReviews(): PoiReviewsFragment {
        activity = MapStart.launch()
        // signed in, as the account manager tells after a login
        (activity.accountController.accountNotifier as IMutableAccountNotifier).notifyActiveAccount(WindyAccount(7, "tester"))
        val poi = PoiDescriptionBuilder(50.08, 14.42).setId(SinglePoiId("firm", 123, false, false)).setTitle("Cafe").build()
        val rating = PoiRating(0, 0f, "", 0f, "", false, false, MyReview.EMPTY)
        // the detail's "all reviews" opens them
        activity.flowController.showPoiReviews(poi, rating, true, 0, "", ReviewResultListener("detail") {})
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<PoiReviewsFragment>().single()
    }

    @Test
    fun newReviewGoesToTheCoreAndAnEmptyOneDoesNot() {
        val reviews = openReviews()
        // the rate button opens the form with no rating; closed empty, nothing is sent
        reviews.viewActions.onRateButtonClicked("top")
        idle()
        form()!!.viewActions.onConfirmButtonClicked()
        idle()
        assertNull(form())
        assertEquals(listOf<String>(), ShadowReviews.DISPATCHED)

        // four stars open the form; with a text the review goes out when the form closes
        reviews.viewActions.onRateStarsClicked(4f, "top") {}
        idle()
        val form = form()!!
        assertEquals(4f, form.viewModel!!.myReview.value.rating)
        form.viewModel!!.setReview("Good coffee")
        form.viewActions.onConfirmButtonClicked()
        idle()
        assertNull(form())
        assertEquals(listOf("4.0 Good coffee"), ShadowReviews.DISPATCHED)
    }

    private fun composeRoot(view: View): View? =
        if (view is ViewRootForTest) view else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith(text) } == true) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    @Test
    fun theFormsFourthOfFiveStarsGivesFour() {
        openReviews().viewActions.onRateButtonClicked("top")
        idle()
        val form = form()!!
        val root = composeRoot(form.requireView())!!
        // The stars (40 dp, 16 dp apart) sit centred in the form, 20 + 36 dp below the line naming the author.
        val author = find((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, activity.getString(R.string.rating_rating_as, ""))!!
        val dp = root.resources.displayMetrics.density
        val x = author.parent!!.boundsInRoot.center.x + 56 * dp
        val y = author.boundsInRoot.bottom + 76 * dp
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(0, 50L * action, action, x, y, 0))
        idle()
        assertEquals(4f, form.viewModel!!.myReview.value.rating)
    }
}
