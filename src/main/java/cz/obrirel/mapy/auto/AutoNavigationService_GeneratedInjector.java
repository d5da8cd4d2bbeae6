/*
 * Declares the hook through which a component injects an AutoNavigationService's fields.
 */
package cz.obrirel.mapy.auto;

public interface AutoNavigationService_GeneratedInjector {
  void injectAutoNavigationService(AutoNavigationService autoNavigationService);
}
