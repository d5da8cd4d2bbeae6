/*
 * Creates CovidFeedbackNotificationHandler from the Application alone via
 * ApplicationModule.INSTANCE.provideCovidFeedbackNotificationHandler. Unlike the alert handler, it
 * takes no covid tracker state. get() resolves the Application again on every call.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.covid.notification.CovidFeedbackNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCovidFeedbackNotificationHandlerFactory implements Factory<CovidFeedbackNotificationHandler> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideCovidFeedbackNotificationHandlerFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CovidFeedbackNotificationHandler get() {
    return provideCovidFeedbackNotificationHandler(contextProvider.get());
  }

  public static ApplicationModule_ProvideCovidFeedbackNotificationHandlerFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideCovidFeedbackNotificationHandlerFactory(contextProvider);
  }

  /**
   * Static path shared with get(); callers already holding an Application can use it directly.
   */
  public static CovidFeedbackNotificationHandler provideCovidFeedbackNotificationHandler(
      Application context) {
    // A null result from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCovidFeedbackNotificationHandler(context));
  }
}
