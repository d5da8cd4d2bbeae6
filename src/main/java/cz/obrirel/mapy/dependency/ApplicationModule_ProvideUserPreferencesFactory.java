/*
 * Provides IUserPreferences by passing the Application from contextProvider to
 * ApplicationModule.INSTANCE.provideUserPreferences, and fails with a NullPointerException on a
 * null result.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.account.IUserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserPreferencesFactory
    implements Factory<IUserPreferences> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideUserPreferencesFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IUserPreferences get() {
    // Every call resolves the context and asks the module again, with nothing stored between
    // calls.
    return provideUserPreferences(contextProvider.get());
  }

  public static ApplicationModule_ProvideUserPreferencesFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideUserPreferencesFactory(contextProvider);
  }

  /**
   * Static path for a caller that already has an Application.
   */
  public static IUserPreferences provideUserPreferences(Application context) {
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideUserPreferences(context));
  }
}
