package cz.obrirel.mapy.appshortcuts

/**
 * Every method does nothing, so callers can hold an IAppShortcutManager and call it
 * unconditionally.
 */
class VoidAppShortcutManager : IAppShortcutManager {

    override fun addHomeNavigationShortcut() {
        //intentionally empty
    }

    override fun removeHomeNavigationShortcut() {
        //intentionally empty
    }

    override fun addWorkNavigationShortcut() {
        //intentionally empty
    }

    override fun removeWorkNavigationShortcut() {
        //intentionally empty
    }

    override fun addStartTracker() {
        //intentionally empty
    }

    override fun addPauseTracker() {
        //intentionally empty
    }
}
