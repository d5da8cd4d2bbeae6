/*
 * Creates PushNotificationManager instances for dependency injection from the application, app
 * settings, account provider, instance id, a notification handler, a coroutine scope and a debug
 * event logger. Six of these are resolved on each get(); the notification handler is forwarded as
 * a Provider, so the manager itself decides when to resolve it and may do so more than once.
 */
package cz.obrirel.mapy.notification;

import android.app.Application;

import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PushNotificationManager_Factory implements Factory<PushNotificationManager> {
  /**
   * Despite the name, this provides the Application, which newInstance passes as the manager's
   * context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAccountProvider> accountProvider;

  private final Provider<InstanceId> instanceIdProvider;

  /**
   * Never resolved in this class; the Provider object itself reaches the PushNotificationManager
   * constructor.
   */
  private final Provider<INotificationHandler> notificationHandlerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DebugEventLogger> debugEventLoggerProvider;

  public PushNotificationManager_Factory(Provider<Application> contextProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAccountProvider> accountProvider,
      Provider<InstanceId> instanceIdProvider,
      Provider<INotificationHandler> notificationHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DebugEventLogger> debugEventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.accountProvider = accountProvider;
    this.instanceIdProvider = instanceIdProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.debugEventLoggerProvider = debugEventLoggerProvider;
  }

  @Override
  public PushNotificationManager get() {
    // notificationHandlerProvider is the only argument passed without .get(); every other provider
    // is resolved left to right on each call, and each call constructs a new manager.
    return newInstance(contextProvider.get(), appSettingsProvider.get(), accountProvider.get(), instanceIdProvider.get(), notificationHandlerProvider, coroutineScopeProvider.get(), debugEventLoggerProvider.get());
  }

  public static PushNotificationManager_Factory create(Provider<Application> contextProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAccountProvider> accountProvider,
      Provider<InstanceId> instanceIdProvider,
      Provider<INotificationHandler> notificationHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DebugEventLogger> debugEventLoggerProvider) {
    return new PushNotificationManager_Factory(contextProvider, appSettingsProvider, accountProvider, instanceIdProvider, notificationHandlerProvider, coroutineScopeProvider, debugEventLoggerProvider);
  }

  /**
   * Takes resolved values for everything except the notification handler, which must still arrive
   * as a Provider to match the constructor.
   */
  public static PushNotificationManager newInstance(Application context, IAppSettings appSettings,
      IAccountProvider account, InstanceId instanceId,
      Provider<INotificationHandler> notificationHandlerProvider, CoroutineScope coroutineScope,
      DebugEventLogger debugEventLogger) {
    return new PushNotificationManager(context, appSettings, account, instanceId, notificationHandlerProvider, coroutineScope, debugEventLogger);
  }
}
