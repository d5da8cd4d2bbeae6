/*
 * Adds show and hide calls to INotification for the battery-saver alert.
 */
package cz.obrirel.mapy.tracker.notification

import cz.obrirel.mapy.app.INotification

interface IBatterySaverNotification : INotification {

    fun show()

    fun hide()
}
