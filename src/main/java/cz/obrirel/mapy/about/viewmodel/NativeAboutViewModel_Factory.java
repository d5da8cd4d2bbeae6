/*
 * Builds NativeAboutViewModel through its constructor with the Application and IAppSettings
 * fetched from their Providers, producing a new view model on each get() call. Keeping one view
 * model alive across calls is not handled here but by whatever asks this factory.
 */
package cz.obrirel.mapy.about.viewmodel;

import android.app.Application;

import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAboutViewModel_Factory implements Factory<NativeAboutViewModel> {
  // Takes the Application rather than an Activity, so the view model it builds is given no
  // reference to a single screen.
  private final Provider<Application> contextProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public NativeAboutViewModel_Factory(Provider<Application> contextProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NativeAboutViewModel get() {
    return newInstance(contextProvider.get(), appSettingsProvider.get());
  }

  public static NativeAboutViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new NativeAboutViewModel_Factory(contextProvider, appSettingsProvider);
  }

  public static NativeAboutViewModel newInstance(Application context, IAppSettings appSettings) {
    return new NativeAboutViewModel(context, appSettings);
  }
}
