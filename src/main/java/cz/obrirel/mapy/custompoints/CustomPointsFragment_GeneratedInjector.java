/*
 * Hook a dependency component implements to fill a CustomPointsFragment's fields.
 */
package cz.obrirel.mapy.custompoints;

public interface CustomPointsFragment_GeneratedInjector {
  void injectCustomPointsFragment(CustomPointsFragment customPointsFragment);
}
