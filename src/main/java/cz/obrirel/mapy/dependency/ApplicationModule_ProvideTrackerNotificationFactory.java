/*
 * Provides ITrackerNotification by resolving the Application from contextProvider and passing it
 * to ApplicationModule.INSTANCE.provideTrackerNotification, with one module call per get().
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.tracker.notification.ITrackerNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrackerNotificationFactory
    implements Factory<ITrackerNotification> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideTrackerNotificationFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ITrackerNotification get() {
    return provideTrackerNotification(contextProvider.get());
  }

  public static ApplicationModule_ProvideTrackerNotificationFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideTrackerNotificationFactory(contextProvider);
  }

  /**
   * Usable directly when an Application is already at hand. A null return from the module is
   * turned into a NullPointerException rather than returned.
   */
  public static ITrackerNotification provideTrackerNotification(Application context) {
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideTrackerNotification(context));
  }
}
