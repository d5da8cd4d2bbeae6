package cz.obrirel.mapy.map;

/**
 * Declares the single method through which a LocationPickMapFragment receives its injected fields.
 */
public interface LocationPickMapFragment_GeneratedInjector {
  void injectLocationPickMapFragment(LocationPickMapFragment locationPickMapFragment);
}
