package cz.obrirel.mapy;

/**
 * FragmentC extends this interface, which gives the fragment component its inject method for
 * MapFragment.
 */
public interface MapFragment_GeneratedInjector {
  /**
   * Injects dependencies into the given {@code MapFragment}.
   */
  void injectMapFragment(MapFragment mapFragment);
}
