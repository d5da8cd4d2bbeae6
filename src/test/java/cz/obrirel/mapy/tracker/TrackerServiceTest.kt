package cz.obrirel.mapy.tracker

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.favourite.resolveTitle
import cz.obrirel.mapy.tracker.controller.TrackerController
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.telsavan.cardlayout.view.CardLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// From the start, the tracker prestart (as the map's tracker button opens it) starts a recording; its service runs in the
// foreground and passes the GPS fixes on.
@RunWith(RobolectricTestRunner::class)
class TrackerServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    private val clock = java.util.Date().time

    /** A fix of a walk at 4 mph (1.78816 m/s) over the 4.1 s between record()'s fixes, at the device's time. */
    private fun fix(i: Int, height: Double = 300.0) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 50.0 + i * 1.78816 * 4.1 / 111195; longitude = 14.0; altitude = height; speed = 1.78816f; accuracy = 5f
        time = clock + SystemClock.elapsedRealtime()
        elapsedRealtimeNanos = TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime())
    }

    private fun idle(ms: Long = 100) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private val controller get() =
        Robolectric.buildService(TrackerControllerService::class.java).create().get().trackerController as TrackerController

    private fun start(): MapActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return MapStart.launch().also { idle(500) }
    }

    /** The tracker service as the last start the controller asked for. */
    private fun trackerService() = Robolectric.buildService(TrackerService::class.java, nextTrackerIntent()).create().startCommand(0, 1)

    private fun nextTrackerIntent() =
        generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == TrackerService::class.java.name }

    private fun run(action: android.app.PendingIntent) {
        Robolectric.buildService(TrackerControllerService::class.java, shadowOf(action).savedIntent).create().startCommand(0, 1)
        idle()
    }

    @Test
    fun prestartStartsARecordingInTheForeground() {
        val activity = start()
        activity.findViewById<View>(R.id.trackerStartButton).performClick()
        idle(500)
        val prestart = activity.supportFragmentManager.fragments
            .filterIsInstance<cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment>().single()
        // The tracker button's label stays closed while the prestart is shown, and may open once it is gone.
        val appWindow = prestart.appWindowState
        assertFalse(appWindow.isTrackLabelEnabled.value)
        prestart.requireView().findViewById<View>(R.id.startButton).performClick()
        idle(3000)

        assertTrue(appWindow.isTrackLabelEnabled.value)
        assertEquals(TrackerState.STARTED, controller.state.value)
        val service = trackerService().get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        // GPS fixes reach the core's tracker (the service listens at most every 3 s, as it asked the location manager).
        record()
        assertTrue(controller.distance.value!!.rawValue > 0)
        // The card's duration and speed come from the fixes' times.
        assertTrue(controller.duration.value!!.rawValue > 0)
        assertTrue(controller.speed.value!!.rawValue > 0)
    }

    private fun record() {
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        for (i in 0 until 10) {
            if ((controller.distance.value?.rawValue ?: 0.0) > 0) break
            locationManager.simulateLocation(fix(i))
            Thread.sleep(200); SystemClock.sleep(4000); idle()
        }
    }

    // The recording card names its state: Recording once the prestart starts it, Recording paused after its toggle.
    @Test
    fun recordingCardShowsItsState() {
        val activity = start()
        activity.findViewById<View>(R.id.trackerStartButton).performClick(); idle(500)
        activity.findViewById<View>(R.id.startButton).performClick(); idle(3000)
        fun shows(text: Int) = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, activity.getString(text), View.FIND_VIEWS_WITH_TEXT) }
            .any { it.isShown && (it as android.widget.TextView).text.toString() == activity.getString(text) }
        assertTrue(shows(R.string.tracker_running))
        (activity.findViewById<View>(R.id.trackerState).parent as android.view.ViewGroup).getChildAt(0).performClick(); idle(1000)
        assertEquals(TrackerState.PAUSED, controller.state.value)
        assertTrue(shows(R.string.tracker_paused))
    }

    // The recording card draws the elevation profile of the recorded fixes, climbing 10 m a fix, with its gain.
    @Test
    fun recordingCardShowsTheElevationProfile() {
        val activity = start()
        activity.findViewById<View>(R.id.trackerStartButton).performClick(); idle(500)
        activity.findViewById<View>(R.id.startButton).performClick(); idle(3000)
        trackerService()
        walk(300.0, 310.0, 320.0)
        val elevation = controller.elevation.value!!
        assertEquals(20L, elevation.elevation!!.gain)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.elevationProfileEmptyView).visibility)
        assertEquals(elevation.gain, activity.findViewById<android.widget.TextView>(R.id.elevationGain).text.toString())
    }

    /** Fixes at the heights, one each 4 s. */
    private fun walk(vararg heights: Double) {
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        heights.forEachIndexed { i, height ->
            locationManager.simulateLocation(fix(i, height))
            Thread.sleep(200); SystemClock.sleep(4000); idle()
        }
    }

    private fun shortcut(action: String) {
        Robolectric.buildActivity(cz.obrirel.mapy.TrackerControllerActivity::class.java,
            Intent(action).setClass(app, cz.obrirel.mapy.TrackerControllerActivity::class.java)).setup()
        idle()
    }

    private fun shownText(activity: MapActivity, text: String) =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }

    private fun discard(activity: MapActivity) {
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Discard", View.FIND_VIEWS_WITH_TEXT) }.first().performClick(); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
    }

    // The shortcut starts, the dashboard's toggle pauses and resumes, the notification pauses and resumes,
    // the dashboard's discard stops.
    @Test
    fun dashboardAndNotificationControlTheRecording() {
        val activity = start()
        shortcut("startTracker")
        assertEquals(TrackerState.STARTED, controller.state.value)
        val toggle = (activity.findViewById<View>(R.id.trackerState).parent as android.view.ViewGroup).getChildAt(0)
        toggle.performClick(); idle()
        assertEquals(TrackerState.PAUSED, controller.state.value)
        toggle.performClick(); idle()
        assertEquals(TrackerState.STARTED, controller.state.value)

        // The notification's pause stops the service, which is destroyed; the paused notification stays, its action resumes.
        val service = trackerService()
        val detail = shadowOf(service.get()).lastForegroundNotification.contentIntent
        run(shadowOf(service.get()).lastForegroundNotification.actions[0].actionIntent)
        assertEquals(TrackerState.PAUSED, controller.state.value)
        service.withIntent(nextTrackerIntent()).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        val resume = notifications.getNotification(4).actions[0].actionIntent
        run(resume)
        assertEquals(TrackerState.STARTED, controller.state.value)

        // The notification's tap (showTrackerDetail) opens the dashboard.
        val card = activity.supportFragmentManager.findFragmentById(R.id.trackerOverviewFragment)!!.requireView()
            .findViewById<cz.telsavan.cardlayout.view.CardLayout>(R.id.cardLayout)
        card.closeSelectedCard(); idle(500)
        assertTrue(!card.isCardOpen)
        activity.intentHandler.handleIntent(shadowOf(detail).savedIntent)
        idle(500)
        assertTrue(card.isCardOpen)

        // The screen's discard, once confirmed, stops the recording; the card's time goes back to 0.
        trackerService()
        record()
        discard(activity)
        assertEquals(TrackerState.STOPPED, controller.state.value)
        assertEquals("0", card.findViewById<android.widget.TextView>(R.id.durationValueExpanded).text.toString())
    }

    // The shortcut's pause pauses; the dashboard's Save asks for a login first, then saves the recording to
    // my maps through the save dialog, and the tracker stops. The 4 mph walk saves with its speed in mph and
    // my maps lists it with its length, time and date. Opened there, the walk's card shows its climb and descent
    // and its export writes its fixes as a GPX track.
    @Test
    fun dashboardSaveStoresTheRecordingInMyMaps() {
        val activity = start()
        shortcut("startTracker")
        trackerService()
        walk(300.0, 320.0, 310.0)
        shortcut("pauseTracker")
        assertEquals(TrackerState.PAUSED, controller.state.value)

        shownText(activity, "Save")!!.performClick()
        MapStart.waitFor { activity.supportFragmentManager.fragments.any { it is cz.obrirel.mapy.web.WindyWebFragment && it.isVisible } }
        val web = activity.supportFragmentManager.fragments.filterIsInstance<cz.obrirel.mapy.web.WindyWebFragment>().single()
            .requireView().findViewById<android.webkit.WebView>(R.id.webView)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, cz.obrirel.mapy.account.WindyOAuth.redirectUrl + "?state=1&code=abc")
        MapStart.waitFor { activity.accountController.accountNotifier.authorizedAccount != null }
        assertEquals(TrackerState.PAUSED, controller.state.value)

        shownText(activity, "Save")!!.performClick()
        MapStart.waitFor { ShadowDialog.getLatestDialog() is cz.obrirel.mapy.favourite.SaveTrackDialog }
        val dialog = ShadowDialog.getLatestDialog()
        MapStart.waitFor { dialog.findViewById<View>(R.id.licenceCheckbox) != null }
        dialog.findViewById<View>(R.id.licenceCheckbox).performClick()
        dialog.findViewById<android.widget.EditText>(R.id.titleInput).setText("Evening walk")
        assertEquals(activity.getString(R.string.track_detail_max_speed, "4", activity.getString(R.string.miph)),
            dialog.findViewById<android.widget.TextView>(R.id.maxSpeedView).text.toString())
        val walked = activity.getString(R.string.mymaps_item_description_activity, controller.distance.value, controller.duration.value)
        // The saved recording is announced as a new favourite.
        val created = java.util.concurrent.CopyOnWriteArrayList<String>()
        cz.obrirel.mapy.dependency.ApplicationModule.provideFavouriteNotifier().favouriteCreated.subscribe { created += it.resolveTitle() }
        // With its link on, the recording is linked into the folder picked next, where my maps lists it.
        dialog.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_next, 0)
        MapStart.waitFor { ShadowDialog.getLatestDialog() is cz.obrirel.mapy.favourite.SaveFavouriteDialog }
        val folders = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.folders)
        MapStart.waitFor { folders.childCount > 0 }
        generateSequence(ArrayList<View>().also { folders.findViewsWithText(it, activity.getString(R.string.mymaps_placesandroutes), View.FIND_VIEWS_WITH_TEXT) }
            .single()) { it.parent as? View }.first { it.isClickable }.performClick()
        ShadowDialog.getLatestDialog().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_save, 0)
        MapStart.waitFor { controller.state.value == TrackerState.STOPPED }
        assertEquals(TrackerState.STOPPED, controller.state.value)
        assertNotNull(shownText(activity, activity.getString(R.string.mymaps_saved_to_activities)))
        assertTrue(created.toString(), "Evening walk" in created)
        activity.flowController.showMyMaps(null)
        val list = { activity.supportFragmentManager.fragments.filterIsInstance<cz.obrirel.mapy.mymaps.MyMapsFragment>().singleOrNull()?.view?.findViewById<View>(R.id.itemList) }
        MapStart.waitFor { list()?.let { MapStart.texts(it).contains("Evening walk") } == true }
        assertTrue(MapStart.texts(list()!!).contains("Evening walk"))
        assertTrue(MapStart.texts(list()!!).toString(), MapStart.texts(list()!!).contains(walked))
        // The folder holds the walk as a link: its row's export writes the linked walk.
        val link = (list() as androidx.recyclerview.widget.RecyclerView).adapter.let { it as androidx.recyclerview.widget.ListAdapter<*, *> }.currentList
            .filterIsInstance<cz.obrirel.mapy.mymaps.list.viewmodel.IFavouriteViewModel>().single { it.favourite.resolveTitle() == "Evening walk" }.favourite
        activity.supportFragmentManager.fragments.filterIsInstance<cz.obrirel.mapy.mymaps.MyMapsFragment>().single().viewActions
            .exportGpx(cz.obrirel.mapy.mymaps.data.FavouriteItemSource(activity.accountController.accountNotifier.authorizedAccount!!, link))
        assertEquals(3, sharedGpx(activity).split("<trkpt lat=\"50.0").size - 1)
        // Its tab of activities lists it with the walk's date, today.
        val myMaps = activity.supportFragmentManager.fragments.filterIsInstance<cz.obrirel.mapy.mymaps.MyMapsFragment>().single().requireView()
        myMaps.findViewById<View>(R.id.menuActivities).performClick()
        val today = cz.obrirel.mapy.utils.date.DateFormatter(activity).format(java.util.Date().time)
        MapStart.waitFor { MapStart.texts(myMaps).contains(today) }
        assertTrue(MapStart.texts(myMaps).toString(), MapStart.texts(myMaps).contains(today))

        generateSequence(ArrayList<View>().also { myMaps.findViewsWithText(it, "Evening walk", View.FIND_VIEWS_WITH_TEXT) }
            .first { it.isShown }) { it.parent as? View }.first { it.isClickable }.performClick()
        val card = { activity.supportFragmentManager.fragments.filterIsInstance<cz.obrirel.mapy.mymaps.screen.activity.MyActivityFragment>().singleOrNull()?.view }
        val gain = { card()?.findViewById<android.widget.TextView>(R.id.elevationGain)?.text?.toString() }
        MapStart.waitFor { !gain().isNullOrEmpty() }
        // The card opens closed; its strip shows the header's name and stats, drawn over the header image.
        val header = card()!!.findViewById<View>(R.id.cardHeader)
        val views = header.parent as android.view.ViewGroup
        assertEquals(header, (views.childCount - 1 downTo 0).map { views.getChildAt(it) }.first { it.isShown && it.top < header.bottom })
        assertEquals(listOf("Evening walk", walked), MapStart.texts(header))
        // 20 m up and 10 m down, in the device's feet.
        assertEquals("66 ft", gain())
        assertEquals("33 ft", card()!!.findViewById<android.widget.TextView>(R.id.elevationLoss).text.toString())
        card()!!.findViewById<View>(R.id.exportGpxButton).performClick()
        val gpx = sharedGpx(activity)
        assertEquals(gpx, 3, gpx.split("<trkpt lat=\"50.0").size - 1)
        assertTrue(gpx, gpx.contains(" lon=\"14.0000000\"><ele>320.0</ele><time>"))
    }

    /** The GPX file that the export offers to other apps through the share sheet. */
    private fun sharedGpx(activity: MapActivity): String {
        var chooser: Intent? = null
        MapStart.waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val uri = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        return activity.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }
    }

    // With debugging on, the menu's Tracker debugger reads a tracker log that the user picks (the app's own log
    // of a recording, copied out of the app) and replays its track into the tracker.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun debuggerReplaysARecordedLog() {
        val activity = start()
        shortcut("startTracker")
        trackerService()
        record()
        val written = java.io.File(app.filesDir, "logs").listFiles()!!.single()
        discard(activity)
        MapStart.waitFor { written.readText().contains("stopped") }
        val log = written.copyTo(java.io.File.createTempFile("tracker", ".txt"), overwrite = true)

        activity.appSettings.isDebugEnabled = true
        activity.findViewById<View>(R.id.menuButton).performClick(); MapStart.idle(activity, 500)
        shownText(activity, "Tracker debugger")!!.performClick(); MapStart.idle(activity, 1000)
        val debugger = activity.supportFragmentManager.fragments.filterIsInstance<cz.obrirel.mapy.tracker.debugger.TrackerDebuggerFragment>().single()
        debugger.requireView().findViewById<View>(R.id.pickFileButton).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(log)))
        val tracks = debugger.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tracks)
        MapStart.waitFor { tracks.childCount > 0 }
        assertEquals(1, tracks.childCount)

        // The replay feeds the recorded states and fixes to the tracker again.
        assertEquals(0.0, controller.distance.value!!.rawValue, 0.0)
        (tracks.getChildAt(0) as android.view.ViewGroup).getChildAt(1).performClick()
        MapStart.waitFor { controller.distance.value!!.rawValue > 0 }
        assertTrue(controller.distance.value!!.rawValue > 0)
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    // The dashboard's card layout, made in code, takes its header height and its layouts (without height and with
    // it) before its card is added; the card added then sits closed at that header height.
    @Test
    fun cardLayoutTakesHeaderHeightAndLayoutBeforeItsCard() {
        val layout = CardLayout(app)
        layout.setHeaderHeight(100)
        layout.measure(exactly(1000), exactly(0)); layout.layout(0, 0, 1000, 0)
        layout.measure(exactly(1000), exactly(1000)); layout.layout(0, 0, 1000, 1000)
        layout.addView(View(app), CardLayout.LayoutParams(CardLayout.LayoutParams.MATCH_PARENT, 600))
        layout.measure(exactly(1000), exactly(1000)); layout.layout(0, 0, 1000, 1000)
        assertEquals(100, layout.visibleSize)
    }

    // On the opened card, a finger drawn down over its list, which is at its top, drags the card.
    @Test
    fun openedCardTakesADragDownOverItsListAtTheTop() {
        val layout = CardLayout(app)
        val list = android.widget.ListView(app).apply {
            tag = "scrollable"
            adapter = android.widget.ArrayAdapter(app, android.R.layout.simple_list_item_1, listOf("Walk", "Ride"))
        }
        layout.addView(list, CardLayout.LayoutParams(CardLayout.LayoutParams.MATCH_PARENT, 600))
        layout.setActiveAnchor(CardLayout.ANCHOR_OPENED_CARD)
        layout.measure(exactly(1000), exactly(1000)); layout.layout(0, 0, 1000, 1000)
        val touch = { action: Int, y: Float -> android.view.MotionEvent.obtain(0, 0, action, 500f, y, 0) }
        layout.onInterceptTouchEvent(touch(android.view.MotionEvent.ACTION_DOWN, 450f))
        assertTrue(layout.onInterceptTouchEvent(touch(android.view.MotionEvent.ACTION_MOVE, 550f)))
    }

    // A card added in code with plain frame layout params is taken, its params made the card layout's own.
    @Test
    fun cardLayoutTakesACardWithFrameLayoutParams() {
        val layout = CardLayout(app)
        layout.addView(View(app), android.widget.FrameLayout.LayoutParams(CardLayout.LayoutParams.MATCH_PARENT, 600))
        assertTrue(layout.getChildAt(0).layoutParams is CardLayout.LayoutParams)
    }

    private val notifications get() = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
}
