/*
 * Supplies an IBatterySaverNotification to Dagger. On each get() it pulls a Service from its
 * provider and passes it to TrackerModule.INSTANCE.provideBatterySaverNotification, then rejects a
 * null result.
 */
package cz.obrirel.mapy.tracker.di;

import android.app.Service;

import cz.obrirel.mapy.batteryoptimization.IBatterySaverNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_ProvideBatterySaverNotificationFactory implements Factory<IBatterySaverNotification> {
  private final Provider<Service> serviceProvider;

  public TrackerModule_ProvideBatterySaverNotificationFactory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IBatterySaverNotification get() {
    return provideBatterySaverNotification(serviceProvider.get());
  }

  public static TrackerModule_ProvideBatterySaverNotificationFactory create(
      Provider<Service> serviceProvider) {
    return new TrackerModule_ProvideBatterySaverNotificationFactory(serviceProvider);
  }

  public static IBatterySaverNotification provideBatterySaverNotification(Service service) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this binding never hands null to an injection site.
    return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.provideBatterySaverNotification(service));
  }
}
