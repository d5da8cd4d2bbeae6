/*
 * Declares the hook that injects an AppSettingsFragment instance's dependencies.
 */
package cz.obrirel.mapy.settings;

public interface AppSettingsFragment_GeneratedInjector {
  void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment);
}
