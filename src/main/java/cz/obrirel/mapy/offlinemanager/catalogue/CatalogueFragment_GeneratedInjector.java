/*
 * Declares the hook through which a CatalogueFragment gets its dependencies injected.
 */
package cz.obrirel.mapy.offlinemanager.catalogue;

public interface CatalogueFragment_GeneratedInjector {
  void injectCatalogueFragment(CatalogueFragment catalogueFragment);
}
