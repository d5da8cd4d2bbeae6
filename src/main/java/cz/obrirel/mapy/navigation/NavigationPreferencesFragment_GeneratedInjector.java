package cz.obrirel.mapy.navigation;

/**
 * The single entry point through which a NavigationPreferencesFragment has its fields injected.
 */
public interface NavigationPreferencesFragment_GeneratedInjector {
  void injectNavigationPreferencesFragment(NavigationPreferencesFragment navigationPreferencesFragment);
}
