/*
 * Launches the map activity and walks through three dialogs in one test: the rating promo opened
 * by a link, the place-group picker, and the review report's no-connection message. Each dialog is
 * taken from ShadowDialog.getLatestDialog right after the step that shows it. Results are checked
 * in the texts under a window's decor view after idling. Native graphics mode makes the views lay
 * out, so list children and view positions exist.
 */
package cz.obrirel.mapy.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentReviewReportBinding
import androidx.databinding.DataBindingUtil
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poirating.reviewreport.ReviewReportFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The dialog package's dialogs where the started program shows them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialogsTest {

    /**
     * single fails if no fragment of the type is present or more than one is, so calling it alone
     * asserts presence.
     */
    private fun MapActivity.fragment(type: Class<*>) = supportFragmentManager.fragments.single { type.isInstance(it) }

    @Test
    fun dialogsShowWhereTheCodeShowsThem() {
        // The new-reviews link's rating promo: rate searches the promo's query.
        val activity = MapStart.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mapy.cz/nove-recenze")))
        val promo = ShadowDialog.getLatestDialog() as RatingPromoDialogFragment
        promo.findViewById<View>(R.id.rateButton).performClick()
        MapStart.idle(activity, 500)
        assertTrue(MapStart.texts(activity.window.decorView).contains(activity.getString(R.string.rating_promo_query)))

        // A group of places: the one picked opens its detail.
        activity.flowController.showPoiGroup(listOf(PoiDescriptionBuilder(50.08, 14.42).setTitle("Cafe").build(),
            PoiDescriptionBuilder(50.09, 14.43).setTitle("Bakery").build()))
        val group = ShadowDialog.getLatestDialog() as AlertDialog
        // Idling first lets the list lay out, so that child 1, the second place (Bakery), exists.
        MapStart.idle(activity, 100)
        group.listView.getChildAt(1).performClick()
        MapStart.idle(activity, 500)
        assertFalse(group.isShowing)
        // Called only for its check that the detail fragment is shown.
        activity.fragment(PoiDetailFragment::class.java)
        // endsWith matches any shown text that ends in the place title.
        assertTrue(MapStart.texts(activity.window.decorView).any { it.endsWith("Bakery") })

        // Offline, a review report sent with its reason says there is no connection.
        activity.flowController.showReviewReport(1, "Cafe")
        MapStart.idle(activity, 500)
        val report = activity.fragment(ReviewReportFragment::class.java).requireView()
        report.findViewById<View>(R.id.reasonInappropriateContent).performClick()
        // The send button is reached through the data binding of the reasons view.
        val send = DataBindingUtil.findBinding<FragmentReviewReportBinding>(report.findViewById(R.id.reasons))!!.sent
        MapStart.idle(activity, 100)
        // Choosing a reason is what enables sending.
        assertTrue(send.isEnabled)
        send.performClick()
        MapStart.idle(activity, 500)
        // The offline message is read from the newest dialog's own window, not the activity's.
        assertTrue(MapStart.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(activity.getString(R.string.dialog_no_internet_connection)))
    }
}
