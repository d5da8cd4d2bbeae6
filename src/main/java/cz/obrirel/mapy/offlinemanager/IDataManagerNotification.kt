/*
 * Declares the callbacks for an update notification: progress, success, an error code with text,
 * hiding it, and showing or hiding a canceled-on-mobile-data notice.
 */
package cz.obrirel.mapy.offlinemanager

import cz.obrirel.mapy.app.INotification

interface IDataManagerNotification : INotification {

    fun notifyUpdateProgress(downloaded: Long, total: Long, indeterminate: Boolean)

    fun notifyUpdateSuccess()

    fun notifyUpdateError(errorCode: Int, errorDescription: String)

    fun hideNotification()

    fun notifyUpdateCanceledOnMobileData()

    fun hideUpdateCanceledOnMobileData()

}
