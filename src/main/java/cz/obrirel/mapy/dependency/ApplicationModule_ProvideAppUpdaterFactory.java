/*
 * Assembles an AppUpdater from the Application, IAppSettings and IRoutePlannerPreferences, all
 * resolved when get() is called, and passes them to ApplicationModule.INSTANCE.provideAppUpdater.
 * Because IAppSettings is a binding of this module too, requesting an AppUpdater can also trigger
 * construction of the settings object.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.app.AppUpdater;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppUpdaterFactory implements Factory<AppUpdater> {
  private final Provider<Application> contextProvider;

  /**
   * Resolved only inside get(), so settings are not created while this factory is being built.
   */
  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IRoutePlannerPreferences> routePlannerPreferencesProvider;

  public ApplicationModule_ProvideAppUpdaterFactory(Provider<Application> contextProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IRoutePlannerPreferences> routePlannerPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.routePlannerPreferencesProvider = routePlannerPreferencesProvider;
  }

  @Override
  public AppUpdater get() {
    // Arguments resolve left to right: Application, then settings, then route planner preferences.
    // Each get() repeats all three lookups.
    return provideAppUpdater(contextProvider.get(), appSettingsProvider.get(), routePlannerPreferencesProvider.get());
  }

  /**
   * Parameter order here must match the constructor's parameter order.
   */
  public static ApplicationModule_ProvideAppUpdaterFactory create(
      Provider<Application> contextProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IRoutePlannerPreferences> routePlannerPreferencesProvider) {
    return new ApplicationModule_ProvideAppUpdaterFactory(contextProvider, appSettingsProvider, routePlannerPreferencesProvider);
  }

  public static AppUpdater provideAppUpdater(Application context, IAppSettings appSettings,
      IRoutePlannerPreferences routePlannerPreferences) {
    // A null AppUpdater from the module causes NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppUpdater(context, appSettings, routePlannerPreferences));
  }
}
