/*
 * Declares the hook through which a SearchFragment receives its dependencies.
 */
package cz.obrirel.mapy.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
