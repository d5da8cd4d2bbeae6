package cz.obrirel.mapy.auto

import android.content.Intent

import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle

import cz.obrirel.mapy.MapStart

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 42: the car app through the car host of androidx.car.app's app-testing: service, session, screens. */
@RunWith(RobolectricTestRunner::class)
class AutoNavigationTest {

    @Test
    fun carAppRunsFromHomeScreen() {
        MapStart.startProviders()
        val service = Robolectric.buildService(AutoNavigationService::class.java).create().get()
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(service.onCreateSession(), carContext, Intent()).moveToState(Lifecycle.State.RESUMED)
        ShadowLooper.idleMainLooper()
        val screens = carContext.getCarService(TestScreenManager::class.java)

        val home = screens.top.onGetTemplate() as PlaceListNavigationTemplate
        assertEquals("Mapy", home.title.toString())
    }
}
