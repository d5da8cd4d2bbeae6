/*
 * Declares the single hook through which a component injects a TripPlannerFragment instance.
 */
package cz.obrirel.mapy.trip;

public interface TripPlannerFragment_GeneratedInjector {
  void injectTripPlannerFragment(TripPlannerFragment tripPlannerFragment);
}
