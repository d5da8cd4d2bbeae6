package cz.obrirel.mapy.appmenu

/**
 * Common app menu
 */
interface IAppMenu {
    /** Whether the menu is enabled */
    var enabled : Boolean

    /** Whether the menu is opened */
    val opened : Boolean

    /** Callback, that is called, when menu is closed */
    var menuClosedCallback : (() -> Unit)?

    /** Callback for user interaction in the menu */
    var userIneractionCallback : (() -> Unit)?

    /** Opens menu */
    fun openMenu()

    /** Closes menu */
    fun closeMenu()
}
