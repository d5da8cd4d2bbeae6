/*
 * Declares one method that receives a BaseFragment whose members are to be injected.
 */
package cz.obrirel.mapy;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
