/*
 * Supplies a FirebaseAnalytics instance to Dagger by resolving the Application and passing it to
 * provideFirebaseAnalytics on the ApplicationModule singleton.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideFirebaseAnalyticsFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context is resolved on each call. This class never holds the analytics object, so
    // repeated calls go back to the module every time.
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  /**
   * Delegates to the module and throws NullPointerException through checkNotNullFromProvides if
   * the module yields null.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Application context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
