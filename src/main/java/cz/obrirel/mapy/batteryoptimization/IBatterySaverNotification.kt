/*
 * Notification contract that adds show and hide to INotification.
 */
package cz.obrirel.mapy.batteryoptimization

import cz.obrirel.mapy.app.INotification

interface IBatterySaverNotification: INotification {
    fun show()
    fun hide()
}
