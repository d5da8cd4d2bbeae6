/*
 * Supplies IAppSettingsViewActions to Dagger. On each get() it resolves the fragment, flow
 * controller, app settings and map stats providers and passes them to
 * AppSettingsModule.INSTANCE.provideViewActions. The static provideViewActions makes the same
 * module call for objects already in hand, and it throws a NullPointerException if the module
 * returns null.
 */
package cz.obrirel.mapy.settings;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsModule_ProvideViewActionsFactory implements Factory<IAppSettingsViewActions> {
  /**
   * The constructor only stores these providers; resolution waits for get().
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IMapStats> mapStatsProvider;

  public AppSettingsModule_ProvideViewActionsFactory(Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IMapStats> mapStatsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mapStatsProvider = mapStatsProvider;
  }

  @Override
  public IAppSettingsViewActions get() {
    // No caching here: every get() resolves all four providers and asks the module for a new
    // result.
    return provideViewActions(fragmentProvider.get(), flowControllerProvider.get(), appSettingsProvider.get(), mapStatsProvider.get());
  }

  public static AppSettingsModule_ProvideViewActionsFactory create(
      Provider<Fragment> fragmentProvider, Provider<IUiFlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IMapStats> mapStatsProvider) {
    return new AppSettingsModule_ProvideViewActionsFactory(fragmentProvider, flowControllerProvider, appSettingsProvider, mapStatsProvider);
  }

  /**
   * Arguments follow the module method's order: fragment, flow controller, settings, stats.
   */
  public static IAppSettingsViewActions provideViewActions(Fragment fragment,
      IUiFlowController flowController, IAppSettings appSettings, IMapStats mapStats) {
    return Preconditions.checkNotNullFromProvides(AppSettingsModule.INSTANCE.provideViewActions(fragment, flowController, appSettings, mapStats));
  }
}
