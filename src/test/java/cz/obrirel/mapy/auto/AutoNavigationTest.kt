package cz.obrirel.mapy.auto

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.location.Location
import android.location.LocationManager
import android.view.Surface

import androidx.car.app.AppManager
import androidx.car.app.OnDoneCallback
import androidx.car.app.Screen
import androidx.car.app.SurfaceContainer
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestAppManager
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle

import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.auto.screen.navigation.NavigationScreen
import cz.obrirel.mapy.auto.screen.poilist.PoiListScreen

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Starts the car app as a car host does: the service, its session, resumed. */
internal fun startCarApp(): TestCarContext {
    val service = Robolectric.buildService(AutoNavigationService::class.java).create().get()
    val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
    SessionController(service.onCreateSession(), carContext, Intent()).moveToState(Lifecycle.State.RESUMED)
    // The host's screen manager follows the car context's lifecycle.
    carContext.lifecycleOwner.registry.currentState = Lifecycle.State.RESUMED
    ShadowLooper.idleMainLooper()
    return carContext
}

/** The screen on top once the car app's workers are done with the given check. */
internal fun TestCarContext.topWhen(check: (Screen) -> Boolean): Screen {
    val screens = getCarService(TestScreenManager::class.java)
    for (i in 0 until 500) {
        if (check(screens.top)) break
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
    return screens.top
}

/** The car app through the car host of androidx.car.app's app-testing: service, session, screens. */
@RunWith(RobolectricTestRunner::class)
class AutoNavigationTest {

    private val done = object : OnDoneCallback {}

    @Test
    fun homeScreenSearchGivesPlacesThenRouteAndNavigation() {
        MapStart.startProviders()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val car = startCarApp()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.08; longitude = 14.42 })
        // Search waits for the map on the car's surface, which the host hands over.
        (car.getCarService(AppManager::class.java) as TestAppManager).surfaceCallback!!
            .onSurfaceAvailable(SurfaceContainer(Surface(SurfaceTexture(0)), 800, 480, 160))

        val home = car.topWhen { true }.onGetTemplate() as PlaceListNavigationTemplate
        assertEquals("Maps", home.title.toString())
        home.actionStrip!!.actions[0].onClickDelegate!!.sendClick(done)
        val search = car.topWhen { it.onGetTemplate() is SearchTemplate }
        (search.onGetTemplate() as SearchTemplate).searchCallbackDelegate!!.sendSearchSubmitted("50.0875, 14.4213", done)
        val found = car.topWhen { (it.onGetTemplate() as? SearchTemplate)?.itemList != null }
        val results = found.onGetTemplate() as SearchTemplate
        assertEquals("50.0875, 14.4213", (results.itemList!!.items[0] as Row).title.toString())
        assertEquals(app.getString(cz.obrirel.mapy.R.string.search_for, "50.0875, 14.4213"), results.searchHint)
        // The results' map action lists them in the place list.
        results.actionStrip!!.actions.last().onClickDelegate!!.sendClick(done)
        val list = car.topWhen { it is PoiListScreen }.onGetTemplate() as PlaceListNavigationTemplate
        val place = list.itemList!!.items[0] as Row
        assertEquals("50.0875, 14.4213", place.title.toString())

        // Choosing the place plans the route to it from here; starting it opens the navigation screen.
        place.onClickDelegate!!.sendClick(done)
        val route = car.topWhen { (it.onGetTemplate() as? RoutePreviewNavigationTemplate)?.itemList != null }
        val preview = route.onGetTemplate() as RoutePreviewNavigationTemplate
        assertEquals("50.0875, 14.4213", preview.title.toString())
        // A car host asks for the new screen's template after the session has told it that navigation started; the
        // test host asks at once, within the push.
        car.getCarService(NavigationManager::class.java).navigationStarted()
        preview.navigateAction!!.onClickDelegate!!.sendClick(done)
        val navigation = car.topWhen { it is NavigationScreen }
        assertTrue(navigation.onGetTemplate() is NavigationTemplate)
    }
}
