/*
 * Declares the single method through which a component injects a MapStyleSwitchFragment.
 */
package cz.obrirel.mapy.mapstyleswitch;

public interface MapStyleSwitchFragment_GeneratedInjector {
  void injectMapStyleSwitchFragment(MapStyleSwitchFragment fragment);
}
