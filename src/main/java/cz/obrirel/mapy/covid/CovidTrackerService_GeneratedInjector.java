/*
 * Hook a dependency component implements to fill a CovidTrackerService's fields.
 */
package cz.obrirel.mapy.covid;

public interface CovidTrackerService_GeneratedInjector {
  void injectCovidTrackerService(CovidTrackerService covidTrackerService);
}
