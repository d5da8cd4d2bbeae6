/*
 * Supplies the tracker prestart view to Dagger by handing five dependencies to
 * TrackerPrestartModule.provideView. The factory keeps one provider per dependency, and each get()
 * call pulls a value from every provider before delegating to the module. The static provideView
 * rejects a null result, so a module that returns null fails at injection time.
 */
package cz.obrirel.mapy.tracker.prestart.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerPrestartModule_ProvideViewFactory implements Factory<ITrackerPrestartView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<FlowController> flowControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  public TrackerPrestartModule_ProvideViewFactory(Provider<Fragment> fragmentProvider,
      Provider<FlowController> flowControllerProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  @Override
  public ITrackerPrestartView get() {
    // Nothing is cached in this class, so every call re-queries all five providers in argument
    // order and asks the module for a new view.
    return provideView(fragmentProvider.get(), flowControllerProvider.get(), mapStatsProvider.get(), appSettingsProvider.get(), appUiConstantsProvider.get());
  }

  public static TrackerPrestartModule_ProvideViewFactory create(
      Provider<Fragment> fragmentProvider, Provider<FlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    // Only stores the providers and calls none of them, so nothing is built until get() runs.
    return new TrackerPrestartModule_ProvideViewFactory(fragmentProvider, flowControllerProvider, mapStatsProvider, appSettingsProvider, appUiConstantsProvider);
  }

  public static ITrackerPrestartView provideView(Fragment fragment,
      FlowController flowController, IMapStats mapStats, IAppSettings appSettings,
      AppUiConstants appUiConstants) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(TrackerPrestartModule.INSTANCE.provideView(fragment, flowController, mapStats, appSettings, appUiConstants));
  }
}
