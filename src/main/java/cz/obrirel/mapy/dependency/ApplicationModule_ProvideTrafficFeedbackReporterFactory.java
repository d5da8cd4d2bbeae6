/*
 * Supplies a TrafficFeedbackReporter for injection. get() fetches the Application and forwards it
 * to ApplicationModule.INSTANCE.provideTrafficFeedbackReporter.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.traffic.TrafficFeedbackReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrafficFeedbackReporterFactory
    implements Factory<TrafficFeedbackReporter> {
  /**
   * The provider is kept rather than resolved at construction, so the Application is requested
   * only when get() runs, and again on every later call.
   */
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideTrafficFeedbackReporterFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrafficFeedbackReporter get() {
    return provideTrafficFeedbackReporter(contextProvider.get());
  }

  public static ApplicationModule_ProvideTrafficFeedbackReporterFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideTrafficFeedbackReporterFactory(contextProvider);
  }

  public static TrafficFeedbackReporter provideTrafficFeedbackReporter(Application context) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideTrafficFeedbackReporter(context));
  }
}
