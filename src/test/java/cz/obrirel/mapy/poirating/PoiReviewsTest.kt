/*
 * Drives the reviews of a place through the started app, the way a user would reach them, and
 * checks what the app sends and shows. Each test launches the activity and signs in by pushing an
 * account into the account notifier. It then opens a place's reviews list, detail or search result
 * through the flow controller or real views. Because results arrive through the main looper and
 * background work, each step is followed by idle() or a MapStart wait. The tests then assert on
 * fragment view models, the texts shown on screen, and what the ShadowReviews and
 * ShadowPlaceReviews stubs recorded.
 */
package cz.obrirel.mapy.poirating

import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poirating.reviewarchive.ReviewArchiveFragment
import cz.obrirel.mapy.poirating.reviewreport.ReviewReportFragment
import cz.obrirel.stubs.ShadowPlaceReviews
import org.junit.Assert.assertTrue
import org.robolectric.fakes.RoboMenuItem
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.mapy.databinding.FragmentReviewArchiveBinding
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.WindyAccount
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier
import cz.obrirel.mapy.poi.PoiDescription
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
import org.robolectric.util.ReflectionHelpers

/**
 * A POI's reviews of the started program: the new review dialog sends stars and text to the core, an empty one
 * nothing; the place's detail and reviews list show the reviews written and their average; a review is reported and
 * archived.
 */
@RunWith(RobolectricTestRunner::class)
class PoiReviewsTest {

    private fun idle() {
        // The first idle moves the main looper's clock one second forward, so posts delayed by up
        // to a second also run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Sleeps 200 ms of real time so that work on other threads can post its results. The
        // second idle then runs those posts on the main looper.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
    }

    /**
     * form() reads this field, so any test that calls form() must assign it first. openReviews
     * does this, and so does the last test at its launch. Tests that keep their activity in a
     * local val never call form().
     */
    private lateinit var activity: cz.obrirel.mapy.MapActivity

    /**
     * Removed forms stay in the list until the manager drops them, so only an added one counts. A
     * null result is what the tests take to mean the form has closed.
     */
    private fun form() = activity.supportFragmentManager.fragments.filterIsInstance<ReviewNewFragment>().lastOrNull { it.isAdded }

    private fun openReviews(): PoiReviewsFragment {
        // Sets the field itself, so the later form() calls look in this activity.
        activity = MapStart.launch()
        // signed in, as the account manager tells after a login
        (activity.accountController.accountNotifier as IMutableAccountNotifier).notifyActiveAccount(WindyAccount(7, "tester"))
        // Built the same way as the poi property below: same coordinates, same "firm" 123 id, same
        // title.
        val poi = PoiDescriptionBuilder(50.08, 14.42).setId(SinglePoiId("firm", 123, false, false)).setTitle("Cafe").build()
        // Built only from zeros, empty strings and MyReview.EMPTY.
        val rating = PoiRating(0, 0f, "", 0f, "", false, false, MyReview.EMPTY)
        // the detail's "all reviews" opens them
        activity.flowController.showPoiReviews(poi, rating, true, 0, "", ReviewResultListener("detail") {})
        idle()
        // single() fails the test if the flow left no reviews list, or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<PoiReviewsFragment>().single()
    }

    @Test
    fun newReviewGoesToTheCoreAndAnEmptyOneDoesNot() {
        val reviews = openReviews()
        // the rate button opens the form with no rating; closed empty, nothing is sent
        reviews.viewActions.onRateButtonClicked("top")
        idle()
        // The form opened from the rate button holds no rating, so confirming it only closes it.
        form()!!.viewActions.onConfirmButtonClicked()
        idle()
        assertNull(form())
        // DISPATCHED stays empty. The next assert shows the stub's entry format: the rating
        // printed as a Float, a space, then the text.
        assertEquals(listOf<String>(), ShadowReviews.DISPATCHED)

        // four stars open the form; with a text the review goes out when the form closes
        reviews.viewActions.onRateStarsClicked(4f, "top") {}
        idle()
        val form = form()!!
        // The stars clicked on the list are handed to the form as its starting rating.
        assertEquals(4f, form.viewModel!!.myReview.value.rating)
        form.viewModel!!.setReview("Good coffee")
        form.viewActions.onConfirmButtonClicked()
        idle()
        assertNull(form())
        assertEquals(listOf("4.0 Good coffee"), ShadowReviews.DISPATCHED)
    }

