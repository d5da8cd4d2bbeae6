package cz.obrirel.mapy.route

import android.Manifest
import android.speech.tts.TextToSpeech
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.weather.RouteWeatherViewModel
import cz.obrirel.mapy.account.WindyOAuth
import cz.obrirel.mapy.favourite.SaveFavouriteDialog
import cz.obrirel.mapy.mymaps.MyMapsFragment
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.favourite.sync.FavouriteSyncService
import org.robolectric.util.ReflectionHelpers
import cz.obrirel.mapy.mymaps.list.viewmodel.IFavouriteViewModel
import cz.obrirel.mapy.web.WindyWebFragment
import cz.obrirel.libmapy.StyleSet
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapFragment
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.PoiPickResult
import cz.obrirel.mapy.map.LocationPickMapFragment
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.kexts.routeType
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchFragment
import cz.obrirel.mapy.navigation.NavigationFragment
import cz.obrirel.mapy.navigation.NavigationNotificationService
import cz.obrirel.mapy.navigation.NavigationPreferencesFragment
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.navigation.preferences.NavigationPreferences
import cz.obrirel.mapy.navigation.view.NavigationViewTools
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.trip.TripPlannerFragment
import cz.obrirel.mapy.utils.unit.ContextUnitFormats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.concurrent.TimeUnit

