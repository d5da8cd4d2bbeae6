/*
 * Provides the INotificationHandler binding by passing a NotificationHandlerSwitch through the
 * module. The switch comes from its provider at get() time, and the interface value returned is
 * checked for null.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.notification.INotificationHandler;
import cz.obrirel.mapy.notification.NotificationHandlerSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationHandlerFactory implements Factory<INotificationHandler> {
  /**
   * Source of the concrete NotificationHandlerSwitch. It is asked only when get() runs, never at
   * construction.
   */
  private final Provider<NotificationHandlerSwitch> handlerProvider;

  public ApplicationModule_ProvideNotificationHandlerFactory(
      Provider<NotificationHandlerSwitch> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public INotificationHandler get() {
    // Performs one provider lookup and one module call per invocation, with no caching in this
    // class.
    return provideNotificationHandler(handlerProvider.get());
  }

  public static ApplicationModule_ProvideNotificationHandlerFactory create(
      Provider<NotificationHandlerSwitch> handlerProvider) {
    return new ApplicationModule_ProvideNotificationHandlerFactory(handlerProvider);
  }

  public static INotificationHandler provideNotificationHandler(
      NotificationHandlerSwitch handler) {
    // Static route for callers that already hold the switch. A null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNotificationHandler(handler));
  }
}
