/*
 * Declares the single method through which a BaseMapFragment receives its injected fields.
 */
package cz.obrirel.mapy.map;

public interface BaseMapFragment_GeneratedInjector {
  void injectBaseMapFragment(BaseMapFragment baseMapFragment);
}