// From the start, the menu's planner opens the route planner; two picked stops give the planned route.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoutePlannerTest {

    /** Lets time pass; the screen is drawn on the way, as the cards scroll while they are drawn. */
    private fun idle(activity: MapActivity, ms: Long = 500) = repeat(10) {
        ShadowLooper.idleMainLooper(ms / 10, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    private fun planner(activity: MapActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RoutePlannerFragment>().single()

    /** Taps the text shown under the view: the first clickable view from the text up takes the touch. */
    private fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        generateSequence(found.single()) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    /** Opens the planner from the menu. */
    private fun open(activity: MapActivity): RoutePlannerFragment {
        activity.findViewById<View>(R.id.menuButton).performClick()
        idle(activity)
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, "Planner", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        idle(activity, 1000)
        return planner(activity)
    }

    /** Opens the planner from the menu and picks two stops as the stop picker hands them back. */
    private fun plan(activity: MapActivity): RoutePlannerFragment {
        val planner = open(activity)
        planner.poiPickedAction(PoiPickResult(PoiDescriptionBuilder(50.0875, 14.4214).setTitle("Prague").build(),
            RoutePlannerFragment.ACTION_CHANGE_POINT, 0, 0))
        planner.poiPickedAction(PoiPickResult(PoiDescriptionBuilder(49.1951, 16.6068).setTitle("Brno").build(),
            RoutePlannerFragment.ACTION_CHANGE_POINT, 0, 1))
        idle(activity)
        return planner
    }

    @Test
    fun menuPlannerPlansTheRouteBetweenTwoStops() {
        val planner = plan(MapStart.launch())

        val route = planner.viewModel.selectedRoute
        assertNotNull(route)
        // Prague - Brno is about 185 km as the crow flies.
        assertTrue(route!!.length in 180_000..190_000)
        assertTrue(route.duration > 0)
        assertTrue(planner.viewModel.isNavigable)
        assertEquals("Prague", planner.viewModel.routeDescription.value?.startTitle)
    }

    // Stops reordered: a row dragged up past two others lands above them, the others keep their order.
    @Test
    fun stopDraggedUpLandsAboveTheOthers() {
        val activity = MapStart.launch()
        val planner = plan(activity)
        planner.poiPickedAction(PoiPickResult(PoiDescriptionBuilder(49.5938, 17.2509).setTitle("Olomouc").build(),
            RoutePlannerFragment.ACTION_INSERT_POINT, 0, 2))
        idle(activity)
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        val adapter = views(planner.requireView()).mapNotNull { (it as? RecyclerView)?.adapter as? cz.obrirel.mapy.route.view.RoutePlannerAdapter }.first()
        val before = adapter.currentList
        val parts = before.indices.filter { before[it] is cz.obrirel.mapy.route.viewmodel.RoutePartViewModel }
        assertEquals(3, parts.size)
        ReflectionHelpers.callInstanceMethod<Unit>(adapter, "switchItems",
            ReflectionHelpers.ClassParameter.from(Int::class.java, parts[2]), ReflectionHelpers.ClassParameter.from(Int::class.java, parts[0]))
        idle(activity)
        assertEquals(listOf(before[parts[2]], before[parts[0]], before[parts[1]]), parts.map { adapter.currentList[it] })
    }

    // A stop picked on the map is the point under the pick mark, there where the map shows Prague.
    @Test
    fun stopPickedOnTheMapIsThePointUnderTheMark() {
        val activity = MapStart.launch()
        val planner = open(activity)
        MapStart.shown(activity, MapFragment::class.java).mapView.mapContext.mapSpaceController
            .setLocation(AnuLocation.createLocationFromWGS(50.0875, 14.4214, 0f), 14)
        activity.flowController.requestPoiPickFromMap("Start", planner)
        idle(activity)
        MapStart.shown(activity, LocationPickMapFragment::class.java).requireView().findViewById<View>(R.id.mapLocationPickSelect).performClick()
        idle(activity)
        planner.poiPickedAction(PoiPickResult(PoiDescriptionBuilder(49.1951, 16.6068).setTitle("Brno").build(),
            RoutePlannerFragment.ACTION_CHANGE_POINT, 0, 1))
        idle(activity)
        assertEquals(activity.getString(R.string.txt_map_position), planner.viewModel.routeDescription.value?.startTitle)
        assertTrue(planner.viewModel.selectedRoute!!.length in 180_000..190_000)
    }

    // The planned route is saved to my maps by the planner's save action (which asks for the login first) and its
    // dialog, and my maps lists it as a route.
    @Test
    fun plannedRouteIsSavedToMyMaps() {
        val activity = MapStart.launch()
        val planner = plan(activity)
        fun waitFor(done: () -> Boolean) = repeat(60) { if (!done()) idle(activity, 100) }
        planner.saveToFavourites()
        waitFor { activity.supportFragmentManager.fragments.any { it is WindyWebFragment } }
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WindyWebFragment>().single()
            .requireView().findViewById<WebView>(R.id.webView)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, WindyOAuth.redirectUrl + "?state=1&code=abc")
        waitFor { activity.accountController.accountNotifier.authorizedAccount != null }
        planner.saveToFavourites()
        waitFor { (ShadowDialog.getLatestDialog() as? SaveFavouriteDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.titleInput).setText("Trip to Brno")
        val folders = dialog.findViewById<ViewGroup>(R.id.folders)
        waitFor { folders.childCount > 0 }
        tap(folders, activity.getString(R.string.mymaps_placesandroutes))
        dialog.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_save, 0)
        waitFor { planner.viewModel.favouriteDescription.value != null }

        activity.flowController.showMyMaps(null)
        waitFor { activity.supportFragmentManager.fragments.any { it is MyMapsFragment } }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<MyMapsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.itemList)
        fun saved() = (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<IFavouriteViewModel>()
            .map { it.favourite }.singleOrNull { it.resolveTitle() == "Trip to Brno" }
        waitFor { saved() != null }
        assertEquals(Favourite.FAVOURITE_TYPE_MULTIROUTE, saved()?.type)
        // Its row tells its length and time; shared, its link holds its stops.
        val lengthAndTime = activity.getString(R.string.mymaps_item_description_route, "", "")
        waitFor { MapStart.texts(list).any { it.contains(lengthAndTime) } }
        assertFalse(MapStart.texts(list).single { it.contains(lengthAndTime) }.startsWith("0 "))
        MapStart.online()
        val account = activity.accountController.accountNotifier.authorizedAccount!!
        activity.supportFragmentManager.fragments.filterIsInstance<MyMapsFragment>().single().viewActions.share(FavouriteItemSource(account, saved()!!))
        // Sharing waits for the sync it asks for, which the sync service runs as the job would.
        val service = Robolectric.setupService(FavouriteSyncService::class.java)
        val requested = ReflectionHelpers.getField<Map<Long, *>>(service.favouritesProvider, "syncStates")
        MapStart.waitFor { requested.isNotEmpty() }
        for (tag in requested.keys.toList()) MapStart.runJobWork(service, Intent().putExtra("user", account).putExtra("", tag))
        var chooser: Intent? = null
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        assertTrue(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("rp="))
        // Its export (the row's menu) writes the route through its stops as GPX.
        activity.supportFragmentManager.fragments.filterIsInstance<MyMapsFragment>().single().viewActions.exportGpx(FavouriteItemSource(account, saved()!!))
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val gpx = activity.contentResolver.openInputStream(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!)!!.use { it.reader().readText() }
        assertTrue(gpx, gpx.contains("<rte><name>Trip to Brno</name>\n    <rtept lat=\"50.0875000\" lon=\"14.4214000\"><name>Prague</name></rtept>\n"
            + "    <rtept lat=\"49.1951000\" lon=\"16.6068000\"><name>Brno</name></rtept>\n  </rte>"))
    }

    // The route's save dialog lists the folders also when the favourites store answers at once, before the
    // dialog's creation has ended.
    @Test
    fun saveDialogListsTheFoldersWhenTheStoreAnswersAtOnce() {
        val activity = MapStart.launch()
        MapStart.signIn(activity)
        val provider = Robolectric.setupService(FavouriteSyncService::class.java).favouritesProvider
        ReflectionHelpers.setField(provider, "dispatcher", kotlinx.coroutines.Dispatchers.Unconfined)
        val planner = plan(activity)
        planner.requireView().findViewById<View>(R.id.cardActionButton).performClick()
        idle(activity)
        planner.requireView().findViewById<View>(R.id.saveButton).performClick()
        idle(activity)
        val folders = ShadowDialog.getLatestDialog().findViewById<View>(R.id.folders)
        assertTrue(MapStart.texts(folders).contains(activity.getString(R.string.mymaps_placesandroutes)))
    }

    /** The core's route weather: keeps the routes that it is given to forecast. */
    @Implements(RouteWeatherViewModel::class)
    class WeatherRoutes {
        companion object { val given = ArrayList<MultiRoute?>() }
        @Implementation
        fun setRoute(route: MultiRoute?) { given += route }
    }

    // The route's weather, on: when the network comes back, it is forecast anew for the route planned now (the
    // planner's map watches the network since it opened, before the stops were picked).
    @Test
    @Config(shadows = [WeatherRoutes::class])
    fun weatherIsForecastAnewForThePlannedRouteWhenTheNetworkComesBack() {
        MapStart.online()
        val activity = MapStart.launch()
        val weather = plan(activity).viewModel.weatherViewModel
        weather.setWeatherEnabled(true)
        idle(activity)
        WeatherRoutes.given.clear()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val callbacks = shadowOf(connectivity).networkCallbacks.toList()
        callbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        callbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        idle(activity)
        assertTrue(weather.route!!.isPlanned)
        assertTrue(WeatherRoutes.given.isNotEmpty() && WeatherRoutes.given.all { it === weather.route })
    }

    // The planned route's stats tell a stop at the home saved as a point there, and none with home a point elsewhere.
    @Test
    fun routeStatsTellAStopAtTheHomeSavedAsAPoint() {
        val activity = MapStart.launch()
        MapStart.signIn(activity)
        val route = plan(activity).viewModel.selectedRoute!!
        val provider = Robolectric.setupService(FavouriteSyncService::class.java).favouritesProvider
        val account = activity.accountController.accountNotifier.authorizedAccount!!
        fun containsHome(lat: Double, lon: Double) = kotlinx.coroutines.runBlocking {
            provider.saveHome(account, PoiDescriptionBuilder(lat, lon).build()).getOrThrow()
            cz.obrirel.stats.SznEvent.createEvent("route")
                .also { (activity.mapStats as cz.obrirel.mapy.stats.MapStats).statsHelper.fillContainsHomeWork(it, route) }.params["contain_home"]
        }
        assertEquals(true, containsHome(49.1951, 16.6068))
        assertEquals(false, containsHome(50.0, 15.0))
    }

    // Navigation starts from the planned route, shows its screen, the distance left and the maneuver after a
    // GPS fix, the finish at the destination, and its notification, and stops from the notification's action.
    @Test
    fun navigationStartsFromThePlanAndStopsFromItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = MapStart.launch()
        val planner = plan(activity)
        val length = planner.viewModel.selectedRoute!!.length
        planner.requireView().findViewById<View>(R.id.navigationButton).performClick()
        idle(activity, 1000)
        assertTrue(activity.supportFragmentManager.fragments.any { it is NavigationFragment })

        // A fix halfway along the straight line to Brno leaves half its length, straight on towards Brno.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = (50.0875 + 49.1951) / 2; longitude = (14.4214 + 16.6068) / 2; speed = 10f; time = System.currentTimeMillis() })
        idle(activity)
        val half = ContextUnitFormats(app, activity.appSettings).getLength(length / 2)
        assertEquals(half.value, activity.findViewById<TextView>(R.id.distanceValue).text.toString())
        assertEquals(half.toString(), activity.findViewById<TextView>(R.id.changeDistance).text.toString())
        assertEquals("Brno", activity.findViewById<TextView>(R.id.directionName).text.toString())
        assertEquals(R.drawable.ic_nav_straight, shadowOf(activity.findViewById<ImageView>(R.id.directionIcon).drawable).createdFromResId)

        // A fix at Brno reaches it: the finish panel shows the arrival towards Brno.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = 49.1951; longitude = 16.6068; speed = 0f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        idle(activity)
        assertTrue(activity.findViewById<View>(R.id.finishPanel).isShown)
        assertEquals(app.getString(R.string.navigation_finish_welcome), activity.findViewById<TextView>(R.id.finishText).text.toString())
        assertEquals("Brno", activity.findViewById<TextView>(R.id.finishDestination).text.toString())

        val start = generateSequence { shadowOf(app).nextStartedService }
            .last { it.component?.className == NavigationNotificationService::class.java.name }
        val service = Robolectric.buildService(NavigationNotificationService::class.java, start).create().startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)

        val stop = PendingIntent.getService(app, 100, Intent(app, NavigationNotificationService::class.java)
            .setAction(NavigationNotificationService.ACTION_STOP_NAVIGATION), PendingIntent.FLAG_NO_CREATE)
        service.get().onStartCommand(shadowOf(stop).savedIntent, 0, 2)
        idle(activity)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    // The navigation preferences open as the navigation's menu opens them; their voice and Bluetooth rows open
    // dialogs that keep the choice.
    @Test
    fun navigationPreferencesKeepTheChosenVoiceAndBluetoothMode() {
        val app = RuntimeEnvironment.getApplication()
        val activity = MapStart.launch()
        activity.flowController.showNavigationPreferences()
        idle(activity)
        val preferences = activity.supportFragmentManager.fragments.filterIsInstance<NavigationPreferencesFragment>().single()
        // The voice row shows the voice in use, the automatic one on a fresh install.
        tap(preferences.requireView(), app.getString(R.string.prefs_navigation_voice_auto_id))
        // The device's speech engine answers that it is ready.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle(activity)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, NavigationViewTools.getVoiceLanguageName("janek"))
        tap(preferences.requireView(), app.getString(R.string.navigation_bluetooth_prefs))
        idle(activity)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.navigaiton_bluetooth_speaker))

        val kept = NavigationPreferences(app)
        assertEquals("janek", kept.voiceLanguage)
        assertEquals(INavigationPreferences.BLUETOOTH_MODE_SPEAKER, kept.bluetoothMode)
    }

    // A stop missing: a route to a place (as a place's detail asks for it) with no location gives the planner
    // with its start to pick and no plan.
    @Test
    fun plannerWithoutAStartWaitsForIt() {
        val activity = MapStart.launch()
        activity.flowController.requestRouteToPoi(PoiDescriptionBuilder(49.1951, 16.6068).setTitle("Brno").build())
        idle(activity)
        val planner = planner(activity)
        assertFalse(planner.viewModel.isPlannable)
        assertNull(planner.viewModel.plannedRoutes.value)
        assertEquals(activity.getString(R.string.route_hint_start_location), planner.viewModel.routeDescription.value?.startTitle)
    }

    // The round-trip planner opens from a place and plans the round trip by the chosen route type and length.
    @Test
    fun roundTripPlannerPlansTheChosenRouteType() {
        val activity = MapStart.launch()
        activity.flowController.showTripPlanner(PoiDescriptionBuilder(50.0875, 14.4214).setTitle("Prague").build())
        idle(activity)
        val trip = activity.supportFragmentManager.fragments.filterIsInstance<TripPlannerFragment>().single()
        trip.viewModel.setRouteType(RouteType.Cyklo)
        idle(activity)
        val route = trip.viewModel.routeDescriptor.value!!.route
        assertTrue(route.isTrip && route.isPlanned)
        assertEquals(RouteType.Cyklo, route.routeType)
        // The chosen one of its lengths goes out and back: 10 km.
        assertEquals(5, trip.viewModel.tripVariants.value!!.count)
        trip.viewModel.setTripVariant(0)
        trip.viewModel.requestRoute()
        idle(activity)
        assertEquals(10_000L, trip.viewModel.routeDescriptor.value!!.route.length)
    }

    // The map buttons' style switch opens, keeps the chosen style set and sets it on the map.
    @Test
    fun styleSwitchAppliesTheChosenStyle() {
        val activity = MapStart.launch()
        activity.findViewById<View>(R.id.mapStyleSwitch).performClick()
        idle(activity)
        val switch = activity.supportFragmentManager.fragments.filterIsInstance<MapStyleSwitchFragment>().single()
        switch.onMapStyleSelected(switch.viewModel.styleSets.value!!.single { it.style.id == StyleSet.STYLE_WINTER })
        idle(activity)
        assertEquals(StyleSet.STYLE_WINTER, switch.appSettings.savedStyleSetId)
        val map = activity.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        assertEquals(StyleSet.STYLE_WINTER, map.mapContext.value!!.styleSetController.styleSetConfig.value?.styleSetId)
    }
}
