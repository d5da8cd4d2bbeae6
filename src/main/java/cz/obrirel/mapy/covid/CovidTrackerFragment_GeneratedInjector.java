/*
 * Declares the hook through which a component injects a CovidTrackerFragment's fields.
 */
package cz.obrirel.mapy.covid;

public interface CovidTrackerFragment_GeneratedInjector {
  void injectCovidTrackerFragment(CovidTrackerFragment covidTrackerFragment);
}
