/*
 * Declares the hook through which the first-aid list fragment receives its injected members.
 */
package cz.obrirel.mapy.firstaid.list;

public interface FirstAidListFragment_GeneratedInjector {
  void injectFirstAidListFragment(FirstAidListFragment firstAidListFragment);
}
