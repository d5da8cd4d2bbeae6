/*
 * Drives the car app under Robolectric from the home screen into free drive, then through its map
 * style switch. The test starts the providers and grants location permissions, then starts the car
 * app and hands it a surface. It then feeds simulated GPS fixes while moving the shadow clock
 * forward. Screens are read with topWhen, which idles the looper until its check holds. Clicks go
 * through the templates' click delegates. The chosen style is read back from the app settings,
 * which are reached through the Hilt entry point.
 */
package cz.obrirel.mapy.auto

import android.Manifest
import android.content.Context
import android.graphics.SurfaceTexture
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.Surface

import androidx.car.app.AppManager
import androidx.car.app.OnDoneCallback
import androidx.car.app.SurfaceContainer
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.testing.TestAppManager

import cz.obrirel.libmapy.StyleSet
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.screen.home.HomeScreen
import cz.obrirel.mapy.auto.screen.mapstyleswitch.MapStyleSwitchScreen
import cz.obrirel.mapy.auto.screen.navigation.FreeNavigationScreen
import cz.obrirel.mapy.mapstyleswitch.MapStyleResolvers

import dagger.hilt.android.EntryPointAccessors

import java.util.concurrent.TimeUnit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Free drive on the car, which starts at speed on the home screen, and its map style switch. */
@RunWith(RobolectricTestRunner::class)
class AutoFreeDriveTest {

    /**
     * No-op callback passed to each simulated click; the test checks results on the screen stack,
     * not through the callback.
     */
    private val done = object : OnDoneCallback {}

    @Test
    fun drivingFastOnTheHomeScreenStartsFreeDriveWithItsStyleSwitch() {
        MapStart.startProviders()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The surface callback is read only after startCarApp has resumed the session that
        // registers it; the !! fails the test if none was registered.
        val car = startCarApp()
        (car.getCarService(AppManager::class.java) as TestAppManager).surfaceCallback!!
            .onSurfaceAvailable(SurfaceContainer(Surface(SurfaceTexture(0)), 800, 480, 160))
        // topWhen { true } returns the current top at once, so this checks that the home screen is
        // the first screen shown.
        assertTrue(car.topWhen { true } is HomeScreen)

        // Five GPS fixes a second apart at 72 km/h; the home screen starts free drive 7 s after the first.
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Each fix moves 0.0002° north, about 22 m, at bearing 0 and speed 20 m/s (20 × 3.6 = 72
        // km/h). The fix times run from 1000 to 5000 ms.
        for (i in 1..5) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 50.08 + i * 0.0002; longitude = 14.42; speed = 20f; bearing = 0f; accuracy = 5f; time = i * 1000L
                // Stamped with the shadow clock's current time, so each fix looks fresh as the
                // clock moves on one second per loop.
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        // After the five one-second steps, seven more give 12 s since the first fix, which is well
        // past the start delay.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        // topWhen polls up to 500 times, idling the looper and sleeping 10 ms each time, so
        // background workers can push the screen; if it never appears, the assert below fails.
        val drive = car.topWhen { it is FreeNavigationScreen }
        assertTrue(drive is FreeNavigationScreen)

        // The style switch is picked by its position in the action strip, so reordering the
        // strip's actions breaks this line.
        val actions = (drive.onGetTemplate() as NavigationTemplate).actionStrip!!.actions
        actions[1].onClickDelegate!!.sendClick(done)
        val styles = car.topWhen { it is MapStyleSwitchScreen }
        val list = styles.onGetTemplate() as ListTemplate
        // The title string resource identifies the style switch screen.
        assertEquals(app.getString(R.string.change_map_style), list.title.toString())
        // Choosing the winter map keeps it as the map style and goes back to free drive.
        val winter = list.singleList!!.items.map { it as Row }.first { it.title.toString() == app.getString(MapStyleResolvers.resolveName(StyleSet.STYLE_WINTER)) }
        // The winter row is matched by the display name that MapStyleResolvers gives, not by a
        // fixed string.
        winter.onClickDelegate!!.sendClick(done)
        assertTrue(car.topWhen { it is FreeNavigationScreen } is FreeNavigationScreen)
        // Reads the persisted style through AutoSessionEntryPoint on the application, not through
        // any screen.
        assertEquals(StyleSet.STYLE_WINTER, EntryPointAccessors.fromApplication(app, AutoSessionEntryPoint::class.java).appSettings.savedStyleSetId)
    }
}
