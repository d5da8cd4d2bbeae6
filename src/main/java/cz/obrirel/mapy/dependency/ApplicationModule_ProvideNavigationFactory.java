/*
 * Assembles the INavigation binding from twelve dependencies: coroutine scope, Android
 * Application, NMapApplication, mutable navigation state, timing, preferences, voice playback,
 * unit formatting, statistics, settings, data collection and app state. The constructor and
 * create() keep one Provider per dependency. get() resolves all twelve and passes them by position
 * to the static provideNavigation, which calls ApplicationModule.INSTANCE and rejects a null
 * result. Each of the twelve parameters has a distinct type, so a reordering in any of these four
 * signatures fails to compile rather than wiring the wrong object.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.app.AppState;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.navigation.IMutableNavigationState;
import cz.obrirel.mapy.navigation.INavigation;
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences;
import cz.obrirel.mapy.navigation.time.INavigationTime;
import cz.obrirel.mapy.navigation.voice.IVoicePlayerManager;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvideNavigationFactory implements Factory<INavigation> {
  /**
   * The scope is received like any other dependency and passed on unchanged. This factory launches
   * nothing on it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Application> contextProvider;

  private final Provider<NMapApplication> nativeAppProvider;

  /**
   * Typed as IMutableNavigationState, the same binding type that
   * ApplicationModule_ProvideMutableNavigationStateFactory builds from a NavigationState.
   */
  private final Provider<IMutableNavigationState> navigationStateProvider;

  private final Provider<INavigationTime> navigationTimeProvider;

  private final Provider<INavigationPreferences> navigationPreferencesProvider;

  private final Provider<IVoicePlayerManager> voicePlayerManagerProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<DataCollectorController> dataCollectorControllerProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Only stores the twelve providers and resolves none of them, so constructing this factory
   * creates no dependency.
   */
  public ApplicationModule_ProvideNavigationFactory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Application> contextProvider, Provider<NMapApplication> nativeAppProvider,
      Provider<IMutableNavigationState> navigationStateProvider,
      Provider<INavigationTime> navigationTimeProvider,
      Provider<INavigationPreferences> navigationPreferencesProvider,
      Provider<IVoicePlayerManager> voicePlayerManagerProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<DataCollectorController> dataCollectorControllerProvider,
      Provider<AppState> appStateProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
    this.nativeAppProvider = nativeAppProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.navigationTimeProvider = navigationTimeProvider;
    this.navigationPreferencesProvider = navigationPreferencesProvider;
    this.voicePlayerManagerProvider = voicePlayerManagerProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dataCollectorControllerProvider = dataCollectorControllerProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public INavigation get() {
    // Resolves the dependencies in parameter order on each call, coroutine scope first and app
    // state last, then asks the module for an INavigation. This class keeps no reference to the
    // result.
    return provideNavigation(coroutineScopeProvider.get(), contextProvider.get(), nativeAppProvider.get(), navigationStateProvider.get(), navigationTimeProvider.get(), navigationPreferencesProvider.get(), voicePlayerManagerProvider.get(), unitFormatsProvider.get(), mapStatsProvider.get(), appSettingsProvider.get(), dataCollectorControllerProvider.get(), appStateProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static ApplicationModule_ProvideNavigationFactory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Application> contextProvider,
      Provider<NMapApplication> nativeAppProvider,
      Provider<IMutableNavigationState> navigationStateProvider,
      Provider<INavigationTime> navigationTimeProvider,
      Provider<INavigationPreferences> navigationPreferencesProvider,
      Provider<IVoicePlayerManager> voicePlayerManagerProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<DataCollectorController> dataCollectorControllerProvider,
      Provider<AppState> appStateProvider) {
    return new ApplicationModule_ProvideNavigationFactory(coroutineScopeProvider, contextProvider, nativeAppProvider, navigationStateProvider, navigationTimeProvider, navigationPreferencesProvider, voicePlayerManagerProvider, unitFormatsProvider, mapStatsProvider, appSettingsProvider, dataCollectorControllerProvider, appStateProvider);
  }

  /**
   * Usable without a factory instance when all twelve objects are already at hand. The same null
   * check applies.
   */
  public static INavigation provideNavigation(CoroutineScope coroutineScope, Application context,
      NMapApplication nativeApp, IMutableNavigationState navigationState,
      INavigationTime navigationTime, INavigationPreferences navigationPreferences,
      IVoicePlayerManager voicePlayerManager, IUnitFormats unitFormats, IMapStats mapStats,
      IAppSettings appSettings, DataCollectorController dataCollectorController,
      AppState appState) {
    // A null from ApplicationModule.INSTANCE.provideNavigation becomes a NullPointerException here
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNavigation(coroutineScope, context, nativeApp, navigationState, navigationTime, navigationPreferences, voicePlayerManager, unitFormats, mapStats, appSettings, dataCollectorController, appState));
  }
}
