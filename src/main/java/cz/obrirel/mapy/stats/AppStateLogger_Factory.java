/*
 * Builds AppStateLogger objects for the Dagger dependency graph from eleven javax.inject.Provider
 * handles, one per constructor argument. The constructor, or the static create method, only stores
 * the providers, and nothing is resolved until get() is called. Each get() call then asks every
 * provider for its value in a fixed order and hands the results to newInstance, which calls the
 * AppStateLogger constructor, so each call yields a new logger. Whether the injected dependencies
 * themselves are shared between calls depends on how each provider is bound, not on this class.
 */
package cz.obrirel.mapy.stats;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateLogger_Factory implements Factory<AppStateLogger> {
  /**
   * One provider per dependency, kept for the factory's lifetime; each is queried again on every
   * get() call rather than cached here.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<MapStats> statsProvider;

  private final Provider<ICovidTrackerState> covidTrackerStateProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<IDataManager> dataControllerProvider;

  private final Provider<INavigationPreferences> navigationPreferencesProvider;

  private final Provider<InstanceId> instanceIdProvider;

  private final Provider<IAccountProvider> accountProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  public AppStateLogger_Factory(Provider<Application> applicationProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<MapStats> statsProvider,
      Provider<ICovidTrackerState> covidTrackerStateProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<IDataManager> dataControllerProvider,
      Provider<INavigationPreferences> navigationPreferencesProvider,
      Provider<InstanceId> instanceIdProvider, Provider<IAccountProvider> accountProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IFavouritesProvider> favouritesProvider) {
    // Only stores the providers; none is asked for its value until a logger is actually requested
    // through get().
    this.applicationProvider = applicationProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.statsProvider = statsProvider;
    this.covidTrackerStateProvider = covidTrackerStateProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dataControllerProvider = dataControllerProvider;
    this.navigationPreferencesProvider = navigationPreferencesProvider;
    this.instanceIdProvider = instanceIdProvider;
    this.accountProvider = accountProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.favouritesProvider = favouritesProvider;
  }

  @Override
  public AppStateLogger get() {
    // Asks each provider once per call, left to right, and passes the values by position to
    // newInstance, whose parameter order this list must follow.
    return newInstance(applicationProvider.get(), appSettingsProvider.get(), statsProvider.get(), covidTrackerStateProvider.get(), remoteConfigProvider.get(), dataControllerProvider.get(), navigationPreferencesProvider.get(), instanceIdProvider.get(), accountProvider.get(), accountNotifierProvider.get(), favouritesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eleven providers in the same
   * order; like the constructor it resolves none of them.
   */
  public static AppStateLogger_Factory create(Provider<Application> applicationProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<MapStats> statsProvider,
      Provider<ICovidTrackerState> covidTrackerStateProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<IDataManager> dataControllerProvider,
      Provider<INavigationPreferences> navigationPreferencesProvider,
      Provider<InstanceId> instanceIdProvider, Provider<IAccountProvider> accountProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IFavouritesProvider> favouritesProvider) {
    return new AppStateLogger_Factory(applicationProvider, appSettingsProvider, statsProvider, covidTrackerStateProvider, remoteConfigProvider, dataControllerProvider, navigationPreferencesProvider, instanceIdProvider, accountProvider, accountNotifierProvider, favouritesProvider);
  }

  /**
   * Builds a logger directly from already-resolved objects, skipping the providers, so code that
   * already holds the dependencies can create one without a graph; the arguments are forwarded in
   * order to the AppStateLogger constructor.
   */
  public static AppStateLogger newInstance(Application application, IAppSettings appSettings,
      MapStats stats, ICovidTrackerState covidTrackerState, FirebaseRemoteConfig remoteConfig,
      IDataManager dataController, INavigationPreferences navigationPreferences, InstanceId instanceId,
      IAccountProvider accountProvider, IAccountNotifier accountNotifier,
      IFavouritesProvider favouritesProvider) {
    return new AppStateLogger(application, appSettings, stats, covidTrackerState, remoteConfig, dataController, navigationPreferences, instanceId, accountProvider, accountNotifier, favouritesProvider);
  }
}
