package cz.obrirel.mapy.navigation;

/**
 * The single entry point through which a NavigationNotificationService has its fields injected.
 */
public interface NavigationNotificationService_GeneratedInjector {
  void injectNavigationNotificationService(NavigationNotificationService navigationNotificationService);
}
