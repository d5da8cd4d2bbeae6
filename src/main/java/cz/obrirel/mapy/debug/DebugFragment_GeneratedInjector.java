/*
 * Declares the method through which Dagger injects fields into a DebugFragment.
 */
package cz.obrirel.mapy.debug;

public interface DebugFragment_GeneratedInjector {
  void injectDebugFragment(DebugFragment debugFragment);
}
