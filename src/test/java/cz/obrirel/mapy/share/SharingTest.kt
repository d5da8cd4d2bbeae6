/*
 * Robolectric tests that share a place, a saved favourite, a route and the current location. Each
 * reads the text of the SEND intent that went through the chooser, then opens the link at its end
 * in a newly launched activity to check that the same place or route comes back. Other tests send
 * map web links and profile links to a running activity and check which screen opens. sharedText,
 * planner and detail are extension helpers on MapActivity, and the @Before step puts every test
 * online before its activity is launched.
 */
package cz.obrirel.mapy.share

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.mapy.account.WindyOAuth
import cz.obrirel.mapy.favourite.SaveFavouriteDialog
import cz.obrirel.mapy.mymaps.MyMapsFragment
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.list.viewmodel.IFavouriteViewModel
import cz.obrirel.mapy.web.WindyWebFragment
import org.robolectric.shadows.ShadowDialog
import cz.obrirel.mapy.favourite.sync.FavouriteSyncService
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.publicprofile.PublicProfileFragment
import cz.obrirel.mapy.route.RoutePlannerFragment
import cz.obrirel.mapy.flow.PoiPickResult
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sharing an item gives a share intent with its link; the link, opened, shows the item. */
@RunWith(RobolectricTestRunner::class)
class SharingTest {

    @Before
    fun online() = MapStart.online()

