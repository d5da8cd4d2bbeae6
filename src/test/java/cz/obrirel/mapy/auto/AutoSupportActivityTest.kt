/*
 * Checks the hand-over on the phone: starting the car app makes the running MapActivity start
 * AutoSupportActivity and finish itself. The support activity's button then makes the car app
 * finish.
 */
package cz.obrirel.mapy.auto

import android.view.View

import cz.obrirel.mapy.MapStart
import cz.obrirel.mapy.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The phone side: AutoSupportActivity in place of MapActivity while the car app runs, and its exit action. */
@RunWith(RobolectricTestRunner::class)
class AutoSupportActivityTest {

    @Test
    fun phoneHandsOverToAutoSupportWhoseButtonEndsTheCarApp() {
        val phone = MapStart.launch()
        val car = startCarApp()

        // nextStartedActivity pops the intent the phone started. That intent is reused to build
        // the support activity, so it gets the same extras.
        val next = shadowOf(phone).nextStartedActivity
        assertEquals(AutoSupportActivity::class.java.name, next.component!!.className)
        assertTrue(phone.isFinishing)
        val support = Robolectric.buildActivity(AutoSupportActivity::class.java, next).setup().get()
        support.findViewById<View>(R.id.autoAppButton).performClick()
        // Idling lets the click's posted work reach the car context before hasCalledFinishCarApp
        // is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(car.hasCalledFinishCarApp())
    }
}
