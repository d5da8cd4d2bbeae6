/*
 * Builds the INavigationPreferencesViewActions from six inputs: the activity, the navigation
 * preferences, the UI flow controller, map stats, the app settings and the navigation state. get()
 * resolves the six providers in that order and forwards the values to
 * ActivityModule.INSTANCE.provideNavigationPreferencesViewActions. checkNotNullFromProvides
 * rejects a null result with NullPointerException. The factory stores providers only, so each
 * get() looks up every dependency and calls the module again.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences;
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory for INavigationPreferenceView in this package takes no inputs, while this one needs
 * all six providers before it can build anything.
 */
public final class ActivityModule_ProvideNavigationPreferencesViewActionsFactory implements Factory<INavigationPreferencesViewActions> {
  private final Provider<Activity> activityProvider;

  private final Provider<INavigationPreferences> navigationPreferencesProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<INavigationState> navigationStateProvider;

  public ActivityModule_ProvideNavigationPreferencesViewActionsFactory(
      Provider<Activity> activityProvider,
      Provider<INavigationPreferences> navigationPreferencesProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<INavigationState> navigationStateProvider) {
    // Only stores the providers; none of them is called until get().
    this.activityProvider = activityProvider;
    this.navigationPreferencesProvider = navigationPreferencesProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.navigationStateProvider = navigationStateProvider;
  }

  /**
   * Arguments are evaluated left to right; a provider that throws skips all later providers and
   * the module call.
   */
  @Override public INavigationPreferencesViewActions get() {
    return provideNavigationPreferencesViewActions(activityProvider.get(), navigationPreferencesProvider.get(), flowControllerProvider.get(), mapStatsProvider.get(), appSettingsProvider.get(), navigationStateProvider.get());
  }

  public static ActivityModule_ProvideNavigationPreferencesViewActionsFactory create(
      Provider<Activity> activityProvider,
      Provider<INavigationPreferences> navigationPreferencesProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<INavigationState> navigationStateProvider) {
    return new ActivityModule_ProvideNavigationPreferencesViewActionsFactory(activityProvider, navigationPreferencesProvider, flowControllerProvider, mapStatsProvider, appSettingsProvider, navigationStateProvider);
  }

  public static INavigationPreferencesViewActions provideNavigationPreferencesViewActions(
      Activity activity, INavigationPreferences navigationPreferences,
      IUiFlowController flowController, IMapStats mapStats, IAppSettings appSettings,
      INavigationState navigationState) {
    // Passes its six arguments to the module in the order received, so direct callers can bypass
    // the providers entirely.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideNavigationPreferencesViewActions(activity, navigationPreferences, flowController, mapStats, appSettings, navigationState));
  }
}
