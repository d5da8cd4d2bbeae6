/*
 * Declares the single method through which a component injects a ScreenshotMapFragment.
 */
package cz.obrirel.mapy.map;

public interface ScreenshotMapFragment_GeneratedInjector {
  void injectScreenshotMapFragment(ScreenshotMapFragment fragment);
}