    /** The text of the share intent the activity started through the chooser, once it has (past the location permission request). */
    private fun MapActivity.sharedText(): String {
        var chooser: Intent? = null
        // Drains the intents the shadow has recorded until a chooser appears, and repeats through
        // waitFor until one does; earlier intents, such as the permission request, are consumed
        // and dropped. generateSequence stops when nextStartedActivity returns null.
        MapStart.waitFor { generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        // The chooser wraps the SEND intent in EXTRA_INTENT; the !! makes a missing one fail the
        // test at once.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Tests take the last line of this text as the link.
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /**
     * The first planner fragment, or null, so waitFor can poll before it exists without failing.
     */
    private fun MapActivity.planner() = supportFragmentManager.fragments.filterIsInstance<RoutePlannerFragment>().firstOrNull()

    private fun MapActivity.detail() = supportFragmentManager.fragments.filterIsInstance<PoiDetailFragment>().firstOrNull()

    @Test
    fun sharedPoiLinkOpensItsDetail() {
        val activity = MapStart.launch()
        val place = PoiDescriptionBuilder(50.087, 14.4125).setId(SinglePoiId("coor", 0, true, false)).setTitle("Slavia").build()
        activity.flowController.showPoiDetail(place, false, DataInfo.Builder(ItemOrigin.App).build(), null, null, false,
            cz.obrirel.mapy.poidetail.DetailSection.Home)
        MapStart.waitFor { activity.detail()?.isResumed == true }
        activity.detail()!!.viewActions.sharePoiDetail()
        val text = activity.sharedText()
        // The link is the last line of the shared text; the text begins with the title.
        val link = text.lines().last()
        assertTrue(text.startsWith("Slavia"))

        // A separate activity is launched with the link as a VIEW intent, the way another app
        // would open it.
        val opened = MapStart.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // Polls until the detail exists, has a view and shows a text containing the title; == true
        // turns a missing detail into false.
        MapStart.waitFor { opened.detail()?.view?.let { MapStart.texts(it).any { it.contains("Slavia") } } == true }
        assertTrue(MapStart.texts(opened.detail()!!.requireView()).any { it.contains("Slavia") })
    }

    @Test
    fun placeSharedFromMyMapsOpensItsDetail() {
        val activity = MapStart.launch()
        val place = PoiDescriptionBuilder(50.087, 14.4125).setId(SinglePoiId("coor", 0, true, false)).setTitle("Slavia").build()
        activity.flowController.showPoiDetail(place, false, DataInfo.Builder(ItemOrigin.App).build(), null, null, false,
            cz.obrirel.mapy.poidetail.DetailSection.Home)
        MapStart.waitFor { activity.detail()?.isResumed == true }
        // Saving asks for the login first; its page redirects with a code.
        activity.detail()!!.viewActions.saveAsFavourite()
        // The first save attempt, while signed out, opens the login web page.
        MapStart.waitFor { activity.supportFragmentManager.fragments.any { it is WindyWebFragment } }
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WindyWebFragment>().single()
            .requireView().findViewById<WebView>(R.id.webView)
        // Calling the client directly with the redirect URL and a code stands for the login page
        // finishing.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, WindyOAuth.redirectUrl + "?state=1&code=abc")
        MapStart.waitFor { activity.accountController.accountNotifier.authorizedAccount != null }
        // Now signed in, saving opens the folder dialog.
        activity.detail()!!.viewActions.saveAsFavourite()
        MapStart.waitFor { (ShadowDialog.getLatestDialog() as? SaveFavouriteDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val folders = dialog.findViewById<ViewGroup>(R.id.folders)
        // Folders load asynchronously; the test waits for the first row.
        MapStart.waitFor { folders.childCount > 0 }
        val root = ArrayList<View>().also { folders.findViewsWithText(it, activity.getString(R.string.mymaps_placesandroutes), View.FIND_VIEWS_WITH_TEXT) }
        // Walks up from the folder's label to its first clickable ancestor, the label itself
        // included, and clicks that row.
        generateSequence(root.single()) { it.parent as? View }.first { it.isClickable }.performClick()
        dialog.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_save, 0)
        MapStart.waitFor { !dialog.isShowing }

        activity.flowController.showMyMaps(null)
        MapStart.waitFor { activity.supportFragmentManager.fragments.any { it is MyMapsFragment && it.isResumed } }
        val myMaps = activity.supportFragmentManager.fragments.filterIsInstance<MyMapsFragment>().single()
        val list = myMaps.requireView().findViewById<RecyclerView>(R.id.itemList)
        // Reads the list adapter's current items and returns the single favourite titled Slavia,
        // or null if there is none or more than one.
        fun saved() = (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<IFavouriteViewModel>()
            .map { it.favourite }.singleOrNull { it.resolveTitle() == "Slavia" }
        MapStart.waitFor { saved() != null }
        val account = activity.accountController.accountNotifier.authorizedAccount!!
        myMaps.viewActions.share(FavouriteItemSource(account, saved()!!))
        // Sharing waits for the sync it asks for; the system would run the sync job, whose work Robolectric's job
        // scheduler drops: the sync service handles each requested sync as the job would.
        val service = Robolectric.setupService(FavouriteSyncService::class.java)
        // The provider's private syncStates map is read once by reflection; waitFor then polls
        // that same map until a sync has been requested.
        val requested = ReflectionHelpers.getField<Map<Long, *>>(service.favouritesProvider, "syncStates")
        MapStart.waitFor { requested.isNotEmpty() }
        // The keys are copied before the loop, so the loop does not iterate the map while the work
        // runs. Each requested tag is run with the account and the tag as intent extras.
        for (tag in requested.keys.toList()) MapStart.runJobWork(service, Intent().putExtra("user", account).putExtra("", tag))
        // The share completes, and the chooser appears, only after the sync work has run.
        val link = activity.sharedText().lines().last()

        val opened = MapStart.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        MapStart.waitFor { opened.detail()?.view?.let { MapStart.texts(it).any { it.contains("Slavia") } } == true }
        assertTrue(MapStart.texts(opened.detail()!!.requireView()).any { it.contains("Slavia") })
    }

    @Test
    fun sharedRouteLinkOpensThePlannerWithItsStops() {
        val activity = MapStart.launch()
        activity.flowController.showRoutePlanner()
        MapStart.waitFor { activity.planner()?.isResumed == true }
        val planner = activity.planner()!!
        // Both picks use ACTION_CHANGE_POINT; the last argument is the stop index, 0 for the start
        // and 1 for the next stop.
        planner.poiPickedAction(PoiPickResult(PoiDescriptionBuilder(50.0875, 14.4214).setTitle("Prague").build(),
            RoutePlannerFragment.ACTION_CHANGE_POINT, 0, 0))
        planner.poiPickedAction(PoiPickResult(PoiDescriptionBuilder(49.1951, 16.6068).setTitle("Brno").build(),
            RoutePlannerFragment.ACTION_CHANGE_POINT, 0, 1))
        // Shares only once a route has been computed.
        MapStart.waitFor { planner.viewModel.selectedRoute != null }
        planner.share()
        val text = activity.sharedText()

        val opened = MapStart.launch(Intent(Intent.ACTION_VIEW, Uri.parse(text.lines().last())))
        MapStart.waitFor { opened.planner()?.viewModel?.selectedRoute != null }
        assertEquals("Prague", opened.planner()!!.viewModel.routeDescription.value?.startTitle)
        // The length is in metres; the inclusive range 180,000 to 190,000 accepts a route of 180
        // to 190 km.
        assertTrue(opened.planner()!!.viewModel.selectedRoute!!.length in 180_000..190_000)
    }

    @Test
    fun shareCurrentLocationActionSharesTheFix() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 50.08; longitude = 14.42; accuracy = 5f; time = System.currentTimeMillis()
            // Both the wall-clock time and the elapsed-realtime stamp are set to now, so the fix's
            // age is about zero.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // The share-location action is given as the launch intent, with no menu involved.
        val activity = MapStart.launch(Intent(MapActivity.ACTION_SHARE_CURRENT_LOCATION))
        val text = activity.sharedText()
        // The link carries longitude as x and latitude as y.
        assertTrue(text.contains("x=14.42&y=50.08"))
    }

    @Test
    fun webLinksOfTheMapOpenTheirPlaceAndOthersSaySo() {
        val activity = MapStart.launch()
        fun open(link: String) {
            // Clearing the back stack removes the previous link's detail, so the wait below sees
            // only the detail the new link opens.
            activity.flowController.clearBackStack()
            activity.intentHandler.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            MapStart.waitFor { activity.detail() != null }
        }
        // The same path and query are tried on each host; each must open the detail titled Brno.
        for (host in listOf("mapy.cz", "www.mapy.cz", "en.mapy.cz", "mapy.dev.dszn.cz")) {
            // The query gives longitude x, latitude y, zoom, source, id and title.
            open("https://$host/letecka?x=16.6068&y=49.1951&z=12&source=coor&id=16.6068%2C49.1951&title=Brno")
            assertTrue(host, MapStart.texts(activity.detail()!!.requireView()).any { it.contains("Brno") })
        }
        // Links that the map can't decode: one of the map's own offers to open it in the browser, a Google one in Google Maps.
        open("https://mapy.cz/nothing")
        // The message is looked up among every text in the window, not only in the detail.
        assertTrue(MapStart.texts(activity.window.decorView).contains(activity.getString(R.string.unknown_url_mapy)))
        open("https://www.google.com/maps/place/Brno")
        assertTrue(MapStart.texts(activity.window.decorView).contains(activity.getString(R.string.unknown_url_google)))
    }

    @Test
    fun aSharedProfileLinkOpensThePublicProfile() {
        val activity = MapStart.launch()
        // The profile link is handled by the running activity, not by a new launch.
        activity.intentHandler.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://mapy.cz/profile?user=5&section=1")))
        MapStart.waitFor { MapStart.shown(activity, PublicProfileFragment::class.java) != null }
        // The fragment must be visible, not only added.
        assertTrue(MapStart.shown(activity, PublicProfileFragment::class.java)!!.isVisible)
    }
}
