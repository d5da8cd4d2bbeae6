/*
 * Wraps one NotificationSnackBarView notification as an event object; the public field can also be
 * replaced through the setter after construction.
 */
package cz.obrirel.mapy.widget.event;

import cz.obrirel.mapy.widget.NotificationSnackBarView;

public class ShowNotificationEvent {

    public NotificationSnackBarView.Notification notification;

    public ShowNotificationEvent(NotificationSnackBarView.Notification notification) {
        this.notification = notification;
    }

    public NotificationSnackBarView.Notification getNotification() {
        return notification;
    }

    public void setNotification(NotificationSnackBarView.Notification notification) {
        this.notification = notification;
    }
}
