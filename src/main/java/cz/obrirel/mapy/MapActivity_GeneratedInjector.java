/*
 * Declares one method that receives a MapActivity whose members are to be injected.
 */
package cz.obrirel.mapy;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
