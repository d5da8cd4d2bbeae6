/*
 * Declares the single hook through which a DataManagerService receives its dependencies.
 */
package cz.obrirel.mapy.offlinemanager;

public interface DataManagerService_GeneratedInjector {
  void injectDataManagerService(DataManagerService dataManagerService);
}
