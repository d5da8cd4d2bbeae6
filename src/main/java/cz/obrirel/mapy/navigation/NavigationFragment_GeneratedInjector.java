package cz.obrirel.mapy.navigation;

/**
 * The single entry point through which a NavigationFragment has its fields injected.
 */
public interface NavigationFragment_GeneratedInjector {
  void injectNavigationFragment(NavigationFragment navigationFragment);
}
