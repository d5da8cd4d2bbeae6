package cz.obrirel.mapy.map;

/**
 * Declares the single method through which a CardMapFragment receives its injected fields.
 */
public interface CardMapFragment_GeneratedInjector {
  void injectCardMapFragment(CardMapFragment cardMapFragment);
}
