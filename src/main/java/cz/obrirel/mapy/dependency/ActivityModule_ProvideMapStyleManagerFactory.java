/*
 * Creates the MapStyleManager from the activity, the app settings, map stats and the map context
 * LiveData. get() resolves the four providers in that order and passes the values to
 * ActivityModule.INSTANCE.provideMapStyleManager. checkNotNullFromProvides turns a null result
 * into a NullPointerException. The factory keeps nothing between calls, so each get() reaches the
 * module again.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapStyleManagerFactory implements Factory<MapStyleManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<LiveData<MapContext>> mapContextProvider;

  public ActivityModule_ProvideMapStyleManagerFactory(
      Provider<Activity> activityProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    this.activityProvider = activityProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.mapContextProvider = mapContextProvider;
  }

  /**
   * A provider that throws stops evaluation there, so later providers are not called and no
   * manager is built.
   */
  @Override public MapStyleManager get() {
    return provideMapStyleManager(activityProvider.get(), appSettingsProvider.get(), mapStatsProvider.get(), mapContextProvider.get());
  }

  public static ActivityModule_ProvideMapStyleManagerFactory create(
      Provider<Activity> activityProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    return new ActivityModule_ProvideMapStyleManagerFactory(activityProvider, appSettingsProvider, mapStatsProvider, mapContextProvider);
  }

  /**
   * Can be called with values already in hand, skipping the providers; the same null check still
   * applies.
   */
  public static MapStyleManager provideMapStyleManager(Activity activity,
      IAppSettings appSettings, IMapStats mapStats, LiveData<MapContext> mapContext) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMapStyleManager(activity, appSettings, mapStats, mapContext));
  }
}
