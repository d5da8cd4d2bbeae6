/*
 * Creates INavigationPreferences from the Android Application alone. The Application is resolved
 * on each get() and passed to the module, whose result is null-checked.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.navigation.preferences.INavigationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNavigationPreferencesFactory implements Factory<INavigationPreferences> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideNavigationPreferencesFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public INavigationPreferences get() {
    // The Application is fetched only here, not in the constructor. Each call goes to the module
    // again.
    return provideNavigationPreferences(contextProvider.get());
  }

  public static ApplicationModule_ProvideNavigationPreferencesFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideNavigationPreferencesFactory(contextProvider);
  }

  public static INavigationPreferences provideNavigationPreferences(Application context) {
    // Callers holding an Application can use this directly. A null module result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNavigationPreferences(context));
  }
}
