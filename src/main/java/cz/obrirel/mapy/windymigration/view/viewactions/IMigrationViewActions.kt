package cz.obrirel.mapy.windymigration.view.viewactions

import cz.obrirel.kommons.mvvm.IViewActions

/**
 * Set of actions to manage outside screen controls.
 * For example, closing the screen via [onClose] or opening the Mapy application via [openMapyApp].
 */
interface IMigrationViewActions: IViewActions {

    /**
     * Closes migration screen.
     * @param logStop Optional parameter to log migration stop flow.
     */
    fun onClose(logStop: Boolean = true)

    /**
     * Opens Mapy application.
     */
    fun openMapyApp()
}
