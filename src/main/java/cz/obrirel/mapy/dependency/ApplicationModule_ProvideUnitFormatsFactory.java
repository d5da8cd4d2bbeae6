/*
 * Provides IUnitFormats built by ApplicationModule.INSTANCE.provideUnitFormats from two inputs,
 * the Application and the IAppSettings. get() resolves the context first and the settings second,
 * then passes both on. The module's answer is checked to be non-null before it is returned.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUnitFormatsFactory implements Factory<IUnitFormats> {
  private final Provider<Application> contextProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public ApplicationModule_ProvideUnitFormatsFactory(
      Provider<Application> contextProvider, Provider<IAppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public IUnitFormats get() {
    // Both providers are queried on every call, so the factory keeps no IUnitFormats of its own
    // between calls.
    return provideUnitFormats(contextProvider.get(), appSettingsProvider.get());
  }

  public static ApplicationModule_ProvideUnitFormatsFactory create(
      Provider<Application> contextProvider, Provider<IAppSettings> appSettingsProvider) {
    return new ApplicationModule_ProvideUnitFormatsFactory(contextProvider, appSettingsProvider);
  }

  public static IUnitFormats provideUnitFormats(
      Application context, IAppSettings appSettings) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideUnitFormats(context, appSettings));
  }
}
