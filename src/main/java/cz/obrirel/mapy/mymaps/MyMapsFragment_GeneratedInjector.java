/*
 * Declares a single method that injects dependencies into a MyMapsFragment.
 */
package cz.obrirel.mapy.mymaps;

public interface MyMapsFragment_GeneratedInjector {
  void injectMyMapsFragment(MyMapsFragment myMapsFragment);
}
