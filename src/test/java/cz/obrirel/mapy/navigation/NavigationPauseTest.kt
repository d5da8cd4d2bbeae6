package cz.obrirel.mapy.navigation

import android.Manifest
import android.app.NotificationManager
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// In a class of its own (the program keeps one navigation a process): Home pauses the map, whose screenshot
// reads the GL of the map's GL thread (at its next frame, here on the return); the navigation's notification stays
// and no exception is left uncaught.
@RunWith(RobolectricTestRunner::class)
class NavigationPauseTest {

    @Test
    fun homeKeepsTheNavigationNotification() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> uncaught += e; crashHandler?.uncaughtException(thread, e) }
        val activity = MapStart.launch()
        activity.flowController.startNavigation(MultiRoute(listOf(PoiDescriptionBuilder(50.0875, 14.4214).build(),
            PoiDescriptionBuilder(49.1951, 16.6068).build()).map { RoutePart(it.toNativePoi()) }, MultiRoute.ROUTE_SOURCE_ONLINE))
        MapStart.idle(activity, 1000)
        val start = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == NavigationNotificationService::class.java.name }
        Robolectric.buildService(NavigationNotificationService::class.java, start).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)

        MapStart.home()
        MapStart.idle(activity, 1000)
        assertEquals(listOf<Throwable>(), uncaught)
        assertEquals(1, notifications.allNotifications.size)
    }
}
