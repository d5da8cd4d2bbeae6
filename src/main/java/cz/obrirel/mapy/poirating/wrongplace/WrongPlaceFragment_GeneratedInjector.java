/*
 * Declares the single method that injects dependencies into a WrongPlaceFragment.
 */
package cz.obrirel.mapy.poirating.wrongplace;

public interface WrongPlaceFragment_GeneratedInjector {
  void injectWrongPlaceFragment(WrongPlaceFragment wrongPlaceFragment);
}
