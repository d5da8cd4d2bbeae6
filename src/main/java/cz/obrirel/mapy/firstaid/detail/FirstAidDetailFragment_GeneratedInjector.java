/*
 * Declares the callback that injects dependencies into a FirstAidDetailFragment.
 */
package cz.obrirel.mapy.firstaid.detail;

public interface FirstAidDetailFragment_GeneratedInjector {
  void injectFirstAidDetailFragment(FirstAidDetailFragment firstAidDetailFragment);
}
