/*
 * Declares the component call that fills a PoiDetailFragment's injected fields.
 */
package cz.obrirel.mapy.poidetail;

public interface PoiDetailFragment_GeneratedInjector {
  void injectPoiDetailFragment(PoiDetailFragment poiDetailFragment);
}