    @Test
    fun theFormsFourthOfFiveStarsGivesFour() {
        openReviews().viewActions.onRateButtonClicked("top")
        idle()
        val form = form()!!
        // Only the first Compose view found in the form is searched and touched.
        val root = MapStart.composeViews(form.requireView())[0].view
        // The stars (40 dp, 16 dp apart) sit centred in the form, 20 + 36 dp below the line naming the author.
        val author = MapStart.findComposeText(root, activity.getString(R.string.rating_rating_as, ""))!!
        val dp = root.resources.displayMetrics.density
        // Five stars 40 dp wide with 16 dp gaps span 264 dp, so their centres sit at 20, 76, 132,
        // 188 and 244 dp. The middle one is at the row's centre, and the fourth lies 188 - 132 =
        // 56 dp to its right.
        val x = author.parent!!.boundsInRoot.center.x + 56 * dp
        // From the author line's bottom, 20 + 36 = 56 dp reaches the top of the stars, and half of
        // a 40 dp star adds 20 more, giving 76 dp.
        val y = author.boundsInRoot.bottom + 76 * dp
        // ACTION_DOWN is 0 and ACTION_UP is 1, so the event times are 0 and 50 ms. Together they
        // make a tap, not a long press or a drag.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(0, 50L * action, action, x, y, 0))
        idle()
        assertEquals(4f, form.viewModel!!.myReview.value.rating)
    }

    /**
     * Both write and reviewsFromDetail use this place by default, so reviews written by default
     * land on the place whose detail is opened.
     */
    private val poi = PoiDescriptionBuilder(50.08, 14.42).setId(SinglePoiId("firm", 123, false, false)).setTitle("Cafe").build()

    /** Signs in as the user and writes a review of the place from its reviews' form. */
    private fun write(activity: MapActivity, user: Int, stars: Float, text: String, place: PoiDescription = poi): PoiReviewsFragment {
        (activity.accountController.accountNotifier as IMutableAccountNotifier).notifyActiveAccount(WindyAccount(user, "user$user"))
        // Each call opens a fresh list on top of the earlier ones.
        activity.flowController.showPoiReviews(place, PoiRating(0, 0f, "", 0f, "", false, false, MyReview.EMPTY), true, 0, "", ReviewResultListener("detail") {})
        idle()
        // last() picks the list just opened, not one left from an earlier call.
        val reviews = activity.supportFragmentManager.fragments.filterIsInstance<PoiReviewsFragment>().last()
        reviews.viewActions.onRateStarsClicked(stars, "top") {}
        idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ReviewNewFragment>().last { it.isAdded }
        form.viewModel!!.setReview(text)
        form.viewActions.onConfirmButtonClicked()
        idle()
        // the app's worker sends it, online
        MapStart.online()
        // Sending before returning matters, because the next write switches accounts and its
        // review must not pass this one's.
        MapStart.runWork()
        idle()
        return reviews
    }

    /** The place's detail opened by the user; its rating section opens the reviews list. */
    private fun reviewsFromDetail(activity: MapActivity): PoiReviewsFragment {
        activity.flowController.showPoiDetail(poi, false)
        idle()
        val detail = MapStart.shown(activity, PoiDetailFragment::class.java)
        // The rating the detail loaded is passed on, so the list opens with the detail's data.
        detail.viewActions.showRatings(detail.viewModel.poiRating.value!!)
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<PoiReviewsFragment>().last { it.isAdded }
    }

