/*
 * Declares the one hook that fills a PushNotificationService's injected dependencies.
 */
package cz.obrirel.mapy.notification;

public interface PushNotificationService_GeneratedInjector {
  void injectPushNotificationService(PushNotificationService pushNotificationService);
}
