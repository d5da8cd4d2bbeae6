/*
 * Fills the appState and appSettings fields of an AutoSupportActivity from their providers.
 * injectMembers resolves both values at injection time, while the static inject methods let a
 * caller set either field directly.
 */
package cz.obrirel.mapy.auto;

import cz.obrirel.mapy.app.IAppState;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoSupportActivity_MembersInjector implements MembersInjector<AutoSupportActivity> {
  private final Provider<IAppState> appStateProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public AutoSupportActivity_MembersInjector(Provider<IAppState> appStateProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.appStateProvider = appStateProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<AutoSupportActivity> create(Provider<IAppState> appStateProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new AutoSupportActivity_MembersInjector(appStateProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(AutoSupportActivity instance) {
    // Both providers are called here, app state first and then settings. After injection the
    // activity holds concrete instances, not providers.
    injectAppState(instance, appStateProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectAppState(AutoSupportActivity instance, IAppState appState) {
    // Plain field assignment. The field must be visible within the package for this direct write
    // to compile.
    instance.appState = appState;
  }

  public static void injectAppSettings(AutoSupportActivity instance, IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
