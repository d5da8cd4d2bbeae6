/*
 * Declares the single method injecting dependencies into a BottomMenuFragment.
 */
package cz.obrirel.mapy.appmenu;

public interface BottomMenuFragment_GeneratedInjector {
  void injectBottomMenuFragment(BottomMenuFragment bottomMenuFragment);
}
