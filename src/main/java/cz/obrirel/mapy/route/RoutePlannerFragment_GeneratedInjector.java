/*
 * Declares the hook through which the route planner fragment receives its injected members.
 */
package cz.obrirel.mapy.route;

public interface RoutePlannerFragment_GeneratedInjector {
  void injectRoutePlannerFragment(RoutePlannerFragment fragment);
}
