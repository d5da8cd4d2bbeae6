/*
 * Builds a DebugEventLogger from the Application and the IAppSettings taken from two providers.
 * get constructs a new logger on every call, so any single-instance behavior has to come from
 * scoping applied outside this factory.
 */
package cz.obrirel.mapy.debug.logger;

import android.app.Application;

import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugEventLogger_Factory implements Factory<DebugEventLogger> {
  private final Provider<Application> contextProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public DebugEventLogger_Factory(Provider<Application> contextProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DebugEventLogger get() {
    return newInstance(contextProvider.get(), appSettingsProvider.get());
  }

  public static DebugEventLogger_Factory create(Provider<Application> contextProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new DebugEventLogger_Factory(contextProvider, appSettingsProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so callers can bypass
   * the providers.
   */
  public static DebugEventLogger newInstance(Application context, IAppSettings appSettings) {
    return new DebugEventLogger(context, appSettings);
  }
}
