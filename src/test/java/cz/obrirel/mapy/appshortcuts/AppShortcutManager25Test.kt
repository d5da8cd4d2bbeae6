/*
 * Runs AppShortcutManager25 against Robolectric's ShortcutManager and reads back the published
 * dynamic shortcuts, keyed by id, after each group of calls. It adds the home, work and tracker
 * shortcuts and checks their intent actions, target activities and labels. It then removes home
 * and work and checks that only the tracker shortcut is left.
 */
package cz.obrirel.mapy.appshortcuts

import android.app.Application
import android.content.pm.ShortcutManager
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.TrackerControllerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The launcher shortcuts: home and work navigation open MapActivity with their action, and the
 * tracker has one shortcut that switches between start and pause.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppShortcutManager25Test {

    @Test
    fun publishesHomeWorkAndOneTrackerShortcut() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppShortcutManager25(app)
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // This is a function rather than a value, so each assert sees the shortcuts as they stand
        // after the calls above it.
        fun published() = shortcuts.dynamicShortcuts.associateBy { it.id }

        manager.addHomeNavigationShortcut()
        manager.addWorkNavigationShortcut()
        manager.addStartTracker()
        // Starting the tracker publishes under the id trackerControl, with startTracker as the
        // intent action.
        assertEquals("startTracker", published()["trackerControl"]!!.intent!!.action)
        // Pause reuses the id trackerControl, so it replaces the start shortcut, and the set below
        // stays at three ids rather than four.
        manager.addPauseTracker()

        val byId = published()
        assertEquals(setOf("navigateHome", "navigateWork", "trackerControl"), byId.keys)
        for (id in listOf("navigateHome", "navigateWork")) {
            // Home and work use their shortcut id as the intent action.
            assertEquals(id, byId[id]!!.intent!!.action)
            assertEquals(MapActivity::class.java.name, byId[id]!!.intent!!.component!!.className)
        }
        assertEquals(app.getString(R.string.favourite_home), byId["navigateHome"]!!.shortLabel)
        val tracker = byId["trackerControl"]!!
        assertEquals("pauseTracker", tracker.intent!!.action)
        assertEquals(TrackerControllerActivity::class.java.name, tracker.intent!!.component!!.className)
        assertEquals(app.getString(R.string.pause_tracker_hint), tracker.shortLabel)

        manager.removeHomeNavigationShortcut()
        manager.removeWorkNavigationShortcut()
        // Removing home and work leaves the tracker shortcut in place.
        assertEquals(setOf("trackerControl"), published().keys)
    }
}
