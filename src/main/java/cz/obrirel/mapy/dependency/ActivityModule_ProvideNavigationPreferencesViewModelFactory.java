/*
 * Supplies an INavigationPreferencesViewModel by taking an Activity, navigation preferences, map
 * stats and navigation state from four stored providers and passing them to
 * ActivityModule.INSTANCE. The constructor and create() only keep the providers, so nothing is
 * resolved until get() runs. The static provide method can also be called directly with objects
 * that are already resolved, which skips the providers.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences;
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no instance of its own, so each get() asks the module for a view model again. Any reuse
 * across calls depends on how the injector wraps this factory.
 */
public final class ActivityModule_ProvideNavigationPreferencesViewModelFactory implements Factory<INavigationPreferencesViewModel> {
  private final Provider<Activity> activityProvider;

  private final Provider<INavigationPreferences> navigationPreferencesProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<INavigationState> navigationStateProvider;

  public ActivityModule_ProvideNavigationPreferencesViewModelFactory(
      Provider<Activity> activityProvider,
      Provider<INavigationPreferences> navigationPreferencesProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<INavigationState> navigationStateProvider) {
    this.activityProvider = activityProvider;
    this.navigationPreferencesProvider = navigationPreferencesProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.navigationStateProvider = navigationStateProvider;
  }

  @Override
  public INavigationPreferencesViewModel get() {
    // Java evaluates the arguments left to right, so the Activity is fetched first and the
    // navigation state last, each time get() is called.
    return provideNavigationPreferencesViewModel(activityProvider.get(), navigationPreferencesProvider.get(), mapStatsProvider.get(), navigationStateProvider.get());
  }

  public static ActivityModule_ProvideNavigationPreferencesViewModelFactory create(
      Provider<Activity> activityProvider,
      Provider<INavigationPreferences> navigationPreferencesProvider,
      Provider<IMapStats> mapStatsProvider, Provider<INavigationState> navigationStateProvider) {
    return new ActivityModule_ProvideNavigationPreferencesViewModelFactory(activityProvider, navigationPreferencesProvider, mapStatsProvider, navigationStateProvider);
  }

  public static INavigationPreferencesViewModel provideNavigationPreferencesViewModel(
      Activity activity, INavigationPreferences navigationPreferences, IMapStats mapStats,
      INavigationState navigationState) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideNavigationPreferencesViewModel(activity, navigationPreferences, mapStats, navigationState));
  }
}
