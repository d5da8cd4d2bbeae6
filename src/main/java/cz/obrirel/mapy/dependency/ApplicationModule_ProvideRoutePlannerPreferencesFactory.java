/*
 * Provides IRoutePlannerPreferences, created by
 * ApplicationModule.INSTANCE.provideRoutePlannerPreferences from the Application supplied by
 * contextProvider.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.route.IRoutePlannerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRoutePlannerPreferencesFactory implements Factory<IRoutePlannerPreferences> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideRoutePlannerPreferencesFactory(
      Provider<Application> contextProvider) {
    // Only the provider is kept; the Application is fetched on each get().
    this.contextProvider = contextProvider;
  }

  @Override
  public IRoutePlannerPreferences get() {
    // Each call goes back to the module, so this factory by itself returns a new preferences
    // object only if the module makes one per call.
    return provideRoutePlannerPreferences(contextProvider.get());
  }

  public static ApplicationModule_ProvideRoutePlannerPreferencesFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideRoutePlannerPreferencesFactory(contextProvider);
  }

  public static IRoutePlannerPreferences provideRoutePlannerPreferences(Application context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRoutePlannerPreferences(context));
  }
}
