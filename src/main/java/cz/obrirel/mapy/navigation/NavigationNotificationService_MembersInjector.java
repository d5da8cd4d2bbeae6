/*
 * Fills a NavigationNotificationService from four providers, and none of its fields is lazy:
 * injectMembers calls get() on each provider while it runs. The base field goes through
 * BaseService_MembersInjector, and the service's own three fields go through the static setters
 * below, which assign them directly.
 */
package cz.obrirel.mapy.navigation;

import cz.obrirel.mapy.BaseService_MembersInjector;
import cz.obrirel.mapy.navigation.notification.INavigationNotification;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base service's app settings first, then the service's own navigation, stats and
 * notifications.
 */
public final class NavigationNotificationService_MembersInjector implements MembersInjector<NavigationNotificationService> {
  /**
   * Feeds the app settings field set through BaseService_MembersInjector, not a field of this
   * class.
   */
  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<INavigation> navigationProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<INavigationNotification> notificationsProvider;

  public NavigationNotificationService_MembersInjector(Provider<IAppSettings> appSettingsProvider,
      Provider<INavigation> navigationProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<INavigationNotification> notificationsProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.navigationProvider = navigationProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.notificationsProvider = notificationsProvider;
  }

  /**
   * Forwards straight to the constructor, building a new injector on each call.
   */
  public static MembersInjector<NavigationNotificationService> create(Provider<IAppSettings> appSettingsProvider,
      Provider<INavigation> navigationProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<INavigationNotification> notificationsProvider) {
    return new NavigationNotificationService_MembersInjector(appSettingsProvider, navigationProvider, mapStatsProvider, notificationsProvider);
  }

  /**
   * Each call gets fresh values from the providers, so injecting the same service twice replaces
   * its fields with whatever the bindings return then.
   */
  @Override
  public void injectMembers(NavigationNotificationService instance) {
    // If any get() throws, the fields after it stay unset.
    BaseService_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectMapStats(instance, mapStatsProvider.get());
    injectNotifications(instance, notificationsProvider.get());
  }

  /**
   * A direct field write, so the field must be reachable from this package.
   */
  public static void injectNavigation(NavigationNotificationService instance, INavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectMapStats(NavigationNotificationService instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }

  public static void injectNotifications(NavigationNotificationService instance, INavigationNotification notifications) {
    instance.notifications = notifications;
  }
}
