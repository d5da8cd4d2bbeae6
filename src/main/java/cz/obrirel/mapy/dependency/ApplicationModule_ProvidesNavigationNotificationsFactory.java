/*
 * Provides INavigationNotification by resolving the Application and passing it to
 * ApplicationModule.INSTANCE.providesNavigationNotifications. The static method keeps the module's
 * "provides" prefix rather than "provide".
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.navigation.notification.INavigationNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNavigationNotificationsFactory
    implements Factory<INavigationNotification> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvidesNavigationNotificationsFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public INavigationNotification get() {
    // One module call per get(), with the context resolved again each time.
    return providesNavigationNotifications(contextProvider.get());
  }

  public static ApplicationModule_ProvidesNavigationNotificationsFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvidesNavigationNotificationsFactory(contextProvider);
  }

  public static INavigationNotification providesNavigationNotifications(Application context) {
    // A null notification from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.providesNavigationNotifications(context));
  }
}
