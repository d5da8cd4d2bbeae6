/*
 * Declares the single hook through which a PoiPickerFragment receives its dependencies.
 */
package cz.obrirel.mapy.search;

public interface PoiPickerFragment_GeneratedInjector {
  void injectPoiPickerFragment(PoiPickerFragment poiPickerFragment);
}
