/*
 * Declares a view that can display snackbar notifications.
 */
package cz.obrirel.mapy.mymaps.view

import cz.obrirel.mapy.widget.NotificationSnackBarView

interface INotificationSnackbarView {

    fun showNotification(notification: NotificationSnackBarView.Notification)

}
