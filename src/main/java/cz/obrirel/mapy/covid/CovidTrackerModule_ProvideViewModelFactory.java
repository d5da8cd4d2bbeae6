/*
 * Supplies the ICovidTrackerViewModel, which CovidTrackerModule.INSTANCE builds from the tracker
 * controller, app settings, CovidConfig and InstanceId. When this factory is the view model
 * provider given to the fragment injector, get() runs only on the fragment's first request,
 * because that injector wraps the provider in a Lazy.
 */
package cz.obrirel.mapy.covid;

import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CovidTrackerModule_ProvideViewModelFactory implements Factory<ICovidTrackerViewModel> {
  private final Provider<ICovidTrackerController> covidTrackerControllerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<CovidConfig> covidConfigProvider;

  private final Provider<InstanceId> instanceIdProvider;

  public CovidTrackerModule_ProvideViewModelFactory(
      Provider<ICovidTrackerController> covidTrackerControllerProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<CovidConfig> covidConfigProvider,
      Provider<InstanceId> instanceIdProvider) {
    this.covidTrackerControllerProvider = covidTrackerControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.covidConfigProvider = covidConfigProvider;
    this.instanceIdProvider = instanceIdProvider;
  }

  @Override
  public ICovidTrackerViewModel get() {
    // All four providers are called on every get(), in argument order. Behind the fragment's Lazy
    // wrapper this happens at most once per wrapper.
    return provideViewModel(covidTrackerControllerProvider.get(), appSettingsProvider.get(), covidConfigProvider.get(), instanceIdProvider.get());
  }

  public static CovidTrackerModule_ProvideViewModelFactory create(
      Provider<ICovidTrackerController> covidTrackerControllerProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<CovidConfig> covidConfigProvider,
      Provider<InstanceId> instanceIdProvider) {
    return new CovidTrackerModule_ProvideViewModelFactory(covidTrackerControllerProvider, appSettingsProvider, covidConfigProvider, instanceIdProvider);
  }

  public static ICovidTrackerViewModel provideViewModel(
      ICovidTrackerController covidTrackerController, IAppSettings appSettings,
      CovidConfig covidConfig, InstanceId instanceId) {
    // A null view model from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CovidTrackerModule.INSTANCE.provideViewModel(covidTrackerController, appSettings, covidConfig, instanceId));
  }
}
