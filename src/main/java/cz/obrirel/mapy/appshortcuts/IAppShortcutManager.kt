/*
 * Contract for adding and removing launcher shortcuts for home and work navigation and for tracker
 * control.
 */
package cz.obrirel.mapy.appshortcuts

interface IAppShortcutManager {
    fun addHomeNavigationShortcut()

    fun removeHomeNavigationShortcut()

    fun addWorkNavigationShortcut()

    fun removeWorkNavigationShortcut()

    fun addStartTracker()

    fun addPauseTracker()
}
