/*
 * Fills the pushNotificationManager and eventLogger fields of an already constructed
 * PushNotificationService from two providers, either together through injectMembers or one at a
 * time through the static setters.
 */
package cz.obrirel.mapy.notification;

import cz.obrirel.mapy.debug.logger.DebugEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<DebugEventLogger> eventLoggerProvider;

  public PushNotificationService_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<DebugEventLogger> eventLoggerProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<DebugEventLogger> eventLoggerProvider) {
    return new PushNotificationService_MembersInjector(pushNotificationManagerProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // The manager field is set before the logger; both are resolved afresh on every injectMembers
    // call, so injecting the same service twice replaces both fields.
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectPushNotificationManager(PushNotificationService instance,
      PushNotificationManager pushNotificationManager) {
    // Writes the field directly, so pushNotificationManager and eventLogger on the service must
    // not be private; no null check is made on the value assigned.
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectEventLogger(PushNotificationService instance,
      DebugEventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
