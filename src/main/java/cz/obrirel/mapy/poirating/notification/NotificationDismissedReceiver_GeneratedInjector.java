/*
 * Declares how a NotificationDismissedReceiver gets its members injected.
 */
package cz.obrirel.mapy.poirating.notification;

public interface NotificationDismissedReceiver_GeneratedInjector {
  void injectNotificationDismissedReceiver(
      NotificationDismissedReceiver notificationDismissedReceiver);
}
