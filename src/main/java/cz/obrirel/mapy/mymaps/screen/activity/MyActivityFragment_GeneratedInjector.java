/*
 * Declares the single method a component implements to inject a MyActivityFragment.
 */
package cz.obrirel.mapy.mymaps.screen.activity;

public interface MyActivityFragment_GeneratedInjector {
  void injectMyActivityFragment(MyActivityFragment myActivityFragment);
}
