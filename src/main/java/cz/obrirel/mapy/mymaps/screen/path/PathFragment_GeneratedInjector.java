/*
 * Declares the hook a component calls to inject a PathFragment's members.
 */
package cz.obrirel.mapy.mymaps.screen.path;

public interface PathFragment_GeneratedInjector {
  void injectPathFragment(PathFragment pathFragment);
}