    @Test
    fun placeDetailAndReviewsListShowTheWrittenReviewsAndTheirAverage() {
        val activity = MapStart.launch()
        write(activity, 7, 4f, "Good coffee")
        write(activity, 8, 2f, "Slow service")
        val reviews = reviewsFromDetail(activity)
        assertEquals(2, reviews.viewModel!!.poiRating.value!!.reviewCount)
        // Two reviews of 4 and 2 stars average (4 + 2) / 2 = 3.0.
        assertEquals("3.0", reviews.viewModel!!.poiRating.value!!.averageReviewScoreFormatted)
        // user 8's own review and, further down the list, user 7's
        val texts = MapStart.texts(reviews.requireView())
        val list = reviews.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reviews)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        texts += MapStart.texts(list)
        // The collected list is the failure message, so a failing run shows what was on screen.
        assertTrue(texts.toString(), texts.contains("user8") && texts.contains("user7"))
    }

    @Test
    fun aReviewIsReportedByAnotherUserAndArchivedByItsAuthor() {
        val activity = MapStart.launch()
        MapStart.online()
        write(activity, 7, 4f, "Good coffee")
        write(activity, 8, 2f, "Slow service")
        var reviews = reviewsFromDetail(activity)
        // Taken before the report, so its reports can be read after the sending.
        val others = ShadowPlaceReviews.REVIEWS[0]
        // Reports the review at position 1 of the list, as if picked from its context menu.
        reviews.viewActions.obtainReportReviewContextMenuListener(1).onMenuItemClick(RoboMenuItem(R.id.contextReportReview))
        idle()
        val report = MapStart.shown(activity, ReviewReportFragment::class.java)
        report.viewModel.reportReason = 1
        report.viewModel.sendReport()
        idle()
        // The recorded report reads as reason 1 and a space, for the report sent with reason 1 and
        // no text.
        assertEquals(listOf("1 "), others.reports)

        // User 8 signed in last, so this is user 8's own review, the one archived next.
        val mine = reviews.viewModel!!.poiRating.value!!.myReview
        reviews.viewActions.obtainMyReviewContextMenuListener(mine, "top").onMenuItemClick(RoboMenuItem(R.id.contextArchiveReview))
        idle()
        MapStart.shown(activity, ReviewArchiveFragment::class.java).viewModel.archiveReview()
        idle()
        // The detail is opened again so that the count is reloaded after archiving. One of the two
        // reviews is left.
        reviews = reviewsFromDetail(activity)
        assertEquals(1, reviews.viewModel!!.poiRating.value!!.reviewCount)
    }

    /** A place by coordinates, as search gives it. */
    private fun at(lat: Double, lon: Double) = PoiDescriptionBuilder(lat, lon).setId(SinglePoiId("coor", 0, true, false)).setTitle("$lat, $lon").build()

    /** The detail of the place at the coordinates typed into search, its suggestion tapped. */
    private fun detailFromSearch(activity: MapActivity, coordinates: String): PoiDetailFragment {
        // the map's search, or the last search's query cleared
        activity.findViewById<View>(if (activity.findViewById<View>(R.id.input).isShown) R.id.clearButton else R.id.searchButton).performClick()
        idle()
        activity.findViewById<EditText>(R.id.input).setText(coordinates)
        val suggestions = activity.findViewById<RecyclerView>(R.id.searchList)
        // Waits until the first suggestion shows the typed coordinates, so a row left from the
        // earlier query is not tapped.
        MapStart.waitFor { suggestions.childCount > 0 && MapStart.findText(suggestions.getChildAt(0), coordinates) != null }
        suggestions.getChildAt(0).performClick()
        MapStart.idle(activity, 2000)
        return MapStart.shown(activity, PoiDetailFragment::class.java)
    }

    /** The texts of the detail's sections, the list scrolled from its top to its end. */
    private fun sectionTexts(detail: PoiDetailFragment): List<String> {
        val sections = detail.requireView().findViewById<RecyclerView>(R.id.sectionsList)
        // Both classic-view and Compose texts are read, since the sections mix the two.
        val texts = MapStart.texts(sections) + MapStart.composeTexts(sections)
        sections.scrollToPosition(sections.adapter!!.itemCount - 1)
        MapStart.idle(detail.requireActivity(), 500)
        // Texts seen both before and after the scroll appear twice. That is harmless, because
        // callers only check with contains.
        return texts + MapStart.texts(sections) + MapStart.composeTexts(sections)
    }

    @Test
    fun twoPlacesByCoordinatesKeepTheirOwnReviews() {
        val activity = MapStart.launch()
        write(activity, 7, 4f, "Castle view", at(50.08, 14.42))
        write(activity, 7, 2f, "Windy square", at(49.19, 16.61))
        // Closes the reviews list that write left open before going to search.
        activity.onBackPressed()
        idle()
        var texts = sectionTexts(detailFromSearch(activity, "50.08, 14.42"))
        assertTrue(texts.toString(), texts.contains("Castle view") && !texts.contains("Windy square"))
        activity.onBackPressed()
        idle()
        texts = sectionTexts(detailFromSearch(activity, "49.19, 16.61"))
        assertTrue(texts.toString(), texts.contains("Windy square") && !texts.contains("Castle view"))
    }

    @Test
    fun aPlaceWithFourReviewsShowsThemInItsDetailAndItsAllReviewsListArchivesOnesOwn() {
        val activity = MapStart.launch()
        MapStart.online()
        write(activity, 7, 4f, "Good coffee", at(50.08, 14.42))
        write(activity, 8, 2f, "Slow service", at(50.08, 14.42))
        write(activity, 9, 5f, "Great cake", at(50.08, 14.42))
        write(activity, 1, 3f, "Mine", at(50.08, 14.42))
        activity.onBackPressed()
        idle()
        // the detail: the stars (the average of the four) and the others' reviews
        val detail = detailFromSearch(activity, "50.08, 14.42")
        val texts = sectionTexts(detail)
        val count = activity.resources.getQuantityString(R.plurals.rating_badge_reviews_count, 4, 4)
        // The four ratings 4, 2, 5 and 3 average 14 / 4 = 3.5. The count is the plural form for 4.
        assertTrue(texts.toString(), texts.containsAll(listOf("3.5", count, "Great cake", "Slow service")))
        // The "all reviews" label carries the count, 4, so it must be formatted with it to be
        // found.
        MapStart.findText(detail.requireView(), activity.getString(R.string.poidetail_rating_all_reviews, 4))!!.performClick()
        idle()

        // all reviews: one's own review's menu archives it, for a reason
        var reviews = MapStart.shown(activity, PoiReviewsFragment::class.java)
        reviews.requireView().findViewById<View>(R.id.moreButton).performClick()
        idle()
        val menu = popupMenuList()
        // The archive item is found by its id, not its position, so the order of the menu's items
        // does not matter.
        val archive = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.contextArchiveReview }
        // Clicks the row at that index, as a tap in the popup's list would.
        menu.performItemClick(menu.getChildAt(archive), archive, menu.adapter.getItemId(archive))
        idle()
        val form = MapStart.shown(activity, ReviewArchiveFragment::class.java).requireView()
        // A reason must be picked before sending. The binding reached from the reason view gives
        // the send button.
        form.findViewById<View>(R.id.reasonOutdated).performClick()
        DataBindingUtil.findBinding<FragmentReviewArchiveBinding>(form.findViewById(R.id.reasonOutdated))!!.sent.performClick()
        idle()
        // Looked up again after archiving, so the assertions read the list shown now.
        reviews = MapStart.shown(activity, PoiReviewsFragment::class.java)
        val left = MapStart.texts(reviews.requireView()) + MapStart.composeTexts(reviews.requireView())
        // User 1 wrote "Mine" last. Once it is archived, three reviews remain and its text is
        // gone.
        assertTrue(left.toString(), left.contains(activity.resources.getQuantityString(R.plurals.rating_badge_reviews_count, 3, 3)) && !left.contains("Mine"))
    }

    @Test
    fun aPlaceWithNoReviewsOffersStarsInItsDetailAndShowsTheReviewWrittenThereAsOnesOwnOnceSent() {
        // Assigns the field, so form() below searches this activity.
        activity = MapStart.launch()
        (activity.accountController.accountNotifier as IMutableAccountNotifier).notifyActiveAccount(WindyAccount(7, "user7"))
        val detail = detailFromSearch(activity, "50.08, 14.42")
        // the fourth of the five stars tapped
        val stars = find(detail.requireView().findViewById(R.id.sectionsList), RatingBar::class.java)!!
        // A tap at 0.7 of the width lies between 0.6 and 0.8, the span of the fourth of five equal
        // stars. The height is halved so the tap falls on the stars' middle line.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) stars.dispatchTouchEvent(MotionEvent.obtain(0, 50L * action, action, stars.width * 0.7f, stars.height / 2f, 0))
        idle()
        val form = form()!!
        assertEquals(4f, form.viewModel!!.myReview.value.rating)
        form.viewModel!!.setReview("Castle view")
        form.viewActions.onConfirmButtonClicked()
        idle()
        // once the app's worker has sent it, online, the open detail shows one's own review: its date at the top with its
        // edit button, its text further down
        MapStart.online()
        MapStart.runWork()
        idle()
        val texts = sectionTexts(detail)
        // Formatted with an empty date, the string becomes a prefix, and startsWith then matches
        // any date shown.
        val mine = activity.getString(R.string.poidetail_rating_your_rating_date, "")
        assertTrue(texts.toString(), texts.any { it.startsWith(mine) } && texts.containsAll(listOf(activity.getString(R.string.poidetail_rating_edit_rating), "Castle view")))
    }

    /** The list of the popup menu shown, in its own window. */
    private fun popupMenuList(): ListView {
        val windows = WindowManagerGlobal.getInstance()
        // WindowManagerGlobal keeps a root view for each window, including the popup's own window.
        // The reflection reaches its hidden getViewRootNames and getRootView methods.
        return ReflectionHelpers.callInstanceMethod<Array<String>>(windows, "getViewRootNames")
            .map { ReflectionHelpers.callInstanceMethod<View>(windows, "getRootView", ReflectionHelpers.ClassParameter.from(String::class.java, it)) }
            .mapNotNull { find(it, ListView::class.java) }.last()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        // Searches depth first: the view itself is checked before its children.
        if (type.isInstance(view)) return type.cast(view)
        // Returns the first match found in child order. If nothing matches, the search ends in
        // null.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
